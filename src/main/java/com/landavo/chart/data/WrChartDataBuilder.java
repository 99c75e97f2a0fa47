/*
 * Builds the Williams %R chart: two lines, one per configured period, over transparent price bars.
 * One WilliamsRIndicator is reused, and its period is set before every compute.
 */
package com.landavo.chart.data;

import android.content.Context;

import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.landavo.chart.entity.WilliamsRIndicator;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import app.chart.KLineChartData;
import indicator.IndicatorParam;

/**
 * 威廉指标
 */
public class WrChartDataBuilder extends BaseChartDataBuilder {
    @Override
    public CombinedData build() {
        int[] wrKDays = {
                getConfigValue(IndicatorParam.WR_LINE_1),
                getConfigValue(IndicatorParam.WR_LINE_2)
        };

        WilliamsRIndicator wr = new WilliamsRIndicator(getKLineData());
        List<ILineDataSet> dataSets = new ArrayList<>();

        // The two periods take colours 0 and 1. A period that yields nothing adds no line and
        // leaves the other line's colour unchanged.
        for (int i = 0; i < wrKDays.length; i++) {
            int days = wrKDays[i];
            List<Entry> rwList = wr
                    .setPeriod(days).compute().getWrValues();
            if (rwList != null && !rwList.isEmpty()) {
                // Labels join WR with the period; for example, period 10 gives WR10. Neither set
                // is highlightable.
                LineDataSet wrSet = createLineDataSet("WR" + days, rwList, getColorAt(i), false);
                dataSets.add(wrSet);
            }
        }

        LineData lineData = new LineData(getDates(), dataSets);

        CombinedData combinedData = new CombinedData(getDates());
        // The price entries become bars in colour 0, which is transparent in ARGB, under the WR
        // lines.
        combinedData.setData(createPriceData(null,settings.getLineEntries(),true));
        combinedData.setData(lineData);
        return combinedData;
    }

    public WrChartDataBuilder(Context context, KLineChartData settings) {
        super(context, settings);
    }
}
