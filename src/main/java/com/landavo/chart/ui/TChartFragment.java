/*
 * Draws a single price line for a time-line chart in a CombinedChart and keeps it in step with a
 * TimeLineData source. setLineData or updateData store the points, and, once the fragment is
 * added, updateAxes calls buildChartData to rebuild the whole chart and install the axis
 * formatters. appendLineBeans adds points to the live chart data without a rebuild. Each build
 * posts a delayed message to refreshHandler, whose callback turns on Y auto-scaling and redraws.
 * The instance is retained, so rootView, chart and the data fields survive configuration changes
 * and onCreateView reuses them.
 */
package com.landavo.chart.ui;

import android.graphics.Color;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultYAxisValueFormatter;
import com.github.mikephil.charting.formatter.XAxisValueFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.landavo.chart.bean.TLineBean;
import com.landavo.chart.listener.ChartGestureCallback;
import com.landavo.chart.listener.TLineListener;
import com.landavo.chart.markerview.FPointMarkerView;
import com.landavo.chart.markerview.HighlightMarkerView;
import com.landavo.chart.markerview.ValueMarkerView;
import com.landavo.chart.util.ChartStyler;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import com.galrotia.acube.R;
import app.ui.SafeActivityHandler;

import app.chart.TimeLineData;

/**
 * TLine chart fragment
 * We create a TLine chart here.
 */
public class TChartFragment extends Fragment implements XAxisValueFormatter {

    View rootView;
    CombinedChart chart;
    private TimeLineData lineDataSource;
    /* chart gesture listener */
    private ChartGestureCallback chartListener;

    private int decimalPlaces;
    /**
     * Used as the starting value of visibleRange and passed to setVisibleXRangeMinimum on every
     * build.
     */
    private static int DEFAULT_VISIBLE_RANGE = 720;
    /* minimum number of visible points */
    private int visibleRange = DEFAULT_VISIBLE_RANGE;
    private String basePrice;
    private LimitLine limitLine;

    private TLineListener selectionListener;

    private boolean pendingScale = false;

    /**
     * Runs about 300 ms after each buildChartData, turning on Y min/max auto-scaling so the axis
     * fits the points in view, then redraws.
     */
    private final Handler.Callback refreshCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            chart.setAutoScaleMinMaxEnabled(true);
            chart.notifyDataSetChanged();
            chart.invalidate();
            return true;
        }
    };
    private SafeActivityHandler refreshHandler;

    private void updateAxes() {
        // With no points, chart.setData is never reached, so the chart keeps whatever it had and
        // only the no-data text is set.
        if (lineDataSource.getPointCount() == 0) {
            chart.setNoDataText("No data");
            chart.invalidate();
            return;
        }
        buildChartData();
        // This is set after buildChartData, so the build that just ran still saw the old flag.
        // Later rebuilds skip the moveViewToX call until refreshChart clears the flag.
        pendingScale = true;

        // Set axis value format
        if (!TextUtils.isEmpty(basePrice) && basePrice.trim().length() != 0) {
            // The '%' pattern multiplies by 100, so with basePrice "10" a value of 10.5 gives
            // (10.5 - 10) / 10 = 0.05, shown as "5.00%". basePrice is parsed on every call, so a
            // later setBasePrice changes the labels without a rebuild.
            final DecimalFormat formatter = new DecimalFormat("#0.00%");
            chart.getAxisRight().setValueFormatter(new YAxisValueFormatter() {
                @Override
                public String getFormattedValue(float v, YAxis yAxis) {
                    Float baseF = Float.parseFloat(basePrice);
                    return formatter.format((v - baseF) / baseF);
                }
            });
        } else {
            // Without a base price, the right axis shows plain prices with the same precision as
            // the left axis.
            chart.getAxisRight().setValueFormatter(new DefaultYAxisValueFormatter(decimalPlaces));
        }
        chart.getAxisLeft().setValueFormatter(new DefaultYAxisValueFormatter(decimalPlaces));
    }

    // Build our chart data here.
    private void buildChartData() {
        // Rebuilds everything from the data source each time: entry x is the point's list index
        // and y is its cjprice.
        List<ILineDataSet> dataSets = new ArrayList<>();
        List<Entry> maEntries = new ArrayList<>();
        int count = lineDataSource.getPoints().size();
        // add chart prices
        for (int i = 0; i < count; i++) {
            TLineBean tLineBean = lineDataSource.getPoints().get(i);
            maEntries.add(new Entry(tLineBean.cjprice, i));
        }
        LineDataSet tLineSets = createMaDataSet(maEntries);
        dataSets.add(tLineSets);
        // applyLimitLine clears the left axis's limit lines first, so the stored line is re-added
        // once per build rather than piling up.
        if (limitLine != null) {// add limit line
            limitLine.setTextSize(10);
            applyLimitLine(limitLine);
        }

        LineData xyData = new LineData(lineDataSource.getLabels(), dataSets);
        xyData.setHighlightEnabled(true);
        CombinedData chartData = new CombinedData(lineDataSource.getLabels());
        chartData.setData(xyData);
        chart.setData(chartData);
        // The minimum X range keeps zoom-in from going below visibleRange points; the default is
        // 720.
        chart.setVisibleXRangeMinimum(visibleRange);
        if (!pendingScale) {
            // moveViewToX is called only on the first build (or after refreshChart), and only when there
            // are at least two points.
            if (lineDataSource.getPointCount() > 1) {
                chart.moveViewToX(lineDataSource.getPointCount() - 1);
            }
        }
        // The refresh is deferred so it runs after setData and any viewport move have taken
        // effect.
        refreshHandler.sendEmptyMessageDelayed(0, 300);
    }

    // create our line chart data
    @NonNull
    private LineDataSet createMaDataSet(List<Entry> maEntries) {
        // Plots against the left axis, with a lightly filled area (alpha 20 of 255) under a thin
        // smoothed line and no per-point values or circles.
        LineDataSet set = new LineDataSet(maEntries, "ma");
        set.setHighlightEnabled(true);
        set.setDrawVerticalHighlightIndicator(true);
        set.setDrawHorizontalHighlightIndicator(true);
        set.setDrawHighlightIndicators(false);
        set.setHighLightColor(getResources().getColor(R.color.chart_highlight_color));
        set.setDrawValues(false);
        // color for tline
        set.setColor(getResources().getColor(R.color.chart_tline));
        set.setDrawFilled(true);
        set.setFillColor(getResources().getColor(R.color.chart_tline));
        set.setFillAlpha(20);
        set.setLineWidth(0.8f);
        set.setDrawCircles(false);
        set.setDrawCubic(true);
        // color for fill tline
        set.setCircleColor(getResources().getColor(R.color.chart_tline));
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setHighlightEnabled(true);
        return set;
    }

    public void setDescriptionText(String title) {
        chart.setDescription(title);
        chart.postInvalidate();
    }

    /**
     * Incoming new point and update chart
     *
     * @param beanData price point
     */
    public void appendLineBeans(List<TLineBean> beanData) {
        // Returns quietly until a build has set line data on the chart.
        ChartData lineData = chart.getLineData();
        if (lineData == null) {
            return;
        }
        int count = lineData.getDataSetByIndex(0).getEntryCount();
        boolean needUpdateViewport = false;
        // Follows new data only when the last entry is on screen. With 100 entries and highest
        // visible index 99, appending 3 points moves the view to x 103. Otherwise the user's
        // scrolled position is kept.
        if (count - 1 == chart.getHighestVisibleXIndex()) {
            needUpdateViewport = true;
        }

        for (TLineBean bean : beanData) {
            lineData.addXValue(bean.date);
            // Each new point takes the next index after the current last entry. Its date is
            // appended as the matching X label, so labels and entries stay the same length.
            lineData.addEntry(new Entry(bean.cjprice, count), 0);
            count++;
        }

        chart.notifyDataSetChanged();
        if (needUpdateViewport) {
            // The appended points go only into the chart's data, not into lineDataSource, so a
            // later rebuild or a selection lookup uses just the points held by the source.
            chart.moveViewToX(count);
        }
    }

    public void applyLimitLine(@NonNull LimitLine limitLine) {
        // Keeps at most one limit line on the left axis at a time.
        resetLeftAxis();
        chart.getAxisLeft().addLimitLine(limitLine);
    }

    /**
     * Clears pendingScale, so the next rebuild calls moveViewToX again.
     */
    public void refreshChart() {
        // Before onCreateView has bound the chart this does nothing. Afterwards it drops the chart
        // data and resets zoom, so a following build moves to the last point again.
        if (chart == null) return;
        chart.clear();
        chart.fitScreen();
        pendingScale = false;
    }

    /**
     * assign chart view style
     */
    protected void initViews() {
        ChartStyler.applyChartStyleSimple(getContext(), chart, true, true);
        chart.setMarkerView(new HighlightMarkerView(getContext(), chart.getViewPortHandler(), chart.getAxisLeft()));
        chart.setMarkerView(new ValueMarkerView(getContext(), chart.getViewPortHandler(), this));
        // add F point view
        chart.setMarkerView(new FPointMarkerView(getContext()));
        // Must run after chart is bound. It hands over the chartListener value held at this
        // moment, so setChartListener has to be called before the view is created to take effect.
        setupGestureListener();
    }

    public void updateData(List<TLineBean> lineBeans) {
        // Only replaces points in a source that already holds some; for a first load or an empty
        // source, setLineData is the entry point.
        if (lineDataSource == null || lineDataSource.getPointCount() == 0) {
            return;
        }
        lineDataSource.setPoints(lineBeans);
        // When not yet added, the new points are kept and drawn later by onCreateView through
        // hasData.
        if (!isAdded()) {
            return;
        }
        updateAxes();
        chart.postInvalidate();
    }


    public void updateLimitLine(String basePrice, int color) {
        createLimitLine(basePrice, color);
        applyLimitLine(limitLine);
        chart.postInvalidate();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The handler needs the host activity, so it is created only once the fragment is
        // attached, before any build can post to it.
        refreshHandler = new SafeActivityHandler(requireActivity(), refreshCallback);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, with its views and data, across configuration changes instead of
        // recreating it.
        setRetainInstance(true);
    }

    /**
     * Create Tline chart view
     *
     * @param inflater layout inflater
     * @param container container of tline chart
     * @param savedInstanceState saved state
     * @return tline chart view
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates and sets up the view only the first time. A retained instance returns the same
        // rootView on later calls.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tchart, container, false);
            bindViews(rootView);
            initViews();
            if (hasData()) {
                updateAxes();
            }
        }

        // A view can have only one parent. The cached rootView may still sit in the old container,
        // so it is detached before being returned for reuse.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Set time-line data
     *
     * @param beans data
     * @param decimal price decimal places
     */
    public void setLineData(List<TLineBean> beans, int decimal) {
        // Each call starts from a new TimeLineData, replacing any previous source and its points.
        lineDataSource = new TimeLineData();
        this.decimalPlaces = decimal;
        lineDataSource.setPoints(beans);
        if (!isAdded()) {
            return;
        }
        updateAxes();
    }

    public void createLimitLine(final String limitprice, int color) {
        // The price string is parsed for the line's position but shown unchanged as its label, so
        // "12.50" stays "12.50". The line is stored but not shown until applyLimitLine or the next
        // build.
        limitLine = new LimitLine(Float.valueOf(limitprice));
        // line width
        limitLine.setLineWidth(1);
        limitLine.setTextColor(Color.WHITE);
        limitLine.setTextSize(10);
        limitLine.setLineColor(color);
        limitLine.setLabelBackgroundColor(color);

        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        limitLine.enableDashedLine(10, 10, 0);
        limitLine.setLabel(limitprice);
    }

    // bind views
    private void bindViews(View rootView) {
        chart = (CombinedChart) rootView.findViewById(R.id.tline_chart);
    }

    public static TChartFragment newInstance() {
        return new TChartFragment();
    }

    private void setupGestureListener() {
        ChartStyler.linkCharts(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
            @Override
            public void onNothingSelected() {
                if (selectionListener != null) {
                    selectionListener.onReset();
                }
            }

            @Override
            public void onValueSelected(Entry entry, int dataSetIndex, com.github.mikephil.charting.highlight.Highlight highlight) {
                int index = entry.getXIndex();
                if (selectionListener != null) {
                    // Guards against entries beyond the source's points, such as those added by
                    // appendLineBeans, before looking up the selected bean.
                    if (index >= 0 && index < lineDataSource.getPointCount()) {
                        selectionListener.onTLineSelected(lineDataSource.getPoint(index));
                    }
                }
            }
        }, chartListener, null, chart);
    }

    public TimeLineData getLineDataSource() {
        return lineDataSource;
    }

    public boolean hasData() {
        return lineDataSource != null;
    }

    /**
     * Implementation format value for x axis
     * @param s original value
     * @param i index
     * @param viewPortHandler view port handler
     * @return formatter value
     */
    @Override
    public String getXValue(String s, int i, ViewPortHandler viewPortHandler) {
        // Labels come from the chart's own X values, so the ones added by appendLineBeans are
        // included.
        if (lineDataSource == null) {
            return "";
        }
        String xLabel = chart.getLineData().getXVals().get(i);
        return xLabel;
    }

    public void resetLeftAxis() {
        chart.getAxisLeft().removeAllLimitLines();
    }

    public void setChartListener(ChartGestureCallback chartListener) {
        this.chartListener = chartListener;
    }

    public void setSelectionListener(TLineListener lineListener) {
        this.selectionListener = lineListener;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public void setVisibleRange(int visibleRange) {
        this.visibleRange = visibleRange;
    }
}
