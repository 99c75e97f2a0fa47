/*
 * Binds TradeHistoryFragment's viewPager and tabs from its inflated view, and clears them again in
 * unbind. The lookups throw IllegalStateException when an id is missing or holds the wrong view
 * class.
 */
package com.galrotia.acube.ui.trade.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvenor.viewpager.MyViewPager;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;

public class TradeHistoryFragment_ViewBinding implements Unbinder {


    private TradeHistoryFragment target;

    @UiThread
    public TradeHistoryFragment_ViewBinding(TradeHistoryFragment target, View source) {
        this.target = target;

        // Plain field bindings only: this screen sets no click listeners, so there is nothing else
        // to detach later.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyViewPager.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeHistoryFragment target = this.target;
        // A second unbind throws, because the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabs = null;
    }
}
