package com.landavo.chart.ui;

import android.graphics.Color;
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

import com.alibaba.android.arouter.utils.f_2;
import com.selvenor.event.KLineTouchEvent;
import com.selvenor.log.NLog;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.g_2;
import com.github.mikephil.charting.data.m_2;
import com.github.mikephil.charting.data.n_2;
import com.github.mikephil.charting.data.p_2;
import com.github.mikephil.charting.data.q_2;
import com.github.mikephil.charting.data.r_2;
import com.github.mikephil.charting.formatter.e_2;
import com.github.mikephil.charting.formatter.k_2;
import com.github.mikephil.charting.formatter.l_2;
import com.github.mikephil.charting.utils.i_2;
import com.github.mikephil.charting.utils.j_2;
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
import res.R;
import series.LineSeries;
import app.chart.TimeLineData;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that draws a time-line chart of TLineBean prices, a period-300 average line and an
 * optional reference line. As the k_2 formatter it also supplies x-axis labels through k().
 */
public class MChartFragment extends Fragment implements k_2 {

    private static int chartWidth = 720;
    private static int visibleCount = 20;

    CombinedChart chart;

    protected int decimalDigits;

    private com.github.mikephil.charting.components.d_2 limitLine;

    private String referencePrice;

    private LineChart lineChart;
    private TimeLineData klineData;
    View rootView;

    private TLineListener touchListener;
    private ChartGestureCallback chartListener;

    private int visibleXRange = 720;
    private boolean scrolledToEnd = false;


    /**
     * Posted from buildChartData and uses chart directly, so chart must be bound before any data
     * is built.
     */
    private SafeActivityHandler scrollHandler = new SafeActivityHandler(l9(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            chart.setAutoScaleMinMaxEnabled(true);
            chart.S();
            chart.invalidate();
            return true;
        }
    });

    @NonNull
    private r_2 createMaLine(List<p_2> yValues) {

        r_2 ma = new r_2(yValues, "ma");
        ma.d(true);
        ma.C1(true);
        ma.B1(false);
        ma.A1(true);
        ma.v1(ContextCompat.getColor(getContext(), R.color.chart_highlight_color));
        ma.V(false);


        ma.l1(ContextCompat.getColor(getContext(), R.color.line_blue));
        ma.H0(true);
        if (i_2.y() >= 18) {
            ma.G1(ContextCompat.getDrawable(getContext(), R.drawable.fade_blue));
        } else {
            ma.F1(ContextCompat.getColor(getContext(), R.color.line_blue_fill_color));
            ma.E1(20);
            ma.H1(0.8f);
        }
        ma.X1(false);
        ma.a2(true);
        ma.N1(ContextCompat.getColor(getContext(), R.color.line_blue));
        ma.g(g_2.a_2.LEFT);
        ma.x1(10, 5, 0);
        
        ma.d(false);
        return ma;
    }

    private void refreshChart() {
        // Needs klineData to be non-null. An empty point list only shows "No data" and leaves the
        // earlier series and axis formatters as they were.
        if (klineData.getPointCount() == 0) {
            chart.setNoDataText("No data");
            chart.invalidate();
            return;
        }
        buildChartData();

        // Set after the first build, so only the first build after resetChart runs the E0 step in
        // buildChartData. Later refreshes skip it.
        scrolledToEnd = true;
        // When referencePrice is set and non-blank, the right axis shows percent change from it.
        // For example, reference 10.00 and value 10.25 give "2.50%". referencePrice must parse as
        // a non-zero float, because the formatter parses it on every label.
        if (!f_2.d(referencePrice) && referencePrice.trim().length() != 0) {
            DecimalFormat df = new DecimalFormat("#0.00%");
            chart.getAxisRight().D0(new l_2() {
                @Override
                public String b(float value, g_2 axis) {
                    Float floatValue = Float.parseFloat(referencePrice);
                    return df.format((value - floatValue) / floatValue);
                }
            });
        } else {
            // Without a reference price, both axes show decimalDigits decimals.
            chart.getAxisRight().D0(new e_2(decimalDigits));
        }
        chart.getAxisLeft().D0(new e_2(decimalDigits));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained, so rootView and chart outlive configuration changes and onCreateView can reuse
        // them.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates, binds and styles only once per instance. Later calls return the same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_mchart, container, false);
            // This is the number of 4dp slots across the screen. For example, 1080px wide with 4dp
            // = 12px gives 90.
            chartWidth = ChartUtils.getScreenWidth(getContext()) / ChartUtils.dpToPx(getContext(), 4);
            bindChart(rootView);
            initViews();
            if (hasData()) {
                refreshChart();
            }
        }
        // A reused rootView can still belong to the previous container. It is detached here,
        // because Android throws IllegalStateException when a view that already has a parent is
        // added again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }



    /**
     * Replaces any earlier reference line. The chart must already be bound by onCreateView.
     */
    public void setReferenceLine(String price, int lineColor, int textColor) {
        createLimitLine(price, lineColor, textColor);
        applyLimitLine(limitLine);
        chart.postInvalidate();
    }


    /**
     * Stores the data even before the fragment is attached. In that case onCreateView draws it
     * later through hasData().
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

        List<LineSeries> dataSetList = new ArrayList<>();

        List<p_2> yValues = new ArrayList<>();//Chart valuelist
        // The x index is the list position, so entries line up with klineData.getLabels().
        for (int i = 0, len = klineData.getPoints().size(); i < len ; i++) {
            TLineBean tLineBean = klineData.getPoints().get(i);
            p_2 pEntry = new p_2(tLineBean.cjprice,i);
            yValues.add(pEntry);
        }

        dataSetList.add(createMaLine(yValues));


        // The stored reference line is attached again through applyLimitLine on every rebuild.
        if (limitLine != null) {
            limitLine.i(10f);
            applyLimitLine(limitLine);
        }

        // dataSetList already holds the price line here, so the highlight flag is false for the
        // average line.
        dataSetList.add(createLineSet("MA", new TimeLineAverageIndicator(klineData.getPoints()).setPeriod(300).compute().getAverages() , R.color.chart_line_5, dataSetList.size() == 0));

        q_2 lineData = new q_2(klineData.getLabels(), dataSetList);
        lineData.P(true);

        n_2 data = new n_2(klineData.getLabels());
        data.f0(lineData);
        chart.setData(data);
        // visibleXRange defaults to 720. setVisibleXRange only takes effect on the next build.
        chart.setVisibleXRangeMinimum(visibleXRange);
        if (!scrolledToEnd && klineData.getPointCount() > 1) {
            chart.E0(klineData.getPointCount() - 1);
        }
        // re-enable auto scaling once the chart has laid out the new data
        scrollHandler.sendEmptyMessageDelayed(0, 300);
    }




    public void setDescription(String value){
        chart.setDescription(value);
        chart.postInvalidate();
    }

    public void appendData(List<TLineBean> datas) {
        // There is nothing to append to until buildChartData has set chart data.
        m_2 chartData = chart.getLineData();
        if(chartData == null)
            return;
        // Expects data set 0 to be the price line, which buildChartData adds first.
        LineSeries datSet = (LineSeries) chartData.m(0);
        int startX = datSet.X0();
        // When the last existing entry is the highest visible index, the E0 step runs after
        // appending.
        boolean isLast = startX - 1 == chart.getHighestVisibleXIndex();
        // Each date label is added together with its entry, so labels and x indexes stay aligned.
        // Indexes continue from startX.
        for (TLineBean data : datas) {
            chartData.c(data.date);
            p_2 entry = new p_2(data.cjprice, startX);
            chartData.b(entry, 0);
            startX ++;
        }

        chart.S();
        if(isLast){
            chart.E0(startX);
        }
    }

    public void applyLimitLine(@NonNull com.github.mikephil.charting.components.d_2 limitLine){
        resetLeftAxis();
        chart.getAxisLeft().m(limitLine);
    }

    public void resetChart() {
        if (chart == null) {
            return;
        }

        chart.u();
        chart.h0();
        // After a reset, the next build runs the E0 step again.
        scrolledToEnd = false;
    }

    private r_2 createLineSet(String name, List<p_2> dataSet, int color, boolean highlightEnabled) {
        r_2 lineSet = new r_2(dataSet, name);
        if (highlightEnabled) {
            lineSet.d(true);
            lineSet.C1(true);
            lineSet.B1(true);
            lineSet.A1(false);
            lineSet.v1(getContext().getResources().getColor(R.color.chart_highlight_color));
        } else {
            lineSet.d(false);
        }
        lineSet.V(false);
        lineSet.l1(getContext().getResources().getColor(color));
        lineSet.H1(0.8f);
        lineSet.X1(false);
        lineSet.g(g_2.a_2.LEFT);

        return lineSet;
    }


    protected void initViews() {
        ChartStyler.applyChartStyleSimple(getContext(), chart, true, true);
        chart.g(new HighlightMarkerView(getContext(), chart.getViewPortHandler(), chart.getAxisLeft(), false));
        chart.g(new RightEdgeMarkerView(getContext(), chart.getViewPortHandler(), chart.getAxisRight(), false));
        chart.g(new ValueMarkerView(getContext(), chart.getViewPortHandler(), this));

        setupChartListeners();
    }

    public void updateData(List<TLineBean> datas) {
        // Only replaces points of data that is already loaded. Before setData, or while the data
        // is empty, it does nothing.
        if (klineData == null || klineData.getPointCount() == 0) {
            return;
        }

        klineData.setPoints(datas);
        if (!isAdded()) return;

        refreshChart();
        chart.S();
        chart.postInvalidate();
    }

    @Override
    public String k(String originalValue, int index, j_2 viewPortHandler) {
        // Returns "" before setData. Otherwise index must lie within the label list of the current
        // chart data.
        return klineData == null ? "" : chart.getLineData().z().get(index);
    }

    private void bindChart(View rootView) {
        chart = (CombinedChart) rootView.findViewById(R.id.tline_chart);
    }

    public static MChartFragment newInstance() {
        return new MChartFragment();
    }

    @CallSuper
    protected void notifyTouchDown() {
        org.greenrobot.eventbus.c_2.f().q(new KLineTouchEvent(true));
    }

    @CallSuper
    protected void notifyTouchUp() {
        org.greenrobot.eventbus.c_2.f().q(new KLineTouchEvent(false));
    }

    private void setupChartListeners() {

        ChartStyler.linkCharts(
                new com.github.mikephil.charting.listener.e_2() {

                    @Override
                    public void a() {
                        notifyTouchUp();
                        if (touchListener != null) {
                            touchListener.onReset();
                        }
                    }

                    @Override
                    public void b(p_2 e, int dataSetIndex, com.github.mikephil.charting.highlight.d_2 h) {
                        // Any exception while resolving the touched point is logged and dropped,
                        // so the gesture callback never throws.
                        try {
                            int index = e.a0();

                            if (touchListener != null) {
                                if (index < 0 || index > klineData.getPointCount())
                                    return;
                                TLineBean point = klineData.getPoint(index);
                                touchListener.onTLineSelected(point);
                                notifyTouchDown();
                            }
                        }catch (Exception ex){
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
        // Read only in refreshChart, so a new value shows after the next setData or updateData.
        this.referencePrice = referencePrice;
    }

    public void createLimitLine(String price, int lineColor, int bgColor) {
        // price must parse as a float, or NumberFormatException is thrown. The same string is used
        // as the line's label.
        limitLine = new com.github.mikephil.charting.components.d_2(Float.valueOf(price).floatValue());
        limitLine.L(1f);
        limitLine.h(Color.WHITE);
        limitLine.i(10f);
        limitLine.I(lineColor);
        limitLine.K(bgColor);
        limitLine.J(com.github.mikephil.charting.components.d_2.a_2.RIGHT);
        limitLine.n(10f, 10f, 0f);
        limitLine.G(price);
    }

    public void resetLeftAxis() {
        chart.getAxisLeft().F();
    }

    public void setChartListener(ChartGestureCallback listener) {
        chartListener = listener;
    }

    public void setTouchListener(TLineListener listener) {
        touchListener = listener;
    }

    public boolean hasData() {
        return klineData != null;
    }

    public TimeLineData getKlineData() {
        return klineData;
    }

    public void setVisibleXRange(int visibleXRange) {
        this.visibleXRange = visibleXRange;
    }
}
