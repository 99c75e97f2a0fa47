/*
 * Shows a finance history series as one line chart. initViews sets the chart and axis styling
 * once. Each later call to setHistoryData copies and reverses the incoming list into items, then
 * rebuilds the whole chart from it. drawChart turns each parsable actual value into a point at its
 * list index and puts a date label only at the first and last x positions. It then attaches a
 * marker view that reads the same items list, so a highlighted index maps back to its record.
 */
package com.galrotia.acube.ui.community.finance;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selvenor.date.DateFormatUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.FinanceHistoryListBean;
import com.galrotia.acube.event.LoginChangeEvent;
import com.landavo.base.app.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class FinanceChartFragment extends BaseFragment {


    @BindView(R.id.line_chart)
    LineChart lineChart;

    /**
     * Records in chart order: position i here is x index i on the chart and in the marker view,
     * which holds this same list object.
     */
    private List<FinanceHistoryListBean> items = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_finance_chart;
    }

    @Override
    protected void initViews() {
        configureChart();
    }

    @Override
    protected void initData() {

    }


    /**
     * 绘制折线
     */
    private void drawChart() {
        // One label is added per record even when its value can't be parsed, so xValues stays as
        // long as items and each label lines up with its x index.
        List<ILineDataSet> dataList = new ArrayList<>();
        List<Entry> values = new ArrayList<>();
        List<String> xValues = new ArrayList<>();
        int totalSize = items.size();
        for (int i = 0; i < totalSize; i++) {
            FinanceHistoryListBean lineModel = items.get(i);
            String value = lineModel.getActualNum();
            // A null or non-numeric actual value makes parseFloat throw; that record then gets no
            // point, leaving a gap in the line, but it still gets an empty label.
            try {
                float yValue = Float.parseFloat(value);
                // In this chart API an Entry takes the value first and the x index second, so the
                // point sits at the record's position in items.
                values.add(new Entry(yValue, i));
                // Only the two end points get a date, e.g. five records give labels [first date,
                // "", "", "", last date]; an unparsable end record gets "" from the catch instead.
                if (i == 0 || i == totalSize - 1) {
                    xValues.add(DateFormatUtils.long2Str(lineModel.getEventTime(), "MM-dd"));  //设置X轴日期
                } else {
                    xValues.add("");
                }
            } catch (Exception e) {
                xValues.add("");
            }
        }
        LineDataSet dataSet = createLineDataSet(values);
        dataList.add(dataSet);
        // LineData pairs label k with entry x index k, which is why every record contributes
        // exactly one label.
        LineData lineData = new LineData(xValues, dataList);
        lineChart.setData(lineData);

        // 设置MarkView
        FinanceMarkerView mv = new FinanceMarkerView(getContext(), lineChart.getViewPortHandler(), items);
        // A new marker is made on each redraw and given the items list itself rather than a copy,
        // so its lookups follow the current chart order.
        lineChart.setMarkerView(mv);
        // redraw
        lineChart.invalidate();
    }

    /**
     * 参数设置
     */
    private void configureChart() {
        // Drag with highlight-per-drag lets the user slide the highlight along the line, while
        // scaling, double-tap zoom and drag deceleration are all turned off.
        lineChart.setTouchEnabled(true);
        lineChart.setScaleEnabled(false);
        lineChart.setDrawBorders(false);
        lineChart.setDragEnabled(true);
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setDragDecelerationEnabled(false);
        // Empty description and no-data text leave the chart blank until data arrives instead of
        // showing the library's default text.
        lineChart.setDescription("");
        lineChart.setNoDataText("");
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setScaleXEnabled(false);
        lineChart.setExtraOffsets(0, 0, 0, 5);
        lineChart.getLegend().setEnabled(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false); //不绘制网格线
        xAxis.setTextSize(10); //设置字体大小
        xAxis.setTextColor(ContextCompat.getColor(getContext(),R.color.color_gray)); //设置字体颜色
        // Pulls the first and last labels inward so the two date labels set in drawChart are not
        // clipped at the chart edges.
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextSize(10);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setGridColor(ContextCompat.getColor(getContext(), R.color.item_gray_bg));
        leftAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.color_gray));
        // Asks for five y labels without forcing the exact count, so the library may choose
        // rounder steps.
        leftAxis.setLabelCount(5, false);
        // Only the left axis is shown; createLineDataSet ties the data set to it.
        lineChart.getAxisRight().setEnabled(false);
    }

    /**
     * 用于设置折线的样式
     */
    @NonNull
    private LineDataSet createLineDataSet(List<Entry> values) {
        LineDataSet dataSet = new LineDataSet(values, "");
        dataSet.setHighLightColor(ContextCompat.getColor(getContext(), R.color.tab_text_color));
        dataSet.enableDashedHighlightLine(10f, 5f, 0f);
        dataSet.setHighlightLineWidth(1.5f);
        dataSet.setDrawHighlightIndicators(false);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(true);
        dataSet.setCircleRadius(3);
        dataSet.setLineWidth(1.5f);
        dataSet.setCircleColor(ContextCompat.getColor(getContext(), R.color.main_color));
        dataSet.setColor(ContextCompat.getColor(getContext(), R.color.main_color));
        dataSet.setDrawFilled(false);
        dataSet.setDrawCubic(false);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        return dataSet;
    }


    /**
     * Takes no arguments; data arrives later through setHistoryData.
     */
    public static FinanceChartFragment newInstance() {
        return new FinanceChartFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginChangeEvent event) {
    }

    /**
     * Replaces the existing items with the list and then reverses it. The incoming list is newest
     * first, so the chart runs oldest to newest from left to right. The caller's list keeps its
     * order.
     */
    public void setHistoryData(List<FinanceHistoryListBean> list) {
        // Clearing first makes each call replace the previous series. lineChart must already be
        // bound, so this runs only after the fragment's views exist.
        items.clear();
        items.addAll(list);
        Collections.reverse(items);
        drawChart();
    }
}
