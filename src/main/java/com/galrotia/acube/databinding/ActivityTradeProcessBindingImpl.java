/*
 * Builds ActivityTradeProcessBinding from an inflated activity_trade_process tree. mapBindings
 * fills a 28-slot array: the root sits in slot 0, and slots 1 to 27 are cast into two
 * ConstraintLayouts, a RadioGroup and twenty-four TextViews in the parent's parameter order. After
 * the lookup tags are cleared and the root is tagged, invalidateAll sets the dirty flag and
 * requests the first pass. Because the binding holds no variables or observables, executeBindings
 * only clears that flag and the views keep whatever content other code gives them.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.galrotia.acube.R;

/**
 * Generated-form implementation of ActivityTradeProcessBinding for R.layout.activity_trade_process: the root carries the tag
 * "layout/activity_trade_process_0" and each field view the tag "binding_N" (N = its slot).
 */
public class ActivityTradeProcessBindingImpl extends ActivityTradeProcessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Initialised to all ones so that hasPendingBindings is true throughout construction. The
     * constructor's invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTradeProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: 1 for the root plus 27 field views. This count must stay one more than the
        // highest binding_N index, or mapBindings would have no slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityTradeProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match the parent constructor's parameter order. For example,
        // bindings[3] is the RadioGroup that becomes rgRankPeriod.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // Each of the 27 views carried a binding_N tag only so that mapBindings could place it in
        // slot N. With the references stored, the tags are cleared so the views' tags are free.
        this.layoutGeniusRank.setTag(null);
        this.layoutProfitRank.setTag(null);
        this.rgRankPeriod.setTag(null);
        this.tvCloseCount.setTag(null);
        this.tvCloseCountRemain.setTag(null);
        this.tvCloseProfitLoss.setTag(null);
        this.tvFirstProfitTime.setTag(null);
        this.tvGeniusRankDate.setTag(null);
        this.tvGeniusRankTitle.setTag(null);
        this.tvLeverage.setTag(null);
        this.tvOpenVolume.setTag(null);
        this.tvProfitLoss.setTag(null);
        this.tvProfitLossRemain.setTag(null);
        this.tvProfitRankCloseCount.setTag(null);
        this.tvProfitRankDate.setTag(null);
        this.tvProfitRankProfit.setTag(null);
        this.tvProfitRankTitle.setTag(null);
        this.tvProfitRanking.setTag(null);
        this.tvProfitRate.setTag(null);
        this.tvProfitRateRemain.setTag(null);
        this.tvProfitTradeCount.setTag(null);
        this.tvRegisterDay.setTag(null);
        this.tvRegisterTime.setTag(null);
        this.tvStatisticsTitle.setTag(null);
        this.tvTradeCycle.setTag(null);
        this.tvVolume.setTag(null);
        this.tvVolumeRemain.setTag(null);
        // The root is tagged as the binding root before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the same monitor that executeBindings uses to clear it, so a set and a
                // clear happening together cannot interleave.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. The rebind only happens later, when the library runs
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether it is the all-ones starting value or
            // 0x1 from invalidateAll.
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
            // Returns false for every variableId, which tells callers that this binding accepts no
            // variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observable is registered and every
        // change notification is reported as requiring no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. No view is written, so the displayed text is
            // set entirely by code that holds the typed fields.
            mDirtyFlags = 0;
        }
    }
}
