/*
 * Custom view that draws a fixed-style time-line chart of TLineBean prices as a single red filled
 * line, with an optional dashed limit line on the left axis. setData replaces the points and
 * rebuilds at once through updateChart and setChartData. clearChart resets the scroll flag so the
 * next build jumps to the last point again. A delayed runnable posted during construction turns on
 * auto min/max scaling once.
 */
package com.landavo.chart.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.landavo.chart.bean.TLineBean;
import com.landavo.chart.util.ChartStyler;

import com.galrotia.acube.R;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import app.chart.TimeLineData;

import java.util.ArrayList;
import java.util.List;

public class MChartView extends RelativeLayout {

    private CombinedChart chart;
    /**
     * Null until setData, so hasData is false during construction.
     */
    private TimeLineData klineData;

    private LimitLine limitLine;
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

        // Runs once, 300 ms after construction, turning on auto y-range scaling; it is not
        // repeated after later builds.
        chart.postDelayed(new Runnable() {
            @Override
            public void run() {
                chart.setAutoScaleMinMaxEnabled(true);
                chart.notifyDataSetChanged();
                chart.invalidate();
            }
        }, 300);

        if (hasData()) {
            updateChart();
        }
    }

    private void setChartData() {
        List<ILineDataSet> dataSetList = new ArrayList<>();

        List<Entry> yValues = new ArrayList<>();//Chart valuelist
        // Entry i takes the price of point i, so x indexes follow point order.
        for (int i = 0, len = klineData.getPoints().size(); i < len ; i++) {
            TLineBean tLineBean = klineData.getPoints().get(i);
            Entry pEntry = new Entry(tLineBean.cjprice,i);
            yValues.add(pEntry);
        }

        dataSetList.add(createMaLine(yValues));

        // setLimitLine removes the existing left-axis limit lines first, so re-applying on each
        // build keeps a single line.
        if (limitLine != null) {
            limitLine.setTextSize(10f);
            setLimitLine(limitLine);
        }

        LineData lineData = new LineData(klineData.getLabels(), dataSetList);
        lineData.setHighlightEnabled(true);

        CombinedData data = new CombinedData(klineData.getLabels());
        data.setData(lineData);


        chart.setData(data);
        // scrolledToEnd is false only before the first build after clearChart, so the moveViewToX step runs
        // once per reset.
        if (!scrolledToEnd && klineData.getPointCount() > 1) {
            chart.moveViewToX(klineData.getPointCount() - 1);
        }
    }

    /**
     * The label text is transparent and no label text is set; only the dashed line and the label
     * background in lineColor carry the color. price must parse as a float, or Float.valueOf
     * throws NumberFormatException.
     */
    private void createLimitLine(String price, int lineColor) {
        limitLine = new LimitLine(Float.valueOf(price).floatValue());
        limitLine.setLineWidth(1f);
        limitLine.setTextColor(Color.TRANSPARENT);
        limitLine.setTextSize(10f);
        limitLine.setLineColor(lineColor);
        limitLine.setLabelBackgroundColor(lineColor);
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        limitLine.enableDashedLine(10f, 10f, 0f);
    }

    @NonNull
    private LineDataSet createMaLine(List<Entry> yValues) {

        LineDataSet ma = new LineDataSet(yValues, "ma");
        // Highlighting is disabled here and again at the end, so the indicator settings in between
        // do not show.
        ma.setHighlightEnabled(false);
        ma.setDrawVerticalHighlightIndicator(true);
        ma.setDrawHorizontalHighlightIndicator(true);
        ma.setDrawHighlightIndicators(false);
        ma.setHighLightColor(ContextCompat.getColor(getContext(), R.color.chart_highlight_color));
        ma.setDrawValues(false);

        ma.setColor(ContextCompat.getColor(getContext(), R.color.color_red_fail));
        ma.setDrawFilled(true);
        // Gradient fill from API 18; older devices get a flat red fill at alpha 20 and a 0.8 line.
        if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            ma.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fade_red));
        } else {
            ma.setFillColor(ContextCompat.getColor(getContext(), R.color.color_red_fail));
            ma.setFillAlpha(20);
            ma.setLineWidth(0.8f);
        }
        ma.setDrawCircles(false);
        // Straight segments between points.
        ma.setDrawCubic(false);
        ma.setCircleColor(ContextCompat.getColor(getContext(), R.color.color_red_fail));
        ma.setAxisDependency(YAxis.AxisDependency.LEFT);
        ma.enableDashedHighlightLine(10, 5, 0);
        
        ma.setHighlightEnabled(false);
        return ma;
    }

    private void updateChart() {
        // Empty data shows "No data" and leaves the scroll flag as it was, so the first non-empty
        // build still jumps to the end.
        if (klineData.getPointCount() == 0) {
            chart.setNoDataText("No data");
            chart.invalidate();
            return;
        }
        setChartData();
        scrolledToEnd = true;
    }

    public void setLimitLine(@NonNull LimitLine limitLine){
        resetLeftAxis();
        chart.getAxisLeft().addLimitLine(limitLine);
    }

    /**
     * Clears the data and zoom and lets the next build jump to the last point.
     */
    public void clearChart() {
        if (chart == null) {
            return;
        }

        chart.clear();
        chart.fitScreen();
        scrolledToEnd = false;
    }

    public void resetLeftAxis() {
        chart.getAxisLeft().removeAllLimitLines();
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
     * Has no attach check, so the chart is rebuilt immediately on every call.
     */
    public void setData(List<TLineBean> datas) {
        klineData = new TimeLineData();
        klineData.setPoints(datas);
        updateChart();
    }
}
