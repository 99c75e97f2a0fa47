package com.landavo.chart.listener;

import android.view.MotionEvent;

import com.github.mikephil.charting.listener.c_2;
import com.github.mikephil.charting.listener.d_2;

/**
 * 类描述  图表手势监听
 */

public class EmptyChartGestureListener implements d_2 {

    /**
     * Every d_2 callback below does nothing. Unlike ChartSyncGestureListener, this listener never
     * syncs matrices or notifies anyone.
     */
    @Override
    public void a(MotionEvent me, c_2.a_2 lastPerformedGesture) {

    }

    @Override
    public void b(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void c(MotionEvent me) {

    }

    @Override
    public void d(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void e(MotionEvent me, c_2.a_2 lastPerformedGesture) {
    }

    @Override
    public void f(MotionEvent me, float dX, float dY) {


    }

    @Override
    public void g(MotionEvent me) {

    }

    @Override
    public void h(MotionEvent me) {

    }
}
