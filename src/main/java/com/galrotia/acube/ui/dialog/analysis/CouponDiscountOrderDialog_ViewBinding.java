/*
 * Binds CouponDiscountOrderDialog's view fields and click handlers to views found by id under a
 * source view, and later undoes that binding. The constructor looks up every view it needs, casts
 * each one to the type of its target field and assigns it. Views that get a listener are also kept
 * in private fields, including three that have no field on the target, so that unbind can detach
 * their listeners. Click listeners are debounced, but long-click listeners are not. Several views
 * share the target's onClick, so that method must tell them apart by the view it is given. unbind
 * may run only once per instance, and any later call throws.
 */
package com.galrotia.acube.ui.dialog.analysis;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;
import com.galrotia.acube.utils.view.MyRadioGroup;

public class CouponDiscountOrderDialog_ViewBinding implements Unbinder {
  /**
   * This holds a value from construction until unbind, and null means the bindings are already
   * cleared; it is also the guard for that state.
   */
  private CouponDiscountOrderDialog target;

  /**
   * These fields keep each view that has a listener attached, so that unbind can remove the
   * listener even where the target has no field for that view.
   */
  private View viewBtnAnalysisSell;

  private View viewBtnAnalysisBuy;

  private View viewImgQDNumAdd;

  private View viewImgQDNumSubtract;

  private View viewTvCouponAmount;

  private View viewBtnLayout;

  private View viewImgBack;

  private View viewTvMarginRequired;

  private View viewTvDeposit;

  private View viewIvProtection;

  @UiThread
  public CouponDiscountOrderDialog_ViewBinding(CouponDiscountOrderDialog target, View source) {
    this.target = target;

    // This one local variable is reused for every view that receives a listener.
    View view;
    // ButterKnife's Utils throws IllegalStateException when the id is missing or the view has the
    // wrong type, and the quoted string names the field in that error.
    target.tvMogulOrderName = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_name, "field 'tvMogulOrderName'", TextView.class);
    target.tvQuickOrderBidKey = Utils.findRequiredViewAsType(source, R.id.tv_quick_order_bid_key, "field 'tvQuickOrderBidKey'", TextView.class);
    target.tvQuickOrderBid = Utils.findRequiredViewAsType(source, R.id.tv_quick_order_bid, "field 'tvQuickOrderBid'", TextView.class);
    target.tvQuickOrderAskKey = Utils.findRequiredViewAsType(source, R.id.tv_quick_order_ask_key, "field 'tvQuickOrderAskKey'", TextView.class);
    target.tvQuickOrderAsk = Utils.findRequiredViewAsType(source, R.id.tv_quick_order_ask, "field 'tvQuickOrderAsk'", TextView.class);
    // The view is looked up first and cast afterwards, so the same View object can fill the field
    // and also take the listener; the description also names the method, for the error message.
    view = Utils.findRequiredView(source, R.id.btn_analysis_sell, "field 'btnAnalysisSell' and method 'onSellClicked'");
    target.btnAnalysisSell = Utils.castView(view, R.id.btn_analysis_sell, "field 'btnAnalysisSell'", TextView.class);
    viewBtnAnalysisSell = view;
    // The debouncing listener ignores further clicks, on this view and on any other debounced
    // view, until a re-enable task that it posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSellClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_analysis_buy, "field 'btnAnalysisBuy' and method 'onBuyClicked'");
    target.btnAnalysisBuy = Utils.castView(view, R.id.btn_analysis_buy, "field 'btnAnalysisBuy'", TextView.class);
    viewBtnAnalysisBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuyClicked(v);
      }
    });
    target.editQDLotNum = Utils.findRequiredViewAsType(source, R.id.tv_q_d_lot_num, "field 'editQDLotNum'", EditText.class);
    // The add and subtract images use the same onClick and onLongClick, so the target has to tell
    // them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.img_q_d_num_add, "field 'imgQDNumAdd', method 'onClick', and method 'onLongClick'");
    target.imgQDNumAdd = Utils.castView(view, R.id.img_q_d_num_add, "field 'imgQDNumAdd'", ImageView.class);
    viewImgQDNumAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The value returned by the target is passed straight back to Android, and returning true
    // consumes the long press so that no click follows when the finger lifts.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_q_d_num_subtract, "field 'imgQDNumSubtract', method 'onClick', and method 'onLongClick'");
    target.imgQDNumSubtract = Utils.castView(view, R.id.img_q_d_num_subtract, "field 'imgQDNumSubtract'", ImageView.class);
    viewImgQDNumSubtract = view;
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
    // Views that have no handler are only looked up and assigned; nothing is attached to them.
    target.tvMargin = Utils.findRequiredViewAsType(source, R.id.tv_margin, "field 'tvMargin'", TextView.class);
    target.tvMarginAvailable = Utils.findRequiredViewAsType(source, R.id.tv_margin_available, "field 'tvMarginAvailable'", TextView.class);
    target.clQDLotsNum = Utils.findRequiredViewAsType(source, R.id.cl_q_d_lot, "field 'clQDLotsNum'", ConstraintLayout.class);
    target.tvQDLotTitle = Utils.findRequiredViewAsType(source, R.id.tv_q_d_lot_title, "field 'tvQDLotTitle'", TextView.class);
    target.swichLot = Utils.findRequiredViewAsType(source, R.id.swich_lot, "field 'swichLot'", Switch.class);
    target.editSLPrice = Utils.findRequiredViewAsType(source, R.id.edit_sl_price, "field 'editSLPrice'", EditText.class);
    target.editSLAmount = Utils.findRequiredViewAsType(source, R.id.edit_sl_amount, "field 'editSLAmount'", EditText.class);
    target.tvSLRate = Utils.findRequiredViewAsType(source, R.id.tv_sl_rate, "field 'tvSLRate'", TextView.class);
    target.clQDLotInfo = Utils.findRequiredViewAsType(source, R.id.cl_q_d_lot_info, "field 'clQDLotInfo'", ConstraintLayout.class);
    target.clQDLotPrice = Utils.findRequiredViewAsType(source, R.id.cl_q_d_lot_price, "field 'clQDLotPrice'", ConstraintLayout.class);
    target.tvQDProfitTitle = Utils.findRequiredViewAsType(source, R.id.tv_q_d_profit_title, "field 'tvQDProfitTitle'", TextView.class);
    target.swichProfit = Utils.findRequiredViewAsType(source, R.id.swich_profit, "field 'swichProfit'", Switch.class);
    target.editTPPrice = Utils.findRequiredViewAsType(source, R.id.edit_tp_price, "field 'editTPPrice'", EditText.class);
    target.editTPAmount = Utils.findRequiredViewAsType(source, R.id.edit_tp_amount, "field 'editTPAmount'", EditText.class);
    target.tvTPRate = Utils.findRequiredViewAsType(source, R.id.tv_tp_rate, "field 'tvTPRate'", TextView.class);
    target.clQDProfitInfo = Utils.findRequiredViewAsType(source, R.id.cl_q_d_profit_info, "field 'clQDProfitInfo'", ConstraintLayout.class);
    target.clQDProfitPrice = Utils.findRequiredViewAsType(source, R.id.cl_q_d_profit_price, "field 'clQDProfitPrice'", ConstraintLayout.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    target.tvSpread = Utils.findRequiredViewAsType(source, R.id.tv_spread, "field 'tvSpread'", TextView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    target.myRadioGroup = Utils.findRequiredViewAsType(source, R.id.my_radio_group, "field 'myRadioGroup'", MyRadioGroup.class);
    // The coupon amount text also goes to the shared onClick.
    view = Utils.findRequiredView(source, R.id.tv_coupon_amount, "field 'tvCouponAmount' and method 'onClick'");
    target.tvCouponAmount = Utils.castView(view, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
    viewTvCouponAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCoverageAmount = Utils.findRequiredViewAsType(source, R.id.tv_coverage_amount, "field 'tvCoverageAmount'", TextView.class);
    target.coverageLayout = Utils.findRequiredViewAsType(source, R.id.coverage_layout, "field 'coverageLayout'", LinearLayoutCompat.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'couponLayout'", LinearLayoutCompat.class);
    // The whole btn_layout container is clickable and calls onGoPlaced instead of the shared
    // onClick.
    view = Utils.findRequiredView(source, R.id.btn_layout, "field 'btnLayout' and method 'onGoPlaced'");
    target.btnLayout = Utils.castView(view, R.id.btn_layout, "field 'btnLayout'", LinearLayoutCompat.class);
    viewBtnLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoPlaced(v);
      }
    });
    target.btnFlagIv = Utils.findRequiredViewAsType(source, R.id.btn_flag_iv, "field 'btnFlagIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_deposit, "field 'tvDeposit' and method 'onClick'");
    target.tvDeposit = Utils.castView(view, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    viewTvDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // img_back has no field on the target, so only viewImgBack keeps a reference to it for unbind;
    // the same holds for the two views after it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_margin_required, "method 'onClick'");
    viewTvMarginRequired = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_protection, "method 'onClick'");
    viewIvProtection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Any subclass that overrides this method must call super, or the fields and listeners cleared
   * here stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is set to null, so the clearing below can
    // still reach it.
    CouponDiscountOrderDialog target = this.target;
    // A second call finds target null and throws, so each binding can be undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the dialog from holding its views after the bindings are
    // released.
    target.tvMogulOrderName = null;
    target.tvQuickOrderBidKey = null;
    target.tvQuickOrderBid = null;
    target.tvQuickOrderAskKey = null;
    target.tvQuickOrderAsk = null;
    target.btnAnalysisSell = null;
    target.btnAnalysisBuy = null;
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
    target.tvCouponAmount = null;
    target.tvCoverageAmount = null;
    target.coverageLayout = null;
    target.couponLayout = null;
    target.btnLayout = null;
    target.btnFlagIv = null;
    target.tvDeposit = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // dialog reachable.
    viewBtnAnalysisSell.setOnClickListener(null);
    viewBtnAnalysisSell = null;
    viewBtnAnalysisBuy.setOnClickListener(null);
    viewBtnAnalysisBuy = null;
    viewImgQDNumAdd.setOnClickListener(null);
    // These two images also carry a long-click listener, so both of their listeners are cleared.
    viewImgQDNumAdd.setOnLongClickListener(null);
    viewImgQDNumAdd = null;
    viewImgQDNumSubtract.setOnClickListener(null);
    viewImgQDNumSubtract.setOnLongClickListener(null);
    viewImgQDNumSubtract = null;
    viewTvCouponAmount.setOnClickListener(null);
    viewTvCouponAmount = null;
    viewBtnLayout.setOnClickListener(null);
    viewBtnLayout = null;
    viewTvDeposit.setOnClickListener(null);
    viewTvDeposit = null;
    // These three views are reachable only through the private references, so this is the only
    // place where their listeners are removed.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvMarginRequired.setOnClickListener(null);
    viewTvMarginRequired = null;
    viewIvProtection.setOnClickListener(null);
    viewIvProtection = null;
  }
}
