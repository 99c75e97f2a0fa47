/*
 * The same floating-player singleton as FloatLiveController, but it also reports viewing time for
 * the current record. While the overlay is shown, a timer under TIMER_TAG calls onHeartbeat, which
 * posts a HEARTBEAT report. The overlay's close button posts an OUT report before tearing down.
 * Every report carries the record id, the direction and the current epoch milliseconds, and none
 * is sent while no record id is set, so setRecordId must come before or during showing. hide()
 * stops the timer and clears the record id.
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
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.Utils;
import com.google.exoplayer.MyStyledPlayerView;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.route.AppRouter;

/**
 * 悬浮直播窗口，显示期间定时上报观看时长
 */
public class FloatLiveTracker {
    private static final class Holder {
        static final FloatLiveTracker instance = new FloatLiveTracker();
    }

    /**
     * Same string value as FloatLiveController.TIMER_TAG.
     */
    public static final String TIMER_TAG = "FLOAT_LIVE_TIME";
    public static final String LIVE_URL = "http://vfx.mtime.cn/Video/2019/03/14/mp4/190314223540373995.mp4";

    private boolean shown;
    private MyStyledPlayerView playerView = new MyStyledPlayerView(Utils.getApp());
    private final FloatWindowView floatWindow = new FloatWindowView(Utils.getApp(),
            ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(204f),
            ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight() - SizeUtils.dp2px(200f)
    );
    private String recordId;

    private FloatLiveTracker() {
    }

    public static FloatLiveTracker getInstance() {
        return Holder.instance;
    }

    public boolean isShown() {
        return shown;
    }

    private void onCloseClicked(View v) {
        // Sent before hide, because hide nulls recordId and reportTime drops any call without a
        // record id.
        reportTime("OUT", System.currentTimeMillis());
        hide();
        // release returns early while shown is true, so it must follow hide.
        release();
    }

    /**
     * 暂停播放
     */
    public void pause() {
        // Acts only while the overlay is hidden.
        if (shown) {
            return;
        }
        playerView.onPause();
        if (playerView.getPlayer() != null) {
            playerView.getPlayer().pause();
        }
    }

    /**
     * 移除PlayerView自身
     */
    public void detachFromParent(View child) {
        if (child == null) {
            return;
        }
        ViewParent parent = child.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(child);
        }
    }

    /**
     * 销毁 PlayerView & player自身
     */
    public void release() {
        // The overlay's player is never released while shown.
        if (shown) {
            return;
        }
        detachFromParent(playerView);
        if (playerView.getPlayer() != null) {
            playerView.getPlayer().release();
        }
    }

    /**
     * 恢复播放
     */
    public void resume() {
        // Like pause, does nothing while floating.
        if (shown) {
            return;
        }
        playerView.onResume();
        if (playerView.getPlayer() != null) {
            playerView.getPlayer().play();
        }
    }

    public void show() {
        if (shown) {
            return;
        }
        // Detached first, because addView below needs the view to have no parent.
        detachFromParent(playerView);
        playerView.setControllerOnFullScreenModeChangedListener(null);
        playerView.setOnCloseListener(this::onCloseClicked);
        playerView.setGestureDetector(new GestureDetector(floatWindow.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Uses the record id that is current when the tap happens.
                AppRouter.openLiveBroadcast(recordId, false);
                return true;
            }
        }));
        playerView.setUseController(false);
        floatWindow.addView(playerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        floatWindow.show();
        shown = true;
        // Repeating heartbeat keyed by TIMER_TAG; the matching cancel is in hide, so each show
        // after a hide starts a fresh timer.
        RxTimerUtil.intervalDelayed(TIMER_TAG, 0, 30,
                this::onHeartbeat);
    }

    public void hide() {
        if (!shown) {
            return;
        }
        floatWindow.hide();
        playerView.setOnCloseListener(null);
        playerView.setGestureDetector(null);
        detachFromParent(playerView);
        shown = false;
        recordId = null;
        // Stops heartbeats; a tick that arrives after recordId is cleared would send nothing
        // anyway.
        RxTimerUtil.cancel(TIMER_TAG);
    }

    /**
     * The tick value is ignored; each tick reports the current time.
     */
    private void onHeartbeat(@SuppressWarnings("unused") long it) {
        reportTime("HEARTBEAT", System.currentTimeMillis());
    }

    private void reportTime(String direction, long timestamp) {
        // TextUtils.isEmpty treats both null and "" as empty, so nothing is sent after hide or
        // before setRecordId.
        if (TextUtils.isEmpty(recordId)) {
            return;
        }
        final ArrayMap<String, String> params = new ArrayMap<>();
        params.put("direction", direction);
        params.put("recordId", recordId);
        params.put("time", String.valueOf(timestamp));
        // Fire and forget: success and error are both ignored, so a failed report is neither
        // retried nor shown.
        NetWorkRequest.upLoadLiveRoomTime(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onError(int code, String response) {
            }
        }, params, null);
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setPlayerView(MyStyledPlayerView playerView) {
        this.playerView = playerView;
    }
}
