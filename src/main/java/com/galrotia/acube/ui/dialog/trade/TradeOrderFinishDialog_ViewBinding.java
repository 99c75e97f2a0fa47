/*
 * Connects TradeOrderFinishDialog's four text fields to views found in the source view and routes
 * the finish button to onGoPlaceed and the cancel button to onClick; unbind reverses all of it and
 * may run only once.
 */
package com.galrotia.acube.ui.dialog.trade;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class TradeOrderFinishDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the bindings as already released.
   */
  private TradeOrderFinishDialog target;

  /**
   * Button views are kept only so unbind can remove their listeners.
   */
  private View viewOrderFinish;

  private View viewOrderCancel;

  @UiThread
  public TradeOrderFinishDialog_ViewBinding(TradeOrderFinishDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain every bound view.
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvLotsOrientation = Utils.findRequiredViewAsType(source, R.id.tv_lots_orientation, "field 'tvLotsOrientation'", TextView.class);
    target.tvCommodityLots = Utils.findRequiredViewAsType(source, R.id.tv_commodity_lots, "field 'tvCommodityLots'", TextView.class);
    target.tvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'tvCommodityPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_finish, "method 'onGoPlaceed'");
    viewOrderFinish = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, on top of the dialog's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoPlaceed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_cancel, "method 'onClick'");
    viewOrderCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeOrderFinishDialog target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommodityName = null;
    target.tvLotsOrientation = null;
    target.tvCommodityLots = null;
    target.tvCommodityPrice = null;

    viewOrderFinish.setOnClickListener(null);
    viewOrderFinish = null;
    viewOrderCancel.setOnClickListener(null);
    viewOrderCancel = null;
  }
}
