package com.landavo.chart.ui;

import android.graphics.Color;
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
import com.github.mikephil.charting.components.d_2;
import com.github.mikephil.charting.components.g_2;
import com.github.mikephil.charting.data.m_2;
import com.github.mikephil.charting.data.n_2;
import com.github.mikephil.charting.data.p_2;
import com.github.mikephil.charting.data.q_2;
import com.github.mikephil.charting.data.r_2;
import com.github.mikephil.charting.formatter.e_2;
import com.github.mikephil.charting.formatter.k_2;
import com.github.mikephil.charting.formatter.l_2;
import com.github.mikephil.charting.utils.j_2;
import com.landavo.chart.bean.TLineBean;
import com.landavo.chart.listener.ChartGestureCallback;
import com.landavo.chart.listener.TLineListener;
import com.landavo.chart.markerview.FPointMarkerView;
import com.landavo.chart.markerview.HighlightMarkerView;
import com.landavo.chart.markerview.ValueMarkerView;
import com.landavo.chart.util.ChartStyler;

import dataset.LineSeries;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.R;
import app.ui.SafeActivityHandler;

import app.chart.TimeLineData;

/**
 * TLine chart fragment
 * We create a TLine chart here.
 */
public class TChartFragment extends Fragment implements k_2 {

    View rootView;
    CombinedChart chart;
    private TimeLineData lineDataSource;
    /* chart gesture listener */
    private ChartGestureCallback chartListener;

    private int decimalPlaces;
    private static int DEFAULT_VISIBLE_RANGE = 720;
    /* minimum number of visible points */
    private int visibleRange = DEFAULT_VISIBLE_RANGE;
    private String basePrice;
    private d_2 limitLine;

    private TLineListener selectionListener;

    private boolean pendingScale = false;

    /**
     * Runs for message 0, which buildChartData sends 300 ms after every rebuild, and turns on auto
     * min/max scaling once the new data is set. It reads chart, so a message must only be sent
     * after bindViews.
     */
    private SafeActivityHandler refreshHandler = new SafeActivityHandler(l9(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            chart.setAutoScaleMinMaxEnabled(true);
            chart.S();
            chart.invalidate();
            return true;
        }
    });

    /**
     * An empty source shows "No data" and leaves the chart data and axis formatters as they were.
     */
    private void updateAxes() {
        if (lineDataSource.getPointCount() == 0) {
            chart.setNoDataText("No data");
            chart.invalidate();
            return;
        }
        buildChartData();
        // This is set after buildChartData, so the build that just ran still saw the old flag.
        // Later rebuilds skip the E0 call until refreshChart clears the flag.
        pendingScale = true;

        // Set axis value format
        if (!TextUtils.isEmpty(basePrice) && basePrice.trim().length() != 0) {
            final DecimalFormat formatter = new DecimalFormat("#0.00%");
            chart.getAxisRight().D0(new l_2() {
                @Override
                public String b(float v, g_2 yAxis) {
                    Float baseF = Float.parseFloat(basePrice);
                    return formatter.format((v - baseF) / baseF);
                }
            });
        } else {
            chart.getAxisRight().D0(new e_2(decimalPlaces));
        }
        chart.getAxisLeft().D0(new e_2(decimalPlaces));
    }

    // Build our chart data here.
    private void buildChartData() {
        List<LineSeries> dataSets = new ArrayList<>();
        List<p_2> maEntries = new ArrayList<>();
        // Each entry's x index is its list position, so entry i pairs with label i of the data
        // source.
        int count = lineDataSource.getPoints().size();
        // add chart prices
        for (int i = 0; i < count; i++) {
            TLineBean tLineBean = lineDataSource.getPoints().get(i);
            maEntries.add(new p_2(tLineBean.cjprice, i));
        }
        r_2 tLineSets = createMaDataSet(maEntries);
        dataSets.add(tLineSets);
        // The limit line is re-applied on every rebuild. applyLimitLine calls resetLeftAxis before
        // adding it.
        if (limitLine != null) {// add limit line
            limitLine.i(10);
            applyLimitLine(limitLine);
        }

        q_2 xyData = new q_2(lineDataSource.getLabels(), dataSets);
        xyData.P(true);
        n_2 chartData = new n_2(lineDataSource.getLabels());
        chartData.f0(xyData);
        chart.setData(chartData);
        chart.setVisibleXRangeMinimum(visibleRange);
        if (!pendingScale) {
            // E0 is called only on the first build (or after refreshChart), and only when there
            // are at least two points.
            if (lineDataSource.getPointCount() > 1) {
                chart.E0(lineDataSource.getPointCount() - 1);
            }
        }
        refreshHandler.sendEmptyMessageDelayed(0, 300);
    }

    // create our line chart data
    @NonNull
    private r_2 createMaDataSet(List<p_2> maEntries) {
        r_2 set = new r_2(maEntries, "ma");
        set.d(true);
        set.C1(true);
        set.B1(true);
        set.A1(false);
        set.v1(getResources().getColor(R.color.chart_highlight_color));
        set.V(false);
        // color for tline
        set.l1(getResources().getColor(R.color.chart_tline));
        set.H0(true);
        set.F1(getResources().getColor(R.color.chart_tline));
        set.E1(20);
        set.H1(0.8f);
        set.X1(false);
        set.a2(true);
        // color for fill tline
        set.N1(getResources().getColor(R.color.chart_tline));
        set.g(g_2.a_2.LEFT);
        set.d(true);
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
        // Until a first build has set chart data, appended beans are dropped.
        m_2 lineData = chart.getLineData();
        if (lineData == null) {
            return;
        }
        // New entries continue from the current count, so the x indexes stay contiguous. One label
        // is added per bean, which keeps labels aligned with entries.
        int count = lineData.m(0).X0();
        boolean needUpdateViewport = false;
        // The viewport follows the new tail only if the last entry was the highest visible one
        // before the append.
        if (count - 1 == chart.getHighestVisibleXIndex()) {
            needUpdateViewport = true;
        }

        for (TLineBean bean : beanData) {
            lineData.c(bean.date);
            lineData.b(new p_2(bean.cjprice, count), 0);
            count++;
        }

        chart.S();
        if (needUpdateViewport) {
            chart.E0(count);
        }
    }

    public void applyLimitLine(@NonNull d_2 limitLine) {
        resetLeftAxis();
        chart.getAxisLeft().m(limitLine);
    }

    /**
     * Clears pendingScale, so the next rebuild calls E0 again.
     */
    public void refreshChart() {
        if (chart == null) return;
        chart.u();
        chart.h0();
        pendingScale = false;
    }

    /**
     * assign chart view style
     */
    protected void initViews() {
        ChartStyler.applyChartStyleSimple(getContext(), chart, true, true);
        chart.g(new HighlightMarkerView(getContext(), chart.getViewPortHandler(), chart.getAxisLeft()));
        chart.g(new ValueMarkerView(getContext(), chart.getViewPortHandler(), this));
        // add F point view
        chart.g(new FPointMarkerView(getContext()));
        setupGestureListener();
    }

    public void updateData(List<TLineBean> lineBeans) {
        // This only replaces existing data: with no source or an empty source it does nothing, so
        // setLineData must come first. When detached, the points are stored but the chart is not
        // rebuilt.
        if (lineDataSource == null || lineDataSource.getPointCount() == 0) {
            return;
        }
        lineDataSource.setPoints(lineBeans);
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields, including rootView and chart, survive configuration changes, so onCreateView
        // reuses the same view tree.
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
        // The view is inflated and styled only once. Later calls reuse it and do not rebuild the
        // data.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tchart, container, false);
            bindViews(rootView);
            initViews();
            if (hasData()) {
                updateAxes();
            }
        }

        // A retained view may still be attached to the previous container. It must be detached, or
        // adding it to the new parent throws IllegalStateException.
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
        // This always replaces the source. decimalPlaces feeds the axis formatters. When detached,
        // onCreateView builds the chart later because hasData is then true.
        lineDataSource = new TimeLineData();
        this.decimalPlaces = decimal;
        lineDataSource.setPoints(beans);
        if (!isAdded()) {
            return;
        }
        updateAxes();
    }

    public void createLimitLine(final String limitprice, int color) {
        // Float.valueOf throws on a null or non-numeric price. The label shows the price string
        // exactly as given.
        limitLine = new d_2(Float.valueOf(limitprice));
        // line width
        limitLine.L(1);
        limitLine.h(Color.WHITE);
        limitLine.i(10);
        limitLine.I(color);
        limitLine.K(color);

        limitLine.J(d_2.a_2.RIGHT_TOP);
        limitLine.n(10, 10, 0);
        limitLine.G(limitprice);
    }

    // bind views
    private void bindViews(View rootView) {
        chart = (CombinedChart) rootView.findViewById(R.id.tline_chart);
    }

    public static TChartFragment newInstance() {
        return new TChartFragment();
    }

    private void setupGestureListener() {
        ChartStyler.linkCharts(new com.github.mikephil.charting.listener.e_2() {
            @Override
            public void a() {
                if (selectionListener != null) {
                    selectionListener.onReset();
                }
            }

            @Override
            public void b(p_2 entry, int dataSetIndex, com.github.mikephil.charting.highlight.d_2 highlight) {
                int index = entry.a0();
                if (selectionListener != null) {
                    if (index >= 0 && index <= lineDataSource.getPointCount()) {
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
     * @param arg view port handler
     * @return formatter value
     */
    @Override
    public String k(String s, int i, j_2 arg) {
        // The label comes from the chart's line data by index, not from lineDataSource. The empty
        // string is returned only before any data has been set.
        if (lineDataSource == null) {
            return "";
        }
        String xLabel = chart.getLineData().z().get(i);
        return xLabel;
    }

    public void resetLeftAxis() {
        chart.getAxisLeft().F();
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
