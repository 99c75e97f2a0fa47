/*
 * Computes an oscillator from closes and a signal line that averages it. One pass keeps two
 * running sums of closes over different window lengths and takes the difference of their means
 * from index longPeriod-1. The signal averages the last shortPeriod oscillator values from index
 * longPeriod+shortPeriod-2. compute() replaces both lists.
 */
package com.landavo.chart.entity;

import com.github.mikephil.charting.data.Entry;
import com.landavo.chart.bean.KLineBean;

import java.util.ArrayList;
import java.util.List;

public class OscillatorIndicator extends KLineIndicator {

    private int shortPeriod;
    private int longPeriod;

    private List<Entry> signalValues;

    private List<Entry> oscillatorValues;

    public OscillatorIndicator(List<KLineBean> klines, int shortPeriod, int longPeriod) {
        super(klines);
        this.shortPeriod = shortPeriod;
        this.longPeriod = longPeriod;


    }

    @Override
    public OscillatorIndicator compute() {

        oscillatorValues = new ArrayList<>();
        signalValues = new ArrayList<>();
        float shortSum = 0f;
        float longSum = 0f;
        float sumOsc = 0f;
        if (klines == null) {
            return this;
        }

        float shortAvg;
        float longAvg;
        float osc;
        float[] oscList = new float[klines.size()]; // OSC

        // shortPeriod must not exceed longPeriod; otherwise the first subtraction from longSum
        // reads a negative index.
        for (int i = 0; i < klines.size(); i++) {
            shortSum += klines.get(i).close;
            // shortSum holds the last longPeriod closes and longSum the last shortPeriod closes.
            // longSum starts at index longPeriod-shortPeriod so that it holds exactly shortPeriod
            // closes by index longPeriod-1: with 10 and 5 it covers 5..9 there.
            if (i >= longPeriod - shortPeriod) {
                longSum += klines.get(i).close;
                if (i - shortPeriod >= longPeriod - shortPeriod) {
                    longSum -= klines.get(i - shortPeriod).close;
                }
            }
            if (i >= longPeriod - 1) {
                if (i >= longPeriod) {
                    shortSum -= klines.get(i - longPeriod).close;
                }

                shortAvg = shortSum / longPeriod;
                longAvg = longSum / shortPeriod;

                // 目前OSC计算 Oscillator = shortPeriod日均线 - longPeriod日均线
                osc = longAvg - shortAvg;
                // osc is therefore the mean of the last shortPeriod closes minus the mean of the
                // last longPeriod closes.
                oscList[i] = osc;

                // 每次计算完一个新的OSC值，累加记录，同时记录在数组里面
                sumOsc += oscList[i];
                oscillatorValues.add(new Entry(oscList[i],i));
                // With 10 and 5 the first signal is at index 13 and averages osc[9..13]; from
                // index 14 the oldest value is dropped.
                if (i >= longPeriod + shortPeriod - 2) {

                    // 如果周期满足，同时减去n天前的OSC
                    if (i >= longPeriod + shortPeriod - 2 + 1) {
                        sumOsc -= oscList[i - shortPeriod];
                    }

                    signalValues.add(new Entry(sumOsc / shortPeriod,i));
                }
            }
        }
        return this;
    }

    public List<Entry> getSignalValues() {
        return signalValues;
    }

    public List<Entry> getOscillatorValues() {
        return oscillatorValues;
    }
}
