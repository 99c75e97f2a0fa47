/*
 * Callback interface that reports a state change through one boolean, isHealth.
 */
package com.galrotia.acube.event;

public interface OnStateChangeListener {

    void onStateChanged(boolean isHealth);

}
