package com.landavo.chart.data;

import android.content.Context;

import com.github.mikephil.charting.data.j_2;
import com.github.mikephil.charting.data.n_2;
import com.github.mikephil.charting.data.q_2;
import com.github.mikephil.charting.data.r_2;
import com.landavo.chart.entity.BollingerIndicator;

import java.util.ArrayList;
import java.util.List;

import j0.f_2;
import app.chart.KLineChartData;
import indicator.IndicatorParam;

/**
 * BOLL
 *
 * 有中轨、上轨和下轨
 */
public class BollChartDataBuilder extends BaseChartDataBuilder {
    @Override
    public n_2 build() {
        j_2 volumeData = createVolumeData();
        n_2 combinedData = new n_2(getDates());

        int n = getConfigValue(IndicatorParam.BOLL_N);
        int p = getConfigValue(IndicatorParam.BOLL_P);
        
        // If there are no more candles than the period, only volume data is returned and no bands
        // are drawn. A BOLL_N of 20 needs at least 21 candles.
        if(settings.getKLineCount() <= n) {
            combinedData.e0(volumeData);
            return combinedData;
        }

        // n and p are passed to the indicator in this order.
        BollingerIndicator bollIndicator = new BollingerIndicator(getKLineData(), n, p)
                .compute();

        List<f_2> dataSets = new ArrayList<>();

        // 上轨曲线
        r_2 upperSet = createLineDataSet("UPPER", bollIndicator.getUpperBand(), getColorAt(0), false);
        dataSets.add(upperSet);

        // 中轨曲线
        r_2 midSet = createLineDataSet("MID", bollIndicator.getMiddleBand(), getColorAt(1), false);
        dataSets.add(midSet);

        // 下轨曲线
        r_2 lowerSet = createLineDataSet("LOWER", bollIndicator.getLowerBand(), getColorAt(2), false);
        dataSets.add(lowerSet);

        q_2 v = new q_2(getDates(), dataSets);
        // The band lines and the volume data share the date labels from getDates().
        combinedData.f0(v);
        combinedData.e0(volumeData);

        return combinedData;
    }

    public BollChartDataBuilder(Context context, KLineChartData settings) {
        super(context, settings);
    }
}
