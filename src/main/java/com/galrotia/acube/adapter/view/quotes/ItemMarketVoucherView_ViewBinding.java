/*
 * Connects ItemMarketVoucherView's annotated fields to child views by id, checking each view's
 * type, and nulls them all on unbind. The one-argument constructor searches the item view itself,
 * so its layout must already be inflated into it.
 */
package com.galrotia.acube.adapter.view.quotes;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;
import com.galrotia.acube.utils.view.LineChartView;
import com.galrotia.acube.utils.view.PriceView;

/**
 * Holds its target only from construction until the single allowed unbind.
 */
public class ItemMarketVoucherView_ViewBinding implements Unbinder {
  private ItemMarketVoucherView target;

  @UiThread
  public ItemMarketVoucherView_ViewBinding(ItemMarketVoucherView target) {
    this(target, target);
  }

  @UiThread
  public ItemMarketVoucherView_ViewBinding(ItemMarketVoucherView target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field text in its message if the id is missing or the
    // view has another type. The price views must be PriceView and the bid/ask info boxes must be
    // TextView, matching the field declarations.
    target.tvQuotesName = Utils.findRequiredViewAsType(source, R.id.tv_quotes_name, "field 'tvQuotesName'", TextView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.tvAskPrice = Utils.findRequiredViewAsType(source, R.id.tv_ask_price, "field 'tvAskPrice'", PriceView.class);
    target.tvBidPrice = Utils.findRequiredViewAsType(source, R.id.tv_bid_price, "field 'tvBidPrice'", PriceView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", LinearLayoutCompat.class);
    target.tvSpreadValue = Utils.findRequiredViewAsType(source, R.id.tv_spread_value, "field 'tvSpreadValue'", TextView.class);
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", LineChartView.class);
    target.clQuotesBidInfo = Utils.findRequiredViewAsType(source, R.id.cl_quotes_bid_info, "field 'clQuotesBidInfo'", TextView.class);
    target.clQuotesAskInfo = Utils.findRequiredViewAsType(source, R.id.cl_quotes_ask_info, "field 'clQuotesAskInfo'", TextView.class);
    target.tvQuotesTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_quotes_top_price, "field 'tvQuotesTopPrice'", TextView.class);
    target.tvQuotesBottomPrice = Utils.findRequiredViewAsType(source, R.id.tv_quotes_bottom_price, "field 'tvQuotesBottomPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemMarketVoucherView target = this.target;
    // A second unbind throws IllegalStateException. The first one nulls target and all eleven
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any method call on these fields throws NullPointerException, so the item must
    // not be bound or refreshed again without a new binding.
    target.tvQuotesName = null;
    target.tvRanking = null;
    target.tvAskPrice = null;
    target.tvBidPrice = null;
    target.clItem = null;
    target.tvSpreadValue = null;
    target.chartView = null;
    target.clQuotesBidInfo = null;
    target.clQuotesAskInfo = null;
    target.tvQuotesTopPrice = null;
    target.tvQuotesBottomPrice = null;
  }
}
