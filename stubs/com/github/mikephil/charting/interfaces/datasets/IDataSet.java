// Stand-in for MPAndroidChart (fork): what every data set offers the charts and the app.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface IDataSet<T extends Entry> {

    float getYMin();

    float getYMax();

    int getEntryCount();

    /**
     * Recomputes min and max over the entries whose x index lies in [start, end] (all when end < start);
     * both are NaN when no value lies there.
     */
    void calcMinMax(int start, int end);

    /** The entry at xIndex, or the one closest to it; null when the set is empty. */
    T getEntryForXIndex(int xIndex);

    T getEntryForIndex(int index);

    boolean addEntry(T e);

    String getLabel();

    void setLabel(String label);

    int getColor();

    int getColor(int index);

    List<Integer> getColors();

    YAxis.AxisDependency getAxisDependency();

    void setAxisDependency(YAxis.AxisDependency dependency);

    boolean isHighlightEnabled();

    void setHighlightEnabled(boolean enabled);

    ValueFormatter getValueFormatter();

    void setValueFormatter(ValueFormatter f);

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);

    int getValueTextColor();

    float getValueTextSize();

    boolean isVisible();
}
