/*
 * Three no-argument callbacks that ChartSyncGestureListener invokes from chart gesture events when
 * one is supplied.
 */
package com.landavo.chart.listener;

public interface ChartGestureCallback {
    void onGestureStart();
    void onGestureEnd();
    void onGestureRelease();
}
