/*
 * Callback for a selected KLineBean and for resetting that selection.
 */
package com.landavo.chart.listener;

import com.landavo.chart.bean.KLineBean;

public interface KLineListener {
    void onKLineSelected(KLineBean kLineBean);

    void onReset();
}
