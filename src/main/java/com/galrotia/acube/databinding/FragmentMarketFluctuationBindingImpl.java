/*
 * Gives typed access to twelve views of the market fluctuation layout: a ShapeBlurView, text and
 * image views, two ConstraintLayouts, a RecyclerView and a SmartRefreshLayout. The public
 * constructor maps every view tagged "binding_N" into a thirteen-slot array. The private
 * constructor casts slots 1 to 12 in order into the base fields, strips each tag, tags the root
 * and invalidates. Binding only tracks a dirty flag: executeBindings zeroes it, and setVariable
 * accepts nothing.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.galrotia.acube.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import net.center.blurview.ShapeBlurView;

/**
 * Generated-form implementation of FragmentMarketFluctuationBinding for R.layout.fragment_market_fluctuation: the root carries the tag
 * "layout/fragment_market_fluctuation_0" and each field view the tag "binding_N" (N = its slot).
 */
public class FragmentMarketFluctuationBindingImpl extends FragmentMarketFluctuationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits set at first, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMarketFluctuationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold the root at index 0 and the twelve field views at 1 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMarketFluctuationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order has to follow the slot numbers, because bindings[k] becomes the k-th view
        // argument of the base constructor. A view whose type does not match its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (ShapeBlurView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // Each tag cleared here is the "binding_N" marker mapBindings read, so it is no longer
        // needed after the view is stored in its field.
        this.blurView.setTag(null);
        this.tvTitle.setTag(null);
        this.ivIcon.setTag(null);
        this.ivArrow.setTag(null);
        this.clContainer.setTag(null);
        this.tvValue.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.clHeader.setTag(null);
        this.tvLabelOne.setTag(null);
        this.tvLabelTwo.setTag(null);
        this.tvLabelThree.setTag(null);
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
            // Returns false for every variable id, because the layout declares no variable.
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
