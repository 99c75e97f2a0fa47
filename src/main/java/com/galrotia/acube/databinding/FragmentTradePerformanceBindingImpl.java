/*
 * Concrete binding for fragment_trade_performance. It maps eighteen tagged slots and casts slots 1
 * to 17 into the superclass's view fields. It then clears each view's tag, stores itself on the
 * root and requests a first pass. There are no variables or observed fields, so binding passes
 * never write to these views and only reset mDirtyFlags. Callers read the public fields and set
 * the views' contents themselves.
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
 * Generated-form implementation of FragmentTradePerformanceBinding for R.layout.fragment_trade_performance: the root carries the tag
 * "layout/fragment_trade_performance_0" and each field view the tag "binding_N" (N = its slot).
 */
public class FragmentTradePerformanceBindingImpl extends FragmentTradePerformanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTradePerformanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the 17 field views sit at slots 1 to 17, and slot 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTradePerformanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real class of the view tagged with that slot in the layout; a
        // mismatch fails with ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Clearing the binding_N tags after capture leaves every field view's tag null, so
        // getTag() on any of them returns nothing set by the library.
        this.avgHoldTime.setTag(null);
        this.avgHoldVolume.setTag(null);
        this.balanceClose.setTag(null);
        this.balanceProfit.setTag(null);
        this.commodity.setTag(null);
        this.number.setTag(null);
        this.orderCount.setTag(null);
        this.portfolioLayout.setTag(null);
        this.profitNumber.setTag(null);
        this.profitRate.setTag(null);
        this.profitTv.setTag(null);
        this.progressBar.setTag(null);
        this.tradeAccount.setTag(null);
        this.tradeFollow.setTag(null);
        this.tradeOrderDays.setTag(null);
        this.tradeOrderDaysArrow.setTag(null);
        this.tradeRate.setTag(null);
        setRootTag(root);
        // Runs last, once every field and the root tag are set, and schedules the first binding
        // pass through requestRebind.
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
        // Read under the same lock that writes mDirtyFlags, so this 64-bit value is never seen
        // half-written from another thread.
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
        // Only resets the flags: with no variables or expressions, a pass writes no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
