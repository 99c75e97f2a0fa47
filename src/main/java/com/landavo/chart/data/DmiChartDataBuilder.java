/*
 * Builds the DMI chart: PDI, MDI, ADX and ADXR lines over transparent price bars, using two
 * periods taken from the calculator or from their defaults.
 */
package com.landavo.chart.data;

import android.content.Context;

import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.landavo.chart.entity.AdxIndicator;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import app.chart.KLineChartData;
import indicator.IndicatorParam;

/**
 * 动向指标
 */
public class DmiChartDataBuilder extends BaseChartDataBuilder {

    @Override
    public CombinedData build() {
        int n = getConfigValue(IndicatorParam.DMI_LINE);
        // DMI_LINE becomes n and DMI_N becomes m, and the indicator receives them in that order.
        int m = getConfigValue(IndicatorParam.DMI_N);

        // compute returns the indicator itself, so its four series can be read from it directly.
        AdxIndicator dmi = new AdxIndicator(getKLineData(), n, m)
                .compute();

        List<ILineDataSet> dataSets = new ArrayList<>();

        // PDI 曲线
        LineDataSet pdiSet = createLineDataSet("PDI", dmi.getPlusDi(), getColorAt(0), false);
        // PDI, MDI, ADX and ADXR take colours 0 to 3, which uses the whole palette, so any extra
        // series here would repeat colour 3.
        dataSets.add(pdiSet);

        // MDI 曲线
        LineDataSet mdiSet = createLineDataSet("MDI", dmi.getMinusDi(), getColorAt(1), false);
        dataSets.add(mdiSet);

        // ADX 曲线
        LineDataSet adxSet = createLineDataSet("ADX", dmi.getAdx(), getColorAt(2), false);
        dataSets.add(adxSet);

        // ADXR 曲线
        LineDataSet adxrSet = createLineDataSet("ADXR", dmi.getAdxr(), getColorAt(3), false);
        dataSets.add(adxrSet);


        LineData lineData = new LineData(getDates(), dataSets);

        CombinedData combinedData = new CombinedData(getDates());

        // The price bars carry colour 0, which is transparent, so they add entries without visible
        // bars beneath the four lines.
        combinedData.setData(createPriceData(null,settings.getLineEntries(),true));
        combinedData.setData(lineData);

        return combinedData;
    }

    public DmiChartDataBuilder(Context context, KLineChartData settings) {
        super(context, settings);
    }
}
