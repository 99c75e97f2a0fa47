/*
 * Computes a relative strength value from close-to-close changes. Rises and absolute changes are
 * each smoothed with wilderSmooth, and their ratio times 100 is appended from index period-1,
 * never before index 1. period comes from setPeriod, and compute() replaces the list.
 */
package com.landavo.chart.entity;

import com.github.mikephil.charting.data.Entry;
import com.landavo.chart.bean.KLineBean;

import java.util.ArrayList;
import java.util.List;

public class RsiIndicator extends KLineIndicator {

    private int period;
    private List<Entry> rsiValues;


    @Override
    public RsiIndicator compute() {
        rsiValues = new ArrayList<>();
        int count = 1;

        float R; // avgGain / avgLoss
        float RSI; // RSI值

        float avgGain = 0; // 上涨点数平滑均值
        float avgLoss = 0; // 涨跌点数绝对值平滑均值
        float bull = 0; // 多方
        float closeDiff; // 目前与昨日 收盘差值

        if (klines == null) {
            return this;
        }

        for (int index = 1; index < klines.size(); index++) {
            KLineBean currLineBean = klines.get(index);
            float yesterdayClose = klines.get(index - 1).close;

            // 目前多空比较(收盘价格的差值)
            closeDiff = currLineBean.close - yesterdayClose;
            // bull is always 0, so only rises count toward avgGain.
            avgGain = wilderSmooth(Math.max(closeDiff, bull), period, count, avgGain);

            avgLoss = wilderSmooth(Math.abs(closeDiff), period, count, avgLoss);
            // avgLoss smooths rises plus falls, so the ratio lies between 0 and 1, and steady
            // rises give 100. If every change so far is 0, both averages are 0 and the float
            // result is NaN.
            if (index >= period - 1) {
                // 目前周期多方/空方比值
                R = avgGain / avgLoss;
                // 目前周期RSI 指标
                RSI = R * 100f;

                rsiValues.add(new Entry(RSI,index));
            }
        }


        return this;
    }

    public RsiIndicator(List<KLineBean> klines) {
        super(klines);
    }

    /**
     * With count 1 this is (value + (period-1)*previous)/period; with period 14, that is 1/14 of
     * the new value plus 13/14 of the old.
     */
    public static float wilderSmooth(float Value, float period, float count, float previousSmoothedValue) {
        return (Value * count + (period - count) * previousSmoothedValue) / period;
    }

    public List<Entry> getRsiValues() {
        return rsiValues;
    }

    public RsiIndicator setPeriod(int period) {
        this.period = period;
        return this;
    }
}
