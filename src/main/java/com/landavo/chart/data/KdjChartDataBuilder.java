/*
 * Builds the KDJ chart: K, D and J lines over transparent price bars. The lookback n and the two
 * values m1 and m2 come from the calculator or from their defaults, and go to the stochastic
 * indicator in that order.
 */
package com.landavo.chart.data;

import android.content.Context;

import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.landavo.chart.entity.StochasticIndicator;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import app.chart.KLineChartData;
import indicator.IndicatorParam;

public class KdjChartDataBuilder extends BaseChartDataBuilder {
    @Override
    public CombinedData build() {
        int n = getConfigValue(IndicatorParam.KDJ_N);
        int m1 = getConfigValue(IndicatorParam.KDJ_LINE_1);
        int m2 = getConfigValue(IndicatorParam.KDJ_LINE_2);

        // compute returns the indicator, so the K, D and J series are all read from the same
        // computed instance.
        StochasticIndicator kdj = new StochasticIndicator(getKLineData(), n, m1, m2).compute();

        List<ILineDataSet> dataSets = new ArrayList<>();

        // K曲线
        LineDataSet kSet = createLineDataSet("K", kdj.getKValues(), getColorAt(0), false);
        // Colours follow the order in which sets are added: K uses 0, D uses 1 and J uses 2. None
        // of the sets is highlightable.
        dataSets.add(kSet);

        // D曲线
        LineDataSet dSet = createLineDataSet("D", kdj.getDValues(), getColorAt(1), false);
        dataSets.add(dSet);

        // J曲线
        LineDataSet jSet = createLineDataSet("J", kdj.getJValues(), getColorAt(2), false);
        dataSets.add(jSet);

        LineData lineData = new LineData(getDates(), dataSets);

        CombinedData combinedData = new CombinedData(getDates());
        // The price entries are added as transparent bars under the three lines.
        combinedData.setData(createPriceData(null,settings.getLineEntries(),true));
        combinedData.setData(lineData);
        return combinedData;
    }

    public KdjChartDataBuilder(Context context, KLineChartData settings) {
        super(context, settings);
    }
}
