/*
 * Configures CombinedChart views from the charting library and links several of them into one
 * stacked display. initMChart gives a static chart with no drag or pinch scaling, no legend, and
 * no axis labels, grid or axis lines. initChart gives a chart that drags and zooms along X only,
 * with axis labels and dashed grids chosen by its flags. bindCharts gives each chart a gesture
 * listener that knows all the other charts and a selection listener that copies each highlight to
 * them, converting the touch height between charts. It replaces any gesture or selection listeners
 * that were set on those charts before.
 */
package com.landavo.chart.util;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.YAxisLabelPosition;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import kpswitch.listener.SizeListener;
import com.github.mikephil.charting.listener.AbOnChartValueSelectedListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.galrotia.acube.R;
import com.landavo.chart.listener.ChartGestureCallback;
import com.landavo.chart.listener.ChartSyncGestureListener;

public class ChartSettingUtil {
	
	/**
	 * For a chart that only displays data: scaling and dragging are turned off, but double-tap
	 * zoom is left enabled, and every axis hides its labels, grid and axis line.
	 */
	public static void initMChart(Context context, CombinedChart mChart) {
		mChart.setScaleEnabled(false);
		mChart.setDrawBorders(false);//是否在折线图上添加边框(图表区域四周边框)

		mChart.setDragEnabled(false);
		mChart.setDoubleTapToZoomEnabled(true);
		mChart.setScaleYEnabled(false);// 如果设置为true，
		// 控件可缩放
		mChart.setScaleXEnabled(false);// 如果设置为true，
		// 控件可缩放
		mChart.setBorderColor(context.getResources().getColor(R.color.white));
		mChart.setDescription("");// 数据描述
		// Uses no minimum padding around the content, plus 3 extra units at the bottom only (the
		// arguments are left, top, right, bottom).
		mChart.setMinOffset(0);
		mChart.setExtraOffsets(0f, 0f, 0f, 3f);
		mChart.setNoDataText(context.getString(R.string.chart_loading));// 在chart没有数据时进行显示
		mChart.setDescriptionColor(Color.RED);// 数据描述的颜色
		mChart.setDescriptionTextSize(14);// 数据描述的字体大小

		/************* Legend图例 start *******************/
		Legend mLineChartLegend = mChart.getLegend();
		mLineChartLegend.setEnabled(false);// 隐藏比例块

		/*************** Legend图例 end ******************/

		/************* XAxis X轴 start ********************/
		XAxis mXAxisKline = mChart.getXAxis();
		// Labels, grid lines and axis line are all off, so the color, size and dash settings that
		// follow only show if a caller turns those parts back on.
		mXAxisKline.setDrawLabels(false);
		mXAxisKline.setSpaceBetweenLabels(20);// 设置网格线间的间隔的数量(当前每20个绘制一个网格)
		mXAxisKline.setDrawGridLines(false);
		mXAxisKline.setDrawAxisLine(false);// 不绘制坐标轴
		mXAxisKline.enableGridDashedLine(10f, 10f, 0f);// 设置虚线

		mXAxisKline.setTextColor(context.getResources().getColor(R.color.color_red));
		mXAxisKline.setTextSize(10);// 设置字体大小
		mXAxisKline.setGridColor(context.getResources().getColor(R.color.color_green));// 网格线颜色
		mXAxisKline.setPosition(XAxisPosition.BOTTOM);// 设置标签位置
		mXAxisKline.setAvoidFirstLastClipping(true);
		/**************** XAxis X轴 end **********************/

		/*********** YAxis Y轴 左 start *******************/
		YAxis mYAxisLeftKline = mChart.getAxisLeft();// 获取左侧Y轴
		mYAxisLeftKline.setDrawLabels(false);// 是否绘制标签(Y轴文字)
		mYAxisLeftKline.setDrawGridLines(false);// 是否绘制网格线
		mYAxisLeftKline.setDrawAxisLine(false);// 不绘制坐标轴
		mYAxisLeftKline.setDrawZeroLine(false);// 不设置0线为长线
		mYAxisLeftKline.enableGridDashedLine(10f, 10f, 0f);// 设置虚线

		mYAxisLeftKline.setTextColor(context.getResources().getColor(R.color.blue_text));
		mYAxisLeftKline.setTextSize(10);// 设置字体大小
		mYAxisLeftKline.setGridColor(context.getResources().getColor(R.color.chart_grid_color));
		mYAxisLeftKline.setPosition(YAxisLabelPosition.INSIDE_CHART);// 标签位置

		// force is false, so 6 is a target count that the library may change to get round label
		// values.
		mYAxisLeftKline.setLabelCount(6, false);
		// Each call adds 20% of the data range as headroom. Example: data from 100 to 200 gives an
		// axis of about 80 to 220.
		mYAxisLeftKline.setSpaceTop(20f);
		mYAxisLeftKline.setSpaceBottom(20f);

		/************ YAxis Y轴 左 end ************************/

		/***** YAxis Y轴 右 start **********/
		YAxis mYAxisRightKline = mChart.getAxisRight();// 获取右侧Y轴
		mYAxisRightKline.setDrawLabels(false);// 是否绘制标签(Y轴文字)
		mYAxisRightKline.setDrawGridLines(false);// 是否绘制网格线
		mYAxisRightKline.setDrawAxisLine(false);// 不绘制坐标轴
		mYAxisRightKline.setDrawZeroLine(false);// 不设置0线为长线
		mYAxisRightKline.enableGridDashedLine(10f, 10f, 0f);// 设置虚线

		mYAxisRightKline.setTextColor(context.getResources().getColor(R.color.black));
		mYAxisRightKline.setTextSize(10);// 设置字体大小
		mYAxisRightKline.setGridColor(context.getResources().getColor(R.color.blue_text));
		mYAxisRightKline.setPosition(YAxisLabelPosition.INSIDE_CHART);// 标签位置

		// The right axis aims for 4 labels, against 6 on the left, with the same 20% padding at
		// top and bottom.
		mYAxisRightKline.setLabelCount(4, false);// y 轴的刻度
		mYAxisRightKline.setSpaceTop(20f);
		mYAxisRightKline.setSpaceBottom(20f);

		/*********** YAxis Y轴 右 end **********************/

		mChart.setDragDecelerationEnabled(true);
		// A low coefficient in the range [0, 1) makes a fling slow down quickly after the finger
		// lifts. It only applies to drags, which this method turns off.
		mChart.setDragDecelerationFrictionCoef(0.2f);
		mChart.setAutoScaleMinMaxEnabled(true);// 设置为true时，随着X轴的缩放，可高效地自动计算Y轴的最大值，并立即绘制Y轴
		
	}
	
	
	/**
	 * Shortcut that passes isAssistant = false, so a chart without the isTChartFragment flag gets
	 * a right axis aiming for 6 labels.
	 */
	public static void initChart(Context context, CombinedChart chart, boolean xAxisEnable, boolean isTChartFragment) {
		initChart(context, chart, xAxisEnable, isTChartFragment, false);
	}

	/**
	 * Builds an interactive chart: drag and horizontal pinch zoom are on, and vertical scaling
	 * stays off. xAxisEnable chooses between a labelled X axis with a dashed grid at the bottom
	 * and a disabled one. isTChartFragment shows or hides the left axis labels and grid and picks
	 * the right axis style. isAssistant only matters when isTChartFragment is false. Example:
	 * (ctx, c, false, false, true) gives no X axis, a bare left axis, and a right axis aiming for
	 * 3 labels with 6-unit dashes.
	 */
	public static void initChart(Context context, CombinedChart chart, boolean xAxisEnable, boolean isTChartFragment, boolean isAssistant) {
		chart.setScaleEnabled(true);
		chart.setDrawBorders(false);//是否在折线图上添加边框(图表区域四周边框)

		chart.setDragEnabled(true);
		chart.setDoubleTapToZoomEnabled(true);
		chart.setScaleYEnabled(false);// 如果设置为true，
		// 控件可缩放
		chart.setScaleXEnabled(true);// 如果设置为true，
		// 控件可缩放
		chart.setBorderColor(context.getResources().getColor(R.color.chart_border_color));
		chart.setDescription("");// 数据描述
		chart.setMinOffset(0);
		chart.setExtraOffsets(0f, 0f, 0f, 3f);
		chart.setNoDataText(context.getString(R.string.chart_loading));// 在chart没有数据时进行显示
		chart.setDescriptionColor(Color.RED);// 数据描述的颜色
		chart.setDescriptionTextSize(14);// 数据描述的字体大小

		/************* Legend图例 start *******************/
		Legend mLineChartLegend = chart.getLegend();
		mLineChartLegend.setEnabled(false);// 隐藏比例块

		/*************** Legend图例 end ******************/

		XAxis mXAxisKline = chart.getXAxis();
		if (xAxisEnable) {
			/************* XAxis X轴 start ********************/
			mXAxisKline.setDrawLabels(true);
			mXAxisKline.setSpaceBetweenLabels(10);// 设置网格线间的间隔的数量(当前每10个绘制一个网格)
			mXAxisKline.setDrawGridLines(true);
			mXAxisKline.setDrawAxisLine(false);// 不绘制坐标轴
			mXAxisKline.enableGridDashedLine(4f, 4f, 0f);// 设置虚线

			mXAxisKline.setTextColor(context.getResources().getColor(R.color.chart_x_axis_color));
			mXAxisKline.setTextSize(10);// 设置字体大小
			mXAxisKline.setGridColor(context.getResources().getColor(R.color.chart_grid_color));// 网格线颜色
			mXAxisKline.setPosition(XAxisPosition.BOTTOM);// 设置标签位置
			mXAxisKline.setAvoidFirstLastClipping(true);
			/**************** XAxis X轴 end **********************/
		} else {
			// setEnabled(false) hides the whole X axis, including labels, grid and line, so no
			// styling is applied in this branch.
			mXAxisKline.setEnabled(false);
		}

		/*********** YAxis Y轴 左 start *******************/
		YAxis mYAxisLeftKline = chart.getAxisLeft();// 获取左侧Y轴
		// The left axis draws labels and grid lines only when isTChartFragment is true.
		mYAxisLeftKline.setDrawLabels(isTChartFragment);// 是否绘制标签(Y轴文字)
		mYAxisLeftKline.setDrawGridLines(isTChartFragment);// 是否绘制网格线
		mYAxisLeftKline.setDrawAxisLine(false);// 不绘制坐标轴
		mYAxisLeftKline.setDrawZeroLine(false);// 不设置0线为长线
		mYAxisLeftKline.enableGridDashedLine(4f, 4f, 0f);// 设置虚线

		mYAxisLeftKline.setTextColor(context.getResources().getColor(R.color.chart_y_axis_color));
		mYAxisLeftKline.setTextSize(10);// 设置字体大小
		mYAxisLeftKline.setGridColor(context.getResources().getColor(R.color.chart_grid_color));
		mYAxisLeftKline.setPosition(YAxisLabelPosition.INSIDE_CHART);// 标签位置

		mYAxisLeftKline.setLabelCount(4, false);// y轴的刻度个数
		mYAxisLeftKline.setSpaceTop(20f);
		mYAxisLeftKline.setSpaceBottom(20f);

		/************ YAxis Y轴 左 end ************************/

		if (isTChartFragment) {

			/***** YAxis Y轴 右 start **********/
			YAxis mYAxisRightKline = chart.getAxisRight();// 获取右侧Y轴
			mYAxisRightKline.setDrawLabels(true);// 是否绘制标签(Y轴文字)
			mYAxisRightKline.setDrawGridLines(true);// 是否绘制网格线
			mYAxisRightKline.setDrawAxisLine(false);// 不绘制坐标轴
			mYAxisRightKline.setDrawZeroLine(false);// 不设置0线为长线
			mYAxisRightKline.enableGridDashedLine(4f, 4f, 0f);// 设置虚线

			mYAxisRightKline.setTextColor(context.getResources().getColor(R.color.chart_y_axis_color));
			mYAxisRightKline.setTextSize(10);// 设置字体大小
			mYAxisRightKline.setGridColor(context.getResources().getColor(R.color.chart_grid_color));
			mYAxisRightKline.setPosition(YAxisLabelPosition.INSIDE_CHART);// 标签位置

			mYAxisRightKline.setLabelCount(4, false);
			mYAxisRightKline.setSpaceTop(20f);
			mYAxisRightKline.setSpaceBottom(20f);

			/*********** YAxis Y轴 右 end **********************/

		} else {
			/***** YAxis Y轴 右 start **********/
			YAxis mYAxisRightKline = chart.getAxisRight();// 获取右侧Y轴
			mYAxisRightKline.setDrawLabels(true);// 是否绘制标签(Y轴文字)
			mYAxisRightKline.setDrawGridLines(true);// 是否绘制网格线
			mYAxisRightKline.setDrawAxisLine(false);// 不绘制坐标轴
			mYAxisRightKline.setDrawZeroLine(false);// 不设置0线为长线
			mYAxisRightKline.enableGridDashedLine(6f, 6f, 0f);// 设置虚线

			mYAxisRightKline.setTextColor(context.getResources().getColor(R.color.chart_y_axis_color));
			mYAxisRightKline.setTextSize(10);// 设置字体大小
			mYAxisRightKline.setGridColor(context.getResources().getColor(R.color.chart_grid_color));
			mYAxisRightKline.setPosition(YAxisLabelPosition.INSIDE_CHART);// 标签位置

			// Assistant charts get a sparser right axis, about 3 labels instead of 6.
			mYAxisRightKline.setLabelCount(isAssistant ? 3 : 6, false);
			mYAxisRightKline.setSpaceTop(20f);
			mYAxisRightKline.setSpaceBottom(20f);

			/*********** YAxis Y轴 右 end **********************/
		}

		chart.setDragDecelerationEnabled(true);
		chart.setDragDecelerationFrictionCoef(0.2f);
		// The Y range is recomputed from the entries currently visible, which matters here because
		// X zoom is enabled.
		chart.setAutoScaleMinMaxEnabled(true);// 设置为true时，随着X轴的缩放，可高效地自动计算Y轴的最大值，并立即绘制Y轴
	}

	/**
	 * charts must be given top to bottom with no gaps between them, because highlight positions
	 * are moved between charts by adding or subtracting chart heights. gestureListener and
	 * edgeListener are shared by every sync listener. onValueSelectedListener may be null.
	 */
	public static void bindCharts(final OnChartValueSelectedListener onValueSelectedListener, ChartGestureCallback gestureListener,
			                      SizeListener edgeListener, final CombinedChart... charts) {
		for (int i = 0; i < charts.length; i++) {
			if (charts.length > 1) {
				// For chart i, the other charts are collected in their original order without i.
				// Example: with charts {A, B, C} and i = 1 this gives {A, C}.
				Chart[] otherCharts = new Chart[charts.length - 1];
				// j visits every chart, but k only moves on after a copy, so k fills exactly
				// length - 1 slots.
				for (int j = 0, k = 0; j < charts.length; j++) {
					if (i == j) {
						continue;
					}
					otherCharts[k] = charts[j];
					k++;
				}
				charts[i].setOnChartGestureListener(new ChartSyncGestureListener(charts[i], otherCharts, gestureListener, edgeListener));
			} else {
				// A single chart gets null instead of an empty array for its peers.
				charts[i].setOnChartGestureListener(new ChartSyncGestureListener(charts[i], null, gestureListener, edgeListener));
			}
			// The listener is built with the chart's position i, and getIndex() is compared with j
			// below to skip the chart that raised the event.
			charts[i].setOnChartValueSelectedListener(new AbOnChartValueSelectedListener(i) {

				@Override
				public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
					for (int j = 0; j < charts.length; j++) {
						if (getIndex() != j) {
							// A fresh Highlight is made for each target. It keeps the source's x
							// index, value and data set index and gets its own touch height below.
							Highlight currentHighlight = new Highlight(h.getXIndex(), h.getValue(), 1, h.getDataSetIndex());
							float touchY = h.getTouchY();
							// Converts the touch height from the source chart's coordinates to
							// chart j's by walking the charts between them, and only one of the
							// two loops runs. Example: if chart 0 is 400 px tall, a touch at y =
							// 50 on chart 1 becomes 450 for chart 0, and a touch at y = 250 on
							// chart 0 becomes -150 for chart 1.
							for (int k = getIndex(); k < j; k++) {
								touchY -= charts[k].getHeight();
							}
							for (int k = j; k < getIndex(); k++) {
								touchY += charts[k].getHeight();
							}

							// The target chart's highlight at the converted point is used only for
							// its touch Y value. If there is none, 0 is stored.
							Highlight h1 = charts[j].getHighlightByTouchPoint(h.getXIndex(), touchY);
							currentHighlight.setTouchY(touchY);
							if (h1 == null) {
								currentHighlight.setTouchYValue(0);
							} else {
								currentHighlight.setTouchYValue(h1.getTouchYValue());
							}
							// Replaces whatever chart j had highlighted with this single
							// highlight.
							charts[j].highlightValues(new Highlight[] { currentHighlight });
						}
					}
					// After every other chart is updated, the outside listener gets the original
					// entry and highlight from the chart that was touched.
					if (onValueSelectedListener != null) {
						onValueSelectedListener.onValueSelected(e, dataSetIndex, h);
					}
				}

				@Override
				public void onNothingSelected() {
					// Clears the highlight on every chart, including the source, before telling
					// the outside listener.
					for (int j = 0; j < charts.length; j++) {
						charts[j].highlightValue(null);
					}
					if (onValueSelectedListener != null) {
						onValueSelectedListener.onNothingSelected();
					}
				}
			});
		}
	}

}
