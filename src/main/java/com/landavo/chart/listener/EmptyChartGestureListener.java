/*
 * No-op OnChartGestureListener for charts that need a gesture listener but no reaction to it.
 * Zooming and panning still happen through the chart's own touch handling, which only notifies
 * this listener. Attaching it instead of ChartSyncGestureListener means other charts stay where
 * they are and no boundary or phase callbacks fire.
 */
package com.landavo.chart.listener;

import android.view.MotionEvent;

import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

/**
 * 类描述  图表手势监听
 */

public class EmptyChartGestureListener implements OnChartGestureListener {

    /**
     * Every OnChartGestureListener callback below does nothing. Unlike ChartSyncGestureListener, this listener never
     * syncs matrices or notifies anyone.
     */
    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {


    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }
}
