package com.landavo.chart.data;

import android.content.Context;
import android.graphics.Paint;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.github.mikephil.charting.data.a_2;
import com.github.mikephil.charting.data.c_2;
import com.github.mikephil.charting.data.j_2;
import com.github.mikephil.charting.data.k_2;
import com.github.mikephil.charting.data.p_2;
import com.github.mikephil.charting.data.r_2;
import com.github.mikephil.charting.data.u_2;
import com.landavo.chart.bean.KLineBean;
import com.landavo.chart.listener.IndexCalculator;

import java.util.ArrayList;
import java.util.List;

import app.chart.KLineChartData;
import indicator.IndicatorParam;
import res.R;

public abstract class BaseChartDataBuilder implements ChartDataSource {

    /**
     * Line colors by index; builders pick them through getColorAt.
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
        // Indexes past the end reuse the last color, so index 5 gives chart_line_4. The index must
        // not be negative.
        return index < colors.length ? colors[index] : colors[colors.length-1];
    }

    int getConfigValue(@NonNull IndicatorParam param) {
        // With no listener set, every builder uses the parameter's default value.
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
    a_2 createPriceData(String label, List<c_2> entries, boolean isLine) {

        // 创建价格数据集合
        u_2 dataSet = new u_2(entries, label);
        // label may be null; every builder here except MACD passes null.
        dataSet.L1(20f);
        dataSet.d(true);
        dataSet.C1(true);
        dataSet.B1(true);
        dataSet.A1(false);
        dataSet.v1(context.getResources().getColor(R.color.chart_highlight_color)); // 高亮线颜色

        dataSet.V(false);

        // 表示在左侧轴
        dataSet.g(com.github.mikephil.charting.components.g_2.a_2.LEFT);

        // When isLine is false, the set gets two colors read from the settings' color resources:
        // fall first, then rise.
        if (isLine)
            dataSet.l1(0);
        else {
            // 涨跌色数组
            List<Integer> colors = new ArrayList<>();
            // 跌
            colors.add(context.getResources().getColor(settings.getFallColor()));
            // 涨
            colors.add(context.getResources().getColor(settings.getRiseColor()));
            dataSet.n1(colors);
        }
        return new a_2(getDates(), dataSet);
    }

    j_2 createVolumeData() {

        // Volume bars come from the candle entries and have an empty label.
        k_2 dataSet = new k_2(settings.getCandleEntries(), "");

        dataSet.C1(true);
        dataSet.B1(true);
        dataSet.A1(false);

        dataSet.d(true);

        // 表示在左侧轴
        dataSet.g(com.github.mikephil.charting.components.g_2.a_2.LEFT);
        dataSet.M1(0.8f);
        dataSet.I(10f);
        dataSet.F1(context.getResources().getColor(settings.getRiseColor())); // 上升色
        dataSet.G1(Paint.Style.FILL);

        dataSet.H1(context.getResources().getColor(settings.getFallColor())); // 下降色
        dataSet.I1(Paint.Style.FILL);

        dataSet.J1(context.getResources().getColor(settings.getFallColor()));
        dataSet.L1(true);
        dataSet.v1(context.getResources().getColor(R.color.chart_highlight_color)); // 高亮线颜色

        dataSet.V(true);
        dataSet.u0(context.getResources().getColor(R.color.chart_value_text)); // 标签颜色

        return new j_2(getDates(), dataSet);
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
    r_2 createLineDataSet(String label, List<p_2> entries,
                                  @ColorRes int colorRes, boolean isYVals) {

        r_2 lineSet = new r_2(entries, label);

        // Only sets built with isYVals true get the highlight settings. The MA and EMA builders
        // pass true just for the first line they add.
        if (isYVals) {
            lineSet.d(true);
            lineSet.C1(true);
            lineSet.B1(true);
            lineSet.A1(false);
            lineSet.v1(context.getResources().getColor(R.color.chart_highlight_color));
        }
        else {
            lineSet.d(false);
        }
        lineSet.V(false);

        lineSet.l1(context.getResources().getColor(colorRes));
        lineSet.H1(0.8f);
        lineSet.X1(false);
        // 表示在左侧轴
        lineSet.g(com.github.mikephil.charting.components.g_2.a_2.LEFT);

        return lineSet;
    }

    List<KLineBean> getKLineData() {
        return settings.getKLineBeans();
    }

    List<String> getDates() {
        return settings.getXLabels();
    }

    /**
     * Returns this so it can be chained after the constructor. Set it before build(), because
     * build() reads its parameters through it.
     */
    public BaseChartDataBuilder setListener(IndexCalculator listener) {
        this.listener = listener;
        return this;
    }
}
