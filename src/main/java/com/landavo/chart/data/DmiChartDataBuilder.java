package com.landavo.chart.data;

import android.content.Context;

import com.github.mikephil.charting.data.n_2;
import com.github.mikephil.charting.data.q_2;
import com.github.mikephil.charting.data.r_2;
import com.landavo.chart.entity.AdxIndicator;

import java.util.ArrayList;
import java.util.List;

import j0.f_2;
import app.chart.KLineChartData;
import indicator.IndicatorParam;

/**
 * 动向指标
 */
public class DmiChartDataBuilder extends BaseChartDataBuilder {

    @Override
    public n_2 build() {
        // n is read from DMI_LINE and m from DMI_N, and the indicator takes them in that order.
        int n = getConfigValue(IndicatorParam.DMI_LINE);
        int m = getConfigValue(IndicatorParam.DMI_N);

        AdxIndicator dmi = new AdxIndicator(getKLineData(), n, m)
                .compute();

        List<f_2> dataSets = new ArrayList<>();

        // PDI 曲线
        r_2 pdiSet = createLineDataSet("PDI", dmi.getPlusDi(), getColorAt(0), false);
        dataSets.add(pdiSet);

        // MDI 曲线
        r_2 mdiSet = createLineDataSet("MDI", dmi.getMinusDi(), getColorAt(1), false);
        dataSets.add(mdiSet);

        // ADX 曲线
        r_2 adxSet = createLineDataSet("ADX", dmi.getAdx(), getColorAt(2), false);
        dataSets.add(adxSet);

        // ADXR 曲线
        r_2 adxrSet = createLineDataSet("ADXR", dmi.getAdxr(), getColorAt(3), false);
        dataSets.add(adxrSet);


        q_2 lineData = new q_2(getDates(), dataSets);

        n_2 combinedData = new n_2(getDates());

        combinedData.c0(createPriceData(null,settings.getLineEntries(),true));
        combinedData.f0(lineData);

        return combinedData;
    }

    public DmiChartDataBuilder(Context context, KLineChartData settings) {
        super(context, settings);
    }
}
