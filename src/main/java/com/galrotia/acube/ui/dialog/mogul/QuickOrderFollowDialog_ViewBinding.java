/*
 * Wires the views of a QuickOrderFollowDialog layout into the dialog's fields and routes their
 * clicks back into its handler methods, then undoes all of it on unbind. The constructor looks up
 * each id under the given root, casts it to the field's widget type and stores it on the target.
 * Views that carry a listener are also kept in this object's own fields so unbind can detach them
 * later. The constructor must run first, and unbind may run only once afterwards, since a second
 * call throws.
 */
package com.galrotia.acube.ui.dialog.mogul;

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

public class QuickOrderFollowDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled and whose handlers are called. unbind sets it to null, which is
   * how a repeated unbind is detected.
   */
  private QuickOrderFollowDialog target;

  /**
   * This and the following View fields hold each view that got a listener, so unbind can reach
   * them to remove it. That includes tv_margin_required and cl_mogul_bonus_rule_info, which have
   * no field on the dialog.
   */
  private View imgCancelView;

  private View imgQDNumAddView;

  private View imgQDNumSubtractView;

  private View btnConfirmView;

  private View tvDepositView;

  private View tvMarginRequiredView;

  private View clMogulBonusRuleInfoView;

  /**
   * Must run on the main thread, with source being the inflated root of the dialog's layout. Any
   * id not found under source makes the lookup throw, and the quoted description names the field
   * or method it was meant for, so a layout missing one of these ids fails here rather than
   * leaving a null field.
   */
  @UiThread
  public QuickOrderFollowDialog_ViewBinding(QuickOrderFollowDialog target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, and overwritten by each such
    // block.
    View view;
    target.tvMogulOrderName = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_name, "field 'tvMogulOrderName'", TextView.class);
    target.tvQuickOrderBid = Utils.findRequiredViewAsType(source, R.id.tv_quick_order_bid, "field 'tvQuickOrderBid'", TextView.class);
    target.tvQuickOrderAsk = Utils.findRequiredViewAsType(source, R.id.tv_quick_order_ask, "field 'tvQuickOrderAsk'", TextView.class);
    // The view is looked up untyped first because the same View is both cast into imgCancel and
    // given the listener. castView throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onCancel'");
    target.imgCancel = Utils.castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    imgCancelView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel(v);
      }
    });
    target.etQDLotNum = Utils.findRequiredViewAsType(source, R.id.tv_q_d_lot_num, "field 'etQDLotNum'", EditText.class);
    // The add and subtract buttons share onClick with tv_margin_required, so the handler can only
    // tell them apart by the View it receives.
    view = Utils.findRequiredView(source, R.id.img_q_d_num_add, "field 'imgQDNumAdd', method 'onClick', and method 'onLongClick'");
    target.imgQDNumAdd = Utils.castView(view, R.id.img_q_d_num_add, "field 'imgQDNumAdd'", ImageView.class);
    imgQDNumAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The handler's result goes straight back to Android: true consumes the long press so no click
    // follows on release, and false lets the normal click fire as well.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    // Same field, click and long-click wiring as the add button, pointing at the same two
    // handlers.
    view = Utils.findRequiredView(source, R.id.img_q_d_num_subtract, "field 'imgQDNumSubtract', method 'onClick', and method 'onLongClick'");
    target.imgQDNumSubtract = Utils.castView(view, R.id.img_q_d_num_subtract, "field 'imgQDNumSubtract'", ImageView.class);
    imgQDNumSubtractView = view;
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
    // For views that only need a field, findRequiredViewAsType finds and casts in one step and
    // throws on a missing id or a wrong type.
    target.swichLot = Utils.findRequiredViewAsType(source, R.id.swich_lot, "field 'swichLot'", Switch.class);
    target.editSLPrice = Utils.findRequiredViewAsType(source, R.id.edit_sl_price, "field 'editSLPrice'", EditText.class);
    target.editSLAmount = Utils.findRequiredViewAsType(source, R.id.edit_sl_amount, "field 'editSLAmount'", EditText.class);
    target.tvSLRate = Utils.findRequiredViewAsType(source, R.id.tv_sl_rate, "field 'tvSLRate'", TextView.class);
    target.clQDLotInfo = Utils.findRequiredViewAsType(source, R.id.cl_q_d_lot_info, "field 'clQDLotInfo'", ConstraintLayout.class);
    target.swichProfit = Utils.findRequiredViewAsType(source, R.id.swich_profit, "field 'swichProfit'", Switch.class);
    target.editTPPrice = Utils.findRequiredViewAsType(source, R.id.edit_tp_price, "field 'editTPPrice'", EditText.class);
    target.editTPAmount = Utils.findRequiredViewAsType(source, R.id.edit_tp_amount, "field 'editTPAmount'", EditText.class);
    target.tvTPRate = Utils.findRequiredViewAsType(source, R.id.tv_tp_rate, "field 'tvTPRate'", TextView.class);
    target.clQDProfitInfo = Utils.findRequiredViewAsType(source, R.id.cl_q_d_profit_info, "field 'clQDProfitInfo'", ConstraintLayout.class);
    target.tvQuickOrderCashback = Utils.findRequiredViewAsType(source, R.id.tv_quick_order_cashback, "field 'tvQuickOrderCashback'", TextView.class);
    // Confirm calls quickOrderClick with no argument, so that handler never sees which View was
    // tapped.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'quickOrderClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.quickOrderClick();
      }
    });
    target.tvQuickOrderBidKey = Utils.findRequiredViewAsType(source, R.id.tv_quick_order_bid_key, "field 'tvQuickOrderBidKey'", TextView.class);
    target.tvQuickOrderAskKey = Utils.findRequiredViewAsType(source, R.id.tv_quick_order_ask_key, "field 'tvQuickOrderAskKey'", TextView.class);
    target.tvQDLotTitle = Utils.findRequiredViewAsType(source, R.id.tv_q_d_lot_title, "field 'tvQDLotTitle'", TextView.class);
    target.tvQDProfitTitle = Utils.findRequiredViewAsType(source, R.id.tv_q_d_profit_title, "field 'tvQDProfitTitle'", TextView.class);
    // clQDLotsNum is bound to id cl_q_d_lot, so renaming the field or the id needs the other kept
    // in step.
    target.clQDLotsNum = Utils.findRequiredViewAsType(source, R.id.cl_q_d_lot, "field 'clQDLotsNum'", ConstraintLayout.class);
    target.clQDLotPrice = Utils.findRequiredViewAsType(source, R.id.cl_q_d_lot_price, "field 'clQDLotPrice'", ConstraintLayout.class);
    target.clQDProfitPrice = Utils.findRequiredViewAsType(source, R.id.cl_q_d_profit_price, "field 'clQDProfitPrice'", ConstraintLayout.class);
    target.myRadioGroup = Utils.findRequiredViewAsType(source, R.id.my_radio_group, "field 'myRadioGroup'", MyRadioGroup.class);
    target.tvMargin = Utils.findRequiredViewAsType(source, R.id.tv_margin, "field 'tvMargin'", TextView.class);
    target.tvMarginAvailable = Utils.findRequiredViewAsType(source, R.id.tv_margin_available, "field 'tvMarginAvailable'", TextView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_deposit, "field 'tvDeposit' and method 'onDepositClick'");
    target.tvDeposit = Utils.castView(view, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    tvDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDepositClick();
      }
    });
    // These two views get listeners but no dialog field, so the dialog cannot reach them directly
    // and unbind nulls no field for them.
    view = Utils.findRequiredView(source, R.id.tv_margin_required, "method 'onClick'");
    tvMarginRequiredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_mogul_bonus_rule_info, "method 'onRule'");
    clMogulBonusRuleInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRule(v);
      }
    });
  }

  /**
   * Reads target into a local before clearing the field, so the dialog's fields can still be
   * nulled after this binding lets go of it. A second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuickOrderFollowDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any dialog code that touches these fields sees null.
    target.tvMogulOrderName = null;
    target.tvQuickOrderBid = null;
    target.tvQuickOrderAsk = null;
    target.imgCancel = null;
    target.etQDLotNum = null;
    target.imgQDNumAdd = null;
    target.imgQDNumSubtract = null;
    target.swichLot = null;
    target.editSLPrice = null;
    target.editSLAmount = null;
    target.tvSLRate = null;
    target.clQDLotInfo = null;
    target.swichProfit = null;
    target.editTPPrice = null;
    target.editTPAmount = null;
    target.tvTPRate = null;
    target.clQDProfitInfo = null;
    target.tvQuickOrderCashback = null;
    target.btnConfirm = null;
    target.tvQuickOrderBidKey = null;
    target.tvQuickOrderAskKey = null;
    target.tvQDLotTitle = null;
    target.tvQDProfitTitle = null;
    target.clQDLotsNum = null;
    target.clQDLotPrice = null;
    target.clQDProfitPrice = null;
    target.myRadioGroup = null;
    target.tvMargin = null;
    target.tvMarginAvailable = null;
    target.tvAccountType = null;
    target.tvDeposit = null;

    // Each anonymous listener captures the dialog, so listeners are removed from the kept views
    // before those fields are cleared. The add and subtract buttons also lose their long-click
    // listeners.
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
    imgQDNumAddView.setOnClickListener(null);
    imgQDNumAddView.setOnLongClickListener(null);
    imgQDNumAddView = null;
    imgQDNumSubtractView.setOnClickListener(null);
    imgQDNumSubtractView.setOnLongClickListener(null);
    imgQDNumSubtractView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    tvDepositView.setOnClickListener(null);
    tvDepositView = null;
    tvMarginRequiredView.setOnClickListener(null);
    tvMarginRequiredView = null;
    clMogulBonusRuleInfoView.setOnClickListener(null);
    clMogulBonusRuleInfoView = null;
  }
}
