/*
 * Finds the pie_chart view in the fragment's layout and assigns it to the fragment's pieChart
 * field, then clears that field and the target reference in unbind.
 */
package com.galrotia.acube.ui.home.view.mogul.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.galrotia.acube.R;

public class PortfolioPieChartFragment_ViewBinding implements Unbinder {
  private PortfolioPieChartFragment target;

  @UiThread
  public PortfolioPieChartFragment_ViewBinding(PortfolioPieChartFragment target, View source) {
    this.target = target;

    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortfolioPieChartFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pieChart = null;
  }
}
