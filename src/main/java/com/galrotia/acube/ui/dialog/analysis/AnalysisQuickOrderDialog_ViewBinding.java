/*
 * Binds AnalysisQuickOrderDialog to its order-entry layout. The constructor finds each required
 * view by id, assigns it to a dialog field, and attaches click or long-click listeners that
 * forward to the dialog's handlers. The fields hold views only between construction and unbind().
 * Views that carry listeners are also held here. unbind() nulls every field and then removes each
 * listener it set; a second unbind() throws.
 */
package com.galrotia.acube.ui.dialog.analysis;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;
import com.galrotia.acube.utils.view.MyRadioGroup;

public class AnalysisQuickOrderDialog_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind(), which is how a repeated unbind() is detected.
   */
  private AnalysisQuickOrderDialog target;

  /**
   * Each of the ten views below carries a listener set in the constructor and is held only so
   * unbind() can remove it.
   */
  private View cancelView;

  private View sellView;

  private View buyView;

  private View pendingAddView;

  private View pendingSubtractView;

  private View numAddView;

  private View numSubtractView;

  private View confirmView;

  private View marginRequiredView;

  private View depositView;

  /**
   * Must run on the UI thread with a source view that contains every id below. The first missing
   * id or wrong view type throws and aborts the constructor, leaving later fields unset.
   */
  @UiThread
  public AnalysisQuickOrderDialog_ViewBinding(AnalysisQuickOrderDialog target, View source) {
    this.target = target;

    View view;
    // Display-only fields are just looked up and cast; no listener is attached, so unbind() only
    // nulls them.
    target.tvMogulOrderName = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_name, "field 'tvMogulOrderName'", TextView.class);
    target.tvQuickOrderBidKey = Utils.findRequiredViewAsType(source, R.id.tv_quick_order_bid_key, "field 'tvQuickOrderBidKey'", TextView.class);
    target.tvQuickOrderBid = Utils.findRequiredViewAsType(source, R.id.tv_quick_order_bid, "field 'tvQuickOrderBid'", TextView.class);
    target.tvQuickOrderAskKey = Utils.findRequiredViewAsType(source, R.id.tv_quick_order_ask_key, "field 'tvQuickOrderAskKey'", TextView.class);
    target.tvQuickOrderAsk = Utils.findRequiredViewAsType(source, R.id.tv_quick_order_ask, "field 'tvQuickOrderAsk'", TextView.class);
    // Clickable fields follow one pattern: find the view, cast it into the field, remember the
    // same instance here, then attach a debounced listener that forwards to the dialog.
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onCancel'");
    target.imgCancel = Utils.castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel(v);
      }
    });
    // Sell and buy use the same find, cast, store and listen steps as cancel; only the handler
    // differs.
    view = Utils.findRequiredView(source, R.id.btn_analysis_sell, "field 'btnAnalysisSell' and method 'onSellClicked'");
    target.btnAnalysisSell = Utils.castView(view, R.id.btn_analysis_sell, "field 'btnAnalysisSell'", TextView.class);
    sellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSellClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_analysis_buy, "field 'btnAnalysisBuy' and method 'onBuyClicked'");
    target.btnAnalysisBuy = Utils.castView(view, R.id.btn_analysis_buy, "field 'btnAnalysisBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuyClicked(v);
      }
    });
    target.tvQDPending = Utils.findRequiredViewAsType(source, R.id.tv_q_d_pending, "field 'tvQDPending'", TextView.class);
    target.editQDPendingPrice = Utils.findRequiredViewAsType(source, R.id.edit_q_d_pending_price, "field 'editQDPendingPrice'", EditText.class);
    // All four stepper images for pending price and lot count share onClick and onLongClick, so
    // the only thing that tells them apart in the handler is the view passed in.
    view = Utils.findRequiredView(source, R.id.img_q_d_pending_add, "field 'imgQDPendingAdd', method 'onClick', and method 'onLongClick'");
    target.imgQDPendingAdd = Utils.castView(view, R.id.img_q_d_pending_add, "field 'imgQDPendingAdd'", ImageView.class);
    pendingAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The long-click listener is not debounced and returns the dialog's result. Returning true
    // consumes the press and suppresses the normal click that would follow it.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    // Uses the same click and long-click pairing as the pending-price plus button.
    view = Utils.findRequiredView(source, R.id.img_q_d_pending_subtract, "field 'imgQDPendingSubtract', method 'onClick', and method 'onLongClick'");
    target.imgQDPendingSubtract = Utils.castView(view, R.id.img_q_d_pending_subtract, "field 'imgQDPendingSubtract'", ImageView.class);
    pendingSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    target.tvPendingHint = Utils.findRequiredViewAsType(source, R.id.tv_pending_hint, "field 'tvPendingHint'", TextView.class);
    target.clQDPendingPriceInfo = Utils.findRequiredViewAsType(source, R.id.cl_q_d_pending_price_info, "field 'clQDPendingPriceInfo'", ConstraintLayout.class);
    target.tvQDLot = Utils.findRequiredViewAsType(source, R.id.tv_q_d_lot, "field 'tvQDLot'", TextView.class);
    // The id tv_q_d_lot_num must resolve to an EditText, or the lookup throws.
    target.editQDLotNum = Utils.findRequiredViewAsType(source, R.id.tv_q_d_lot_num, "field 'editQDLotNum'", EditText.class);
    // The lot-count steppers reuse the shared onClick and onLongClick of the pending-price
    // steppers.
    view = Utils.findRequiredView(source, R.id.img_q_d_num_add, "field 'imgQDNumAdd', method 'onClick', and method 'onLongClick'");
    target.imgQDNumAdd = Utils.castView(view, R.id.img_q_d_num_add, "field 'imgQDNumAdd'", ImageView.class);
    numAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_q_d_num_subtract, "field 'imgQDNumSubtract', method 'onClick', and method 'onLongClick'");
    target.imgQDNumSubtract = Utils.castView(view, R.id.img_q_d_num_subtract, "field 'imgQDNumSubtract'", ImageView.class);
    numSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    target.tvMargin = Utils.findRequiredViewAsType(source, R.id.tv_margin, "field 'tvMargin'", TextView.class);
    target.tvMarginAvailable = Utils.findRequiredViewAsType(source, R.id.tv_margin_available, "field 'tvMarginAvailable'", TextView.class);
    target.clQDLotsNum = Utils.findRequiredViewAsType(source, R.id.cl_q_d_lot, "field 'clQDLotsNum'", ConstraintLayout.class);
    target.tvQDLotTitle = Utils.findRequiredViewAsType(source, R.id.tv_q_d_lot_title, "field 'tvQDLotTitle'", TextView.class);
    // The stop-loss switch and its price, amount and rate views are bound without listeners here.
    target.swichLot = Utils.findRequiredViewAsType(source, R.id.swich_lot, "field 'swichLot'", Switch.class);
    target.editSLPrice = Utils.findRequiredViewAsType(source, R.id.edit_sl_price, "field 'editSLPrice'", EditText.class);
    target.editSLAmount = Utils.findRequiredViewAsType(source, R.id.edit_sl_amount, "field 'editSLAmount'", EditText.class);
    target.tvSLRate = Utils.findRequiredViewAsType(source, R.id.tv_sl_rate, "field 'tvSLRate'", TextView.class);
    target.clQDLotInfo = Utils.findRequiredViewAsType(source, R.id.cl_q_d_lot_info, "field 'clQDLotInfo'", ConstraintLayout.class);
    target.clQDLotPrice = Utils.findRequiredViewAsType(source, R.id.cl_q_d_lot_price, "field 'clQDLotPrice'", ConstraintLayout.class);
    target.tvQDProfitTitle = Utils.findRequiredViewAsType(source, R.id.tv_q_d_profit_title, "field 'tvQDProfitTitle'", TextView.class);
    // The take-profit views mirror the stop-loss group: a switch, price, amount, rate and two
    // containers.
    target.swichProfit = Utils.findRequiredViewAsType(source, R.id.swich_profit, "field 'swichProfit'", Switch.class);
    target.editTPPrice = Utils.findRequiredViewAsType(source, R.id.edit_tp_price, "field 'editTPPrice'", EditText.class);
    target.editTPAmount = Utils.findRequiredViewAsType(source, R.id.edit_tp_amount, "field 'editTPAmount'", EditText.class);
    target.tvTPRate = Utils.findRequiredViewAsType(source, R.id.tv_tp_rate, "field 'tvTPRate'", TextView.class);
    target.clQDProfitInfo = Utils.findRequiredViewAsType(source, R.id.cl_q_d_profit_info, "field 'clQDProfitInfo'", ConstraintLayout.class);
    target.clQDProfitPrice = Utils.findRequiredViewAsType(source, R.id.cl_q_d_profit_price, "field 'clQDProfitPrice'", ConstraintLayout.class);
    // Confirm passes the tapped view to onGoPlaced; unbind() nulls its field and removes its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onGoPlaced'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoPlaced(v);
      }
    });
    target.tvSpread = Utils.findRequiredViewAsType(source, R.id.tv_spread, "field 'tvSpread'", TextView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    // MyRadioGroup is cast to its own class, so the layout must declare that class or a subclass
    // of it.
    target.myRadioGroup = Utils.findRequiredViewAsType(source, R.id.my_radio_group, "field 'myRadioGroup'", MyRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_deposit, "field 'tvDeposit' and method 'onDepositClick'");
    target.tvDeposit = Utils.castView(view, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    depositView = view;
    // onDepositClick and onMarginRequiredClick take no arguments, so these listeners drop the view
    // they receive.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDepositClick();
      }
    });
    // tv_margin_required is bound only for its click. The dialog has no field for it, so unbind()
    // clears only its listener.
    view = Utils.findRequiredView(source, R.id.tv_margin_required, "method 'onMarginRequiredClick'");
    marginRequiredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMarginRequiredClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisQuickOrderDialog target = this.target;
    // A second call fails here because target was cleared on the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Because target is cleared before the rest, a retry after a failing later step reports
    // bindings already cleared instead of repeating part of the cleanup.
    this.target = null;

    // Nulling the fields stops the dialog from holding views after unbinding; dialog code that
    // touches them afterwards meets null.
    target.tvMogulOrderName = null;
    target.tvQuickOrderBidKey = null;
    target.tvQuickOrderBid = null;
    target.tvQuickOrderAskKey = null;
    target.tvQuickOrderAsk = null;
    target.imgCancel = null;
    target.btnAnalysisSell = null;
    target.btnAnalysisBuy = null;
    target.tvQDPending = null;
    target.editQDPendingPrice = null;
    target.imgQDPendingAdd = null;
    target.imgQDPendingSubtract = null;
    target.tvPendingHint = null;
    target.clQDPendingPriceInfo = null;
    target.tvQDLot = null;
    target.editQDLotNum = null;
    target.imgQDNumAdd = null;
    target.imgQDNumSubtract = null;
    target.tvMargin = null;
    target.tvMarginAvailable = null;
    target.clQDLotsNum = null;
    target.tvQDLotTitle = null;
    target.swichLot = null;
    target.editSLPrice = null;
    target.editSLAmount = null;
    target.tvSLRate = null;
    target.clQDLotInfo = null;
    target.clQDLotPrice = null;
    target.tvQDProfitTitle = null;
    target.swichProfit = null;
    target.editTPPrice = null;
    target.editTPAmount = null;
    target.tvTPRate = null;
    target.clQDProfitInfo = null;
    target.clQDProfitPrice = null;
    target.btnConfirm = null;
    target.tvSpread = null;
    target.tvAccountType = null;
    target.myRadioGroup = null;
    target.tvDeposit = null;

    // Listeners are removed so the views no longer reach the dialog through the anonymous listener
    // objects.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sellView.setOnClickListener(null);
    sellView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    // The steppers had both listener kinds set, so both are cleared.
    pendingAddView.setOnClickListener(null);
    pendingAddView.setOnLongClickListener(null);
    pendingAddView = null;
    pendingSubtractView.setOnClickListener(null);
    pendingSubtractView.setOnLongClickListener(null);
    pendingSubtractView = null;
    numAddView.setOnClickListener(null);
    numAddView.setOnLongClickListener(null);
    numAddView = null;
    numSubtractView.setOnClickListener(null);
    numSubtractView.setOnLongClickListener(null);
    numSubtractView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    depositView.setOnClickListener(null);
    depositView = null;
    // marginRequiredView has no dialog field, so this is its only cleanup.
    marginRequiredView.setOnClickListener(null);
    marginRequiredView = null;
  }
}
