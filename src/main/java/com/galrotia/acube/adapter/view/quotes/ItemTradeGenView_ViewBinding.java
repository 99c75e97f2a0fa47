/*
 * Connects the ten views of an ItemTradeGenView to their layout ids and assigns them to its
 * fields. A failed lookup reports which field could not be found. unbind sets every field back to
 * null once, and a second call throws because the target is already cleared.
 */
package com.galrotia.acube.adapter.view.quotes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;
import com.galrotia.acube.utils.view.LineChartView;
import com.galrotia.acube.utils.view.PercentBarView;

public class ItemTradeGenView_ViewBinding implements Unbinder {
  private ItemTradeGenView target;

  @UiThread
  public ItemTradeGenView_ViewBinding(ItemTradeGenView target) {
    // Uses the item view itself as the root that is searched for the child ids.
    this(target, target);
  }

  @UiThread
  public ItemTradeGenView_ViewBinding(ItemTradeGenView target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the given type. Otherwise it fails,
    // naming the quoted field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvBid = Utils.findRequiredViewAsType(source, R.id.tv_bid, "field 'tvBid'", TextView.class);
    target.rankIv = Utils.findRequiredViewAsType(source, R.id.rank_iv, "field 'rankIv'", ImageView.class);
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", LineChartView.class);
    target.tvQuotesBullish = Utils.findRequiredViewAsType(source, R.id.tv_quotes_bullish, "field 'tvQuotesBullish'", TextView.class);
    target.tvQuotesBearish = Utils.findRequiredViewAsType(source, R.id.tv_quotes_bearish, "field 'tvQuotesBearish'", TextView.class);
    target.percentBar = Utils.findRequiredViewAsType(source, R.id.percent_bar, "field 'percentBar'", PercentBarView.class);
    target.hotLayout = Utils.findRequiredViewAsType(source, R.id.hot_layout, "field 'hotLayout'", LinearLayoutCompat.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemTradeGenView target = this.target;
    // The target is read and then nulled before the fields are cleared, so a second unbind finds
    // null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRate = null;
    target.tvBid = null;
    target.rankIv = null;
    target.chartView = null;
    target.tvQuotesBullish = null;
    target.tvQuotesBearish = null;
    target.percentBar = null;
    target.hotLayout = null;
    target.itemView = null;
  }
}
