/*
 * Callback for a selected TLineBean and for resetting that selection.
 */
package com.landavo.chart.listener;

import com.landavo.chart.bean.TLineBean;

public interface TLineListener {
    void onTLineSelected(TLineBean tLineBean);

    void onReset();
}
