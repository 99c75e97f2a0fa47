/*
 * Draws one smooth line chart of a trader's rate items. Each point plots the item's profit percent
 * or profit amount, depending on profitMode. setRateData and setProfitMode both run setupChart and
 * then updateChart, so the axis formatter always matches the plotted values. updateChart builds
 * one point per item from the fragment's own list and attaches a new ProfitMarkerView over that
 * same list, so a touched x index maps back to its item.
 */
package com.galrotia.acube.ui.home.view.mogul.fragment;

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
import com.github.mikephil.charting.formatter.DefaultYAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.MogulTradeRateBean;
import com.landavo.base.app.BaseFragment;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TradeRateChartFragment extends BaseFragment {
    /**
     * Filled in by TradeRateChartFragment_ViewBinding when the view is created.
     */
    @BindView(R.id.line_chart)
    LineChart lineChart;

    /**
     * false: the chart shows the profit percent
     * true: the chart shows the profit amount
     */
    private boolean profitMode = false;
    /**
     * Its contents are replaced in place by setRateData, and the marker view reads this same list.
     */
    private List<MogulTradeRateBean> rateList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_trade_rate_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    // one point per rate item, labelled with its day ("MM-dd")
    private void updateChart() {
        List<ILineDataSet> dataSets = new ArrayList<>();
        List<Entry> yVals = new ArrayList<>();
        List<String> xVals = new ArrayList<>();

        MogulTradeRateBean bean;
        BigDecimal y;
        int count = rateList.size();
        // The x index equals the list index, which ProfitMarkerView uses to find the bean. An item
        // whose value or date fails gets no point but keeps its label slot. An empty list gives an
        // empty line.
        for (int i = 0; i < count; i++) {
            bean = rateList.get(i);
            y = profitMode ? bean.getProfit() : bean.getProfitPercent();
            String label = "";
            try {
                label = DateFormatUtils.long2Str(bean.getTime(), "MM-dd");
                yVals.add(new Entry(y.floatValue(), i));
            } catch (Exception e) {
            }
            xVals.add(label);
        }
        // The chart always holds exactly one data set, even when it has no entries.
        dataSets.add(createDataSet(yVals));

        LineData data = new LineData(xVals, dataSets);
        lineChart.setData(data);

        // A new marker is attached on each redraw, holding the current list.
        lineChart.setMarkerView(new ProfitMarkerView(getContext(), lineChart.getViewPortHandler(), rateList));
        lineChart.invalidate();
    }

    private void setupChart() {
        // Touch stays on so a point can be highlighted and show the marker. Every form of zoom and
        // fling is turned off below.
        lineChart.setTouchEnabled(true);

        lineChart.setScaleEnabled(false);
        lineChart.setDragDecelerationEnabled(false);
        lineChart.setDescription("");
        lineChart.setNoDataText("");
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setScaleXEnabled(false);

        // Ten extra units above and below keep the line off the chart edges.
        lineChart.setExtraOffsets(0, 10, 0, 10);

        lineChart.getLegend().setEnabled(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_text_color));
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis left = lineChart.getAxisLeft();
        left.setDrawAxisLine(false);
        left.setTextSize(10f);
        left.setSpaceBottom(20f);
        left.setSpaceTop(20f);
        left.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        left.setGridColor(ContextCompat.getColor(getContext(), R.color.item_gray_bg));
        left.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_text_color));
        // The second argument forces exactly five evenly spaced labels.
        left.setLabelCount(5, true);

        // percent labels unless the profit amount is shown
        if (!profitMode) {
            // The percent pattern multiplies by 100. For example, 0.1234 is labelled "12.34%".
            DecimalFormat format = new DecimalFormat("#0.00%");
            left.setValueFormatter((value, axis) -> formatAxisLabel(format, value, axis));
        } else {
            // Profit amounts are labelled with no decimals.
            left.setValueFormatter(new DefaultYAxisValueFormatter(0));
        }

        YAxis right = lineChart.getAxisRight();
        right.setEnabled(false);
    }

    @NonNull
    private LineDataSet createDataSet(List<Entry> yVals) {
        LineDataSet dataSet = new LineDataSet(yVals, "");
        dataSet.setHighLightColor(ContextCompat.getColor(getContext(), R.color.tab_text_color));
        dataSet.enableDashedHighlightLine(10f, 5f, 0f);
        dataSet.setHighlightLineWidth(1.5f);
        dataSet.setDrawHighlightIndicators(false);
        dataSet.setDrawValues(false);

        dataSet.setColor(ContextCompat.getColor(getContext(), R.color.color_money_green));
        dataSet.setLineWidth(1.5f);
        dataSet.setDrawCircleHole(true);
        dataSet.setValueTextSize(11f);
        dataSet.setDrawCircles(false);
        // Value labels use the same mode as the axis: percents in percent mode, signed dollar
        // amounts otherwise.
        if (!profitMode) {
            DecimalFormat format = new DecimalFormat("#0.00%");
            dataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) ->
                    formatValueLabel(format, value, entry, dataSetIndex, viewPortHandler));
        } else {
            dataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) ->
                    formatProfitLabel(value, entry, dataSetIndex, viewPortHandler));
        }

        dataSet.setColor(ContextCompat.getColor(getContext(), R.color.color_05AA3B));
        dataSet.setDrawFilled(false);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        return dataSet;
    }

    public void setProfitMode(boolean show) {
        profitMode = show;
        // The axis is set up before the data is rebuilt, so both follow the new mode.
        setupChart();
        updateChart();
    }

    public void setRateData(List<MogulTradeRateBean> data) {
        // Copying into the owned list means later changes to the caller's list do not affect the
        // chart or its marker.
        rateList.clear();
        rateList.addAll(data);

        setupChart();
        updateChart();
    }

    private static String formatAxisLabel(DecimalFormat fmt, float value, YAxis axis) {
        return fmt.format(value);
    }

    private static String formatValueLabel(DecimalFormat fmt, float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return fmt.format(value);
    }

    private static String formatProfitLabel(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Examples: -12.5 becomes "$-12.5" and 12.5 becomes "$+12.5". A zero value gets "$+".
        return (value < 0 ? "$" : "$+") + value;
    }

    public static TradeRateChartFragment newInstance() {
        return new TradeRateChartFragment();
    }
}
