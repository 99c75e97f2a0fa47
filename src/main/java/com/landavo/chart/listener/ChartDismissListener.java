/*
 * Callback interface with one no-argument method, onDismiss, for implementers to react to.
 */
package com.landavo.chart.listener;

public interface ChartDismissListener {
    void onDismiss();
}
