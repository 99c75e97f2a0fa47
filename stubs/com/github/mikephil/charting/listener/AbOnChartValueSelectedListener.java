// Stand-in for MPAndroidChart (fork): a selection listener that knows the index of its chart among linked charts.
package com.github.mikephil.charting.listener;

public abstract class AbOnChartValueSelectedListener implements OnChartValueSelectedListener {

    private final int mIndex;

    public AbOnChartValueSelectedListener(int index) {
        mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }
}
