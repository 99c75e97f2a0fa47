/*
 * Concrete binding for the share layout. A static table maps view ids to slot numbers, and the
 * public constructor asks mapBindings to walk the root and fill a 31-slot array. The private
 * constructor then casts each slot into the parent's parameter order. No variables are stored, so
 * setVariable and onFieldChange keep nothing and executeBindings only clears flags. mDirtyFlags,
 * guarded by synchronized(this), is the single piece of shared state: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings zeroes it.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public class LayoutShareMasterTradeBindingImpl extends LayoutShareMasterTradeBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 30 are listed without gaps; slot 0 is absent and the constructor reads it as
        // mboundView0. Adding a view means a new slot here, raising the 31 passed to mapBindings
        // (highest slot plus one) and adding a cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        // root_view maps to slot 1, not 0, so the rootView field and mboundView0 are different
        // views.
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.logo_iv, 2);
        sViewsWithIds.put(R.id.app_name_tv, 3);
        sViewsWithIds.put(R.id.cl_mogul_user_info, 4);
        sViewsWithIds.put(R.id.img_mogul_user, 5);
        sViewsWithIds.put(R.id.tv_mogul_user_name, 6);
        sViewsWithIds.put(R.id.cl_follow_inf, 7);
        sViewsWithIds.put(R.id.tv_mogul_day, 8);
        sViewsWithIds.put(R.id.cl_trade_num_info, 9);
        sViewsWithIds.put(R.id.guideline1, 10);
        sViewsWithIds.put(R.id.guideline2, 11);
        sViewsWithIds.put(R.id.tv_trade_num_all, 12);
        sViewsWithIds.put(R.id.tv_follow_num, 13);
        sViewsWithIds.put(R.id.tv_push_follow_num, 14);
        sViewsWithIds.put(R.id.tv_trade_num_all_title, 15);
        sViewsWithIds.put(R.id.tv_follow_num_title, 16);
        sViewsWithIds.put(R.id.tv_push_follow_num_title, 17);
        sViewsWithIds.put(R.id.profit_rate_tv, 18);
        sViewsWithIds.put(R.id.profit_rate_tag_tv, 19);
        sViewsWithIds.put(R.id.profit_money_tag_tv, 20);
        sViewsWithIds.put(R.id.profit_money_tv, 21);
        sViewsWithIds.put(R.id.win_rate_tag_tv, 22);
        sViewsWithIds.put(R.id.win_rate_tv, 23);
        sViewsWithIds.put(R.id.profit_number_tag_tv, 24);
        sViewsWithIds.put(R.id.profit_number_tv, 25);
        sViewsWithIds.put(R.id.loss_number_tag_tv, 26);
        sViewsWithIds.put(R.id.loss_number_tv, 27);
        sViewsWithIds.put(R.id.progress_bar, 28);
        sViewsWithIds.put(R.id.description_tv, 29);
        sViewsWithIds.put(R.id.iv_qr, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings runs first so the array exists before the private constructor casts from it; the
     * 31 is the array length.
     */
    public LayoutShareMasterTradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] cast must match both the slot the table gives that view and the parent's
     * parameter position; for example slot 3 is app_name_tv and goes first, into appNameTv. A
     * mismatch throws ClassCastException or puts a view in the wrong field.
     */
    private LayoutShareMasterTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.SeekBar) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Slot 0 is kept in a private field and not exposed to callers.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapping has read this view, its tag is reset to null.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which has no views to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x1; every read and write of
                // mDirtyFlags uses the same monitor.
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: right after construction the value is 1, so
            // this returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as accepted although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass: no view is written, so views keep whatever callers
        // set on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
