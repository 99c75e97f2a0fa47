package com.landavo.chart.data;

import android.content.Context;

import com.github.mikephil.charting.data.n_2;
import com.github.mikephil.charting.data.p_2;
import com.github.mikephil.charting.data.q_2;
import com.github.mikephil.charting.data.r_2;
import com.landavo.chart.entity.WilliamsRIndicator;

import java.util.ArrayList;
import java.util.List;

import j0.f_2;
import app.chart.KLineChartData;
import indicator.IndicatorParam;

/**
 * 威廉指标
 */
public class WrChartDataBuilder extends BaseChartDataBuilder {
    @Override
    public n_2 build() {
        int[] wrKDays = {
                getConfigValue(IndicatorParam.WR_LINE_1),
                getConfigValue(IndicatorParam.WR_LINE_2)
        };

        // One indicator object serves both periods; each period's values are read before setPeriod
        // changes it.
        WilliamsRIndicator wr = new WilliamsRIndicator(getKLineData());
        List<f_2> dataSets = new ArrayList<>();

        for (int i = 0; i < wrKDays.length; i++) {
            int days = wrKDays[i];
            List<p_2> rwList = wr
                    .setPeriod(days).compute().getWrValues();
            // Periods with no values are skipped. The color follows the period slot, so the second
            // line keeps color 1 even when the first is skipped.
            if (rwList != null && !rwList.isEmpty()) {
                r_2 maSet = createLineDataSet("WR" + days, rwList, getColorAt(i), false);
                dataSets.add(maSet);
            }
        }

        q_2 lineData = new q_2(getDates(), dataSets);

        n_2 combinedData = new n_2(getDates());
        combinedData.c0(createPriceData(null,settings.getLineEntries(),true));
        combinedData.f0(lineData);
        return combinedData;
    }

    public WrChartDataBuilder(Context context, KLineChartData settings) {
        super(context, settings);
    }
}
