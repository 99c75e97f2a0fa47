/*
 * Static helpers for the live room: count, duration and start-time text, chat bar height, a dialog
 * when watching elsewhere, and a status check. A lazily created singleton builds one
 * ZegoExpressEngine in its constructor. releaseEngine tears the engine down and nulls it, and
 * getEngine builds a new one on demand. connectSocket links the chat socket for the current user.
 */
package com.galrotia.acube.ui.home.view.live;

import android.app.Activity;

import com.selvenor.date.DateFormatUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.net.UrlConfig;
import com.galrotia.acube.net.utils.Network;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DateUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.widgets.TipsDialog;
import com.landavo.chat.socket.ChatSocket;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.entity.ZegoEngineProfile;

import java.util.Locale;

public class LiveRoomUtils {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_ENDED = 3;
    public static final int STATE_ERROR = 4;
    public static final long APP_ID = 916641228L;
    /**
     * volatile so the double-checked read in getInstance sees a fully built instance.
     */
    private static volatile LiveRoomUtils instance;
    private ZegoExpressEngine engine;

    public LiveRoomUtils() {
        initEngine();

    }

    /**
     * Values of 1000 and up become one-decimal thousands with a trailing zero removed for dot or
     * comma locales: 1500 gives "1.5k" and 2000 gives "2.0k" then "2k". Below 1000 the plain
     * number is returned.
     */
    public static String formatCount(int count) {
        if (count >= 1000) {
            return String.format(Locale.getDefault(), "%.1fk", count / 1000f)
                    .replace(".0", "").replace(",0", "");
        }
        return String.valueOf(count);
    }

    /**
     * A stored keyboard height above zero is used as the panel height, else the default panel
     * dimension. The top-height dimension is added in both cases.
     */
    public static int getLiveBarHeight(Activity mActivity) {
        int panelHeight, bottomMargin;
        if (SPUtils.getInstance().getInt("live_keyboard_height_key") > 0) {
            panelHeight = SPUtils.getInstance().getInt("live_keyboard_height_key");
            bottomMargin = mActivity.getResources().getDimensionPixelSize(R.dimen.live_chat_top_height);
        } else {
            panelHeight = mActivity.getResources().getDimensionPixelSize(R.dimen.live_chat_panel_height);
            bottomMargin = mActivity.getResources().getDimensionPixelSize(R.dimen.live_chat_top_height);
        }
        return panelHeight + bottomMargin;
    }

    // 双重检查锁定获取实例
    public static LiveRoomUtils getInstance() {
        if (instance == null) {
            synchronized (LiveRoomUtils.class) {
                if (instance == null) {
                    instance = new LiveRoomUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The only button ends the activity.
     */
    public static void showWatchingElsewhereDialog(Activity activity) {
        new TipsDialog.Builder(activity)
                .setMessage(activity.getString(R.string.Living_Watching_Another_Device))
                .setPositiveButton(activity.getString(R.string.Btn_Back),
                        (dialog, which) -> activity.finish())
                .show();
    }

    /**
     * Elapsed milliseconds since startTime, which must be in epoch milliseconds, are formatted by
     * DateUtils after the duration label.
     */
    public static String formatLiveDuration(long startTime) {
        long diff = System.currentTimeMillis() - startTime;
        return App.getInstance().getString(R.string.Living_Duration) + " " + DateUtils.getDayBackTime(diff);
    }

    /**
     * Builds the engine for broadcast with the app context and APP_ID, with no event handler
     * passed at creation.
     */
    public void initEngine() {
        ZegoEngineProfile profile = new ZegoEngineProfile();
        profile.application = App.getInstance();
        profile.appID = APP_ID;
        profile.appSign = "";
        profile.scenario = ZegoScenario.BROADCAST;
        engine = ZegoExpressEngine.createEngine(profile, null);
    }

    /**
     * Rebuilds the engine lazily after releaseEngine has set it to null.
     */
    public ZegoExpressEngine getEngine() {
        if (engine == null) {
            initEngine();
        }
        return engine;
    }

    /**
     * The socket URL is derived from the API base plus "webSocket/im". The connection carries the
     * given code and the logged-in user id and is then restarted.
     */
    public void connectSocket(String mSaysCode) {
        String url = DataUtils.getInstance().getSocketUrl(UrlConfig.getApi() + "webSocket/im");
        ChatSocket.getInstance().connectWithMic(url, Network.getInstance().getSocketOkHttpClient(),
                mSaysCode, AccountManager.getInstance().getUserId());
        ChatSocket.getInstance().restart();
    }

    /**
     * Stops publishing and sound monitoring and detaches the handler before leaving the room and
     * destroying the engine. The field is cleared so getEngine creates a new engine.
     */
    public void releaseEngine() {
        if (engine != null) {
            engine.stopPublishingStream();
            engine.stopSoundLevelMonitor();
            engine.setEventHandler(null);
            engine.logoutRoom();
            ZegoExpressEngine.destroyEngine(null);
            engine = null;
        }
    }

    /**
     * The constant comes first, so a null status gives false.
     */
    public static boolean isLiving(String status) {
        return "LIVING".equals(status);
    }

    public static String formatStartTime(long liveTime) {
        return DateFormatUtils.long2StrHMDM(liveTime) + " " +
                App.getInstance().getString(R.string.LaunchGuide_Start);
    }
}
