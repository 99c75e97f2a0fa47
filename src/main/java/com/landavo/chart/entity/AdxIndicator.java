/*
 * Builds directional-movement lines for a bar list in one pass. Each bar's +DM, -DM and true range
 * feed running sums over period, and those sums give +DI and -DI. Their spread gives DX, a running
 * mean of DX over adxPeriod gives adx, and the mean of two adx values adxPeriod bars apart gives
 * adxr. compute() must run before the getters, which return null until then, and each call
 * replaces all four lists.
 */
package com.landavo.chart.entity;

import com.github.mikephil.charting.data.Entry;
import com.landavo.chart.bean.KLineBean;

import java.util.ArrayList;
import java.util.List;

public class AdxIndicator extends KLineIndicator {

    /**
     * period sets the window of the DM and true-range sums; adxPeriod sets both the DX averaging
     * window and the adxr lag.
     */
    private int period;
    private int adxPeriod;

    private List<Entry> adx;
    private List<Entry> minusDi;
    private List<Entry> plusDi;
    private List<Entry> adxr;

    public AdxIndicator(List<KLineBean> klines, int period, int adxPeriod) {
        super(klines);
        this.period = period;
        this.adxPeriod = adxPeriod;
    }




    /**
     * True range of a bar: the largest of its own span and its high and low measured against the
     * previous close, each taken as a magnitude.
     */
    private float maxAbs(float a, float b, float c) {
        a = Math.abs(a);
        b = Math.abs(b);
        c = Math.abs(c);
        return Math.max(Math.max(a, b), c);
    }
    @Override
    public AdxIndicator compute() {

        plusDi = new ArrayList<>();
        minusDi = new ArrayList<>();
        adx = new ArrayList<>();
        adxr = new ArrayList<>();
        // Null or empty input leaves all four lists empty rather than null.
        if (klines == null || klines.isEmpty()) {
            return this;
        }

        float[] plusDI = new float[klines.size()];
        float[] minusDI = new float[klines.size()];
        float[] adxList = new float[klines.size()];

        float[] positiveDM = new float[klines.size()];
        float[] negativeDM = new float[klines.size()];

        float[] DX = new float[klines.size()];
        float[] tempDX = new float[klines.size()]; // 每日 TR

        plusDI[0] = 0f;
        minusDI[0] = 0f;
        // Index 0 is filled before the loop because every later bar reads its previous bar. An
        // empty list has already returned above.
        tempDX[0] = klines.get(0).high - klines.get(0).low;
        positiveDM[0] = 0f;
        negativeDM[0] = 0f;
        DX[0] = 0f;

        float trueRangeTR = klines.get(0).high - klines.get(0).low; // 周期内所有 TR 累加，从首day TR开始

        plusDi.add(new Entry(plusDI[0],0));
        minusDi.add(new Entry(minusDI[0],0));

        float sumPositiveDM = 0f; // 周期内所有 +DM 累加
        float sumNegativeDM = 0f; // 周期内所有 -DM 累加
        float sumDX = 0f; // 周期内所有 DX 累加
        // 从第二天开始遍历
        for (int i = 1; i < klines.size(); i++) {
            KLineBean currLineBean = klines.get(i);
            KLineBean lastLineBean = klines.get(i - 1);

            //首先计算今日DM值
            positiveDM[i] = currLineBean.high - lastLineBean.high;
            negativeDM[i] = lastLineBean.low - currLineBean.low;

            // Only the larger directional move survives. +DM is cleared first, so the -DM test
            // compares against the cleared value: +DM 2 with -DM 2 ends as +DM 0 and -DM 2.
            if ((positiveDM[i] < 0) || (positiveDM[i] <= negativeDM[i])) {
                positiveDM[i] = 0;
            }
            if ((negativeDM[i] < 0) || (negativeDM[i] <= positiveDM[i])) {
                negativeDM[i] = 0;
            }

            //然后计算TR值
            tempDX[i] = maxAbs((currLineBean.high - currLineBean.low),
                    (currLineBean.high - lastLineBean.close),
                    (currLineBean.low - lastLineBean.close));
            trueRangeTR += tempDX[i];
            sumPositiveDM += positiveDM[i];
            sumNegativeDM += negativeDM[i];

            // From i = period the bar leaving the window is subtracted, so the sums cover bars
            // i-period+1..i; before that they cover every bar so far, and the true-range sum also
            // includes bar 0's span. With period 14, bar 0 drops out at i = 14.
            if (i >= period - 1) {
                if(i - period >= 0){
                    sumPositiveDM -= positiveDM[i - period];
                    sumNegativeDM -= negativeDM[i - period];
                    trueRangeTR -= tempDX[i - period];
                }
            }
            // A zero true-range sum yields 0 instead of a division by zero.
            plusDI[i] = trueRangeTR == 0f ? 0f : (sumPositiveDM * 100f) / trueRangeTR;
            minusDI[i] = trueRangeTR == 0f ? 0f : (sumNegativeDM * 100f) / trueRangeTR;

            plusDi.add(new Entry(plusDI[i],i));
            minusDi.add(new Entry(minusDI[i],i));

            // 然后计算DX
            if (minusDI[i] + plusDI[i] == 0) {
                DX[i] = 0f;
            } else {
                DX[i] = Math.abs(minusDI[i] - plusDI[i]) / (minusDI[i] + plusDI[i]) * 100f;
            }
            sumDX += DX[i];
            // DX[0] is 0 and still counts toward the first window. With adxPeriod 6 the first adx
            // is at index 6 and averages DX[1..6].
            if (i >= adxPeriod) {
                sumDX -= DX[i - adxPeriod];
                adxList[i] = sumDX / adxPeriod;
                adx.add(new Entry(adxList[i],i));
            }

            // 计算ADXR
            if (i >= adxPeriod * 2) {
                // adxList[i - adxPeriod] holds a computed adx only once i reaches 2 * adxPeriod;
                // with 6 the first adxr is at index 12, averaging adx at 12 and 6.
                adxr.add(new Entry((adxList[i] + adxList[i - adxPeriod]) / 2f,i));
            }
        }
        return this;
    }

    public List<Entry> getAdx() {
        return adx;
    }

    public List<Entry> getAdxr() {
        return adxr;
    }

    public List<Entry> getMinusDi() {
        return minusDi;
    }

    public List<Entry> getPlusDi() {
        return plusDi;
    }
}
