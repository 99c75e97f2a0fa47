/*
 * Connects the dialog_coupon_discount_order layout to its binding. The public constructor gathers
 * fifteen tagged slots, and the private one casts slots 1 to 14 to TextView, ImageView,
 * LinearLayoutCompat or plain View and passes them to the base class in slot order. It then clears
 * their tags and schedules a first bind. With no variables or observable fields, a rebind does
 * nothing but clear mDirtyFlags.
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
import com.galrotia.acube.R;

/**
 * Generated-form implementation of DialogCouponDiscountOrderBinding for R.layout.dialog_coupon_discount_order: the root carries the tag
 * "layout/dialog_coupon_discount_order_0" and each field view the tag "binding_N" (N = its slot).
 */
public class DialogCouponDiscountOrderBindingImpl extends DialogCouponDiscountOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogCouponDiscountOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root in slot 0 plus fourteen tagged views; with sIncludes and sViewsWithIds
        // null, no included layout or id-only view adds a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogCouponDiscountOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view in that slot; a layout change that puts, say, an ImageView
        // where a TextView is expected throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayoutCompat) bindings[5]
            , (ImageView) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        this.tvCouponTitle.setTag(null);
        this.tvDiscountAmount.setTag(null);
        this.tvDiscountHint.setTag(null);
        this.ivCouponClose.setTag(null);
        this.llCouponContent.setTag(null);
        this.ivCouponIcon.setTag(null);
        this.viewDivider.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderCount.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvOrderAmount.setTag(null);
        this.tvOrderPayment.setTag(null);
        // Records this binding on the root, so later bind calls on the same view reuse it instead
        // of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings instead of running it now, so several invalidations
        // before the next frame lead to one pass.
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
        // No variable id is known to this layout, so the result is always false.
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
