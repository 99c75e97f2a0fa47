/*
 * Builds the DMA chart from two moving-average periods: a DDD line and an AMA line over
 * transparent price bars.
 */
package com.landavo.chart.data;

import android.content.Context;

import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.landavo.chart.entity.OscillatorIndicator;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import app.chart.KLineChartData;
import indicator.IndicatorParam;

/**
 * 平行线差指标
 */
public class DmaChartDataBuilder extends BaseChartDataBuilder {
    @Override
    public CombinedData build() {
        int shortKDays = getConfigValue(IndicatorParam.DMA_SHORT);
        // Both periods come from the calculator or fall back to their parameter defaults, and they
        // reach the oscillator short period first, long period second.
        int longKDays = getConfigValue(IndicatorParam.DMA_LONG);

        OscillatorIndicator dma = new OscillatorIndicator(
                getKLineData(), shortKDays, longKDays).compute();

        List<ILineDataSet> dataSets = new ArrayList<>();

        // DDD 曲线
        LineDataSet dddSet = createLineDataSet("DDD", dma.getOscillatorValues(), getColorAt(0), false);
        // DDD uses the oscillator series with colour 0 and AMA uses the signal series with colour
        // 1; neither set is highlightable.
        dataSets.add(dddSet);

        // AMA 曲线
        LineDataSet amaSet = createLineDataSet("AMA", dma.getSignalValues(), getColorAt(1), false);
        dataSets.add(amaSet);

        LineData lineData = new LineData(getDates(), dataSets);

        CombinedData combinedData = new CombinedData(getDates());

        // Price entries become bars coloured with int 0, which is transparent in ARGB, so only the
        // two lines show.
        combinedData.setData(createPriceData(null,settings.getLineEntries(),true));
        combinedData.setData(lineData);

        return combinedData;
    }

    public DmaChartDataBuilder(Context context, KLineChartData settings) {
        super(context, settings);
    }
}
