/*
 * Concrete binding for the trade-ranking layout: it finds the four tagged views, clears their
 * tags, records itself on the root, and then tracks a single dirty flag. The layout declares no
 * variables and no observed fields, so setVariable, onFieldChange and executeBindings have nothing
 * to apply, and a rebind only clears the flag. Construction ends with invalidateAll, which
 * schedules the first rebind through requestRebind.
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
 * Generated-form implementation of ActivityTradeRankingBinding for R.layout.activity_trade_ranking: the root carries the tag
 * "layout/activity_trade_ranking_0" and each field view the tag "binding_N" (N = its slot).
 */
public class ActivityTradeRankingBindingImpl extends ActivityTradeRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no include tags and no views found by id alone, so
        // mapBindings locates every view by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts as all ones so hasPendingBindings already reports true before the constructor's
     * invalidateAll runs; invalidateAll narrows it to bit 0, and executeBindings zeroes it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTradeRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots: slot 0 holds the root and slots 1 to 4 hold ruleText, tabLayout,
        // titleText and viewPager, in that order, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTradeRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.selvenor.viewpager.MyViewPager) bindings[4]
            );
        // Clears the tags once mapping is done, so each view's tag is free for other use.
        this.ruleText.setTag(null);
        this.tabLayout.setTag(null);
        this.titleText.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on the root, so later DataBindingUtil lookups on that view return
        // this instance instead of binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock because executeBindings, which requestRebind schedules
                // for later, writes the same field.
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
            // The layout has no variables, so every id is rejected and false is returned.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs binding; zeroing the flags just ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
