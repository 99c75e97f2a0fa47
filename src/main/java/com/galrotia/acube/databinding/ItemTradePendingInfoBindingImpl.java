/*
 * Exposes the sixteen tagged views of item_trade_pending_info as typed fields without binding any
 * data to them. The constructor casts slots 1 to 16 of the mapped array into the fields, clears
 * every binding tag, registers on the root and requests a rebind. Nothing is observed and no
 * variables exist, so executeBindings only resets mDirtyFlags, and hasPendingBindings is true just
 * until that reset.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.galrotia.acube.R;

/**
 * Generated-form implementation of ItemTradePendingInfoBinding for R.layout.item_trade_pending_info: the root carries the tag
 * "layout/item_trade_pending_info_0" and each field view the tag "binding_N" (N = its slot).
 */
public class ItemTradePendingInfoBindingImpl extends ItemTradePendingInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id table, only binding tags locate views.
        sViewsWithIds = null;
    }
    /**
     * All ones means dirty from creation; invalidateAll cuts the flag to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTradePendingInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 and the sixteen field views at 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemTradePendingInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; each cast fails with ClassCastException if
        // the tagged view has another type.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (Guideline) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (View) bindings[16]
            );
        // Tags are nulled only after super() has assigned the fields they were used to find.
        this.clRoot.setTag(null);
        this.clContent.setTag(null);
        this.guideline.setTag(null);
        this.ivIcon.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        this.tvFourth.setTag(null);
        this.tvFifth.setTag(null);
        this.tvSixth.setTag(null);
        this.tvSeventh.setTag(null);
        this.tvEighth.setTag(null);
        this.tvNinth.setTag(null);
        this.tvTenth.setTag(null);
        this.tvEleventh.setTag(null);
        this.viewDivider.setTag(null);
        // Lets this binding be retrieved later from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock shared with hasPendingBindings and executeBindings.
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
        // No variables exist, so any id returns false.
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
        // Only resets the flag; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
