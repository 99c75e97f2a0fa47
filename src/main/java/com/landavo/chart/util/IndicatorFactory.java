/*
 * Maps an IndicatorType to the chart data builder for that indicator. The context and K-line data
 * are passed unchanged to the builder's constructor. Eleven types are handled, and any other type
 * is rejected with an exception.
 */
package com.landavo.chart.util;

import android.content.Context;

import app.chart.KLineChartData;

import com.landavo.chart.data.AtrChartDataBuilder;
import com.landavo.chart.data.BaseChartDataBuilder;
import com.landavo.chart.data.BollChartDataBuilder;
import com.landavo.chart.data.CciChartDataBuilder;
import com.landavo.chart.data.DmaChartDataBuilder;
import com.landavo.chart.data.DmiChartDataBuilder;
import com.landavo.chart.data.EmaChartDataBuilder;
import com.landavo.chart.data.KdjChartDataBuilder;
import com.landavo.chart.data.MaChartDataBuilder;
import com.landavo.chart.data.MacdChartDataBuilder;
import com.landavo.chart.data.RsiChartDataBuilder;
import com.landavo.chart.data.WrChartDataBuilder;

import indicator.IndicatorType;

public class IndicatorFactory {

    /**
     * A new builder is created on every call, and nothing is cached. A null indicatorType makes
     * the enum switch throw NullPointerException.
     */
    public static BaseChartDataBuilder createIndicator(Context context, IndicatorType indicatorType, KLineChartData kLineData) {

        switch (indicatorType) {
            case MA:
                return new MaChartDataBuilder(context, kLineData);
            case BOLL:
                return new BollChartDataBuilder(context, kLineData);
            case EMA:
                return new EmaChartDataBuilder(context, kLineData);
            case MACD:
                return new MacdChartDataBuilder(context, kLineData);
            case KDJ:
                return new KdjChartDataBuilder(context, kLineData);
            case RSI:
                return new RsiChartDataBuilder(context, kLineData);
            case ATR:
                return new AtrChartDataBuilder(context, kLineData);
            case CCI:
                return new CciChartDataBuilder(context, kLineData);
            case DMA:
                return new DmaChartDataBuilder(context, kLineData);
            case DMI:
                return new DmiChartDataBuilder(context, kLineData);
            case WR:
                return new WrChartDataBuilder(context, kLineData);

            // A constant with no case here, such as one added to IndicatorType later, ends up here
            // and fails fast, with the type's name in the message.
            default:
                throw new IllegalArgumentException("No Such EIndex : " + indicatorType);
        }
    }
}
