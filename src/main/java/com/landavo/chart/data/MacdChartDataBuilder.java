/*
 * Builds the MACD chart: DIF and DEA lines drawn over a histogram whose bars take the rise or fall
 * colour. The long, short and signal periods come from the calculator or from their defaults.
 */
package com.landavo.chart.data;

import android.content.Context;

import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.landavo.chart.entity.MacdIndicator;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import app.chart.KLineChartData;
import indicator.IndicatorParam;

/**
 * MACD :平滑异同平均指标
 */
public class MacdChartDataBuilder extends BaseChartDataBuilder {

    @Override
    public CombinedData build() {
        int longEMA = getConfigValue(IndicatorParam.MACD_LONG);
        int shortEMA = getConfigValue(IndicatorParam.MACD_SHORT);
        int signalEMA = getConfigValue(IndicatorParam.MACD_N);

        // The constructor takes the long period before the short one, matching the order in which
        // they are read above.
        MacdIndicator macdIndicator = new MacdIndicator(getKLineData(), longEMA, shortEMA, signalEMA).compute();

        List<ILineDataSet> dataSets = new ArrayList<>();

        // DIF 曲线
        LineDataSet difSet = createLineDataSet("DIF", macdIndicator.getDifValues(), getColorAt(0), false);
        dataSets.add(difSet);

        // DEA 曲线
        LineDataSet deaSet = createLineDataSet("DEA", macdIndicator.getDeaValues(), getColorAt(1), false);
        dataSets.add(deaSet);

        LineData lineData = new LineData(getDates(), dataSets);

        CombinedData combinedData = new CombinedData(getDates());
        // Unlike the other oscillator builders, these bars are the MACD histogram with isLine
        // false, so they are painted with the fall and rise colours instead of being transparent.
        combinedData.setData(createPriceData("MACD", macdIndicator.getHistogramBars(), false));
        combinedData.setData(lineData);

        return combinedData;
    }

    public MacdChartDataBuilder(Context context, KLineChartData settings) {
        super(context, settings);
    }
}
