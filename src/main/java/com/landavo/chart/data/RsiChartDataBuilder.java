/*
 * Builds the RSI chart: up to three RSI lines, one per configured period, over transparent price
 * bars. A single RsiIndicator is reused, with its period set before each compute.
 */
package com.landavo.chart.data;

import android.content.Context;

import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.landavo.chart.entity.RsiIndicator;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import app.chart.KLineChartData;
import indicator.IndicatorParam;

/**
 * 相对强弱指数
 */
public class RsiChartDataBuilder extends BaseChartDataBuilder {

    @Override
    public CombinedData build() {
        int[] rsiDays = {
                getConfigValue(IndicatorParam.RSI_LINE_1),
                getConfigValue(IndicatorParam.RSI_LINE_2),
                getConfigValue(IndicatorParam.RSI_LINE_3)
        };

        RsiIndicator rsi = new RsiIndicator(getKLineData());
        List<ILineDataSet> dataSets = new ArrayList<>();

        for (int i = 0; i < rsiDays.length; i++) {
            int days = rsiDays[i];
            List<Entry> rsiList = rsi
                    .setPeriod(days).compute().getRsiValues();
            // Periods that produce no values are skipped, but colours stay tied to the loop index;
            // for example, the third period keeps colour 2.
            if (rsiList != null && !rsiList.isEmpty()) {
                // All RSI sets are non-highlightable, unlike the MA and EMA overlays. Labels read
                // like RSI6 for period 6.
                LineDataSet rsiSet = createLineDataSet("RSI" + days, rsiList, getColorAt(i), false);
                dataSets.add(rsiSet);
            }
        }

        LineData lineData = new LineData(getDates(), dataSets);

        CombinedData combinedData = new CombinedData(getDates());
        // Price entries are added as bars coloured with int 0, so only the RSI lines are visible.
        combinedData.setData(createPriceData(null,settings.getLineEntries(),true));
        combinedData.setData(lineData);
        return combinedData;
    }

    public RsiChartDataBuilder(Context context, KLineChartData settings) {
        super(context, settings);
    }
}
