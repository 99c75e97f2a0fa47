package com.landavo.chart.bean;

/**
 * One candle of the K-line chart: its label date, time (ms) and open/close/high/low prices.
 */
public class KLineBean {
    public String date;
    public long time;
    public float open;
    public float close;
    public float high;
    public float low;

    public KLineBean(String date, long time, float open, float close, float high, float low) {
        this.date = date;
        this.time = time;
        this.open = open;
        this.close = close;
        this.high = high;
        this.low = low;
    }

    public long getTime() {
        return time;
    }
}
