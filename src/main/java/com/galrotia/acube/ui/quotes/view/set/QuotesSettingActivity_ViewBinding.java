/*
 * Connects each view field of QuotesSettingActivity to its view in the layout by id, and clears
 * those fields again on unbind. The constructors must run after the content view exists, since
 * every lookup is required and fails on a missing view or a wrong type. unbind may run only once;
 * the held activity reference is the only state shared between binding and unbinding.
 */
package com.galrotia.acube.ui.quotes.view.set;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;
import com.galrotia.acube.utils.view.LineChartView;
import com.galrotia.acube.utils.view.PriceView;

public class QuotesSettingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private QuotesSettingActivity activity;

  @UiThread
  public QuotesSettingActivity_ViewBinding(QuotesSettingActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public QuotesSettingActivity_ViewBinding(QuotesSettingActivity activity, View source) {
    this.activity = activity;

    activity.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", LineChartView.class);
    activity.tvBidPrice = Utils.findRequiredViewAsType(source, R.id.tv_bid_price, "field 'tvBidPrice'", PriceView.class);
    activity.tvAskPrice = Utils.findRequiredViewAsType(source, R.id.tv_ask_price, "field 'tvAskPrice'", PriceView.class);
    activity.tvSpreadValue = Utils.findRequiredViewAsType(source, R.id.tv_spread_value, "field 'tvSpreadValue'", TextView.class);
    activity.clQuotesBidInfo = Utils.findRequiredViewAsType(source, R.id.cl_quotes_bid_info, "field 'clQuotesBidInfo'", TextView.class);
    activity.clQuotesAskInfo = Utils.findRequiredViewAsType(source, R.id.cl_quotes_ask_info, "field 'clQuotesAskInfo'", TextView.class);
    activity.tvQuotesTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_quotes_top_price, "field 'tvQuotesTopPrice'", TextView.class);
    activity.tvQuotesBottomPrice = Utils.findRequiredViewAsType(source, R.id.tv_quotes_bottom_price, "field 'tvQuotesBottomPrice'", TextView.class);
    activity.tvQuotesDescription = Utils.findRequiredViewAsType(source, R.id.tv_quotes_description, "field 'tvQuotesDescription'", TextView.class);
    activity.tvQuotesLimit = Utils.findRequiredViewAsType(source, R.id.tv_quotes_limit, "field 'tvQuotesLimit'", TextView.class);
    activity.tvQuotesTime = Utils.findRequiredViewAsType(source, R.id.tv_quotes_time, "field 'tvQuotesTime'", TextView.class);
    activity.moneyColorRv = Utils.findRequiredViewAsType(source, R.id.money_color_recycler_view, "field 'moneyColorRv'", RecyclerView.class);
    activity.quotesListStyleRecyclerView = Utils.findRequiredViewAsType(source, R.id.quotes_list_style_recycler_view, "field 'quotesListStyleRecyclerView'", RecyclerView.class);
    activity.viewCover = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover'");
    activity.switchShining = Utils.findRequiredViewAsType(source, R.id.switch_shining, "field 'switchShining'", Switch.class);
    activity.switchListHolder = Utils.findRequiredViewAsType(source, R.id.switch_list_holder, "field 'switchListHolder'", Switch.class);
    activity.tvPriceShining = Utils.findRequiredViewAsType(source, R.id.tv_price_shining, "field 'tvPriceShining'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotesSettingActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.chartView = null;
    activity.tvBidPrice = null;
    activity.tvAskPrice = null;
    activity.tvSpreadValue = null;
    activity.clQuotesBidInfo = null;
    activity.clQuotesAskInfo = null;
    activity.tvQuotesTopPrice = null;
    activity.tvQuotesBottomPrice = null;
    activity.tvQuotesDescription = null;
    activity.tvQuotesLimit = null;
    activity.tvQuotesTime = null;
    activity.moneyColorRv = null;
    activity.quotesListStyleRecyclerView = null;
    activity.viewCover = null;
    activity.switchShining = null;
    activity.switchListHolder = null;
    activity.tvPriceShining = null;
  }
}
