/*
 * Builds the MA overlay: up to three simple moving averages over the price candles, one per
 * configured period. One SmaIndicator is reused; each pass sets the period, recomputes and reads
 * the values.
 */
package com.landavo.chart.data;

import android.content.Context;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.landavo.chart.entity.SmaIndicator;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import app.chart.KLineChartData;
import indicator.IndicatorParam;

/**
 * MA    :移动平均线指标
 */
public class MaChartDataBuilder extends BaseChartDataBuilder {

    @Override
    public CombinedData build() {
        CandleData volumeData = createVolumeData();
        int[] maKDays = {
                getConfigValue(IndicatorParam.MA_LINE_1),
                getConfigValue(IndicatorParam.MA_LINE_2),
                getConfigValue(IndicatorParam.MA_LINE_3)
        };

        SmaIndicator smaIndicator = new SmaIndicator(getKLineData());
        List<ILineDataSet> dataSets = new ArrayList<>();

        // The loop index doubles as the colour index, so the three MA lines take colours 0, 1 and
        // 2.
        for (int i = 0; i < maKDays.length; i++) {
            int days = maKDays[i];
            List<Entry> maList = smaIndicator
                    .setPeriod(days).compute().getSmaValues();
            // An empty or null result skips that period without shifting the colours of the later
            // lines.
            if (maList != null && !maList.isEmpty()) {
                // Highlighting goes to the first set actually added. The label joins the prefix
                // and the period; for example, period 5 gives MA5.
                LineDataSet maSet = createLineDataSet("MA" + days, maList, getColorAt(i), dataSets.size() == 0);
                dataSets.add(maSet);
            }
        }

        LineData lineData = new LineData(getDates(), dataSets);
        CombinedData combinedData = new CombinedData(getDates());
        combinedData.setData(lineData);
        combinedData.setData(volumeData);

        return combinedData;
    }

    public MaChartDataBuilder(Context context, KLineChartData kLineData) {
        super(context, kLineData);
    }
}
