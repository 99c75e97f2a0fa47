/*
 * Maps the demo account layout's views into the holder fields and supplies a binding pass that
 * writes nothing, since the layout declares no variables and observes nothing. The dirty mask
 * serves only to report pending state: it starts with every bit set, invalidateAll sets it to 0x1,
 * and executeBindings just clears it.
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDemoAccountBindingImpl extends ActivityDemoAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Each named view gets a fixed slot from 1 to 24; slot 0 is the root, whose tag is cleared
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrotia.acube.R.id.rl_title, 1);
        sViewsWithIds.put(com.galrotia.acube.R.id.account_layout, 2);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_money_hint, 3);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_trade_total_equity, 4);
        sViewsWithIds.put(com.galrotia.acube.R.id.guideline, 5);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_trade_profit, 6);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_usd_profit_num, 7);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_trade_margin_leve, 8);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_trade_margin_leve_hint, 9);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_trade_free_margin, 10);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_hint_free, 11);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_trade_margin, 12);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_hint_trade_margin, 13);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_expire_time, 14);
        sViewsWithIds.put(com.galrotia.acube.R.id.btn_layout, 15);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_bind_email, 16);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_add_time, 17);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_open_live, 18);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_open_demo, 19);
        sViewsWithIds.put(com.galrotia.acube.R.id.view_line, 20);
        sViewsWithIds.put(com.galrotia.acube.R.id.icon_iv, 21);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_adjust, 22);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_adjust_hint, 23);
        sViewsWithIds.put(com.galrotia.acube.R.id.btn_go_trade, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDemoAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 25-slot array, slots 0 to 24, indexed by the numbers in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityDemoAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observer slots are reserved. Slot numbers must match
        // the id map; for example, slot 19 (tv_open_demo) goes to openDemo and slot 18
        // (tv_open_live) goes to openLive.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the dirty mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until the next
                // executeBindings clears it.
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
            // Returns true for every id without storing or using the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to rebind, so every change is reported as
        // unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the mask and writes no view, so after a pass hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
