/*
 * Shared toolkit for the indicator chart builders. It reads the K-line bars and x-axis labels from
 * the settings object, resolves each indicator parameter, and creates consistently styled line,
 * bar and candle data sets. Subclasses call getConfigValue for their periods, feed the bars to an
 * indicator, wrap its series with createLineDataSet, and add price bars or candles before
 * returning a CombinedData. Every data set is bound to the left Y axis, and every data object uses
 * getDates as its x labels, so all series line up by index.
 */
package com.landavo.chart.data;

import android.content.Context;
import android.graphics.Paint;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.MacdBarDataSet;
import com.landavo.chart.bean.KLineBean;
import com.landavo.chart.listener.IndexCalculator;

import java.util.ArrayList;
import java.util.List;

import app.chart.KLineChartData;
import indicator.IndicatorParam;
import com.galrotia.acube.R;

public abstract class BaseChartDataBuilder implements ChartDataSource {

    /**
     * Line colour resources handed out by position; getColorAt maps a series index to one of these
     * four.
     */
    private int[] colors = {
            R.color.chart_line_1,
            R.color.chart_line_2,
            R.color.chart_line_3,
            R.color.chart_line_4
    };

    protected Context context;
    protected KLineChartData settings;
    private IndexCalculator listener;

    BaseChartDataBuilder(Context context, KLineChartData settings) {
        this.context = context;
        this.settings = settings;
    }

    @ColorRes
    int getColorAt(int index) {
        // Indexes past the end reuse the last colour; for example, index 5 yields chart_line_4, so
        // a fifth series shares the fourth series' colour.
        return index < colors.length ? colors[index] : colors[colors.length-1];
    }

    int getConfigValue(@NonNull IndicatorParam param) {
        // Asks the calculator for the user's value when one is attached; without a calculator,
        // each parameter falls back to its built-in default.
        return listener != null ? listener.calcIndex(param) : param.getDefaultVal();
    }

    /**
     * 创建价格数据(可用于单价格线/MACD柱状图)
     *
     * @param entries  数据集合
     *
     * @param isLine   是否是单色线段；否则按涨跌变色(如MACD)
     *
     * @return 价格数据
     */
    BarData createPriceData(String label, List<BarEntry> entries, boolean isLine) {

        // 创建价格数据集合
        MacdBarDataSet dataSet = new MacdBarDataSet(entries, label);
        dataSet.setBarSpacePercent(20f);
        dataSet.setHighlightEnabled(true);
        dataSet.setDrawVerticalHighlightIndicator(true);
        dataSet.setDrawHorizontalHighlightIndicator(true);
        dataSet.setDrawHighlightIndicators(false);
        dataSet.setHighLightColor(context.getResources().getColor(R.color.chart_highlight_color)); // 高亮线颜色

        dataSet.setDrawValues(false);

        // 表示在左侧轴
        dataSet.setAxisDependency(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);

        // Colour 0 is fully transparent in ARGB, so price bars built this way draw nothing
        // visible.
        if (isLine)
            dataSet.setColor(0);
        else {
            // 涨跌色数组
            List<Integer> colors = new ArrayList<>();
            // 跌
            colors.add(context.getResources().getColor(settings.getFallColor()));
            // 涨
            colors.add(context.getResources().getColor(settings.getRiseColor()));
            // Two entries in a fixed order, fall colour first and rise colour second, both
            // resolved from the settings' colour resources.
            dataSet.setColors(colors);
        }
        return new BarData(getDates(), dataSet);
    }

    CandleData createVolumeData() {

        // Candles come straight from the settings' candle entries with an empty label; the BOLL,
        // EMA and MA builders draw their lines over these.
        CandleDataSet dataSet = new CandleDataSet(settings.getCandleEntries(), "");

        dataSet.setDrawVerticalHighlightIndicator(true);
        dataSet.setDrawHorizontalHighlightIndicator(true);
        dataSet.setDrawHighlightIndicators(false);

        dataSet.setHighlightEnabled(true);

        // 表示在左侧轴
        dataSet.setAxisDependency(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);
        dataSet.setShadowWidth(0.8f);
        dataSet.setValueTextSize(10f);
        dataSet.setIncreasingColor(context.getResources().getColor(settings.getRiseColor())); // 上升色
        dataSet.setIncreasingPaintStyle(Paint.Style.FILL);

        dataSet.setDecreasingColor(context.getResources().getColor(settings.getFallColor())); // 下降色
        dataSet.setDecreasingPaintStyle(Paint.Style.FILL);

        // Candles whose open equals close also get the fall colour.
        dataSet.setNeutralColor(context.getResources().getColor(settings.getFallColor()));
        dataSet.setShadowColorSameAsCandle(true);
        dataSet.setHighLightColor(context.getResources().getColor(R.color.chart_highlight_color)); // 高亮线颜色

        dataSet.setDrawValues(true);
        dataSet.setValueTextColor(context.getResources().getColor(R.color.chart_value_text)); // 标签颜色

        return new CandleData(getDates(), dataSet);
    }

    /**
     * 创建折线数据集合
     *
     * @param label    线段名称
     * @param entries  折线数据集合
     * @param colorRes 颜色资源
     * @return 折线图数据集合(用于组合数据)
     */
    @NonNull
    LineDataSet createLineDataSet(String label, List<Entry> entries,
                                  @ColorRes int colorRes, boolean isYVals) {

        LineDataSet lineSet = new LineDataSet(entries, label);

        // Only a highlightable set gets the highlight colour. The MA and EMA builders pass true
        // only for the first line they add, so at most one of their sets reacts to touch.
        if (isYVals) {
            lineSet.setHighlightEnabled(true);
            lineSet.setDrawVerticalHighlightIndicator(true);
            lineSet.setDrawHorizontalHighlightIndicator(true);
            lineSet.setDrawHighlightIndicators(false);
            lineSet.setHighLightColor(context.getResources().getColor(R.color.chart_highlight_color));
        }
        else {
            lineSet.setHighlightEnabled(false);
        }
        lineSet.setDrawValues(false);

        lineSet.setColor(context.getResources().getColor(colorRes));
        lineSet.setLineWidth(0.8f);
        lineSet.setDrawCircles(false);
        // 表示在左侧轴
        lineSet.setAxisDependency(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);

        return lineSet;
    }

    List<KLineBean> getKLineData() {
        return settings.getKLineBeans();
    }

    List<String> getDates() {
        return settings.getXLabels();
    }

    /**
     * Returns this for chaining. The calculator is read on each getConfigValue call, so it must be
     * attached before build for its values to take effect.
     */
    public BaseChartDataBuilder setIndexCalculator(IndexCalculator listener) {
        this.listener = listener;
        return this;
    }
}
