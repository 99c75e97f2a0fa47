/*
 * Keeps one process-wide floating live player: a player view and a draggable overlay window, both
 * built from the application context, plus the record id used when the user double-taps to reopen
 * the broadcast. show() moves the player view out of whatever parent holds it into the overlay,
 * turns off its controller and wires close and double-tap handling. hide() undoes this, clears the
 * record id and cancels any timer under TIMER_TAG. pause, resume and release act only while the
 * overlay is hidden, so a host screen can use them without stopping the floating player.
 * setPlayerView takes effect on the next show.
 */
package com.galrotia.acube.ui.home.view.live.overlay;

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
import com.galrotia.acube.route.AppRouter;

public class FloatLiveController {
    private static final class Holder {
        /**
         * Holder idiom: the instance is created on the first getInstance call through class
         * loading, which the JVM makes thread-safe.
         */
        static final FloatLiveController instance = new FloatLiveController();
    }

    public static final String TIMER_TAG = "FLOAT_LIVE_TIME";
    public static final String LIVE_URL = "avertp://udpYOUR_ACCOUNT_ID.coolzcloud.com/YOUR_ACCOUNT_ID/YOUR_CHANNEL_ID";

    private boolean shown;
    private MyStyledPlayerView playerView = new MyStyledPlayerView(Utils.getApp());
    /**
     * Initial top-left offsets: screen width minus 204dp, and screen height minus the status bar
     * and 200dp.
     */
    private final FloatWindowView floatWindow = new FloatWindowView(Utils.getApp(),
            ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(204f),
            ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight() - SizeUtils.dp2px(200f)
    );
    private String recordId;

    private FloatLiveController() {
    }

    public static FloatLiveController getInstance() {
        return Holder.instance;
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * hide must run first because it clears shown, and release returns early while shown is true;
     * in the reverse order the player would stay alive.
     */
    private void onCloseClicked(View v) {
        hide();
        release();
    }

    /**
     * Does nothing while floating, so pausing a host screen does not stop the overlay's playback.
     */
    public void pause() {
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
        // Only a ViewGroup parent can drop the child; a view with no parent is left as it is, so
        // calling this twice is harmless.
        ViewParent parent = child.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(child);
        }
    }

    /**
     * 销毁 PlayerView & player自身
     */
    public void release() {
        // Same guard as pause: the player in the overlay is never released here.
        if (shown) {
            return;
        }
        detachFromParent(playerView);
        if (playerView.getPlayer() != null) {
            playerView.getPlayer().release();
        }
    }

    public void resume() {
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
        // A view can have only one parent, and addView below throws if it still has one, so it is
        // first taken from the screen that owned it.
        detachFromParent(playerView);
        playerView.setControllerOnFullScreenModeChangedListener(null);
        playerView.setOnCloseListener(this::onCloseClicked);
        playerView.setGestureDetector(new GestureDetector(floatWindow.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // recordId is read at tap time, so a later setRecordId changes where the tap
                // leads; after hide it is null.
                AppRouter.openLiveBroadcast(recordId, false);
                return true;
            }
        }));
        // Hides playback controls in the small window; the close listener set above stays wired.
        playerView.setUseController(false);
        floatWindow.addView(playerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        floatWindow.show();
        shown = true;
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
        // Cleared so that the next show needs a fresh setRecordId.
        recordId = null;
        // Cancels whatever timer is registered under TIMER_TAG; this class starts none itself.
        RxTimerUtil.cancel(TIMER_TAG);
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setPlayerView(MyStyledPlayerView playerView) {
        this.playerView = playerView;
    }
}
