/*
 * Base for indicators over a bar list; compute() returns the indicator itself so a getter can be
 * chained onto it.
 */
package com.landavo.chart.entity;

import com.landavo.chart.bean.KLineBean;

import java.util.List;

public abstract class KLineIndicator {

    protected List<KLineBean> klines;

    public KLineIndicator(List<KLineBean> klines) {
        this.klines = klines;
    }

    public abstract KLineIndicator compute();
}
