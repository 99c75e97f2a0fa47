/*
 * Runs the same floating player window as LiveOverlayManager and also reports viewing time for the
 * current record. startFloatWindow moves the player view into the window, wires close and
 * double-tap handlers and starts a "HEARTBEAT" report timer; stopFloatWindow hides the window,
 * clears the handlers and record id and cancels that timer. The close button sends "OUT", stops
 * the window and releases the player. upLiveRoomTime is shared by both reports and sends nothing
 * once recordId is null or empty.
 */
package com.galrotia.acube.ui.home.view.live.overlay;

import android.text.TextUtils;
import android.util.ArrayMap;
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
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.route.RouteManager;

public class OverlayManager {

    public static final String SAMPLE_URL = "http://vfx.mtime.cn/Video/2019/03/14/mp4/190314223540373995.mp4";

    /**
     * Tag tying the heartbeat timer started in startFloatWindow to its cancellation in
     * stopFloatWindow.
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
        static final OverlayManager instance = new OverlayManager();
    }

    public static OverlayManager getInstance() {
        return InstanceHolder.instance;
    }

    private OverlayManager() {
        mVideoView = new MyStyledPlayerView(Utils.getApp());
        // Passes screen width minus 204dp and screen height minus the status bar and 200dp, e.g.
        // 1080 px at density 3 gives 468.
        mFloatView = new FloatWindowView(Utils.getApp(), ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(204), ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight() - SizeUtils.dp2px(200));
    }

    public void setVideoView(MyStyledPlayerView videoPlayView) {
        this.mVideoView = videoPlayView;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * Detaching is required before re-adding because a View can have only one parent; null views
     * and non-ViewGroup parents are skipped.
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
        // Ignored while already showing, which also prevents a second heartbeat timer.
        if (mIsShowing) return;
        //必须先将这个播放器View移除, 然后添加到FloatWindow中, 不然会导致2次挂载了
        removeViewFormParent(mVideoView);
        mVideoView.setControllerOnFullScreenModeChangedListener(null);
        //在这里处理点击事件
        mVideoView.setOnCloseListener(v -> {
            // "OUT" must be sent before stopFloatWindow, which nulls recordId; afterwards
            // upLiveRoomTime would return without sending. reset then runs only because the stop
            // has cleared mIsShowing.
            upLiveRoomTime("OUT", System.currentTimeMillis());
            stopFloatWindow();
            reset();
        });
        mVideoView.setGestureDetector(new GestureDetector(mFloatView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Uses the record id current at tap time.
                RouteManager.goLiveRoomByRecordId(recordId, false);
                return true;
            }
        }));
        mVideoView.setUseController(false);
        mFloatView.addView(mVideoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mFloatView.show();
        mIsShowing = true;
        // Started only after the window is shown; each tick sends a "HEARTBEAT" with the current
        // time in milliseconds until stopFloatWindow cancels it under the same tag.
        RxTimerUtil.intervalDelayed(FLOAT_INTERVAL_TYPE_TIME, 0, 30, (count) -> upLiveRoomTime("HEARTBEAT", System.currentTimeMillis()));
    }

    /**
     * 停止浮窗
     */
    public void stopFloatWindow() {
        if (!mIsShowing) return;
        mFloatView.hide();
        mVideoView.setOnCloseListener(null);
        mVideoView.setGestureDetector(null);
        removeViewFormParent(mVideoView);
        mIsShowing = false;
        // Clearing the record id also silences any heartbeat that fires before cancellation.
        recordId = null;
        RxTimerUtil.cancel(FLOAT_INTERVAL_TYPE_TIME);
    }

    /**
     * 暂停当前
     */
    public void pause() {
        // Ignored while floating, so the host page pausing does not stop the window's playback.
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
        // Releases the player only when the window is not showing.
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

    private void upLiveRoomTime(String direction, long time) {
        // Sends nothing without a record id, e.g. after stopFloatWindow.
        if (TextUtils.isEmpty(recordId)) return;
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("direction", direction);
        map.put("recordId", recordId);
        // Time goes as a decimal string of epoch milliseconds, e.g. 12345 becomes "12345".
        map.put("time", String.valueOf(time));
        // Both callbacks are empty, so success and failure are discarded and a failed report is
        // never resent.
        NetWorkRequest.upLoadLiveRoomTime(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object d) { }

            @Override
            public void onError(int code, String msg) { }
        }, map, null);
    }
}
