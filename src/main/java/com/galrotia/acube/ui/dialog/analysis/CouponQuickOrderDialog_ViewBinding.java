/*
 * Binds the quick-order dialog's views and click handlers from an inflated view tree into a
 * CouponQuickOrderDialog, and later undoes that binding. The constructor looks up each view by
 * resource id and stores it in the dialog's matching field. For five clickable views it also
 * attaches a debouncing listener that forwards the click to a dialog method. It keeps its own
 * reference to each of those five views so that unbind can detach their listeners. unbind may run
 * once after construction; a second call throws.
 */
package com.galrotia.acube.ui.dialog.analysis;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;
import com.galrotia.acube.utils.view.PercentBarView;

public class CouponQuickOrderDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. It becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private CouponQuickOrderDialog target;

  /**
   * Kept only so unbind can remove the sell listener. The other click-view fields below serve the
   * same role for their own views.
   */
  private View sellClickView;

  private View buyClickView;

  private View confirmClickView;

  private View cancelClickView;

  private View marketClickView;

  /**
   * Must run on the UI thread. Every lookup is required: if an id is missing from source, or a
   * view is not of the requested class, Butter Knife throws IllegalStateException with the quoted
   * description, so the layout and the dialog fields must stay in step.
   */
  @UiThread
  public CouponQuickOrderDialog_ViewBinding(final CouponQuickOrderDialog target, View source) {
    this.target = target;

    View view;
    target.tvMogulOrderName = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_name, "field 'tvMogulOrderName'", TextView.class);
    target.tvQuickOrderBidKey = Utils.findRequiredViewAsType(source, R.id.tv_quick_order_bid_key, "field 'tvQuickOrderBidKey'", TextView.class);
    target.tvQuickOrderBid = Utils.findRequiredViewAsType(source, R.id.tv_quick_order_bid, "field 'tvQuickOrderBid'", TextView.class);
    target.tvQuickOrderAskKey = Utils.findRequiredViewAsType(source, R.id.tv_quick_order_ask_key, "field 'tvQuickOrderAskKey'", TextView.class);
    target.tvQuickOrderAsk = Utils.findRequiredViewAsType(source, R.id.tv_quick_order_ask, "field 'tvQuickOrderAsk'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // for the field, so the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_analysis_sell, "field 'btnAnalysisSell' and method 'onSellClicked'");
    target.btnAnalysisSell = Utils.castView(view, R.id.btn_analysis_sell, "field 'btnAnalysisSell'", TextView.class);
    sellClickView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable task has run on the main
    // thread, so a burst of clicks in the same moment calls onSellClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSellClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_analysis_buy, "field 'btnAnalysisBuy' and method 'onBuyClicked'");
    target.btnAnalysisBuy = Utils.castView(view, R.id.btn_analysis_buy, "field 'btnAnalysisBuy'", TextView.class);
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBuyClicked(clicked);
      }
    });
    target.tvQDLot = Utils.findRequiredViewAsType(source, R.id.tv_q_d_lot, "field 'tvQDLot'", TextView.class);
    // The edit-prefixed fields are bound as TextView, so those dialog fields must be declared as
    // TextView or a supertype.
    target.editQDLotNum = Utils.findRequiredViewAsType(source, R.id.tv_q_d_lot_num, "field 'editQDLotNum'", TextView.class);
    target.tvQDLotTitle = Utils.findRequiredViewAsType(source, R.id.tv_q_d_lot_title, "field 'tvQDLotTitle'", TextView.class);
    target.editQDLotPrice = Utils.findRequiredViewAsType(source, R.id.tv_q_d_lot_price, "field 'editQDLotPrice'", TextView.class);
    target.tvQDProfitTitle = Utils.findRequiredViewAsType(source, R.id.tv_q_d_profit_title, "field 'tvQDProfitTitle'", TextView.class);
    target.editQDProfitPrice = Utils.findRequiredViewAsType(source, R.id.tv_q_d_profit_price, "field 'editQDProfitPrice'", TextView.class);
    target.tvMaxProfitHint = Utils.findRequiredViewAsType(source, R.id.tv_max_profit_hint, "field 'tvMaxProfitHint'", TextView.class);
    target.tvMaxProfit = Utils.findRequiredViewAsType(source, R.id.tv_max_profit, "field 'tvMaxProfit'", TextView.class);
    target.clMogulBonusRuleInfo = Utils.findRequiredViewAsType(source, R.id.cl_mogul_bonus_rule_info, "field 'clMogulBonusRuleInfo'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onGoPlaced'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGoPlaced(clicked);
      }
    });
    target.tvSpread = Utils.findRequiredViewAsType(source, R.id.tv_spread, "field 'tvSpread'", TextView.class);
    target.tvQuotesBullish = Utils.findRequiredViewAsType(source, R.id.tv_quotes_bullish, "field 'tvQuotesBullish'", TextView.class);
    target.tvQuotesBearish = Utils.findRequiredViewAsType(source, R.id.tv_quotes_bearish, "field 'tvQuotesBearish'", TextView.class);
    target.percentBar = Utils.findRequiredViewAsType(source, R.id.percent_bar, "field 'percentBar'", PercentBarView.class);
    target.orderLayout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'orderLayout'", RelativeLayout.class);
    // img_cancel and tv_market get no dialog field; they are bound only for their click handlers.
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onCancel'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancel(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_market, "method 'onMarketClick'");
    marketClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMarketClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponQuickOrderDialog target = this.target;
    // target was nulled by the first call, so a second unbind throws here instead of repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clearing steps, so any later call fails the check above.
    this.target = null;

    // Dropping these view references lets the view tree be released while the dialog object lives
    // on.
    target.tvMogulOrderName = null;
    target.tvQuickOrderBidKey = null;
    target.tvQuickOrderBid = null;
    target.tvQuickOrderAskKey = null;
    target.tvQuickOrderAsk = null;
    target.btnAnalysisSell = null;
    target.btnAnalysisBuy = null;
    target.tvQDLot = null;
    target.editQDLotNum = null;
    target.tvQDLotTitle = null;
    target.editQDLotPrice = null;
    target.tvQDProfitTitle = null;
    target.editQDProfitPrice = null;
    target.tvMaxProfitHint = null;
    target.tvMaxProfit = null;
    target.clMogulBonusRuleInfo = null;
    target.btnConfirm = null;
    target.tvSpread = null;
    target.tvQuotesBullish = null;
    target.tvQuotesBearish = null;
    target.percentBar = null;
    target.orderLayout = null;

    // Each anonymous listener captured target, so removing it stops the views from keeping the
    // dialog reachable after unbind.
    sellClickView.setOnClickListener(null);
    sellClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    marketClickView.setOnClickListener(null);
    marketClickView = null;
  }
}
