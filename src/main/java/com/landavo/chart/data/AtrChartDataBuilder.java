/*
 * Builds the ATR chart: a true range line and an average true range line over invisible price
 * bars, all on the shared date axis. The averaging period comes from the attached calculator when
 * there is one, and otherwise from the parameter's default.
 */
package com.landavo.chart.data;

import android.content.Context;

import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.landavo.chart.entity.AtrIndicator;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import app.chart.KLineChartData;
import indicator.IndicatorParam;

/**
 * 真实波幅指标
 */
public class AtrChartDataBuilder extends BaseChartDataBuilder{

    @Override
    public CombinedData build() {
        AtrIndicator atr = new AtrIndicator(getKLineData(), getConfigValue(IndicatorParam.ATR_N))
                .compute();
        List<ILineDataSet> dataSets = new ArrayList<>();
        // TR曲线
        LineDataSet trSet = createLineDataSet("TR", atr.getTrueRanges(), getColorAt(0), false);
        dataSets.add(trSet);
        // ATR曲线
        LineDataSet atrSet = createLineDataSet("ATR", atr.getAtrs(), getColorAt(1), false);
        dataSets.add(atrSet);

        LineData lineData = new LineData(getDates(), dataSets);

        CombinedData combinedData = new CombinedData(getDates());
        // With isLine true these bars are coloured with int 0, which is fully transparent in ARGB,
        // so the price entries are present but not painted. The null label leaves the set unnamed.
        combinedData.setData(createPriceData(null,settings.getLineEntries(),true));
        combinedData.setData(lineData);
        return combinedData;
    }

    public AtrChartDataBuilder(Context context, KLineChartData settings) {
        super(context, settings);
    }
}
