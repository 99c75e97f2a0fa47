/*
 * Connects FinanceChartFragment's lineChart field to the view with id line_chart under a given
 * root view, and clears it on unbind.
 */
package com.galrotia.acube.ui.community.finance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.galrotia.acube.R;

public class FinanceChartFragment_ViewBinding implements Unbinder {
  private FinanceChartFragment target;

  @UiThread
  public FinanceChartFragment_ViewBinding(FinanceChartFragment target, View source) {
    this.target = target;

    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceChartFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
  }
}
