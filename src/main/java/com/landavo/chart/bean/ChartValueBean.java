package com.landavo.chart.bean;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * One "key:value" pair of the chart's value line: the series label, its value at the touched bar
 * written with the chart's decimals, and the series colour.
 */
public class ChartValueBean {
    private final String key;
    private final String value;
    private final int color;

    public ChartValueBean(String key, float value, int decimals, int color) {
        this.key = key;
        this.value = Float.isNaN(value) || Float.isInfinite(value) ? null
                : new BigDecimal(Float.toString(value)).setScale(Math.max(decimals, 0), RoundingMode.HALF_UP).toPlainString();
        this.color = color;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
