/*
 * Connects each annotated TextView field of ItemMogulTradeHistoryView to its view in the layout
 * and clears those links again. The constructor looks up all twelve ids under the given root and
 * stores the target. unbind works once and sets every field to null, so the item view no longer
 * holds its children.
 */
package com.galrotia.acube.adapter.view.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ItemMogulTradeHistoryView_ViewBinding implements Unbinder {
  private ItemMogulTradeHistoryView target;

  /**
   * Uses the item view itself as the root for the id lookups, which fits a view whose layout is
   * already inflated into it.
   */
  @UiThread
  public ItemMogulTradeHistoryView_ViewBinding(ItemMogulTradeHistoryView target) {
    this(target, target);
  }

  @UiThread
  public ItemMogulTradeHistoryView_ViewBinding(ItemMogulTradeHistoryView target, View view) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is not a
    // TextView, and the quoted field name appears in that error.
    target.tvMogulOrderName = Utils.findRequiredViewAsType(view, R.id.tv_mogul_order_name, "field 'tvMogulOrderName'", TextView.class);
    target.tvMogulOrderSign = Utils.findRequiredViewAsType(view, R.id.tv_mogul_order_sign, "field 'tvMogulOrderSign'", TextView.class);
    target.tvOrderHistoryTime = Utils.findRequiredViewAsType(view, R.id.tv_order_history_time, "field 'tvOrderHistoryTime'", TextView.class);
    target.tvOpenPrice = Utils.findRequiredViewAsType(view, R.id.tv_open_price, "field 'tvOpenPrice'", TextView.class);
    target.tvLotNum = Utils.findRequiredViewAsType(view, R.id.tv_lot_num, "field 'tvLotNum'", TextView.class);
    target.tvOrderProfit = Utils.findRequiredViewAsType(view, R.id.tv_order_profit, "field 'tvOrderProfit'", TextView.class);
    target.tvSlTpPrice = Utils.findRequiredViewAsType(view, R.id.tv_sl_tp_price, "field 'tvSlTpPrice'", TextView.class);
    target.tvOrderFollowNum = Utils.findRequiredViewAsType(view, R.id.tv_order_follow_num, "field 'tvOrderFollowNum'", TextView.class);
    target.tvBonusPrice = Utils.findRequiredViewAsType(view, R.id.tv_bonus_price, "field 'tvBonusPrice'", TextView.class);
    target.tvOpenTimeTitle = Utils.findRequiredViewAsType(view, R.id.tv_open_time_title, "field 'tvOpenTimeTitle'", TextView.class);
    target.tvOrderFollowNumTitle = Utils.findRequiredViewAsType(view, R.id.tv_order_follow_num_title, "field 'tvOrderFollowNumTitle'", TextView.class);
    target.tvBonusPriceTitle = Utils.findRequiredViewAsType(view, R.id.tv_bonus_price_title, "field 'tvBonusPriceTitle'", TextView.class);
  }

  /**
   * Subclasses that override this must call it. A second call throws IllegalStateException because
   * target was already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ItemMogulTradeHistoryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind detectable.
    this.target = null;

    target.tvMogulOrderName = null;
    target.tvMogulOrderSign = null;
    target.tvOrderHistoryTime = null;
    target.tvOpenPrice = null;
    target.tvLotNum = null;
    target.tvOrderProfit = null;
    target.tvSlTpPrice = null;
    target.tvOrderFollowNum = null;
    target.tvBonusPrice = null;
    target.tvOpenTimeTitle = null;
    target.tvOrderFollowNumTitle = null;
    target.tvBonusPriceTitle = null;
  }
}
