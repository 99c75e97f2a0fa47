// Stand-in for MPAndroidChart (fork): called each time the chart has drawn itself.
package com.github.mikephil.charting.listener;

public interface OnDrawListener {

    void onDraw();
}
