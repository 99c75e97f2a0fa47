/*
 * Shows a time-line price chart inside a retained fragment and reports touches on it. Callers pass
 * TLineBean points through setData or updateData. refreshChart then has buildChartData turn them
 * into a filled price line plus a period-300 average line, re-apply any limit line and set the
 * axis label formatters. After each build, a delayed handler message turns auto min/max scaling
 * back on. The scrolledToEnd flag, cleared by resetChart, limits the jump to the last point to the
 * first build after creation or a reset. A selected entry is mapped back to its TLineBean for the
 * touch listener and announced as a KLineTouchEvent on the default EventBus.
 */
package com.landavo.chart.ui;

import android.graphics.Color;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.utils.TextUtils;
import com.selvenor.event.KLineTouchEvent;
import com.selvenor.log.NLog;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultYAxisValueFormatter;
import com.github.mikephil.charting.formatter.XAxisValueFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.landavo.chart.bean.TLineBean;
import com.landavo.chart.entity.TimeLineAverageIndicator;
import com.landavo.chart.listener.ChartGestureCallback;
import com.landavo.chart.listener.TLineListener;
import com.landavo.chart.markerview.HighlightMarkerView;
import com.landavo.chart.markerview.RightEdgeMarkerView;
import com.landavo.chart.markerview.ValueMarkerView;
import com.landavo.chart.util.ChartStyler;
import com.landavo.chart.util.ChartUtils;

import app.ui.SafeActivityHandler;
import com.galrotia.acube.R;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import app.chart.TimeLineData;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that draws a time-line chart of TLineBean prices, a period-300 average line and an
 * optional reference line. As the XAxisValueFormatter formatter it also supplies x-axis labels through k().
 */
public class MChartFragment extends Fragment implements XAxisValueFormatter {

    /**
     * Static, so every instance shares it. onCreateView overwrites it with the screen width
     * divided by ChartUtils.dpToPx(4); for a width of 1080 and a dpToPx result of 12 it becomes
     * 90.
     */
    private static int chartWidth = 720;
    /**
     * Label count handed to each new TimeLineData in setData.
     */
    private static int visibleCount = 20;

    CombinedChart chart;

    protected int decimalDigits;

    private com.github.mikephil.charting.components.LimitLine limitLine;

    private String referencePrice;

    private LineChart lineChart;
    private TimeLineData klineData;
    View rootView;

    private TLineListener touchListener;
    private ChartGestureCallback chartListener;

    /**
     * Minimum visible x range applied on every build; setVisibleXRange changes it only for later
     * builds.
     */
    private int visibleXRange = 720;
    private boolean scrolledToEnd = false;


    /**
     * Runs on scrollHandler after each build: turns on auto scaling of the y range to the visible
     * entries, then has the chart recompute and redraw.
     */
    private final Handler.Callback scrollCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            chart.setAutoScaleMinMaxEnabled(true);
            chart.notifyDataSetChanged();
            chart.invalidate();
            return true;
        }
    };
    /**
     * Created in onAttach from the host activity, so buildChartData must not run before the
     * fragment is attached.
     */
    private SafeActivityHandler scrollHandler;

    @NonNull
    private LineDataSet createMaLine(List<Entry> yValues) {

        // The price series, one entry per point, drawn as a filled curve on the left axis.
        LineDataSet ma = new LineDataSet(yValues, "ma");
        ma.setHighlightEnabled(true);
        ma.setDrawVerticalHighlightIndicator(true);
        ma.setDrawHorizontalHighlightIndicator(false);
        ma.setDrawHighlightIndicators(true);
        ma.setHighLightColor(ContextCompat.getColor(getContext(), R.color.chart_highlight_color));
        ma.setDrawValues(false);


        ma.setColor(ContextCompat.getColor(getContext(), R.color.line_blue));
        ma.setDrawFilled(true);
        // Gradient fill drawables are used from API 18; older devices get a flat color at alpha 20
        // and a 0.8 line instead.
        if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            ma.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fade_blue));
        } else {
            ma.setFillColor(ContextCompat.getColor(getContext(), R.color.line_blue_fill_color));
            ma.setFillAlpha(20);
            ma.setLineWidth(0.8f);
        }
        ma.setDrawCircles(false);
        ma.setDrawCubic(true);
        ma.setCircleColor(ContextCompat.getColor(getContext(), R.color.line_blue));
        ma.setAxisDependency(YAxis.AxisDependency.LEFT);
        ma.enableDashedHighlightLine(10, 5, 0);
        
        // Overrides the setHighlightEnabled(true) above, so this set ends up not highlightable.
        ma.setHighlightEnabled(false);
        return ma;
    }

    /**
     * Empty data only shows the "No data" text and leaves the formatters and the scroll flag
     * untouched.
     */
    private void refreshChart() {
        if (klineData.getPointCount() == 0) {
            chart.setNoDataText("No data");
            chart.invalidate();
            return;
        }
        buildChartData();

        // Set after the first build, so only the first build after resetChart runs the moveViewToX step in
        // buildChartData. Later refreshes skip it.
        scrolledToEnd = true;
        // With a reference price the right axis shows change relative to it: for a reference of
        // 10.00 and a value of 10.50, (10.50 - 10.00) / 10.00 = 0.05 is shown as "5.00%".
        if (!TextUtils.isEmpty(referencePrice) && referencePrice.trim().length() != 0) {
            DecimalFormat df = new DecimalFormat("#0.00%");
            chart.getAxisRight().setValueFormatter(new YAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, YAxis axis) {
                    // The field is read and parsed each time a label is formatted, so a later
                    // setReferencePrice changes the labels too; Float.parseFloat throws
                    // NumberFormatException on text that is not a number.
                    Float floatValue = Float.parseFloat(referencePrice);
                    return df.format((value - floatValue) / floatValue);
                }
            });
        } else {
            // Without a reference price both axes show plain values with decimalDigits places.
            chart.getAxisRight().setValueFormatter(new DefaultYAxisValueFormatter(decimalDigits));
        }
        chart.getAxisLeft().setValueFormatter(new DefaultYAxisValueFormatter(decimalDigits));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Built on every attach around the current activity, so a retained fragment gets a new
        // handler after each re-attach.
        scrollHandler = new SafeActivityHandler(requireActivity(), scrollCallback);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained, so the data outlives configuration changes. The view is inflated again for
        // each new activity.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view makes the next onCreateView inflate, bind and style a new one instead
        // of returning the old one.
        rootView = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates, binds and styles once per view lifecycle. Later calls return the same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_mchart, container, false);
            // Computed here because a Context is needed.
            chartWidth = ChartUtils.getScreenWidth(getContext()) / ChartUtils.dpToPx(getContext(), 4);
            bindChart(rootView);
            initViews();
            // Draws data that was set before the view existed, since setData skips drawing while
            // the fragment is not added.
            if (hasData()) {
                refreshChart();
            }
        }
        // A view can have only one parent, and a reused view may still sit in an earlier
        // container, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }



    /**
     * Needs onCreateView to have bound chart. The line is also kept in limitLine, so every later
     * build re-applies it. The third argument becomes the label background color in
     * createLimitLine.
     */
    public void setReferenceLine(String price, int lineColor, int textColor) {
        createLimitLine(price, lineColor, textColor);
        applyLimitLine(limitLine);
        chart.postInvalidate();
    }


    /**
     * Always replaces klineData and stores decimalDigits; when the fragment is not added it stops
     * there and onCreateView draws the data later.
     */
    public void setData(List<TLineBean> datas, int decimalDigits) {
        klineData = new TimeLineData();
        this.decimalDigits = decimalDigits;
        klineData.setLabelCount(visibleCount);
        klineData.setPoints(datas);

        if (!isAdded()) return;

        refreshChart();
    }

    private void buildChartData() {

        List<ILineDataSet> dataSetList = new ArrayList<>();

        List<Entry> yValues = new ArrayList<>();//Chart valuelist
        // x indexes run 0..n-1 in point order, so entry i matches klineData point i and label i.
        for (int i = 0, len = klineData.getPoints().size(); i < len ; i++) {
            TLineBean tLineBean = klineData.getPoints().get(i);
            Entry pEntry = new Entry(tLineBean.cjprice,i);
            yValues.add(pEntry);
        }

        dataSetList.add(createMaLine(yValues));


        // applyLimitLine clears the left-axis limit lines first, so repeating this on every build
        // keeps a single line.
        if (limitLine != null) {
            limitLine.setTextSize(10f);
            applyLimitLine(limitLine);
        }

        // The indicator averages over a period of 300. dataSetList already holds the price line
        // here, so the highlight argument is false.
        dataSetList.add(createLineSet("MA", new TimeLineAverageIndicator(klineData.getPoints()).setPeriod(300).compute().getAverages() , R.color.chart_line_5, dataSetList.size() == 0));

        LineData lineData = new LineData(klineData.getLabels(), dataSetList);
        lineData.setHighlightEnabled(true);

        CombinedData data = new CombinedData(klineData.getLabels());
        data.setData(lineData);
        chart.setData(data);
        chart.setVisibleXRangeMinimum(visibleXRange);
        // Needs at least two points; the flag is false only before the first build after creation
        // or resetChart.
        if (!scrolledToEnd && klineData.getPointCount() > 1) {
            chart.moveViewToX(klineData.getPointCount() - 1);
        }
        // re-enable auto scaling once the chart has laid out the new data
        scrollHandler.sendEmptyMessageDelayed(0, 300);
    }




    public void setDescription(String value){
        chart.setDescription(value);
        chart.postInvalidate();
    }

    /**
     * Extends only dataset 0 (the price line) and the x labels of the chart already drawn;
     * klineData and the average line keep their earlier contents. Does nothing before chart data
     * is set.
     */
    public void appendData(List<TLineBean> datas) {
        ChartData chartData = chart.getLineData();
        if(chartData == null)
            return;
        ILineDataSet datSet = (ILineDataSet) chartData.getDataSetByIndex(0);
        // New entries continue the x index after the existing ones: with 100 entries the first
        // appended point gets index 100.
        int startX = datSet.getEntryCount();
        // When the last existing entry is the highest visible index, the moveViewToX step runs after
        // appending.
        boolean isLast = startX - 1 == chart.getHighestVisibleXIndex();
        for (TLineBean data : datas) {
            chartData.addXValue(data.date);
            Entry entry = new Entry(data.cjprice, startX);
            chartData.addEntry(entry, 0);
            startX ++;
        }

        chart.notifyDataSetChanged();
        if(isLast){
            // Example: if index 99 was the highest visible one and three points are appended,
            // startX ends at 103 and the view moves there.
            chart.moveViewToX(startX);
        }
    }

    /**
     * Removes every left-axis limit line first, so the left axis holds at most the one passed
     * here.
     */
    public void applyLimitLine(@NonNull com.github.mikephil.charting.components.LimitLine limitLine){
        resetLeftAxis();
        chart.getAxisLeft().addLimitLine(limitLine);
    }

    /**
     * Does nothing before onCreateView has bound the chart.
     */
    public void resetChart() {
        if (chart == null) {
            return;
        }

        chart.clear();
        chart.fitScreen();
        // After a reset, the next build runs the moveViewToX step again.
        scrolledToEnd = false;
    }

    /**
     * Builds a thin left-axis line with no circles or values; highlightEnabled chooses between a
     * highlightable set and a plain one.
     */
    private LineDataSet createLineSet(String name, List<Entry> dataSet, int color, boolean highlightEnabled) {
        LineDataSet lineSet = new LineDataSet(dataSet, name);
        if (highlightEnabled) {
            lineSet.setHighlightEnabled(true);
            lineSet.setDrawVerticalHighlightIndicator(true);
            lineSet.setDrawHorizontalHighlightIndicator(true);
            // Sets both indicators at once, so it switches off the vertical and horizontal
            // indicators enabled just above.
            lineSet.setDrawHighlightIndicators(false);
            lineSet.setHighLightColor(getContext().getResources().getColor(R.color.chart_highlight_color));
        } else {
            lineSet.setHighlightEnabled(false);
        }
        lineSet.setDrawValues(false);
        lineSet.setColor(getContext().getResources().getColor(color));
        lineSet.setLineWidth(0.8f);
        lineSet.setDrawCircles(false);
        lineSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        return lineSet;
    }


    /**
     * Styles the chart, sets its marker views and links the listeners; runs once per inflated
     * view, after bindChart.
     */
    protected void initViews() {
        ChartStyler.applyChartStyleSimple(getContext(), chart, true, true);
        chart.setMarkerView(new HighlightMarkerView(getContext(), chart.getViewPortHandler(), chart.getAxisLeft(), false));
        chart.setMarkerView(new RightEdgeMarkerView(getContext(), chart.getViewPortHandler(), chart.getAxisRight(), false));
        chart.setMarkerView(new ValueMarkerView(getContext(), chart.getViewPortHandler(), this));

        setupChartListeners();
    }

    /**
     * Only acts once setData has supplied a non-empty set; otherwise the new points are dropped.
     * The label count from setData is kept.
     */
    public void updateData(List<TLineBean> datas) {
        if (klineData == null || klineData.getPointCount() == 0) {
            return;
        }

        klineData.setPoints(datas);
        if (!isAdded()) return;

        refreshChart();
        chart.notifyDataSetChanged();
        chart.postInvalidate();
    }

    @Override
    public String getXValue(String originalValue, int index, ViewPortHandler viewPortHandler) {
        return klineData == null ? "" : chart.getLineData().getXVals().get(index);
    }

    private void bindChart(View rootView) {
        chart = (CombinedChart) rootView.findViewById(R.id.tline_chart);
    }

    public static MChartFragment newInstance() {
        return new MChartFragment();
    }

    /**
     * Posts true on touch-down; subclasses that override it must call super so the event is still
     * posted.
     */
    @CallSuper
    protected void notifyTouchDown() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new KLineTouchEvent(true));
    }

    /**
     * Posts false on touch-up; overrides must call super for the same reason.
     */
    @CallSuper
    protected void notifyTouchUp() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new KLineTouchEvent(false));
    }

    private void setupChartListeners() {

        // chartListener is passed as its current value when the listeners are linked, so
        // setChartListener must come before the view is created to take effect. touchListener is
        // read on each event and can change at any time.
        ChartStyler.linkCharts(
                new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {

                    @Override
                    public void onNothingSelected() {
                        // Clearing the selection always posts touch-up and resets the listener.
                        notifyTouchUp();
                        if (touchListener != null) {
                            touchListener.onReset();
                        }
                    }

                    @Override
                    public void onValueSelected(Entry e, int dataSetIndex, com.github.mikephil.charting.highlight.Highlight h) {
                        try {
                            int index = e.getXIndex();

                            if (touchListener != null) {
                                // Indexes outside klineData, such as points added by appendData,
                                // are ignored. The touch-down event is posted only after the
                                // listener has received a point, so nothing is posted without a
                                // touch listener.
                                if (index < 0 || index >= klineData.getPointCount())
                                    return;
                                TLineBean point = klineData.getPoint(index);
                                touchListener.onTLineSelected(point);
                                notifyTouchDown();
                            }
                        }catch (Exception ex){
                            // Any exception from the lookup or the listener is logged, not
                            // rethrown.
                            NLog.e(ex);
                        }
                    }
                },
                chartListener,
                null,
                chart);
    }

    //Reference price - Reference line
    public void setReferencePrice(String referencePrice) {
        // Only stored; the right axis uses it from the next refreshChart.
        this.referencePrice = referencePrice;
    }

    public void createLimitLine(String price, int lineColor, int bgColor) {
        // Float.valueOf throws NumberFormatException when price is not a number. The dashed line
        // sits at that value, labelled with the price text in white on bgColor, on the right.
        limitLine = new com.github.mikephil.charting.components.LimitLine(Float.valueOf(price).floatValue());
        limitLine.setLineWidth(1f);
        limitLine.setTextColor(Color.WHITE);
        limitLine.setTextSize(10f);
        limitLine.setLineColor(lineColor);
        limitLine.setLabelBackgroundColor(bgColor);
        limitLine.setLabelPosition(com.github.mikephil.charting.components.LimitLine.LimitLabelPosition.RIGHT);
        limitLine.enableDashedLine(10f, 10f, 0f);
        limitLine.setLabel(price);
    }

    public void resetLeftAxis() {
        chart.getAxisLeft().removeAllLimitLines();
    }

    public void setChartListener(ChartGestureCallback listener) {
        chartListener = listener;
    }

    public void setTouchListener(TLineListener listener) {
        touchListener = listener;
    }

    /**
     * True once setData has run, even for an empty list.
     */
    public boolean hasData() {
        return klineData != null;
    }

    public TimeLineData getKlineData() {
        return klineData;
    }

    /**
     * Takes effect at the next build.
     */
    public void setVisibleXRange(int visibleXRange) {
        this.visibleXRange = visibleXRange;
    }
}
