package com.landavo.chart.data;

import android.content.Context;

import com.github.mikephil.charting.data.j_2;
import com.github.mikephil.charting.data.n_2;
import com.github.mikephil.charting.data.p_2;
import com.github.mikephil.charting.data.q_2;
import com.github.mikephil.charting.data.r_2;
import com.landavo.chart.entity.EmaIndicator;

import java.util.ArrayList;
import java.util.List;

import j0.f_2;
import app.chart.KLineChartData;
import indicator.IndicatorParam;

/**
 * 指数平均线指标
 */
public class EmaChartDataBuilder extends BaseChartDataBuilder {

    @Override
    public n_2 build() {
        j_2 volumeData = createVolumeData();

        int[] eKDays = {
                getConfigValue(IndicatorParam.EMA_LINE_1),
                getConfigValue(IndicatorParam.EMA_LINE_2),
                getConfigValue(IndicatorParam.EMA_LINE_3)
        };

        EmaIndicator emaIndicator = new EmaIndicator(getKLineData());
        List<f_2> dataSets = new ArrayList<>();

        // One EmaIndicator is reused. Each pass sets the period and reads its values before the
        // next pass changes it.
        for (int i = 0; i < eKDays.length; i++) {
            int days = eKDays[i];
            List<p_2> emaList = emaIndicator
                    .setPeriod(days).compute().getEmaValues();
            // Periods that yield no values are skipped, but the color stays tied to the slot. If
            // the first period is skipped, the others still use colors 1 and 2. The first line
            // actually added gets isYVals true.
            if (emaList != null && !emaList.isEmpty()) {
                r_2 emaSet = createLineDataSet("EMA" + days, emaList, getColorAt(i), dataSets.size() == 0);
                dataSets.add(emaSet);
            }
        }

        q_2 lineData = new q_2(getDates(), dataSets);

        n_2 combinedData = new n_2(getDates());
        combinedData.f0(lineData);
        combinedData.e0(volumeData);

        return combinedData;
    }

    public EmaChartDataBuilder(Context context, KLineChartData settings) {
        super(context, settings);
    }
}
