// Stand-in for MPAndroidChart (fork): turns chart values into pixels and back.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

public class Transformer {

    protected Matrix mMatrixValueToPx = new Matrix();
    protected Matrix mMatrixOffset = new Matrix();
    protected ViewPortHandler mViewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Maps the x range [xChartMin, xChartMin + deltaX] and y range onto the content size. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float scaleX = deltaX == 0f ? 0f : mViewPortHandler.contentWidth() / deltaX;
        float scaleY = deltaY == 0f ? 0f : mViewPortHandler.contentHeight() / deltaY;
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xChartMin, -yChartMin);
        mMatrixValueToPx.postScale(scaleX, -scaleY);
    }

    /** Moves the origin to the content's bottom left corner. */
    public void prepareMatrixOffset() {
        mMatrixOffset.reset();
        mMatrixOffset.postTranslate(mViewPortHandler.offsetLeft(),
                mViewPortHandler.getChartHeight() - mViewPortHandler.offsetBottom());
    }

    /** pts holds x,y value pairs; they become pixel positions. */
    public void pointValuesToPixel(float[] pts) {
        mMatrixValueToPx.mapPoints(pts);
        mViewPortHandler.getMatrixTouch().mapPoints(pts);
        mMatrixOffset.mapPoints(pts);
    }

    /** pixels holds x,y pixel pairs; they become chart values. */
    public void pixelsToValue(float[] pixels) {
        invertAndMap(mMatrixOffset, pixels);
        invertAndMap(mViewPortHandler.getMatrixTouch(), pixels);
        invertAndMap(mMatrixValueToPx, pixels);
    }

    private static void invertAndMap(Matrix matrix, float[] pts) {
        Matrix inverse = new Matrix();
        if (matrix.invert(inverse)) {
            inverse.mapPoints(pts);
        }
    }
}
