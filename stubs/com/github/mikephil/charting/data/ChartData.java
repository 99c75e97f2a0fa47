// Stand-in for MPAndroidChart (fork): a chart's x labels and data sets, with the y range of all and of each axis.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    protected float mYMax = 0f;
    protected float mYMin = 0f;
    protected float mLeftAxisMax = 0f;
    protected float mLeftAxisMin = 0f;
    protected float mRightAxisMax = 0f;
    protected float mRightAxisMin = 0f;
    private int mYValCount = 0;
    protected List<String> mXVals;
    protected List<T> mDataSets;

    public ChartData() {
        this(new ArrayList<String>(), new ArrayList<T>());
    }

    public ChartData(List<String> xVals) {
        this(xVals, new ArrayList<T>());
    }

    public ChartData(List<String> xVals, List<T> sets) {
        mXVals = xVals != null ? xVals : new ArrayList<String>();
        mDataSets = sets != null ? sets : new ArrayList<T>();
        init();
    }

    protected static <S> List<S> toList(S item) {
        List<S> list = new ArrayList<>();
        if (item != null) {
            list.add(item);
        }
        return list;
    }

    /** Counts the entries and computes the ranges over all x indexes. */
    protected void init() {
        mYValCount = 0;
        for (T set : mDataSets) {
            mYValCount += set.getEntryCount();
        }
        calcMinMax(0, -1);
    }

    /** Y ranges over the entries whose x index lies in [start, end] (all when end < start). */
    public void calcMinMax(int start, int end) {
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        mLeftAxisMin = Float.MAX_VALUE;
        mLeftAxisMax = -Float.MAX_VALUE;
        mRightAxisMin = Float.MAX_VALUE;
        mRightAxisMax = -Float.MAX_VALUE;
        for (T set : mDataSets) {
            set.calcMinMax(start, end);
            if (Float.isNaN(set.getYMin())) {
                continue;
            }
            mYMin = Math.min(mYMin, set.getYMin());
            mYMax = Math.max(mYMax, set.getYMax());
            if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                mLeftAxisMin = Math.min(mLeftAxisMin, set.getYMin());
                mLeftAxisMax = Math.max(mLeftAxisMax, set.getYMax());
            } else {
                mRightAxisMin = Math.min(mRightAxisMin, set.getYMin());
                mRightAxisMax = Math.max(mRightAxisMax, set.getYMax());
            }
        }
        if (mYMin == Float.MAX_VALUE) {
            mYMin = 0f;
            mYMax = 0f;
        }
        // An axis without data sets takes the other axis' range.
        if (mLeftAxisMin == Float.MAX_VALUE) {
            mLeftAxisMin = mRightAxisMin;
            mLeftAxisMax = mRightAxisMax;
        }
        if (mRightAxisMin == Float.MAX_VALUE) {
            mRightAxisMin = mLeftAxisMin;
            mRightAxisMax = mLeftAxisMax;
        }
        if (mLeftAxisMin == Float.MAX_VALUE) {
            mLeftAxisMin = mRightAxisMin = 0f;
            mLeftAxisMax = mRightAxisMax = 0f;
        }
    }

    /** Recomputes counts and ranges after the entries changed. */
    public void notifyDataChanged() {
        init();
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    /** The data set at index, or null outside the list. */
    public T getDataSetByIndex(int index) {
        if (index < 0 || index >= mDataSets.size()) {
            return null;
        }
        return mDataSets.get(index);
    }




    /** Adds e to the data set at dataSetIndex and widens the ranges; an index outside the list adds nothing. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addEntry(Entry e, int dataSetIndex) {
        // An index outside the list returns without any message in this stub, unlike
        // MPAndroidChart, which logs an error before adding nothing.
        if (dataSetIndex < 0 || dataSetIndex >= mDataSets.size()) {
            return;
        }
        IDataSet set = mDataSets.get(dataSetIndex);
        if (!set.addEntry(e)) {
            return;
        }
        float val = e.getVal();
        if (mYValCount == 0) {
            mYMin = mYMax = val;
        } else {
            mYMin = Math.min(mYMin, val);
            mYMax = Math.max(mYMax, val);
        }
        if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
            mLeftAxisMin = mYValCount == 0 ? val : Math.min(mLeftAxisMin, val);
            mLeftAxisMax = mYValCount == 0 ? val : Math.max(mLeftAxisMax, val);
        } else {
            mRightAxisMin = mYValCount == 0 ? val : Math.min(mRightAxisMin, val);
            mRightAxisMax = mYValCount == 0 ? val : Math.max(mRightAxisMax, val);
        }
        mYValCount++;
    }

    public void addXValue(String xVal) {
        mXVals.add(xVal);
    }


    public List<String> getXVals() {
        return mXVals;
    }

    public int getXValCount() {
        return mXVals.size();
    }

    public int getYValCount() {
        return mYValCount;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getYMin(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisMin : mRightAxisMin;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisMax : mRightAxisMax;
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T set : mDataSets) {
            set.setHighlightEnabled(enabled);
        }
    }

    /** true when every data set can be highlighted. */
    public boolean isHighlightEnabled() {
        for (T set : mDataSets) {
            if (!set.isHighlightEnabled()) {
                return false;
            }
        }
        return true;
    }

    /** The entry a highlight points at, or null. */
    public Entry getEntryForHighlight(Highlight highlight) {
        T set = getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return null;
        }
        Entry e = set.getEntryForXIndex(highlight.getXIndex());
        return e != null && e.getXIndex() == highlight.getXIndex() ? e : null;
    }
}
