package com.landavo.chart.data;

import android.content.Context;

import com.github.mikephil.charting.data.n_2;
import com.github.mikephil.charting.data.q_2;
import com.github.mikephil.charting.data.r_2;
import com.landavo.chart.entity.MacdIndicator;

import java.util.ArrayList;
import java.util.List;

import j0.f_2;
import app.chart.KLineChartData;
import indicator.IndicatorParam;

/**
 * MACD :平滑异同平均指标
 */
public class MacdChartDataBuilder extends BaseChartDataBuilder {

    @Override
    public n_2 build() {
        int longEMA = getConfigValue(IndicatorParam.MACD_LONG);
        int shortEMA = getConfigValue(IndicatorParam.MACD_SHORT);
        int signalEMA = getConfigValue(IndicatorParam.MACD_N);

        // The argument order is long period first, then short, then signal, the same order they
        // are read above.
        MacdIndicator macdIndicator = new MacdIndicator(getKLineData(), longEMA, shortEMA, signalEMA).compute();

        List<f_2> dataSets = new ArrayList<>();

        // DIF 曲线
        r_2 difSet = createLineDataSet("DIF", macdIndicator.getDifValues(), getColorAt(0), false);
        dataSets.add(difSet);

        // DEA 曲线
        r_2 deaSet = createLineDataSet("DEA", macdIndicator.getDeaValues(), getColorAt(1), false);
        dataSets.add(deaSet);

        q_2 lineData = new q_2(getDates(), dataSets);

        n_2 combinedData = new n_2(getDates());
        // The histogram bars use isLine false, so they carry the fall and rise colors. This is the
        // only builder that labels its price data.
        combinedData.c0(createPriceData("MACD", macdIndicator.getHistogramBars(), false));
        combinedData.f0(lineData);

        return combinedData;
    }

    public MacdChartDataBuilder(Context context, KLineChartData settings) {
        super(context, settings);
    }
}
