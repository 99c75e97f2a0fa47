/*
 * Keeps a group of charts moving together with one main chart. Each of the eight gesture callbacks
 * copies the main chart's touch matrix into every visible chart in charts, so pans, zooms and
 * flings show the same window. When built with callbacks, a finger-up at the end of a gesture also
 * checks whether the main chart's visible x range touches its first or last index and reports that
 * edge through boundaryListener; gestureCallback is told about gesture phases. The two-argument
 * constructor leaves both listeners null and hasCallback false, which turns the edge check off.
 */
package com.landavo.chart.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import kpswitch.listener.SizeListener;

/**
 * 类描述  手势同步监听器
 */

public class ChartSyncGestureListener implements OnChartGestureListener {
    private BarLineChartBase chart;           //主图
    private Chart[] charts;                   //切换缩放和移动后需要将当前窗口的数据同步到下面的图表
    private SizeListener boundaryListener;    //到达左右边界时回调
    private ChartGestureCallback gestureCallback;
    private boolean atBoundary;               //未到达边界时为 true
    /**
     * Set only by the constructors; onChartGestureEnd runs the edge check only when this is true,
     * even if boundaryListener itself is null.
     */
    private boolean hasCallback; // 标记是否设置了回调

    //无回调时默认构造函数
    public ChartSyncGestureListener(BarLineChartBase chart, Chart[] charts) {
        this.chart = chart;
        this.charts = charts;
        this.hasCallback = false; // 标记为无回调
    }

    // 带回调的构造函数
    public ChartSyncGestureListener(BarLineChartBase chart, Chart[] charts,
                                    ChartGestureCallback gestureCallback,
                                    SizeListener boundaryListener) {
        this.chart = chart;
        this.charts = charts;
        this.boundaryListener = boundaryListener;
        this.gestureCallback = gestureCallback;
        this.hasCallback = true; // 标记为有回调
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        syncMatrices();
        atBoundary = false;

        if (gestureCallback != null) {
            gestureCallback.onGestureEnd();
        }
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        syncMatrices();
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        syncMatrices();
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        syncMatrices();
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Only a finger-up runs the edge check; other end actions go straight to syncing. The
        // visible indices come from the main chart, before syncMatrices runs.
        if (me.getAction() == MotionEvent.ACTION_UP && hasCallback) {
            float currentLowX = chart.getLowestVisibleXIndex();         // 获取当前可见最小x坐标
            float currentHightX = chart.getHighestVisibleXIndex();     // 获取当前可见最大x坐标
            //判断是否到达左边
            if (currentLowX == (int) chart.getXChartMin()) {
                atBoundary = false;
                if (boundaryListener != null && (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG || lastPerformedGesture == ChartTouchListener.ChartGesture.FLING)) {
                    boundaryListener.onSizeChanged(currentLowX, true);
                }
            } else {
                // The right edge test has no gesture filter. Example: xChartMax 99.0 floors to 99,
                // and a highest visible index of 99 reports onSizeChanged(99, false). When both
                // edges hold, as when all data is visible, only the left branch runs.
                double floor = Math.floor(chart.getXChartMax());//获取当前图表最大X坐标值
                if (currentHightX == floor) {
                    atBoundary = false;
                    if (boundaryListener != null) {
                        boundaryListener.onSizeChanged(currentHightX, false);
                    }
                } else {
                    atBoundary = true;
                }

            }
        }

        // Sync runs for every end action, after the edge check, so the lower charts end on the
        // main chart's final matrix.
        syncMatrices();

        // Release is signalled only on finger-up and after syncing, so the receiver sees all
        // charts already aligned.
        if (gestureCallback != null && me.getAction() == MotionEvent.ACTION_UP) {
            gestureCallback.onGestureRelease();
        }
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        syncMatrices();
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        syncMatrices();
        if (gestureCallback != null) {
            gestureCallback.onGestureStart();
        }
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        syncMatrices();
    }

    /**
     * Returns at once when charts is null or empty. The main chart's values are read once, before
     * the loop.
     */
    public void syncMatrices() {
        // 在此方法中同步其他图表的矩阵
        if (charts == null || charts.length == 0) return;
        // An Android Matrix holds nine values. Both arrays are allocated once per call and reused
        // for every chart.
        float[] matrixValues = new float[9];
        float[] tempValues = new float[9];
        chart.getViewPortHandler().getMatrixTouch().getValues(matrixValues);
        for (Chart chart : charts) {
            // Hidden charts are skipped and keep their old matrix until a sync runs while they are
            // visible.
            if (chart.getVisibility() != View.VISIBLE) continue;

            // Inside the loop, chart is the loop variable and shadows the field, so this is the
            // target chart's own matrix.
            Matrix source = chart.getViewPortHandler().getMatrixTouch();
            // 复用数组
            source.getValues(tempValues);
            // All nine values (scale, skew, translation and perspective) are overwritten, so the
            // target's matrix becomes an exact copy of the main chart's.
            tempValues[0] = matrixValues[0];
            tempValues[1] = matrixValues[1];
            tempValues[2] = matrixValues[2];
            tempValues[3] = matrixValues[3];
            tempValues[4] = matrixValues[4];
            tempValues[5] = matrixValues[5];
            tempValues[6] = matrixValues[6];
            tempValues[7] = matrixValues[7];
            tempValues[8] = matrixValues[8];
            // 应用变换
            source.setValues(tempValues);
            // 传递变换
            chart.getViewPortHandler().refresh(source, chart, true);
        }
    }
}
