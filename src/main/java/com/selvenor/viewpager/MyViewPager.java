/*
 * A ViewPager that can be switched off entirely and that decides for itself when to take a touch
 * stream from its children. onInterceptTouchEvent records the raw down point and feeds each event
 * to one shared VelocityTracker. On each move it claims the gesture once horizontal travel passes
 * 120 px while vertical travel and vertical speed stay small; otherwise the base pager decides.
 * The tracker lives from the first intercepted event until ACTION_UP. setNoScroll(true) makes both
 * touch methods return false, so the pager neither intercepts nor pages.
 */
package com.selvenor.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.selvenor.log.NLog;

public class MyViewPager extends ViewPager {


    /**
     * Thresholds are in raw screen pixels, except YSPEED_MIN, which is in pixels per second as
     * returned by getScrollVelocity.
     */
    private static final int YSPEED_MIN = 100;
    private static final int XDISTANCE_MIN = 120;
    private static final int XDISTANCE_LEFT_MIN = 120;
    private static final int YDISTANCE_MIN = 120;
    private  float xDown;
    private  float yDown;
    private float xMove;
    private float yMove;
    private VelocityTracker mVelocityTracker;


    private boolean noScroll = false;

    public MyViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Obtains the tracker lazily, so one instance collects every event of a gesture until
     * recycleVelocityTracker releases it.
     */
    private void createVelocityTracker(MotionEvent event){

        if(mVelocityTracker == null){
            mVelocityTracker = VelocityTracker.obtain();
        }

        mVelocityTracker.addMovement(event);
    }

    private int getScrollVelocity(){
        // Units of 1000 give pixels per second, and only the vertical speed is returned, as a
        // magnitude.
        mVelocityTracker.computeCurrentVelocity(1000);
        return Math.abs((int)mVelocityTracker.getYVelocity());
    }

    private void recycleVelocityTracker(){
        mVelocityTracker.recycle();
        mVelocityTracker = null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (noScroll)
        {
            return false;
        }else{

            createVelocityTracker(ev);

            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    xDown = ev.getRawX();
                    yDown = ev.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    xMove = ev.getRawX();
                    yMove = ev.getRawY();

                    // DX is positive for a leftward finger move and DY for a downward one.
                    // Example: down at (100,500) and move at (300,540) give DX -200 and DY 40, so
                    // with vertical speed under 100 px/s the right-swipe branch returns true.
                    int DY = (int)(yMove - yDown);
                    int DX = (int)(xDown - xMove);
                    int absDY = Math.abs(DY);
                    int absDX = Math.abs(DX);
                    int scrollVelocity = getScrollVelocity();

                    // Intercept a mostly horizontal swipe with little vertical speed
                    if((xMove - xDown) > XDISTANCE_LEFT_MIN) {
                        if (absDX > XDISTANCE_MIN && absDY < YDISTANCE_MIN && DY > -YDISTANCE_MIN && scrollVelocity < YSPEED_MIN) {
                            NLog.e("右滑");
                            // Returning true takes the rest of the gesture from the children and
                            // hands it to this pager's onTouchEvent.
                            return true;
                        }
                    }else if((xDown - xMove) > XDISTANCE_MIN){
                        if (absDX > XDISTANCE_MIN && absDY < YDISTANCE_MIN && DY > -YDISTANCE_MIN && scrollVelocity < YSPEED_MIN) {
                            NLog.e("左滑");
                            return true;
                        }
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    recycleVelocityTracker();
                    break;
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }

    public void setNoScroll(boolean noScroll){
        this.noScroll = noScroll;
    }
}
