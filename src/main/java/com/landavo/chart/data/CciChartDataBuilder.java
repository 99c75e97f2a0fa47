/*
 * Builds the CCI chart: a single CCI line over transparent price bars, with the period read from
 * the calculator or from its default.
 */
package com.landavo.chart.data;

import android.content.Context;

import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.landavo.chart.entity.CciIndicator;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import app.chart.KLineChartData;
import indicator.IndicatorParam;

/**
 * 商品路径线指标
 */
public class CciChartDataBuilder extends BaseChartDataBuilder{

    @Override
    public CombinedData build() {
        int n = getConfigValue(IndicatorParam.CCI_N);

        // The indicator is built from the full bar list and the period, and compute returns the
        // indicator itself so its values can be read straight away.
        CciIndicator cci = new CciIndicator(getKLineData(), n).compute();

        List<ILineDataSet> dataSets = new ArrayList<>();

        LineDataSet cciSet = createLineDataSet("CCI", cci.getCciValues(), getColorAt(0), false);
        dataSets.add(cciSet);

        LineData lineData = new LineData(getDates(), dataSets);

        CombinedData combinedData = new CombinedData(getDates());

        // Price entries go in as bars coloured with int 0, so they are not visible beneath the CCI
        // line.
        combinedData.setData(createPriceData(null,settings.getLineEntries(),true));
        combinedData.setData(lineData);

        return combinedData;
    }

    public CciChartDataBuilder(Context context, KLineChartData settings) {
        super(context, settings);
    }
}
