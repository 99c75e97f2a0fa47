// Stand-in for MPAndroidChart (fork): a data set's entries (sorted by x index) with their min and max.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {

    protected List<T> mYVals;
    protected float mYMax = Float.NaN;
    protected float mYMin = Float.NaN;

    public DataSet(List<T> yVals, String label) {
        super(label);
        mYVals = yVals != null ? yVals : new ArrayList<T>();
        calcMinMax(0, -1);
    }

    /** Min and max of the values whose x index lies in [start, end] (all when end < start); NaN when none. */
    @Override
    public void calcMinMax(int start, int end) {
        mYMin = Float.NaN;
        mYMax = Float.NaN;
        for (T e : mYVals) {
            if (e == null || (end >= start && (e.getXIndex() < start || e.getXIndex() > end))) {
                continue;
            }
            calcMinMax(e);
        }
    }

    /** Widens min and max to cover e. */
    protected void calcMinMax(T e) {
        float val = e.getVal();
        if (Float.isNaN(val)) {
            return;
        }
        mYMin = Float.isNaN(mYMin) ? val : Math.min(mYMin, val);
        mYMax = Float.isNaN(mYMax) ? val : Math.max(mYMax, val);
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    @Override
    public int getEntryCount() {
        return mYVals.size();
    }

    public List<T> getYVals() {
        return mYVals;
    }

    @Override
    public T getEntryForIndex(int index) {
        return mYVals.get(index);
    }

    @Override
    public T getEntryForXIndex(int xIndex) {
        int index = getEntryIndex(xIndex);
        return index < 0 ? null : mYVals.get(index);
    }

    /** Position of the entry at xIndex or, lacking one, of the entry nearest to it; -1 when empty. */
    public int getEntryIndex(int xIndex) {
        int low = 0;
        int high = mYVals.size() - 1;
        if (high < 0) {
            return -1;
        }
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (mYVals.get(mid).getXIndex() < xIndex) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        if (low > 0 && Math.abs(mYVals.get(low - 1).getXIndex() - xIndex) < Math.abs(mYVals.get(low).getXIndex() - xIndex)) {
            return low - 1;
        }
        return low;
    }


    /** Adds e in x index order and widens min and max. */
    @Override
    public boolean addEntry(T e) {
        if (e == null) {
            return false;
        }
        int pos = mYVals.size();
        while (pos > 0 && mYVals.get(pos - 1).getXIndex() > e.getXIndex()) {
            pos--;
        }
        mYVals.add(pos, e);
        calcMinMax(e);
        return true;
    }



    @Override
    public String toString() {
        return "DataSet, label: " + getLabel() + ", entries: " + mYVals.size();
    }
}
