/*
 * ButterKnife unbinder for ItemTradeFundHistoryView. It finds tv_commodity_name, tv_commodity_time
 * and tv_commodity_profit in the source and assigns them to the fields that setView writes, and
 * unbind nulls those three fields.
 */
package com.galrotia.acube.adapter.view.trade;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ItemTradeFundHistoryView_ViewBinding implements Unbinder {
    private ItemTradeFundHistoryView target;

    @UiThread
    public ItemTradeFundHistoryView_ViewBinding(ItemTradeFundHistoryView target) {
        // The row view is its own lookup source, since its layout is inflated into it.
        this(target, target);
    }

    @UiThread
    public ItemTradeFundHistoryView_ViewBinding(ItemTradeFundHistoryView target, View source) {
        this.target = target;

        // Throws when an id is missing from item_trade_fund_history_info or has another class,
        // naming the field. If a later lookup fails, the earlier fields stay assigned.
        target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
        target.tvCommodityTime = Utils.findRequiredViewAsType(source, R.id.tv_commodity_time, "field 'tvCommodityTime'", TextView.class);
        target.tvCommodityProfit = Utils.findRequiredViewAsType(source, R.id.tv_commodity_profit, "field 'tvCommodityProfit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemTradeFundHistoryView target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These must mirror the three fields assigned in the constructor.
        target.tvCommodityName = null;
        target.tvCommodityTime = null;
        target.tvCommodityProfit = null;
    }
}
