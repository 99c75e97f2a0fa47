/*
 * Holds nine views of the market top-ten layout: two ConstraintLayouts, a Guideline, a
 * RecyclerView, a SmartRefreshLayout, a TabLayout and three TextViews. The public constructor maps
 * the tagged views into a ten-slot array. The private constructor casts slots 1 to 9 into the base
 * fields in order, clears each view's tag, tags the root and invalidates. The only state is
 * mDirtyFlags: invalidateAll sets it to 0x1, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.galrotia.acube.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Generated-form implementation of FragmentMarketTopTenBinding for R.layout.fragment_market_top_ten: the root carries the tag
 * "layout/fragment_market_top_ten_0" and each field view the tag "binding_N" (N = its slot).
 */
public class FragmentMarketTopTenBindingImpl extends FragmentMarketTopTenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts fully set, so the binding is dirty before the constructor narrows the value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMarketTopTenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and nine field views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMarketTopTenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot k is cast and passed as the k-th view argument, so renumbering a tag in the layout
        // means changing this order to match.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (Guideline) bindings[2]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[4]
            , (TabLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Removes the "binding_N" marker from each mapped view, including the Guideline, once it
        // is held in its field.
        this.rootLayout.setTag(null);
        this.guideline.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.titleText.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
