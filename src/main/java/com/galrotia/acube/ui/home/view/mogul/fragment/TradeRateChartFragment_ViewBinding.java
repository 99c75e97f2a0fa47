/*
 * Binds the line_chart view into the fragment's lineChart field on construction, and clears that
 * field on unbind. unbind nulls its target first, so a second call throws.
 */
package com.galrotia.acube.ui.home.view.mogul.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.galrotia.acube.R;

public class TradeRateChartFragment_ViewBinding implements Unbinder {
  private TradeRateChartFragment target;

  @UiThread
  public TradeRateChartFragment_ViewBinding(TradeRateChartFragment target, View source) {
    this.target = target;

    // This throws if the layout has no line_chart view or if that view is not a LineChart.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeRateChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
  }
}
