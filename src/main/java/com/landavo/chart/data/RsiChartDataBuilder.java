package com.landavo.chart.data;

import android.content.Context;

import com.github.mikephil.charting.data.n_2;
import com.github.mikephil.charting.data.p_2;
import com.github.mikephil.charting.data.q_2;
import com.github.mikephil.charting.data.r_2;
import com.landavo.chart.entity.RsiIndicator;

import java.util.ArrayList;
import java.util.List;

import j0.f_2;
import app.chart.KLineChartData;
import indicator.IndicatorParam;

/**
 * 相对强弱指数
 */
public class RsiChartDataBuilder extends BaseChartDataBuilder {

    @Override
    public n_2 build() {
        int[] rsiDays = {
                getConfigValue(IndicatorParam.RSI_LINE_1),
                getConfigValue(IndicatorParam.RSI_LINE_2),
                getConfigValue(IndicatorParam.RSI_LINE_3)
        };

        // One indicator object serves all three periods, and each period's values are read before
        // the next setPeriod.
        RsiIndicator rsi = new RsiIndicator(getKLineData());
        List<f_2> dataSets = new ArrayList<>();

        for (int i = 0; i < rsiDays.length; i++) {
            int days = rsiDays[i];
            List<p_2> rsiList = rsi
                    .setPeriod(days).compute().getRsiValues();
            if (rsiList != null && !rsiList.isEmpty()) {
                // Unlike MA and EMA, every RSI line passes isYVals false, so none gets the
                // highlight settings. A skipped period leaves its color unused instead of shifting
                // later lines.
                r_2 rsiSet = createLineDataSet("RSI" + days, rsiList, getColorAt(i), false);
                dataSets.add(rsiSet);
            }
        }

        q_2 lineData = new q_2(getDates(), dataSets);

        n_2 combinedData = new n_2(getDates());
        combinedData.c0(createPriceData(null,settings.getLineEntries(),true));
        combinedData.f0(lineData);
        return combinedData;
    }

    public RsiChartDataBuilder(Context context, KLineChartData settings) {
        super(context, settings);
    }
}
