package com.landavo.chart.data;

import android.content.Context;

import com.github.mikephil.charting.data.n_2;
import com.github.mikephil.charting.data.q_2;
import com.github.mikephil.charting.data.r_2;
import com.landavo.chart.entity.OscillatorIndicator;

import java.util.ArrayList;
import java.util.List;

import j0.f_2;
import app.chart.KLineChartData;
import indicator.IndicatorParam;

/**
 * 平行线差指标
 */
public class DmaChartDataBuilder extends BaseChartDataBuilder {
    @Override
    public n_2 build() {
        // The short and long periods are read here and passed to OscillatorIndicator in this
        // order.
        int shortKDays = getConfigValue(IndicatorParam.DMA_SHORT);
        int longKDays = getConfigValue(IndicatorParam.DMA_LONG);

        OscillatorIndicator dma = new OscillatorIndicator(
                getKLineData(), shortKDays, longKDays).compute();

        List<f_2> dataSets = new ArrayList<>();

        // DDD 曲线
        r_2 dddSet = createLineDataSet("DDD", dma.getOscillatorValues(), getColorAt(0), false);
        dataSets.add(dddSet);

        // AMA 曲线
        r_2 amaSet = createLineDataSet("AMA", dma.getSignalValues(), getColorAt(1), false);
        dataSets.add(amaSet);

        q_2 lineData = new q_2(getDates(), dataSets);

        n_2 combinedData = new n_2(getDates());

        combinedData.c0(createPriceData(null,settings.getLineEntries(),true));
        combinedData.f0(lineData);

        return combinedData;
    }

    public DmaChartDataBuilder(Context context, KLineChartData settings) {
        super(context, settings);
    }
}
