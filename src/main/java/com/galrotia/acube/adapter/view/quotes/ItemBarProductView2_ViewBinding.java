/*
 * Fills ItemBarProductView2's fields with the views of its inflated layout, looked up by id, and
 * sets them back to null on unbind. No click handler is bound here, because the item click is set
 * in setView through clItem. Every lookup is required, so a missing id or a view of the wrong type
 * fails during binding with a message naming the field.
 */
package com.galrotia.acube.adapter.view.quotes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;
import com.galrotia.acube.utils.view.LineChartView;

public class ItemBarProductView2_ViewBinding implements Unbinder {
  private ItemBarProductView2 target;

  @UiThread
  public ItemBarProductView2_ViewBinding(ItemBarProductView2 target) {
    this(target, target);
  }

  @UiThread
  public ItemBarProductView2_ViewBinding(ItemBarProductView2 target, View view) {
    this.target = target;

    target.tvQuotesName = Utils.findRequiredViewAsType(view, R.id.tv_quotes_name, "field 'tvQuotesName'", TextView.class);
    target.tvBidPrice = Utils.findRequiredViewAsType(view, R.id.tv_bid_price, "field 'tvBidPrice'", TextView.class);
    target.ivMarketClose = Utils.findRequiredViewAsType(view, R.id.iv_market_close, "field 'ivMarketClose'", ImageView.class);
    target.clItem = Utils.findRequiredViewAsType(view, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    target.tvQuotesLimit = Utils.findRequiredViewAsType(view, R.id.tv_quotes_limit, "field 'tvQuotesLimit'", TextView.class);
    target.chartView = Utils.findRequiredViewAsType(view, R.id.chart_view, "field 'chartView'", LineChartView.class);
    // viewColorBg is a plain View, so it is found without a type cast.
    target.viewColorBg = Utils.findRequiredView(view, R.id.view_color_bg, "field 'viewColorBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemBarProductView2 target = this.target;
    // target is nulled before the fields are cleared, so a second call to unbind throws an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuotesName = null;
    target.tvBidPrice = null;
    target.ivMarketClose = null;
    target.clItem = null;
    target.tvQuotesLimit = null;
    target.chartView = null;
    target.viewColorBg = null;
  }
}
