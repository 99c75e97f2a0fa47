/*
 * Links each annotated view field of ItemMogulTradeOrderView to its layout view, including the
 * follow button typed as TextView, and clears the links on unbind. The constructor resolves all
 * twelve ids under a root and keeps the target. unbind works once and then sets every field to
 * null.
 */
package com.galrotia.acube.adapter.view.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ItemMogulTradeOrderView_ViewBinding implements Unbinder {
  private ItemMogulTradeOrderView target;

  /**
   * Searches the item view's own children, which fits a layout already inflated into it.
   */
  @UiThread
  public ItemMogulTradeOrderView_ViewBinding(ItemMogulTradeOrderView target) {
    this(target, target);
  }

  @UiThread
  public ItemMogulTradeOrderView_ViewBinding(ItemMogulTradeOrderView target, View view) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, and names the quoted
    // field in the message.
    target.tvMogulOrderName = Utils.findRequiredViewAsType(view, R.id.tv_mogul_order_name, "field 'tvMogulOrderName'", TextView.class);
    target.tvMogulOrderSign = Utils.findRequiredViewAsType(view, R.id.tv_mogul_order_sign, "field 'tvMogulOrderSign'", TextView.class);
    target.btnMogulFollow = Utils.findRequiredViewAsType(view, R.id.btn_mogul_follow, "field 'btnMogulFollow'", TextView.class);
    target.tvOpenPrice = Utils.findRequiredViewAsType(view, R.id.tv_open_price, "field 'tvOpenPrice'", TextView.class);
    target.tvLotNum = Utils.findRequiredViewAsType(view, R.id.tv_lot_num, "field 'tvLotNum'", TextView.class);
    target.tvOrderProfit = Utils.findRequiredViewAsType(view, R.id.tv_order_profit, "field 'tvOrderProfit'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(view, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvSlPrice = Utils.findRequiredViewAsType(view, R.id.tv_sl_price, "field 'tvSlPrice'", TextView.class);
    target.tvTpPrice = Utils.findRequiredViewAsType(view, R.id.tv_tp_price, "field 'tvTpPrice'", TextView.class);
    target.tvOrderFollowNum = Utils.findRequiredViewAsType(view, R.id.tv_order_follow_num, "field 'tvOrderFollowNum'", TextView.class);
    target.tvOpenCurrentPrice = Utils.findRequiredViewAsType(view, R.id.tv_open_current_price, "field 'tvOpenCurrentPrice'", TextView.class);
    target.tvOpenMargin = Utils.findRequiredViewAsType(view, R.id.tv_open_margin, "field 'tvOpenMargin'", TextView.class);
  }

  /**
   * Overrides must call this. Calling it twice throws IllegalStateException, since target is
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ItemMogulTradeOrderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the view's fields are null, so any later setView or event handler on that view
    // would meet null references.
    target.tvMogulOrderName = null;
    target.tvMogulOrderSign = null;
    target.btnMogulFollow = null;
    target.tvOpenPrice = null;
    target.tvLotNum = null;
    target.tvOrderProfit = null;
    target.tvOpenTime = null;
    target.tvSlPrice = null;
    target.tvTpPrice = null;
    target.tvOrderFollowNum = null;
    target.tvOpenCurrentPrice = null;
    target.tvOpenMargin = null;
  }
}
