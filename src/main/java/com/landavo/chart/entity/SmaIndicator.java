/*
 * Computes a simple moving average of closes over period with a running sum, appending from index
 * period-1. period comes from setPeriod, and compute() replaces the list.
 */
package com.landavo.chart.entity;

import com.github.mikephil.charting.data.Entry;
import com.landavo.chart.bean.KLineBean;

import java.util.ArrayList;
import java.util.List;

public class SmaIndicator extends KLineIndicator{

    private int period;

    private List<Entry> smaValues;


    @Override
    public SmaIndicator compute() {
        smaValues = new ArrayList<>();
        float sum = 0;
        if (klines == null) {
            return this;
        }

        for (int i = 0; i < klines.size(); i++) {
            sum += klines.get(i).close;
            // Subtracting close i-period keeps the sum over the last period closes: with period 5,
            // index 4 averages 0..4 and index 5 averages 1..5.
            if (i >= period - 1) {
                if (i - period >= 0) {
                    sum -= klines.get(i - period).close;
                }
                float sma = sum / period;
                smaValues.add(new Entry(sma,i));

            }
        }
        return this;
    }

    public SmaIndicator(List<KLineBean> klines) {
        super(klines);
    }

    public List<Entry> getSmaValues() {
        return smaValues;
    }

    public SmaIndicator setPeriod(int period) {
        this.period = period;
        return this;
    }


}
