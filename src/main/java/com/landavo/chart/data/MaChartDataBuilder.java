package com.landavo.chart.data;

import android.content.Context;

import com.github.mikephil.charting.data.j_2;
import com.github.mikephil.charting.data.n_2;
import com.github.mikephil.charting.data.p_2;
import com.github.mikephil.charting.data.q_2;
import com.github.mikephil.charting.data.r_2;
import com.landavo.chart.entity.SmaIndicator;

import java.util.ArrayList;
import java.util.List;

import j0.f_2;
import app.chart.KLineChartData;
import indicator.IndicatorParam;

/**
 * MA    :移动平均线指标
 */
public class MaChartDataBuilder extends BaseChartDataBuilder {

    @Override
    public n_2 build() {
        j_2 volumeData = createVolumeData();
        int[] maKDays = {
                getConfigValue(IndicatorParam.MA_LINE_1),
                getConfigValue(IndicatorParam.MA_LINE_2),
                getConfigValue(IndicatorParam.MA_LINE_3)
        };

        SmaIndicator smaIndicator = new SmaIndicator(getKLineData());
        List<f_2> dataSets = new ArrayList<>();

        // One SmaIndicator is reused, with each period's values read before setPeriod changes it.
        // An empty result is skipped, and the color still follows the slot index. The first line
        // added gets isYVals true.
        for (int i = 0; i < maKDays.length; i++) {
            int days = maKDays[i];
            List<p_2> maList = smaIndicator
                    .setPeriod(days).compute().getSmaValues();
            if (maList != null && !maList.isEmpty()) {
                r_2 maSet = createLineDataSet("MA" + days, maList, getColorAt(i), dataSets.size() == 0);
                dataSets.add(maSet);
            }
        }

        q_2 lineData = new q_2(getDates(), dataSets);
        n_2 combinedData = new n_2(getDates());
        combinedData.f0(lineData);
        combinedData.e0(volumeData);

        return combinedData;
    }

    /**
     * The second argument is the chart settings object, whatever its name says.
     */
    public MaChartDataBuilder(Context context, KLineChartData kLineData) {
        super(context, kLineData);
    }
}
