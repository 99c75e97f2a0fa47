/*
 * Builds the Bollinger overlay: upper, middle and lower band lines drawn with the price candles.
 * The values n and p come from getConfigValue. When there are no more bars than n, only the
 * candles are returned.
 */
package com.landavo.chart.data;

import android.content.Context;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.landavo.chart.entity.BollingerIndicator;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import app.chart.KLineChartData;
import indicator.IndicatorParam;

/**
 * BOLL
 *
 * 有中轨、上轨和下轨
 */
public class BollChartDataBuilder extends BaseChartDataBuilder {
    @Override
    public CombinedData build() {
        // Built first so that the early return below still has candles to show.
        CandleData volumeData = createVolumeData();
        CombinedData combinedData = new CombinedData(getDates());

        int n = getConfigValue(IndicatorParam.BOLL_N);
        int p = getConfigValue(IndicatorParam.BOLL_P);
        
        // Bands need more bars than the period; for example, with n = 20 a chart of 20 bars shows
        // the candles alone, while 21 bars also gets the bands.
        if(settings.getKLineCount() <= n) {
            combinedData.setData(volumeData);
            return combinedData;
        }

        BollingerIndicator bollIndicator = new BollingerIndicator(getKLineData(), n, p)
                .compute();

        List<ILineDataSet> dataSets = new ArrayList<>();

        // 上轨曲线
        LineDataSet upperSet = createLineDataSet("UPPER", bollIndicator.getUpperBand(), getColorAt(0), false);
        // The order of the series fixes their colours: upper uses colour 0, middle uses 1 and
        // lower uses 2. None of the three sets is highlightable.
        dataSets.add(upperSet);

        // 中轨曲线
        LineDataSet midSet = createLineDataSet("MID", bollIndicator.getMiddleBand(), getColorAt(1), false);
        dataSets.add(midSet);

        // 下轨曲线
        LineDataSet lowerSet = createLineDataSet("LOWER", bollIndicator.getLowerBand(), getColorAt(2), false);
        dataSets.add(lowerSet);

        LineData lineData = new LineData(getDates(), dataSets);
        combinedData.setData(lineData);
        combinedData.setData(volumeData);

        return combinedData;
    }

    public BollChartDataBuilder(Context context, KLineChartData settings) {
        super(context, settings);
    }
}
