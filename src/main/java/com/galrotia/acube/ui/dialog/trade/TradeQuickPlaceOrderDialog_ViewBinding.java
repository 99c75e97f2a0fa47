/*
 * Binds the quick order dialog's view fields to views found by ID in a given root, and routes
 * clicks on add, subtract, confirm and cancel to the dialog's onClick, onGoPlaceed and onCancel
 * methods. The constructor runs on the UI thread and sets every binding at once. unbind reverses
 * this exactly once, clearing the dialog's fields and the kept views' listeners.
 */
package com.galrotia.acube.ui.dialog.trade;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class TradeQuickPlaceOrderDialog_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a null target marks bindings that were already released.
   */
  private TradeQuickPlaceOrderDialog target;

  /**
   * The clickable views are kept so unbind can detach their listeners; the cancel view has no
   * field on the dialog and is held only here.
   */
  private View imgAddView;

  private View imgSubtractView;

  private View btnTradePlaceView;

  private View imgCancelView;

  @UiThread
  public TradeQuickPlaceOrderDialog_ViewBinding(final TradeQuickPlaceOrderDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the ID is absent or the view is
    // of another type.
    target.clPriceChange = Utils.findRequiredViewAsType(source, R.id.cl_price_change, "field 'clPriceChange'", ConstraintLayout.class);
    target.swichQuick = Utils.findRequiredViewAsType(source, R.id.swich_quick, "field 'swichQuick'", Switch.class);
    target.tvQuickTitle = Utils.findRequiredViewAsType(source, R.id.tv_quick_title, "field 'tvQuickTitle'", TextView.class);
    // Clickable views are looked up and cast in two steps because the untyped view is also needed
    // for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onClick'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the dialog's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_subtract, "field 'imgSubtract' and method 'onClick'");
    target.imgSubtract = Utils.castView(view, R.id.img_subtract, "field 'imgSubtract'", ImageView.class);
    imgSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvQuickStauts = Utils.findRequiredViewAsType(source, R.id.tv_quick_stauts, "field 'tvQuickStauts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_trade_place, "field 'btnTradePlace' and method 'onGoPlaceed'");
    target.btnTradePlace = Utils.castView(view, R.id.btn_trade_place, "field 'btnTradePlace'", Button.class);
    btnTradePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoPlaceed(v);
      }
    });
    target.tvQuickLot = Utils.findRequiredViewAsType(source, R.id.tv_quick_lot, "field 'tvQuickLot'", EditText.class);
    target.tvQuickContent = Utils.findRequiredViewAsType(source, R.id.tv_quick_content, "field 'tvQuickContent'", TextView.class);
    target.llLotInfo = Utils.findRequiredViewAsType(source, R.id.ll_lot_info, "field 'llLotInfo'", LinearLayout.class);
    target.clSwitchInfo = Utils.findRequiredViewAsType(source, R.id.cl_switch_info, "field 'clSwitchInfo'", ConstraintLayout.class);
    target.tvProfitPrice = Utils.findRequiredViewAsType(source, R.id.tv_profit_price, "field 'tvProfitPrice'", TextView.class);
    // Cancel binds only a method, so no dialog field is set.
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onCancel'");
    imgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeQuickPlaceOrderDialog target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clPriceChange = null;
    target.swichQuick = null;
    target.tvQuickTitle = null;
    target.imgAdd = null;
    target.imgSubtract = null;
    target.tvQuickStauts = null;
    target.btnTradePlace = null;
    target.tvQuickLot = null;
    target.tvQuickContent = null;
    target.llLotInfo = null;
    target.clSwitchInfo = null;
    target.tvProfitPrice = null;

    // Removing the listeners drops the references to the dialog that their anonymous classes hold.
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    imgSubtractView.setOnClickListener(null);
    imgSubtractView = null;
    btnTradePlaceView.setOnClickListener(null);
    btnTradePlaceView = null;
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
  }
}
