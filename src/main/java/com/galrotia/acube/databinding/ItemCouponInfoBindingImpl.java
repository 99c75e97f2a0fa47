/*
 * Binds the item_coupon_info view tree to twelve typed fields and carries no data logic. The
 * constructor maps tagged views into fields, clears their tags, registers itself on the root and
 * requests a first rebind. With no variables or observed fields, a rebind only clears the dirty
 * flag, so hasPendingBindings is true just from invalidateAll until the next executeBindings.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.galrotia.acube.R;
import com.galrotia.acube.utils.view.VerticalTextView;

/**
 * Generated-form implementation of ItemCouponInfoBinding for R.layout.item_coupon_info: the root carries the tag
 * "layout/item_coupon_info_0" and each field view the tag "binding_N" (N = its slot).
 */
public class ItemCouponInfoBindingImpl extends ItemCouponInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so there are no included layouts and views are found by binding tag only,
        // never by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits are set so the object counts as dirty from the start; invalidateAll narrows the
     * flag to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCouponInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 is slot 0 for the root plus slots 1 to 12 for the field views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCouponInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no local fields to observe; a cast throws ClassCastException if
        // the view tagged for that slot has another type.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (Guideline) bindings[3]
            , (RelativeLayout) bindings[4]
            , (VerticalTextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // Clears each binding tag once mapping is done, leaving the view's tag free.
        this.rootLayout.setTag(null);
        this.couponImage.setTag(null);
        this.guideline.setTag(null);
        this.contentLayout.setTag(null);
        this.verticalText.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.optionText1.setTag(null);
        this.optionText2.setTag(null);
        this.optionText3.setTag(null);
        this.optionText4.setTag(null);
        this.optionText5.setTag(null);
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

    /**
     * No layout variables exist, so any id is rejected with false.
     */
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
            // Only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
}
