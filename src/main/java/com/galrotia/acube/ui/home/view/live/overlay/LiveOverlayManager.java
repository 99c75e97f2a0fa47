/*
 * Moves one player view between its host page and a floating window, as a lazily created singleton
 * holding the view, the window, a showing flag and the current record id. startFloatWindow
 * detaches the view, wires close and double-tap handlers, hides the controller and shows the
 * window; stopFloatWindow undoes this and clears the record id. pause, resume and reset touch the
 * player only while the window is not showing. Call setRecordId before startFloatWindow so a
 * double tap opens the right room.
 */
package com.galrotia.acube.ui.home.view.live.overlay;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.selvenor.date.RxTimerUtil;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.google.exoplayer.MyStyledPlayerView;
import com.galrotia.acube.route.RouteManager;

public class LiveOverlayManager {

    public static final String LIVE_URL = "avertp://udp111111111.coolzcloud.com/111111111/6332_3";

    /**
     * Tag handed to RxTimerUtil.cancel when the window stops.
     */
    public static final String FLOAT_INTERVAL_TYPE_TIME = "FLOAT_LIVE_TIME";

    private MyStyledPlayerView mVideoView; //可通过setVideoView替换为实际使用的播放器View

    private boolean mIsShowing;//标示当前是否已经启动浮窗

    private final FloatWindowView mFloatView; //自定义浮窗

    private String recordId;

    /**
     * Class initialization creates the single instance on the first getInstance call.
     */
    private static final class InstanceHolder {
        static final LiveOverlayManager instance = new LiveOverlayManager();
    }

    public static LiveOverlayManager getInstance() {
        return InstanceHolder.instance;
    }

    private LiveOverlayManager() {
        mVideoView = new MyStyledPlayerView(Utils.getApp());
        // Passes screen width minus 204dp and screen height minus the status bar and 200dp, e.g. a
        // 1080 px wide screen at density 3 gives 1080 - 612 = 468.
        mFloatView = new FloatWindowView(Utils.getApp(), ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(204), ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight() - SizeUtils.dp2px(200));
    }

    /**
     * Call before startFloatWindow: this view is the one moved into the window and driven by
     * pause, resume and reset.
     */
    public void setVideoView(MyStyledPlayerView videoPlayView) {
        this.mVideoView = videoPlayView;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * A View can have only one parent, so it must be detached before being added elsewhere; null
     * views and non-ViewGroup parents are left alone.
     */
    public void removeViewFormParent(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * 启动浮窗
     */
    public void startFloatWindow() {
        // Repeated start calls are ignored while the window is showing.
        if (mIsShowing) return;
        //必须先将这个播放器View移除, 然后添加到FloatWindow中, 不然会导致2次挂载了
        removeViewFormParent(mVideoView);
        mVideoView.setControllerOnFullScreenModeChangedListener(null);
        //在这里处理点击事件
        mVideoView.setOnCloseListener(v -> {
            // stopFloatWindow must run first: it clears mIsShowing, and reset returns early while
            // that flag is set, so reversing them would leave the player unreleased.
            stopFloatWindow();
            reset();
        });
        mVideoView.setGestureDetector(new GestureDetector(mFloatView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Reads recordId at tap time, so it opens whichever record was last set.
                RouteManager.goLiveRoomByRecordId(recordId, false);
                return true;
            }
        }));
        // The controller stays hidden while the view sits in the small window.
        mVideoView.setUseController(false);
        mFloatView.addView(mVideoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mFloatView.show();
        mIsShowing = true;
    }

    /**
     * 停止浮窗
     */
    public void stopFloatWindow() {
        // Stopping an already hidden window does nothing.
        if (!mIsShowing) return;
        mFloatView.hide();
        mVideoView.setOnCloseListener(null);
        mVideoView.setGestureDetector(null);
        removeViewFormParent(mVideoView);
        mIsShowing = false;
        // Clearing the record id means a later start needs setRecordId again.
        recordId = null;
        RxTimerUtil.cancel(FLOAT_INTERVAL_TYPE_TIME);
    }

    /**
     * 暂停当前
     */
    public void pause() {
        // Ignored while floating, so a host page pausing does not stop playback in the window.
        if (mIsShowing) return;
        mVideoView.onPause();
        if (mVideoView.getPlayer() != null) {
            mVideoView.getPlayer().pause();
        }
    }

    /**
     * 恢复当前
     */
    public void resume() {
        if (mIsShowing) return;

        mVideoView.onResume();
        if (mVideoView.getPlayer() != null) {
            mVideoView.getPlayer().play();
        }
    }

    /**
     * 销毁当前
     */
    public void reset() {
        // Releases the player only when the window is not showing; the view is detached first.
        if (mIsShowing) return;
        removeViewFormParent(mVideoView);
        if (mVideoView.getPlayer() != null) {
            mVideoView.getPlayer().release();
        }
    }

    /**
     * 浮窗是否启动
     */

    public boolean isStartFloatWindow() {
        return mIsShowing;
    }
}
