/*
 * Connects ItemHotTradeView's annotated fields to views found by id inside a source view, and
 * clears them again on unbind. The one-argument constructor searches the item view itself, so its
 * layout must already be inflated into it.
 */
package com.galrotia.acube.adapter.view.quotes;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;
import com.galrotia.acube.utils.view.LineChartView;

public class ItemHotTradeView_ViewBinding implements Unbinder {
  private ItemHotTradeView target;

  @UiThread
  public ItemHotTradeView_ViewBinding(ItemHotTradeView target) {
    this(target, target);
  }

  @UiThread
  public ItemHotTradeView_ViewBinding(ItemHotTradeView target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field text in its message if the id is missing or the
    // view has another type. Every id therefore has to exist in the layout with the declared
    // class.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvBid = Utils.findRequiredViewAsType(source, R.id.tv_bid, "field 'tvBid'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", LineChartView.class);
    target.hotLayout = Utils.findRequiredViewAsType(source, R.id.hot_layout, "field 'hotLayout'", LinearLayoutCompat.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", ConstraintLayout.class);
    // lineView is declared as plain View, so no type check is made.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemHotTradeView target = this.target;
    // A second unbind throws. The first one nulls target and all eight fields, so the item no
    // longer holds its child views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRate = null;
    target.tvBid = null;
    target.tvContent = null;
    target.chartView = null;
    target.hotLayout = null;
    target.itemView = null;
    target.lineView = null;
  }
}
