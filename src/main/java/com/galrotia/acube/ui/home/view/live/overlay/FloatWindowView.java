/*
 * A FrameLayout that places itself on screen as a system overlay window through WindowManager and
 * can be dragged by its contents. The constructor's offsets become the initial window position.
 * During touches they are overwritten with the finger's offset inside the view.
 * onInterceptTouchEvent lets taps reach the children and takes the gesture once the finger moves
 * past touch slop; onTouchEvent then moves the window so the grabbed point follows the finger.
 * show and hide add or remove the window only when its attachment state allows it, and report
 * whether anything changed.
 */
package com.galrotia.acube.ui.home.view.live.overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.galrotia.acube.R;

/**
 * 悬浮窗
 */
@SuppressLint("ViewConstructor")
public class FloatWindowView extends FrameLayout {

    private WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;
    /**
     * 按下点坐标
     */
    private int downRawX, downRawY;
    /**
     * Hold the initial window position until the first ACTION_DOWN, then the touch point's offset
     * used to turn raw coordinates into a window position.
     */
    private int touchOffsetX, touchOffsetY;

    public FloatWindowView(@NonNull Context context, int offsetX, int offsetY) {
        super(context);
        touchOffsetX = offsetX;
        touchOffsetY = offsetY;
        setupView();
    }

    private void setupView() {
        setBackgroundResource(R.drawable.shape_float_window_background);
        initLayoutParams();
    }

    private void initLayoutParams() {
        // Application context, so the window manager is not tied to an activity.
        windowManager = (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // Overlay window types need the draw-over-other-apps permission; from Android O,
        // TYPE_APPLICATION_OVERLAY is the required type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // Non-focusable, so key input keeps going to the window underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.windowAnimations = R.style.DialogAnim;
        // Top-left gravity makes x and y offsets from the top-left corner.
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        int windowWidth = SizeUtils.dp2px(217f);
        layoutParams.width = windowWidth;
        // Width times live_view_height, divided by ScreenUtils.getAppScreenWidth(). Multiplying first truncates only
        // once, e.g. 600 * 1000 / 1080 = 555.
        layoutParams.height = windowWidth * getResources().getDimensionPixelSize(R.dimen.live_view_height)/ ScreenUtils.getAppScreenWidth();
        layoutParams.x = touchOffsetX;
        layoutParams.y = touchOffsetY;
    }

    public boolean show() {
        // The attachment check keeps the same view from being added twice, which WindowManager
        // rejects.
        if (windowManager != null && !isAttachedToWindow()) {
            windowManager.addView(this, layoutParams);
            return true;
        }
        return false;
    }

    public boolean hide() {
        if (windowManager != null && isAttachedToWindow()) {
            // Removes the view synchronously rather than on a later frame.
            windowManager.removeViewImmediate(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = (int) ev.getRawX();
                downRawY = (int) ev.getRawY();
                touchOffsetX = (int) ev.getX();
                // Example: with rawY 900, getY 30 and a 60px status bar, the offset is 90 and a
                // drag to that same point sets layoutParams.y to 810.
                touchOffsetY = (int) (ev.getY() + BarUtils.getStatusBarHeight());
                return false;  // 按下时不拦截
            case MotionEvent.ACTION_MOVE:
                // 手指移动时，当前坐标与按下时坐标之差
                float upDx = Math.abs(ev.getRawX() - downRawX);
                float upDy = Math.abs(ev.getRawY() - downRawY);
                // Once movement passes the slop on either axis, the rest of the gesture goes to
                // onTouchEvent as a drag; smaller moves stay with the children, so taps and
                // double-taps still reach the player.
                return upDx > ViewConfiguration.get(getContext()).getScaledTouchSlop() || upDy > ViewConfiguration.get(getContext()).getScaledTouchSlop();
            case MotionEvent.ACTION_UP:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // 获取相对屏幕的坐标，即以屏幕左上角为原点
            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();
            // Example: rawX 500 with a 40px touch offset puts the window's left edge at 460.
            layoutParams.x = rawX - touchOffsetX;
            // 必须把状态栏高度计算在内，即以屏幕左上角为原点，否则点击位置出错
            layoutParams.y = rawY - touchOffsetY;
            // updateViewLayout needs the view to be attached, which it is while it is shown and
            // receiving touches.
            windowManager.updateViewLayout(this, layoutParams);
        }
        return super.onTouchEvent(event);
    }
}
