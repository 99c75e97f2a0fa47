/*
 * ButterKnife unbinder for ItemTradeCloseHistoryView. The constructor finds ten views in the
 * source (seven TextViews, the item ConstraintLayout and two ImageViews) and assigns them to the
 * view's fields. unbind nulls the same ten fields so the view no longer holds them.
 */
package com.galrotia.acube.adapter.view.trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ItemTradeCloseHistoryView_ViewBinding implements Unbinder {
    private ItemTradeCloseHistoryView target;

    @UiThread
    public ItemTradeCloseHistoryView_ViewBinding(ItemTradeCloseHistoryView target) {
        // The view itself is the lookup source, so its layout must already be inflated into it
        // when this runs.
        this(target, target);
    }

    @UiThread
    public ItemTradeCloseHistoryView_ViewBinding(ItemTradeCloseHistoryView target, View source) {
        // Stored first so that unbind can later detect whether it has already run.
        this.target = target;

        // Each lookup throws when its id is missing or has another class, naming the field in the
        // message. If a later lookup fails, the fields assigned before it stay set.
        target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
        target.tvLots = Utils.findRequiredViewAsType(source, R.id.tv_lots, "field 'tvLots'", TextView.class);
        target.tvLotsOrientation = Utils.findRequiredViewAsType(source, R.id.tv_lots_orientation, "field 'tvLotsOrientation'", TextView.class);
        target.tvCommodityProfit = Utils.findRequiredViewAsType(source, R.id.tv_commodity_profit, "field 'tvCommodityProfit'", TextView.class);
        target.tvOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_open_price, "field 'tvOpenPrice'", TextView.class);
        target.tvClosePrice = Utils.findRequiredViewAsType(source, R.id.tv_close_price, "field 'tvClosePrice'", TextView.class);
        target.tvCloseHistoryTime = Utils.findRequiredViewAsType(source, R.id.tv_close_history_time, "field 'tvCloseHistoryTime'", TextView.class);
        // cl_item must be a ConstraintLayout in the layout, or this lookup throws.
        target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
        target.ivUnread = Utils.findRequiredViewAsType(source, R.id.iv_unread, "field 'ivUnread'", ImageView.class);
        target.ivProtection = Utils.findRequiredViewAsType(source, R.id.iv_protection, "field 'ivProtection'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemTradeCloseHistoryView target = this.target;
        // Calling unbind twice throws; target is cleared before its fields so the check holds on
        // the next call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, one for one; a field added to
        // the constructor needs a matching line here.
        target.tvCommodityName = null;
        target.tvLots = null;
        target.tvLotsOrientation = null;
        target.tvCommodityProfit = null;
        target.tvOpenPrice = null;
        target.tvClosePrice = null;
        target.tvCloseHistoryTime = null;
        target.clItem = null;
        target.ivUnread = null;
        target.ivProtection = null;
    }
}
