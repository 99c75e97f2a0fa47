package com.landavo.chart.data;

import android.content.Context;

import com.github.mikephil.charting.data.n_2;
import com.github.mikephil.charting.data.q_2;
import com.github.mikephil.charting.data.r_2;
import com.landavo.chart.entity.CciIndicator;

import java.util.ArrayList;
import java.util.List;

import j0.f_2;
import app.chart.KLineChartData;
import indicator.IndicatorParam;

/**
 * 商品路径线指标
 */
public class CciChartDataBuilder extends BaseChartDataBuilder{

    @Override
    public n_2 build() {
        // The period comes from CCI_N, or from its default without a listener.
        int n = getConfigValue(IndicatorParam.CCI_N);

        CciIndicator cci = new CciIndicator(getKLineData(), n).compute();

        List<f_2> dataSets = new ArrayList<>();

        r_2 cciSet = createLineDataSet("CCI", cci.getCciValues(), getColorAt(0), false);
        dataSets.add(cciSet);

        q_2 lineData = new q_2(getDates(), dataSets);

        n_2 combinedData = new n_2(getDates());

        // The price line from the settings is included alongside the single CCI line, both on the
        // same date labels.
        combinedData.c0(createPriceData(null,settings.getLineEntries(),true));
        combinedData.f0(lineData);

        return combinedData;
    }

    public CciChartDataBuilder(Context context, KLineChartData settings) {
        super(context, settings);
    }
}
