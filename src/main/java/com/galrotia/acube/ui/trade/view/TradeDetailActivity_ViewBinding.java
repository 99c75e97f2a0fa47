/*
 * Binds the views of a trade detail layout into fields of a TradeDetailActivity and wires their
 * click handlers, then undoes both in unbind. The two-argument constructor looks up each view by
 * resource id under a root view, checks or casts it to the field's type and stores it on the
 * activity. Four buttons and one image also get debounced click listeners that forward to the
 * activity's handler methods. This object keeps those five views in its own fields so unbind can
 * detach their listeners. Call unbind at most once after construction, because a second call
 * throws.
 */
package com.galrotia.acube.ui.trade.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvenor.viewpager.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;

public class TradeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind, and null afterwards means the bindings are already
   * cleared.
   */
  private TradeDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener, since the activity's own button
   * field is nulled separately.
   */
  private View btnTDSlOrTpView;

  private View btnTDCloseView;

  private View btnShareOrderView;

  private View btnReceiveView;

  /**
   * The quotes image has no matching field on the activity, so this is the only reference to it
   * after binding.
   */
  private View imgQuotesHView;

  @UiThread
  public TradeDetailActivity_ViewBinding(TradeDetailActivity target) {
    // Uses the window's decor view as the root so any id in the activity's content can be found,
    // which means the layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeDetailActivity_ViewBinding(final TradeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not the
    // requested class, and the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.vpDetailsLine = Utils.findRequiredViewAsType(source, R.id.vp_details_line, "field 'vpDetailsLine'", NoScrollViewPager.class);
    target.detailsLineTab = Utils.findRequiredViewAsType(source, R.id.details_line_tab, "field 'detailsLineTab'", TabLayout.class);
    target.toolbarDes = Utils.findRequiredViewAsType(source, R.id.toolbar_des, "field 'toolbarDes'", TextView.class);
    target.tvTDCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_t_d_current_price, "field 'tvTDCurrentPrice'", TextView.class);
    target.tvTDOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_t_d_open_price, "field 'tvTDOpenPrice'", TextView.class);
    target.tvProfitPrice = Utils.findRequiredViewAsType(source, R.id.tv_profit_price, "field 'tvProfitPrice'", TextView.class);
    target.tvSwapPrice = Utils.findRequiredViewAsType(source, R.id.tv_swap_price, "field 'tvSwapPrice'", TextView.class);
    target.tvCommissionPrice = Utils.findRequiredViewAsType(source, R.id.tv_commission_price, "field 'tvCommissionPrice'", TextView.class);
    target.tvCommodityProfit = Utils.findRequiredViewAsType(source, R.id.tv_commodity_profit, "field 'tvCommodityProfit'", TextView.class);
    target.tvTDPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_t_d_price_title, "field 'tvTDPriceTitle'", TextView.class);
    target.clDetailInfo = Utils.findRequiredViewAsType(source, R.id.cl_detail_info, "field 'clDetailInfo'", ConstraintLayout.class);
    target.clHoldPriceInfo = Utils.findRequiredViewAsType(source, R.id.cl_hold_price_info, "field 'clHoldPriceInfo'", ConstraintLayout.class);
    target.llDetailChartInfo = Utils.findRequiredViewAsType(source, R.id.ll_detail_chart_info, "field 'llDetailChartInfo'", LinearLayout.class);
    target.tvTDCurrentTag = Utils.findRequiredViewAsType(source, R.id.tv_t_d_current_tag, "field 'tvTDCurrentTag'", TextView.class);
    target.tvTDCurrentCode = Utils.findRequiredViewAsType(source, R.id.tv_t_d_current_code, "field 'tvTDCurrentCode'", TextView.class);
    // Found as a plain View first so the same reference can be cast into the field and also given
    // a listener; the message names both uses because either one makes the view required.
    view = Utils.findRequiredView(source, R.id.btn_t_d_sl_or_tp, "field 'btnTDSlOrTp' and method 'onGoClicked'");
    target.btnTDSlOrTp = Utils.castView(view, R.id.btn_t_d_sl_or_tp, "field 'btnTDSlOrTp'", Button.class);
    btnTDSlOrTpView = view;
    // A debouncing listener ignores further clicks on any debounced view until the main thread
    // runs its posted re-enable, so a quick double tap calls onGoClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGoClicked(clicked);
      }
    });
    // Clicks on the close button are forwarded to onOpenClicked.
    view = Utils.findRequiredView(source, R.id.btn_t_d_close, "field 'btnTDClose' and method 'onOpenClicked'");
    target.btnTDClose = Utils.castView(view, R.id.btn_t_d_close, "field 'btnTDClose'", Button.class);
    btnTDCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOpenClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_order, "field 'btnShareOrder' and method 'onShareOrderClick'");
    target.btnShareOrder = Utils.castView(view, R.id.btn_share_order, "field 'btnShareOrder'", Button.class);
    btnShareOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShareOrderClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_receive, "field 'btnReceive' and method 'onReceiveClick'");
    target.btnReceive = Utils.castView(view, R.id.btn_receive, "field 'btnReceive'", Button.class);
    btnReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onReceiveClick(clicked);
      }
    });
    target.tvProtectionAmount = Utils.findRequiredViewAsType(source, R.id.tv_protection_amount, "field 'tvProtectionAmount'", TextView.class);
    target.tvProtectionType = Utils.findRequiredViewAsType(source, R.id.tv_protection_type, "field 'tvProtectionType'", TextView.class);
    target.protectionLayout = Utils.findRequiredViewAsType(source, R.id.protection_layout, "field 'protectionLayout'", ConstraintLayout.class);
    target.llDetailInfo = Utils.findRequiredViewAsType(source, R.id.ll_detail_info, "field 'llDetailInfo'", LinearLayout.class);
    // Bound for its click handler only, so the error message names just the method.
    view = Utils.findRequiredView(source, R.id.img_quotes_h, "method 'onQuotesDetailsClicked'");
    imgQuotesHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onQuotesDetailsClicked(clicked);
      }
    });
  }

  /**
   * Releases everything the constructor attached to the activity and its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    TradeDetailActivity target = this.target;
    // Reading and clearing target first makes a repeated call fail fast with IllegalStateException
    // instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field leaves the activity holding no views after unbind.
    target.recyclerView = null;
    target.vpDetailsLine = null;
    target.detailsLineTab = null;
    target.toolbarDes = null;
    target.tvTDCurrentPrice = null;
    target.tvTDOpenPrice = null;
    target.tvProfitPrice = null;
    target.tvSwapPrice = null;
    target.tvCommissionPrice = null;
    target.tvCommodityProfit = null;
    target.tvTDPriceTitle = null;
    target.clDetailInfo = null;
    target.clHoldPriceInfo = null;
    target.llDetailChartInfo = null;
    target.tvTDCurrentTag = null;
    target.tvTDCurrentCode = null;
    target.btnTDSlOrTp = null;
    target.btnTDClose = null;
    target.btnShareOrder = null;
    target.btnReceive = null;
    target.tvProtectionAmount = null;
    target.tvProtectionType = null;
    target.protectionLayout = null;
    target.llDetailInfo = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping it reachable; these fields are dereferenced without checks, which relies on the
    // constructor having run to completion.
    btnTDSlOrTpView.setOnClickListener(null);
    btnTDSlOrTpView = null;
    btnTDCloseView.setOnClickListener(null);
    btnTDCloseView = null;
    btnShareOrderView.setOnClickListener(null);
    btnShareOrderView = null;
    btnReceiveView.setOnClickListener(null);
    btnReceiveView = null;
    imgQuotesHView.setOnClickListener(null);
    imgQuotesHView = null;
  }
}
