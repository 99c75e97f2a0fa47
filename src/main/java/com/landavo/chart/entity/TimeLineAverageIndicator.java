/*
 * Computes a moving average of cjprice over a time-line series, with one entry per point. It uses
 * a running sum over period once the window is full, and the mean of all points so far before
 * that. It is not a KLineIndicator but follows the same order of setPeriod, then compute(), then
 * the getter.
 */
package com.landavo.chart.entity;

import com.github.mikephil.charting.data.Entry;
import com.landavo.chart.bean.TLineBean;

import java.util.ArrayList;
import java.util.List;

public class TimeLineAverageIndicator {
    protected List<TLineBean> lineBeans;

    private int period;

    private List<Entry> averages;


    public TimeLineAverageIndicator compute() {
        averages = new ArrayList<>();
        float sum = 0;
        if (lineBeans == null) {
            return this;
        }

        for (int i = 0; i < lineBeans.size(); i++) {
            sum += lineBeans.get(i).cjprice;
            if (i >= period - 1) {
                if (i - period >= 0) {
                    sum -= lineBeans.get(i - period).cjprice;
                }
                float sma = sum / period;
                averages.add(new Entry(sma,i));

            } else {
                // Before the window fills, the divisor is the point count so far: with period 5,
                // index 2 averages points 0..2.
                float sma = sum / (i + 1);
                averages.add(new Entry(sma,i));
            }
        }
        return this;
    }

    public TimeLineAverageIndicator(List<TLineBean> lineBeans) {
        this.lineBeans = lineBeans;
    }

    public List<Entry> getAverages() {
        return averages;
    }

    public TimeLineAverageIndicator setPeriod(int period) {
        this.period = period;
        return this;
    }


}
