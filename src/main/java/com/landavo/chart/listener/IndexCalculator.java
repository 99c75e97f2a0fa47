/*
 * Single-method interface that maps an IndicatorParam to an int index.
 */
package com.landavo.chart.listener;

import indicator.IndicatorParam;

public interface IndexCalculator {
    int calcIndex(IndicatorParam param);
}
