/*
 * Computes %R: the close's distance below the highest high, as a percentage of the high-low range.
 * With period 0 the range spans every bar so far; otherwise it covers the last period bars. period
 * comes from setPeriod, and compute() replaces the list.
 */
package com.landavo.chart.entity;

import com.github.mikephil.charting.data.Entry;
import com.landavo.chart.bean.KLineBean;

import java.util.ArrayList;
import java.util.List;

public class WilliamsRIndicator extends KLineIndicator {
    private int period;

    private List<Entry> wrValues;

    public WilliamsRIndicator(List<KLineBean> klines) {
        super(klines);
    }

    /**
     * Returns the highest high and lowest low over bars s..e inclusive, with a negative s clamped
     * to 0.
     */
    private Float[] extremes(Integer s, Integer e, List<KLineBean> lineBeans) {

        s = s < 0 ? 0 : s;
        Float hi, lo;
        KLineBean beginLineBean = lineBeans.get(s);
        hi = beginLineBean.high;
        lo = beginLineBean.low;
        for (int i = s; i <= e; i++) {
            KLineBean lineBean = lineBeans.get(i);
            hi = hi > lineBean.high ? hi : lineBean.high;
            lo = lo < lineBean.low ? lo : lineBean.low;
        }
        return new Float[]{hi, lo};
    }

    @Override
    public WilliamsRIndicator compute() {
        wrValues = new ArrayList<>();
        float hi = 0f, lo = 0f, wr = 0f;

        if (klines != null && klines.size() > 0) {
            KLineBean lineBean = klines.get(0);
            hi = lineBean.high;
            lo = lineBean.low;
            // Bar 0 uses its own high and low; later bars either extend the running extremes or
            // rescan the window.
            for (int i = 0; i < klines.size(); i++) {
                if (i > 0) {
                    if (period == 0) {
                        lineBean = klines.get(i);
                        hi = hi > lineBean.high ? hi : lineBean.high;
                        lo = lo < lineBean.low ? lo : lineBean.low;
                    } else {
                        lineBean = klines.get(i);
                        Float[] hilo = extremes(i - period + 1, i, klines);
                        hi = hilo[0];
                        lo = hilo[1];
                    }
                }
                // With period 0 this test is i >= -1, so every bar gets an entry.
                if (i >= period - 1) {
                    // 最高最低相等时沿用上一个值
                    if (hi != lo) {
                        wr = ((hi - lineBean.close) / (hi - lo)) * 100;
                    }
                    wrValues.add(new Entry(wr,i));
                }
            }
        }
        return this;
    }

    public List<Entry> getWrValues() {
        return wrValues;
    }

    public WilliamsRIndicator setPeriod(int period) {
        this.period = period;
        return this;
    }
}
