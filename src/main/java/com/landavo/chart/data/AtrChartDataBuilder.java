package com.landavo.chart.data;

import android.content.Context;

import com.github.mikephil.charting.data.n_2;
import com.github.mikephil.charting.data.q_2;
import com.github.mikephil.charting.data.r_2;
import com.landavo.chart.entity.AtrIndicator;

import java.util.ArrayList;
import java.util.List;

import j0.f_2;
import app.chart.KLineChartData;
import indicator.IndicatorParam;

/**
 * 真实波幅指标
 */
public class AtrChartDataBuilder extends BaseChartDataBuilder{

    @Override
    public n_2 build() {
        // The period comes from ATR_N, or from its default when no listener is set.
        AtrIndicator atr = new AtrIndicator(getKLineData(), getConfigValue(IndicatorParam.ATR_N))
                .compute();
        List<f_2> dataSets = new ArrayList<>();
        // TR曲线
        r_2 trSet = createLineDataSet("TR", atr.getTrueRanges(), getColorAt(0), false);
        dataSets.add(trSet);
        // ATR曲线
        r_2 atrSet = createLineDataSet("ATR", atr.getAtrs(), getColorAt(1), false);
        dataSets.add(atrSet);

        q_2 lineData = new q_2(getDates(), dataSets);

        n_2 combinedData = new n_2(getDates());
        // The price line is built from settings.getLineEntries() with isLine true, so no rise and
        // fall color list is attached to it.
        combinedData.c0(createPriceData(null,settings.getLineEntries(),true));
        combinedData.f0(lineData);
        return combinedData;
    }

    public AtrChartDataBuilder(Context context, KLineChartData settings) {
        super(context, settings);
    }
}
