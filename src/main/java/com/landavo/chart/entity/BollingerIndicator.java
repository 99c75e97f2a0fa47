/*
 * Computes bands around closing prices. A running sum over period gives the mean, and a second
 * loop over the same window gives the population standard deviation. The upper and lower bands are
 * the mean plus and minus stdDevMultiplier deviations. compute() replaces the three lists, which
 * stay null until it runs.
 */
package com.landavo.chart.entity;

import com.github.mikephil.charting.data.Entry;
import com.landavo.chart.bean.KLineBean;

import java.util.ArrayList;
import java.util.List;

public class BollingerIndicator extends KLineIndicator {
    private int period;
    private int stdDevMultiplier;

    private List<Entry> upperBand;
    private List<Entry> middleBand;
    private List<Entry> lowerBand;

    public BollingerIndicator(List<KLineBean> klines, int period, int stdDevMultiplier) {
        super(klines);
        this.period = period;
        this.stdDevMultiplier = stdDevMultiplier;
    }

    /**
     * Sums squared distances of closes from mean over the inclusive range, clamping a negative
     * start to 0 so windows at the head of the list are shorter.
     */
    private Float sumSquaredDeviations(Integer startIndex, Integer endIndex, Float mean, List<KLineBean> lineBeans) {
        float sumSquaredDeviations = 0;
        startIndex = startIndex < 0 ? 0 : startIndex;
        for (int i = startIndex; i <= endIndex; i++) {
            KLineBean lineBean = lineBeans.get(i);
            float deviation = lineBean.close - mean;
            sumSquaredDeviations += deviation * deviation;
        }
        return sumSquaredDeviations;
    }

    @Override
    public BollingerIndicator compute() {
        upperBand = new ArrayList<>();
        middleBand = new ArrayList<>();
        lowerBand = new ArrayList<>();
        float sum = 0f, mean;
        if (klines != null && klines.size() > 0) {
            for (int i = 0; i < klines.size(); i++) {
                int startIndex = i - period + 1;
                sum += klines.get(i).close;
                // Dropping close i-period keeps the sum over i-period+1..i, the same range that
                // startIndex gives the deviation loop.
                if (i >= period) {
                    sum -= klines.get(i - period).close;
                }
                // The divisor is the number of bars actually in the window: with period 20, index
                // 4 divides by 5.
                float countTpmVal = i + 1 < period ? i + 1 : period;
                mean = sum / countTpmVal;
                float sumSquaredDeviations = sumSquaredDeviations(startIndex, i, mean, klines);
                float stdDev = (float) Math.sqrt(sumSquaredDeviations / countTpmVal);
                float upVal = mean + stdDevMultiplier * stdDev;
                float downVal = mean - stdDevMultiplier * stdDev;
                // Bands are appended only from index period onward, so with period 20 the first
                // entry is at index 20.
                if (i >= period) {
                    upperBand.add(new Entry(upVal,i));
                    middleBand.add(new Entry(mean,i));
                    lowerBand.add(new Entry(downVal,i));
                }
            }
        }
        return this;
    }

    public List<Entry> getLowerBand() {
        return lowerBand;
    }

    public List<Entry> getMiddleBand() {
        return middleBand;
    }

    public List<Entry> getUpperBand() {
        return upperBand;
    }
}
