/*
 * Maps the seven tagged views of the quotes detail position popup into its base binding's fields.
 * These are a close image, two LinearLayoutCompat bars, a TabLayout, a ViewPager and two texts.
 * The private constructor receives them from an eight-slot mapBindings pass, clears their tags,
 * tags the root and queues a rebind through invalidateAll. The dirty mask is the only mutable
 * state, guarded by this object's lock, and with no variables a rebind only clears it.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;
import com.galrotia.acube.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Generated-form implementation of PopupQuotesDetailPositionBinding for R.layout.popup_quotes_detail_position: the root carries the tag
 * "layout/popup_quotes_detail_position_0" and each field view the tag "binding_N" (N = its slot).
 */
public class PopupQuotesDetailPositionBindingImpl extends PopupQuotesDetailPositionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopupQuotesDetailPositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 7 feed ivClose through tvSecond in the order cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupQuotesDetailPositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayoutCompat) bindings[2]
            , (LinearLayoutCompat) bindings[3]
            , (TabLayout) bindings[4]
            , (ViewPager) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.ivClose.setTag(null);
        this.llBottom.setTag(null);
        this.llTop.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 0x1 rather than OR-ed, as no other flag bits exist in this binding;
                // requestRebind then schedules executeBindings.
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
        // Every id is refused because the binding declares no variables, so a generic setVariable
        // call has no effect beyond returning false.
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
            // Clears the mask so hasPendingBindings returns false once the rebind has run.
            mDirtyFlags = 0;
        }
    }
}
