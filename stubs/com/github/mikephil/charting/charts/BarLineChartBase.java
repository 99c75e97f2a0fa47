// Stand-in for MPAndroidChart (fork): a chart with x and y axes; keeps axes and zoom/scroll settings and does the value/pixel math.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.listener.OnDrawListener;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>
        extends Chart<T> {

    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected XAxis mXAxis = new XAxis();
    protected Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);

    private boolean mAutoScaleMinMaxEnabled = false;
    protected boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mHighlightPerDragEnabled = true;
    protected boolean mDrawBorders = false;
    private int mBorderColor = Color.BLACK;
    protected float mMinOffset = 15f;
    private OnDrawListener mDrawListener;
    /** moveViewToX asked for before the chart had a size; done once it has one. */
    private Float mPendingMoveToX;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null || mAxisLeft == null) {
            return;
        }
        calcMinMax();
        calculateOffsets();
    }

    /**
     * Y ranges of both axes (over the visible x range when auto scaling) and the x range of the
     * data.
     */
    @Override
    protected void calcMinMax() {
        calcXRange();
        if (mAutoScaleMinMaxEnabled && mViewPortHandler.contentWidth() > 0f) {
            // the visible x indexes need the x mapping for the current size and x range
            calculateOffsets();
            mData.calcMinMax(getLowestVisibleXIndex(), getHighestVisibleXIndex());
        } else {
            mData.calcMinMax(0, -1);
        }
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    /** X range of the data: 0 .. last label index. */
    protected void calcXRange() {
        mXChartMin = 0f;
        mXChartMax = Math.max(0, mData.getXValCount() - 1);
        mDeltaX = Math.abs(mXChartMax - mXChartMin);
    }

    /** Content area = view minus the minimum offset and the extra offsets; then the value matrices. */
    @Override
    protected void calculateOffsets() {
        float min = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(min + getExtraLeftOffset(), min + getExtraTopOffset(),
                min + getExtraRightOffset(), min + getExtraBottomOffset());
        mLeftAxisTransformer.prepareMatrixOffset();
        mRightAxisTransformer.prepareMatrixOffset();
        mLeftAxisTransformer.prepareMatrixValuePx(mXChartMin, mDeltaX, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXChartMin, mDeltaX, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mPendingMoveToX != null && mViewPortHandler.hasChartDimens()) {
            float x = mPendingMoveToX;
            mPendingMoveToX = null;
            moveViewToX(x);
        }
    }

    /** Draws nothing; with auto scaling the y ranges follow the visible x range; then the draw listener is told. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        if (mAutoScaleMinMaxEnabled) {
            notifyDataSetChanged();
        }
        if (mDrawListener != null) {
            mDrawListener.onDraw();
        }
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    /** Scrolls so that xIndex is at the left edge of the content (as far as scrolling allows). */
    public void moveViewToX(float xIndex) {
        if (!mViewPortHandler.hasChartDimens()) {
            mPendingMoveToX = xIndex;
            return;
        }
        float[] pts = new float[]{xIndex, 0f};
        getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pts);
        Matrix save = new Matrix();
        save.set(mViewPortHandler.getMatrixTouch());
        save.postTranslate(-(pts[0] - mViewPortHandler.contentLeft()), 0f);
        mViewPortHandler.refresh(save, this, false);
        postInvalidate();
    }

    /** Back to no zoom and no scroll. */
    public void fitScreen() {
        Matrix save = new Matrix();
        mViewPortHandler.fitScreen(save);
        mViewPortHandler.refresh(save, this, false);
        calculateOffsets();
        postInvalidate();
    }

    /** Zooming in stops when minXRange x values are visible. */
    public void setVisibleXRangeMinimum(float minXRange) {
        if (minXRange > 0f) {
            mViewPortHandler.setMaximumScaleX(mDeltaX / minXRange);
        }
    }

    /** First x index visible at the content's left edge (0 before the chart has a size). */
    public int getLowestVisibleXIndex() {
        if (!mViewPortHandler.hasChartDimens() || mViewPortHandler.contentWidth() <= 0f) {
            return 0;
        }
        float[] pts = new float[]{mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom()};
        getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pts);
        return pts[0] <= 0f ? 0 : (int) Math.ceil(pts[0]);
    }

    /** Last x index visible at the content's right edge (the last index before the chart has a size). */
    public int getHighestVisibleXIndex() {
        int last = Math.max(0, getXValCount() - 1);
        if (!mViewPortHandler.hasChartDimens() || mViewPortHandler.contentWidth() <= 0f) {
            return last;
        }
        float[] pts = new float[]{mViewPortHandler.contentRight(), mViewPortHandler.contentBottom()};
        getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pts);
        return pts[0] >= last ? last : Math.max(0, (int) pts[0]);
    }

    /**
     * The highlight for a touch at pixel (x, y): the entry at the x index under x whose value lies
     * nearest to y; it carries y and the left axis value at y. null without data or entry there.
     */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || getXValCount() == 0 || mViewPortHandler.contentWidth() <= 0f) {
            return null;
        }
        float[] pts = new float[]{x, y};
        getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pts);
        int xIndex = Math.max(0, Math.min(getXValCount() - 1, Math.round(pts[0])));
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarLineScatterCandleBubbleDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXIndex(xIndex);
            if (e == null || e.getXIndex() != xIndex) {
                continue;
            }
            float[] valuePx = new float[]{xIndex, e.getVal()};
            getTransformer(set.getAxisDependency()).pointValuesToPixel(valuePx);
            float distance = Math.abs(valuePx[1] - y);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(xIndex, e.getVal(), -1, i);
            }
        }
        if (best != null) {
            best.setTouchY(y);
            best.setTouchYValue(pts[1]);
        }
        return best;
    }

    public void setOnDrawListener(OnDrawListener drawListener) {
        mDrawListener = drawListener;
    }

    public OnDrawListener getDrawListener() {
        return mDrawListener;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    public boolean isAutoScaleMinMaxEnabled() {
        return mAutoScaleMinMaxEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }


    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public int getBorderColor() {
        return mBorderColor;
    }

    /** Minimum room around the content, in dp. */
    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    public float getMinOffset() {
        return mMinOffset;
    }
}
