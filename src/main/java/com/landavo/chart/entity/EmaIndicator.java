/*
 * Computes an exponential moving average of closes with weight 2/(period+1). period is set through
 * setPeriod before compute(), which replaces the list with one entry per bar.
 */
package com.landavo.chart.entity;

import com.github.mikephil.charting.data.Entry;
import com.landavo.chart.bean.KLineBean;

import java.util.ArrayList;
import java.util.List;

public class EmaIndicator extends KLineIndicator {

    private int period;

    private List<Entry> emaValues;


    @Override
    public EmaIndicator compute() {

        emaValues = new ArrayList<>();
        float ema;
        // A null or empty list seeds 0 here, before the null check below.
        float lastEma = klines != null && !klines.isEmpty() ? klines.get(0).close : 0;
        // With period 9, alpha is 0.2, so each value is 20% of the close plus 80% of the previous
        // value.
        float alpha = 2f / (float) (period + 1);

        if (klines == null) {
            return this;
        }

        for (int index = 0; index < klines.size(); index++) {
            // The first bar seeds the average with its own close, so there is no warm-up gap.
            if (index == 0) {
                ema = klines.get(index).close;
            } else {
                ema = klines.get(index).close * alpha + lastEma * (1 - alpha);
            }
            lastEma = ema;
            emaValues.add(new Entry(ema,index));
        }
        return this;
    }

    public EmaIndicator(List<KLineBean> klines) {
        super(klines);
    }

    public List<Entry> getEmaValues() {
        return emaValues;
    }

    /**
     * Returns this so calls chain as setPeriod(n).compute().
     */
    public EmaIndicator setPeriod(int period) {
        this.period = period;
        return this;
    }
}
