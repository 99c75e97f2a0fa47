/*
 * Copies the views of a TradeSLOrTPDialog layout into the dialog's fields and routes four
 * clickable views to its handler methods. The constructor looks each view up by id in source,
 * failing at once if one is absent or of another type, and keeps the clickable views so that
 * unbind can later detach their listeners. unbind reverses all of it, and it may run only once; a
 * second call throws.
 */
package com.galrotia.acube.ui.dialog.trade;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class TradeSLOrTPDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private TradeSLOrTPDialog target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View viewUpdate;

  private View viewPendingSubtract;

  private View viewCancel;

  private View viewPendingAdd;

  @UiThread
  public TradeSLOrTPDialog_ViewBinding(TradeSLOrTPDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to exist in source and the view to be of the given class; the
    // quoted string names the field in the error raised when that fails.
    target.tvTradeName = Utils.findRequiredViewAsType(source, R.id.tv_trade_name, "field 'tvTradeName'", TextView.class);
    target.tvTDOpenPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_t_d_open_price_title, "field 'tvTDOpenPriceTitle'", TextView.class);
    target.tvTDOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_t_d_open_price, "field 'tvTDOpenPrice'", TextView.class);
    target.tvTDCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_t_d_current_price, "field 'tvTDCurrentPrice'", TextView.class);
    target.swichLot = Utils.findRequiredViewAsType(source, R.id.swich_lot, "field 'swichLot'", Switch.class);
    target.swichProfit = Utils.findRequiredViewAsType(source, R.id.swich_profit, "field 'swichProfit'", Switch.class);
    target.clQDLotInfo = Utils.findRequiredViewAsType(source, R.id.cl_q_d_lot_info, "field 'clQDLotInfo'", ConstraintLayout.class);
    target.clQDProfitInfo = Utils.findRequiredViewAsType(source, R.id.cl_q_d_profit_info, "field 'clQDProfitInfo'", ConstraintLayout.class);
    target.tvQDLotTitle = Utils.findRequiredViewAsType(source, R.id.tv_q_d_lot_title, "field 'tvQDLotTitle'", TextView.class);
    target.tvQDProfitTitle = Utils.findRequiredViewAsType(source, R.id.tv_q_d_profit_title, "field 'tvQDProfitTitle'", TextView.class);
    target.editTPPrice = Utils.findRequiredViewAsType(source, R.id.edit_tp_price, "field 'editTPPrice'", EditText.class);
    target.editTPAmount = Utils.findRequiredViewAsType(source, R.id.edit_tp_amount, "field 'editTPAmount'", EditText.class);
    target.tvTPRate = Utils.findRequiredViewAsType(source, R.id.tv_tp_rate, "field 'tvTPRate'", TextView.class);
    target.editSLPrice = Utils.findRequiredViewAsType(source, R.id.edit_sl_price, "field 'editSLPrice'", EditText.class);
    target.tvSLRate = Utils.findRequiredViewAsType(source, R.id.tv_sl_rate, "field 'tvSLRate'", TextView.class);
    target.editSLAmount = Utils.findRequiredViewAsType(source, R.id.edit_sl_amount, "field 'editSLAmount'", EditText.class);
    target.editQDPendingPrice = Utils.findRequiredViewAsType(source, R.id.edit_q_d_pending_price, "field 'editQDPendingPrice'", EditText.class);
    target.clQDPendingPriceInfo = Utils.findRequiredViewAsType(source, R.id.cl_q_d_pending_price_info, "field 'clQDPendingPriceInfo'", ConstraintLayout.class);
    target.tvPendingHint = Utils.findRequiredViewAsType(source, R.id.tv_pending_hint, "field 'tvPendingHint'", TextView.class);
    target.clQDLotPrice = Utils.findRequiredViewAsType(source, R.id.cl_q_d_lot_price, "field 'clQDLotPrice'", ConstraintLayout.class);
    target.clQDProfitPrice = Utils.findRequiredViewAsType(source, R.id.cl_q_d_profit_price, "field 'clQDProfitPrice'", ConstraintLayout.class);
    target.tvTradeUpdateTitle = Utils.findRequiredViewAsType(source, R.id.tv_trade_update_title, "field 'tvTradeUpdateTitle'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    // The add and subtract buttons both go to the same onClick, so the dialog has to tell them
    // apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.img_q_d_pending_add, "method 'onClick'");
    viewPendingAdd = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has finished handling the current one, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_q_d_pending_subtract, "method 'onClick'");
    viewPendingSubtract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The confirm button is bound to onGoPlaceed; the method name here must match the dialog's
    // method exactly.
    view = Utils.findRequiredView(source, R.id.tv_go_placed, "method 'onGoPlaceed'");
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoPlaceed(v);
      }
    });
    // Cancel is routed to onCancel; as with the other handlers, the quoted method name only
    // appears in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancel'");
    viewCancel = view;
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
    // Copies target to a local first, so its fields can still be cleared after this.target is
    // nulled.
    TradeSLOrTPDialog target = this.target;
    // After the first unbind target is null, so any further call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, dialog code that reads these views after unbind gets null, so
    // view access must stop when unbind has run.
    target.tvTradeName = null;
    target.tvTDOpenPriceTitle = null;
    target.tvTDOpenPrice = null;
    target.tvTDCurrentPrice = null;
    target.swichLot = null;
    target.swichProfit = null;
    target.clQDLotInfo = null;
    target.clQDProfitInfo = null;
    target.tvQDLotTitle = null;
    target.tvQDProfitTitle = null;
    target.editTPPrice = null;
    target.editTPAmount = null;
    target.tvTPRate = null;
    target.editSLPrice = null;
    target.tvSLRate = null;
    target.editSLAmount = null;
    target.editQDPendingPrice = null;
    target.clQDPendingPriceInfo = null;
    target.tvPendingHint = null;
    target.clQDLotPrice = null;
    target.clQDProfitPrice = null;
    target.tvTradeUpdateTitle = null;
    target.tvBuy = null;

    // Listeners are removed before the references are dropped, so these views can no longer call
    // back into the dialog if they outlive it.
    viewPendingAdd.setOnClickListener(null);
    viewPendingAdd = null;
    viewPendingSubtract.setOnClickListener(null);
    viewPendingSubtract = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
