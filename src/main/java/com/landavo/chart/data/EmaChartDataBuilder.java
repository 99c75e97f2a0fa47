/*
 * Builds the EMA overlay: up to three exponential averages drawn over the price candles, one per
 * configured period. A single indicator object is reused, and its period is reset before each
 * compute.
 */
package com.landavo.chart.data;

import android.content.Context;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.landavo.chart.entity.EmaIndicator;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import app.chart.KLineChartData;
import indicator.IndicatorParam;

/**
 * 指数平均线指标
 */
public class EmaChartDataBuilder extends BaseChartDataBuilder {

    @Override
    public CombinedData build() {
        CandleData volumeData = createVolumeData();

        int[] eKDays = {
                getConfigValue(IndicatorParam.EMA_LINE_1),
                getConfigValue(IndicatorParam.EMA_LINE_2),
                getConfigValue(IndicatorParam.EMA_LINE_3)
        };

        EmaIndicator emaIndicator = new EmaIndicator(getKLineData());
        List<ILineDataSet> dataSets = new ArrayList<>();

        for (int i = 0; i < eKDays.length; i++) {
            int days = eKDays[i];
            // Reading getEmaValues right after compute keeps each list tied to the period that was
            // just set.
            List<Entry> emaList = emaIndicator
                    .setPeriod(days).compute().getEmaValues();
            // A period that yields no values adds no line, and its colour index is not reused; for
            // example, if the second period is empty, the third line still gets colour 2.
            if (emaList != null && !emaList.isEmpty()) {
                // Only the first line actually added is highlightable, so if the first period is
                // skipped, highlighting passes to the next line.
                LineDataSet emaSet = createLineDataSet("EMA" + days, emaList, getColorAt(i), dataSets.size() == 0);
                dataSets.add(emaSet);
            }
        }

        LineData lineData = new LineData(getDates(), dataSets);

        CombinedData combinedData = new CombinedData(getDates());
        combinedData.setData(lineData);
        combinedData.setData(volumeData);

        return combinedData;
    }

    public EmaChartDataBuilder(Context context, KLineChartData settings) {
        super(context, settings);
    }
}
