/*
 * Computes the commodity channel index. Each bar's typical price feeds a running sum over period.
 * Once the window is full, its mean and mean absolute deviation give a value, which is appended
 * from index period-1. compute() replaces the list.
 */
package com.landavo.chart.entity;

import com.github.mikephil.charting.data.Entry;
import com.landavo.chart.bean.KLineBean;

import java.util.ArrayList;
import java.util.List;

public class CciIndicator extends KLineIndicator {

    private int period;

    private List<Entry> cciValues;

    public CciIndicator(List<KLineBean> klines, int period) {
        super(klines);
        this.period = period;

    }

    @Override
    public CciIndicator compute() {
        cciValues = new ArrayList<>();
        float[] typicalPriceList;
        float sumTP; // 典型价格总和；
        float meanDeviationSum; // 每日偏差总和；
        // Null or empty input leaves the list empty rather than null.
        if (klines == null || klines.isEmpty()) {
            return this;
        }
        typicalPriceList = new float[klines.size()];
        sumTP = 0;
        for (int i = 0; i < klines.size(); i++) {
            // 按照公式依次计算每天的值，目前典型价格 = ( 最高 + 最低 + 收盘 ) / 3
            typicalPriceList[i] = (klines.get(i).high + klines.get(i).low + klines.get(i).close) / 3f;
            sumTP += typicalPriceList[i];

            if (i >= period - 1) {
                // 目前周期内 典型价格总和
                if (i >= period) {
                    sumTP -= typicalPriceList[i - period];
                }

                // 目前周期内 典型价格平均值
                float ma = sumTP / period;

                // 目前每天偏差计算，首先定义变量
                meanDeviationSum = 0f;

                // 遍历周期，计算 每天典型价格与平均值相减的绝对值，然后在累加
                for (int j = i - period + 1; j <= i; j++) {
                    // The deviation depends on the current window mean, so it is rescanned in full
                    // for each bar, costing period steps per bar.
                    meanDeviationSum += Math.abs(typicalPriceList[j] - ma);
                }

                // 目前周期内平均偏差值 = 每天偏差的累加值 / 周期
                float meanDeviation = meanDeviationSum / (float) period;

                // 目前周期的 CCI指标计算公式 = ( 当日typicalPrice – MA ) / ( 0.015 × 当日meanDeviation )
                float cci = (typicalPriceList[i] - ma) / (0.015f * meanDeviation);
                // If every typical price in the window is equal, numerator and deviation are both
                // 0 and the float division stores NaN.
                cciValues.add(new Entry(cci,i));
            }
        }
        return this;
    }

    public List<Entry> getCciValues() {
        return cciValues;
    }
}
