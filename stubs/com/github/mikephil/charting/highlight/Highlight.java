// Stand-in for MPAndroidChart (fork): a selected value (x index, value, data set) and the touch y it came from.
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final int mXIndex;
    private final float mValue;
    private final int mDataIndex;
    private final int mDataSetIndex;
    /** Fork: pixel y of the touch and the axis value at that y, for the horizontal crosshair. */
    private float mTouchY;
    private float mTouchYValue;

    public Highlight(int xIndex, int dataSetIndex) {
        this(xIndex, Float.NaN, -1, dataSetIndex);
    }

    public Highlight(int xIndex, float value, int dataIndex, int dataSetIndex) {
        mXIndex = xIndex;
        mValue = value;
        mDataIndex = dataIndex;
        mDataSetIndex = dataSetIndex;
    }

    public int getXIndex() {
        return mXIndex;
    }

    public float getValue() {
        return mValue;
    }

    public int getDataIndex() {
        return mDataIndex;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public float getTouchY() {
        return mTouchY;
    }

    public void setTouchY(float touchY) {
        mTouchY = touchY;
    }

    public float getTouchYValue() {
        return mTouchYValue;
    }

    public void setTouchYValue(float touchYValue) {
        mTouchYValue = touchYValue;
    }


    @Override
    public String toString() {
        return "Highlight, xIndex: " + mXIndex + ", dataSetIndex: " + mDataSetIndex + ", value: " + mValue;
    }
}
