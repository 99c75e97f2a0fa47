/*
 * Static helpers that set up MPAndroidChart CombinedCharts shown as a vertical stack. linkCharts
 * gives each chart a ChartSyncGestureListener holding the other charts. It also adds a
 * value-selected listener that copies the crosshair into every other chart, shifting the touch Y
 * by the heights of the charts in between. applyChartStyle sets an interactive look: X-only zoom
 * and drag, dashed grids and labels inside the chart. applyFixedStyle turns off drag, scaling,
 * labels and grid lines. applyChartStyleSimple calls applyChartStyle with volChart false.
 */
package com.landavo.chart.util;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.listener.AbOnChartValueSelectedListener;
import com.landavo.chart.listener.ChartGestureCallback;
import com.landavo.chart.listener.ChartSyncGestureListener;

import kpswitch.listener.SizeListener;

import com.galrotia.acube.R;

public class ChartStyler {

    /**
     * 链接图表
     *
     * @param listener 十字光标事件回调
     * @param charts   图表
     */
    public static void linkCharts(final OnChartValueSelectedListener listener,
                                  final ChartGestureCallback gestureListener,
                                  SizeListener sizeListener, CombinedChart... charts) {

        // For each chart, the gesture listener gets the other charts and the selection listener is
        // built with that chart's position i.
        for (int i = 0; i < charts.length; i++) {
            // otherCharts keeps the array order minus chart i. With three charts and i = 1, it
            // holds charts[0] and charts[2].
            if (charts.length > 1) {
                //链接其他图表
                Chart[] otherCharts = new Chart[charts.length - 1];
                int k = 0;
                for (int j = 0; j < charts.length; j++) {
                    if (i != j) {
                        otherCharts[k] = charts[j];
                        k++;
                    }
                }
                charts[i].setOnChartGestureListener(new ChartSyncGestureListener(charts[i],
                        otherCharts, gestureListener, sizeListener));
            } else {
                // A single chart has nothing to sync, so its gesture listener gets null for the
                // other charts.
                charts[i].setOnChartGestureListener(new ChartSyncGestureListener(charts[i],
                        null, gestureListener, sizeListener));
            }

            /**
             * 图表十字线联动
             */
            charts[i].setOnChartValueSelectedListener(new AbOnChartValueSelectedListener(i) {
                @Override
                public void onValueSelected(Entry entry, int dataSetIndex, Highlight highlight) {
                    // The source chart is skipped. Every other chart gets a new Highlight that
                    // copies the x index, value and data set index, and its Y is converted into
                    // that chart's coordinates.
                    for (int j = 0; j < charts.length; j++) {
                        if (getIndex() != j) {
                            // yValue 被各个表格实际的高度影响，需要计算单个图表相对于最外层布局中的真实Y位置。

                            // newHL 用于接收一个虚拟的值，代表当前点击的位置相对于当前图表结束的Y的位置
                            // 其中height是全部图表的高度。
                            Highlight newHL = new Highlight(
                                    highlight.getXIndex(), highlight.getValue(),
                                    1, highlight.getDataSetIndex());

                            // 求出在最外层布局中用户实际点击的Y值。
                            float yValue = highlight.getTouchY();

                            // 其他图表高度累加，求出/charts中当前图表上Y值的虚拟位置
                            for (int k = getIndex(); k < j; k++) {
                                // Moving down the stack subtracts the heights of the charts
                                // passed. With getIndex() at 0, j at 1, chart 0 300 px high and
                                // highlight.getTouchY() at 250, yValue becomes -50.
                                yValue -= charts[k].getHeight();
                            }
                            // 接前一个for循环，现在计算当前图表下Y值的虚拟位置
                            for (int k = j; k < getIndex(); k++) {
                                // Moving up the stack adds the heights of the charts in between.
                                // With getIndex() at 1, j at 0, chart 0 at 300 px high and a touch
                                // Y of 40, yValue becomes 340.
                                yValue += charts[k].getHeight();
                            }

                            // 最后获取该虚拟点x轴中心点击位置上的y轴数据。
                            Highlight newHL2 = charts[j].getHighlightByTouchPoint(highlight.getXIndex(), yValue);
                            //把最外层布局中用户实际点击的Y值也付给它，实现视觉上的联动。
                            newHL.setTouchY(yValue);
                            // If the target chart finds no highlight at the converted point, the
                            // touch Y value is set to 0 instead of copied.
                            if (newHL2 == null) {
                                newHL.setTouchYValue(0);
                            } else {
                                newHL.setTouchYValue(newHL2.getTouchYValue());
                            }
                            //设置每个图表上的指示线
                            charts[j].highlightValues(new Highlight[]{newHL});
                        }
                    }
                    // The caller's listener, if any, is called once with the original entry and
                    // highlight, after all the other charts are updated.
                    if (listener != null) {
                        listener.onValueSelected(entry, dataSetIndex, highlight);
                    }
                }

                @Override
                public void onNothingSelected() {
                    // Clearing also covers the source chart, so no crosshair stays anywhere in the
                    // stack.
                    for (int j = 0; j < charts.length; j++) {
                        charts[j].highlightValue(null);
                    }
                    if (listener != null) {
                        listener.onNothingSelected();
                    }
                }
            });
        }
    }

    /**
     * When showXAxis is false, the X axis is turned off entirely. showYAxis controls whether
     * left-axis labels and grid lines are drawn. volChart only changes the right axis label count
     * when showYAxis is false.
     */
    public static void applyChartStyle(Context context, CombinedChart chart, boolean showXAxis, boolean showYAxis, boolean volChart) {

        // Scaling is on but Y scaling is off, so pinch and double-tap zoom act only along X.
        chart.setScaleEnabled(true);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setDoubleTapToZoomEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setScaleXEnabled(true);

        chart.setBorderColor(context.getResources().getColor(R.color.chart_border_color));

        // 设置不显示该描述文字
        chart.setDescription("");
        // A zero minimum offset plus an extra bottom offset of 3 lets the content fill the view,
        // leaving only a small gap at the bottom.
        chart.setMinOffset(0f);
        chart.setExtraOffsets(0, 0, 0, 3);
        chart.setNoDataText(context.getString(R.string.chart_loading));
        chart.setDescriptionColor(Color.RED);
        chart.setDescriptionTextSize(14);
        // 取消显示 ta 图的Legend
        chart.getLegend().setEnabled(false);

        //设置X轴的样式
        XAxis xAxis = chart.getXAxis();
        // Skipping 10 labels means one X label is drawn every 11 entries. Grid lines are dashed, 4
        // on and 4 off.
        if (showXAxis) {
            //显示当前轴
            xAxis.setDrawLabels(true);
            //设置指定标签的数目
            xAxis.setLabelsToSkip(10);
            //设置标签是否水平渲染
            xAxis.setDrawGridLines(true);
            //不为最大值绘制标签
            xAxis.setDrawAxisLine(false);
            xAxis.enableGridDashedLine(4f, 4f, 0);
            //设置字体颜色
            xAxis.setTextColor(context.getResources().getColor(R.color.chart_x_axis_color));
            //设置字体大小
            xAxis.setTextSize(10f);
            //设置网格向颜色
            xAxis.setGridColor(context.getResources().getColor(R.color.chart_grid_color));
            //标签显示在图表底部
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // This pulls the first and last labels inside the chart so they are not cut off at the
            // edges.
            xAxis.setAvoidFirstLastClipping(true);
        } else {
            xAxis.setEnabled(false);
        }

        // 左边Y轴
        YAxis leftAxis = chart.getAxisLeft();
        //是否显示当前轴
        leftAxis.setDrawLabels(showYAxis);
        //是否显示标签
        leftAxis.setDrawGridLines(showYAxis);
        // Color, size, position and spacing are set even when showYAxis hides the labels, so
        // showing them later needs no more setup.
        leftAxis.setDrawAxisLine(false);
        //不显示0刻度线
        leftAxis.setDrawZeroLine(false);
        leftAxis.enableGridDashedLine(4.0f, 4.0f, 0.0f);
        //设置字体颜色
        leftAxis.setTextColor(context.getResources().getColor(R.color.chart_y_axis_color));
        //设置字体大小
        leftAxis.setTextSize(10f);
        //设置网格线颜色
        leftAxis.setGridColor(context.getResources().getColor(R.color.chart_grid_color));
        // Four labels without forcing, plus 20 percent of the value range added above and below,
        // keep the candles away from the top and bottom edges.
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        //设置Y轴需要显示的标签数目
        leftAxis.setLabelCount(4, false);
        //设置Y轴的下边界额外空间
        leftAxis.setSpaceTop(20f);
        //设置Y轴的上边界额外空间
        leftAxis.setSpaceBottom(20f);

        // Y轴
        if (showYAxis) {
            // The right axis is enabled in both branches. showYAxis changes only whether the left
            // axis shows, plus the right axis enableGridDashedLine() and setLabelCount() arguments.
            YAxis rightAxis = chart.getAxisRight();
            rightAxis.setDrawLabels(true);
            rightAxis.setDrawGridLines(true);
            rightAxis.setDrawAxisLine(false);
            //不显示0号刻度
            rightAxis.setDrawZeroLine(false);
            rightAxis.enableGridDashedLine(4.0f, 4.0f, 0.0f);
            rightAxis.setTextColor(context.getResources().getColor(R.color.chart_y_axis_color));
            rightAxis.setTextSize(10f);
            rightAxis.setGridColor(context.getResources().getColor(R.color.chart_grid_color));
            rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            rightAxis.setLabelCount(4, false);
            rightAxis.setSpaceTop(20f);
            rightAxis.setSpaceBottom(20f);
        } else {
            // 右侧Y轴
            YAxis rightAxis = chart.getAxisRight();
            rightAxis.setDrawLabels(true);
            rightAxis.setDrawGridLines(true);
            rightAxis.setDrawAxisLine(false);
            //不显示0号刻度
            rightAxis.setDrawZeroLine(false);
            rightAxis.enableGridDashedLine(6.0f, 6.0f, 0.0f);
            rightAxis.setTextColor(context.getResources().getColor(R.color.chart_y_axis_color));
            rightAxis.setTextSize(10f);
            rightAxis.setGridColor(context.getResources().getColor(R.color.chart_grid_color));
            rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            // A volume chart gets 3 labels, any other chart 6. For example, volChart true with
            // showYAxis false gives 3.
            rightAxis.setLabelCount(volChart ? 3 : 6, false);
            rightAxis.setSpaceTop(20f);
            rightAxis.setSpaceBottom(20f);
        }

        // 惯性拖动
        chart.setDragDecelerationEnabled(true);
        // A low friction coefficient makes a fling slow down fast, so the chart coasts only a
        // short way after a drag.
        chart.setDragDecelerationFrictionCoef(0.2f);

        // 设置自动模式
        chart.setAutoScaleMinMaxEnabled(true);
    }

    /**
     * Drag and all scaling are off, so the chart stays at whatever viewport it is given.
     */
    public static void applyFixedStyle(Context context, CombinedChart chart) {

        chart.setScaleEnabled(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(false);
        chart.setDoubleTapToZoomEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setScaleXEnabled(false);

        chart.setBorderColor(context.getResources().getColor(R.color.white));

        // 设置不显示该描述文字
        chart.setDescription("");
        chart.setMinOffset(0f);
        chart.setExtraOffsets(0, 0, 0, 3);
        chart.setNoDataText(context.getString(R.string.chart_loading));
        chart.setDescriptionColor(Color.RED);
        chart.setDescriptionTextSize(14);
        // 取消显示 ta 图的Legend
        chart.getLegend().setEnabled(false);

        //无X轴
        XAxis xAxis = chart.getXAxis();
        // Labels, grid lines and axis lines are off for the X axis and both Y axes. The colors,
        // dash patterns and label counts set below only show if one of those is turned back on.
        xAxis.setDrawLabels(false);
        xAxis.setLabelsToSkip(20);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.enableGridDashedLine(10f, 10f, 0);
        xAxis.setTextColor(context.getResources().getColor(R.color.color_red));
        //设置字体大小
        xAxis.setTextSize(10f);
        xAxis.setGridColor(context.getResources().getColor(R.color.color_green));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);

        // 左边Y轴
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0.0f);
        leftAxis.setTextColor(context.getResources().getColor(R.color.blue_text));
        leftAxis.setTextSize(10f);
        leftAxis.setGridColor(context.getResources().getColor(R.color.chart_grid_color));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setLabelCount(6, false);
        leftAxis.setSpaceTop(20f);
        leftAxis.setSpaceBottom(20f);

        // 右侧Y轴
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.enableGridDashedLine(10f, 10f, 0.0f);
        rightAxis.setTextColor(context.getResources().getColor(R.color.black));
        rightAxis.setTextSize(10f);
        rightAxis.setGridColor(context.getResources().getColor(R.color.blue_text));
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setLabelCount(4, false);
        rightAxis.setSpaceTop(20f);
        rightAxis.setSpaceBottom(20f);

        // 惯性拖动
        chart.setDragDecelerationEnabled(true);
        // Auto-scale min/max refits the Y range to the visible entries.
        chart.setDragDecelerationFrictionCoef(0.2f);

        // 设置自动模式
        chart.setAutoScaleMinMaxEnabled(true);
    }


    /**
     * Passing volChart false means a chart without Y labels gets 6 right-axis labels.
     */
    public static void applyChartStyleSimple(Context context, CombinedChart chart, boolean showXAxis, boolean showYAxis) {
        applyChartStyle(context, chart, showXAxis, showYAxis, false);
    }
}
