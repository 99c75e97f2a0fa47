/*
 * Computes MACD from closes in one pass. Fast and slow EMAs give dif, an EMA of dif over
 * signalPeriod gives dea, and the histogram is twice dif minus dea. Each list gets one entry per
 * bar. compute() replaces the lists, which are null before it runs.
 */
package com.landavo.chart.entity;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.landavo.chart.bean.KLineBean;

import java.util.ArrayList;
import java.util.List;

public class MacdIndicator extends KLineIndicator {

    private int slowPeriod;
    private int fastPeriod;
    private int signalPeriod;

    private List<Entry> deaValues;
    private List<Entry> difValues;
    private List<BarEntry> histogramBars;


    /**
     * Argument order is slow, fast, signal.
     */
    public MacdIndicator(List<KLineBean> klines, int slow, int fast, int signal) {
        super(klines);
        slowPeriod = slow;
        fastPeriod = fast;
        signalPeriod = signal;
    }

    @Override
    public MacdIndicator compute() {

        deaValues = new ArrayList<>();
        difValues = new ArrayList<>();
        histogramBars = new ArrayList<>();

        float EMAFast = 0.0f; // 快移动平均线
        float EMASlow = 0.0f; // 慢移动平均线
        float barPrice;
        float dea = 0.0f; // dea信号线
        float dif = 0.0f; // dif差离值
        float macdInstability = 0.0f; // 不稳定值

        if (klines != null && klines.size() > 0) {
            for (int index = 0; index < klines.size(); index++) {

                barPrice = klines.get(index).close;
                // Both EMAs start at the first close, so dif is 0 at index 0; dea starts at 0 and
                // therefore also stays 0 there.
                if (index == 0) {
                    EMAFast = barPrice;
                    EMASlow = barPrice;
                } else {
                    // The form prev*(n-1)/(n+1) + 2*price/(n+1) applies weight 2/(n+1): with
                    // fastPeriod 12 it is 11/13 of the previous value plus 2/13 of the close.
                    EMAFast = (EMAFast * (fastPeriod - 1) / (fastPeriod + 1))
                            + (2 * barPrice / (fastPeriod + 1));
                    EMASlow = (EMASlow * (slowPeriod - 1) / (slowPeriod + 1))
                            + (2 * barPrice / (slowPeriod + 1));
                }
                macdInstability = EMAFast - EMASlow;
                dea = (dea * (signalPeriod - 1) / (signalPeriod + 1))
                        + (2 * macdInstability / (signalPeriod + 1));
                dif = macdInstability;
                deaValues.add(new Entry(dea,index));
                difValues.add(new Entry(dif,index));
                // BarEntry lets the histogram be drawn as bars, while dif and dea are plain line
                // entries.
                histogramBars.add(new BarEntry((dif - dea) * 2, index));
            }
        }
        return this;
    }


    public List<Entry> getDeaValues() {
        return deaValues;
    }

    public List<Entry> getDifValues() {
        return difValues;
    }

    public List<BarEntry> getHistogramBars() {
        return histogramBars;
    }
}
