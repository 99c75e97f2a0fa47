// Stand-in for MPAndroidChart (fork): a y axis' settings and the value range it spans for the data shown.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.DefaultYAxisValueFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }

    protected YAxisValueFormatter mYAxisValueFormatter;
    private int mLabelCount = 6;
    private boolean mForceLabels = false;
    protected boolean mDrawZeroLine = false;
    protected boolean mStartAtZero = false;
    protected float mSpacePercentTop = 10f;
    protected float mSpacePercentBottom = 10f;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private final AxisDependency mAxisDependency;

    /** Range the axis spans, set by calculate(). */
    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    public float mAxisRange = 0f;
    /** Decimal digits the default formatter uses, from the label step. */
    public int mDecimals;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    public void setPosition(YAxisLabelPosition pos) {
        mPosition = pos;
    }

    /** Number of labels, kept within 2..25; force places exactly that many evenly. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    /** Room above the highest value, in percent of the value range. */
    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public float getSpaceTop() {
        return mSpacePercentTop;
    }

    /** Room below the lowest value, in percent of the value range. */
    public void setSpaceBottom(float percent) {
        mSpacePercentBottom = percent;
    }

    public float getSpaceBottom() {
        return mSpacePercentBottom;
    }

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public void setStartAtZero(boolean startAtZero) {
        mStartAtZero = startAtZero;
    }

    public boolean isStartAtZeroEnabled() {
        return mStartAtZero;
    }







    /** null puts back the default formatter. */
    public void setValueFormatter(YAxisValueFormatter f) {
        mYAxisValueFormatter = f;
    }

    /** The formatter set, or a default one with the digits the current range needs. */
    public YAxisValueFormatter getValueFormatter() {
        if (mYAxisValueFormatter == null) {
            return new DefaultYAxisValueFormatter(mDecimals);
        }
        return mYAxisValueFormatter;
    }

    /**
     * Sets the span of the axis for data from dataMin to dataMax: the data range widened by the top
     * and bottom space.
     */
    public void calculate(float dataMin, float dataMax) {
        float min = dataMin;
        float max = dataMax;
        if (mStartAtZero) {
            if (min < 0f && max < 0f) {
                max = 0f;
            } else {
                min = Math.min(0f, min);
            }
        }
        float range = Math.abs(max - min);
        if (range == 0f) {
            max += 1f;
            min -= 1f;
            range = 2f;
        }
        mAxisMaximum = max + range / 100f * mSpacePercentTop;
        mAxisMinimum = min - range / 100f * mSpacePercentBottom;
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
        double step = mAxisRange / Math.max(1, mLabelCount - 1);
        mDecimals = step >= 1 || step <= 0 ? 0 : (int) Math.ceil(-Math.log10(step));
    }
}
