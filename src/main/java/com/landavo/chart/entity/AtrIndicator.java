/*
 * Computes each bar's true range and a simple moving average of it over period, using one pass
 * with a running sum. Both lists are created once in the constructor and cleared at the start of
 * every compute(), so the getters keep returning the same list objects.
 */
package com.landavo.chart.entity;

import com.github.mikephil.charting.data.Entry;
import com.landavo.chart.bean.KLineBean;

import java.util.ArrayList;
import java.util.List;

public class AtrIndicator extends KLineIndicator {

    private int period;

    private List<Entry> trueRanges;

    private List<Entry> atrs;

    public AtrIndicator(List<KLineBean> klineBeans, int period) {
        super(klineBeans);
        this.period = period;
        trueRanges = new ArrayList<>();
        atrs = new ArrayList<>();
    }

    @Override
    public AtrIndicator compute() {
        trueRanges.clear();
        atrs.clear();
        // Null input leaves both lists empty.
        if (klines == null) return this;
        float[] trueRangeSum = new float[klines.size()];

        float sumTR = 0;

        for (int index = 0; index < klines.size(); index++) {

            // The first bar has no previous close, so its true range is only its own high-low
            // span.
            if (index == 0) {
                KLineBean lineBean = klines.get(index);
                trueRangeSum[index] = Math.abs(lineBean.high - lineBean.low);
            } else {
                KLineBean currLineBean = klines.get(index);
                KLineBean lastLineBean = klines.get(index - 1);

                float maxCloseMinusLow = Math.abs(currLineBean.high - currLineBean.low);
                float maxHighMinusClose = Math.abs(currLineBean.high - lastLineBean.close);
                float maxCloseMinusHigh = Math.abs(lastLineBean.close - currLineBean.low);

                trueRangeSum[index] = Math.max(Math.max(maxCloseMinusLow, maxHighMinusClose),
                        maxCloseMinusHigh);
            }
            //Sum值
            sumTR += trueRangeSum[index];
            trueRanges.add(new Entry(trueRangeSum[index], index));

            // The first average is at index period-1 and covers bars 0..period-1; after that the
            // oldest bar leaves the sum. With period 3, index 2 averages TR[0..2] and index 3
            // averages TR[1..3].
            if (index >= period - 1) {
                if (index - period >= 0) {
                    sumTR -= trueRangeSum[index - period];
                }
                float atr = sumTR / period;
                atrs.add(new Entry(atr, index));
            }
        }
        return this;
    }

    public List<Entry> getAtrs() {
        return atrs;
    }

    public List<Entry> getTrueRanges() {
        return trueRanges;
    }
}
