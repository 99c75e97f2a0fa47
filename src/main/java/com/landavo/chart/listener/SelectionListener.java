/*
 * Receives the IndicatorType passed in when code reports a selection.
 */
package com.landavo.chart.listener;

import indicator.IndicatorType;

/**
 * @use 选择器回调
 */
public interface SelectionListener {
    void onSelected(IndicatorType data);
}
