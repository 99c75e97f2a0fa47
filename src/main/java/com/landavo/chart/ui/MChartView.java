package com.landavo.chart.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.d_2;
import com.github.mikephil.charting.components.g_2;
import com.github.mikephil.charting.data.n_2;
import com.github.mikephil.charting.data.p_2;
import com.github.mikephil.charting.data.q_2;
import com.github.mikephil.charting.data.r_2;
import com.github.mikephil.charting.utils.i_2;
import com.landavo.chart.bean.TLineBean;
import com.landavo.chart.util.ChartStyler;

import res.R;
import series.LineSeries;
import app.chart.TimeLineData;

import java.util.ArrayList;
import java.util.List;

/**
 * View form of the chart with a single red price line and no average line. Data passed to setData
 * is drawn at once.
 */
public class MChartView extends RelativeLayout {

    private CombinedChart chart;
    private TimeLineData klineData;

    private d_2 limitLine;
    private boolean scrolledToEnd = false;

    public MChartView(Context context) {
        this(context, null);
    }

    public MChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_m_chart_info, this);

        chart = (CombinedChart) findViewById(R.id.mline_chart);
        ChartStyler.applyFixedStyle(getContext(), chart);

        // Runs once, 300 ms after construction. Later setData calls do not post it again.
        chart.postDelayed(new Runnable() {
            @Override
            public void run() {
                chart.setAutoScaleMinMaxEnabled(true);
                chart.S();
                chart.invalidate();
            }
        }, 300);

        if (hasData()) {
            updateChart();
        }
    }

    private void setChartData() {
        List<LineSeries> dataSetList = new ArrayList<>();

        List<p_2> yValues = new ArrayList<>();//Chart valuelist
        // The x index is the list position, matching klineData.getLabels().
        for (int i = 0, len = klineData.getPoints().size(); i < len ; i++) {
            TLineBean tLineBean = klineData.getPoints().get(i);
            p_2 pEntry = new p_2(tLineBean.cjprice,i);
            yValues.add(pEntry);
        }

        dataSetList.add(createMaLine(yValues));

        // The stored limit line is attached again on every rebuild.
        if (limitLine != null) {
            limitLine.i(10f);
            setLimitLine(limitLine);
        }

        q_2 lineData = new q_2(klineData.getLabels(), dataSetList);
        lineData.P(true);

        n_2 data = new n_2(klineData.getLabels());
        data.f0(lineData);


        chart.setData(data);
        // scrolledToEnd is false only before the first build after clearChart, so the E0 step runs
        // once per reset.
        if (!scrolledToEnd && klineData.getPointCount() > 1) {
            chart.E0(klineData.getPointCount() - 1);
        }
    }

    private void createLimitLine(String price, int lineColor) {
        // price must parse as a float. Both the line and its label use lineColor, and the label
        // sits at RIGHT_TOP.
        limitLine = new d_2(Float.valueOf(price).floatValue());
        limitLine.L(1f);
        limitLine.h(Color.TRANSPARENT);
        limitLine.i(10f);
        limitLine.I(lineColor);
        limitLine.K(lineColor);
        limitLine.J(d_2.a_2.RIGHT_TOP);
        limitLine.n(10f, 10f, 0f);
    }

    @NonNull
    private r_2 createMaLine(List<p_2> yValues) {

        r_2 ma = new r_2(yValues, "ma");
        ma.d(false);
        ma.C1(true);
        ma.B1(true);
        ma.A1(false);
        ma.v1(ContextCompat.getColor(getContext(), R.color.chart_highlight_color));
        ma.V(false);

        ma.l1(ContextCompat.getColor(getContext(), R.color.color_red_fail));
        ma.H0(true);
        if (i_2.y() >= 18) {
            ma.G1(ContextCompat.getDrawable(getContext(), R.drawable.fade_red));
        } else {
            ma.F1(ContextCompat.getColor(getContext(), R.color.color_red_fail));
            ma.E1(20);
            ma.H1(0.8f);
        }
        ma.X1(false);
        ma.a2(false);
        ma.N1(ContextCompat.getColor(getContext(), R.color.color_red_fail));
        ma.g(g_2.a_2.LEFT);
        ma.x1(10, 5, 0);
        
        ma.d(false);
        return ma;
    }

    private void updateChart() {
        // An empty list shows "No data" and keeps the earlier series.
        if (klineData.getPointCount() == 0) {
            chart.setNoDataText("No data");
            chart.invalidate();
            return;
        }
        setChartData();
        scrolledToEnd = true;
    }

    public void setLimitLine(@NonNull d_2 limitLine){
        resetLeftAxis();
        chart.getAxisLeft().m(limitLine);
    }

    public void clearChart() {
        if (chart == null) {
            return;
        }

        chart.u();
        chart.h0();
        scrolledToEnd = false;
    }

    public void resetLeftAxis() {
        chart.getAxisLeft().F();
    }

    public void showLimitLine(String price, int lineColor) {
        createLimitLine(price, lineColor);
        setLimitLine(limitLine);
        chart.postInvalidate();
    }


    public boolean hasData() {
        return klineData != null;
    }

    /**
     * Unlike the fragment, this sets no label count and draws immediately without any attach
     * check.
     */
    public void setData(List<TLineBean> datas) {
        klineData = new TimeLineData();
        klineData.setPoints(datas);
        updateChart();
    }
}
