/*
 * Holds one Zego Express engine for the process, created with the singleton in the broadcast
 * scenario, and rebuilds it on demand through getEngine after leaveRoom has destroyed it.
 * leaveRoom stops publishing, logs out and destroys the engine, in that order. Static helpers for
 * the live screens do the rest. They connect the chat socket for a record and size the chat panel
 * from a stored keyboard height. They also show the login and other-device dialogs and format a
 * live's start time and the time since it ended.
 */
package com.galrotia.acube.ui.home.view.live;

import android.app.Activity;

import com.selvenor.date.DateFormatUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.BuildConfig;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.net.UrlConfig;
import com.galrotia.acube.net.utils.Network;
import com.galrotia.acube.route.RouteManager;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DateUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.widgets.TipsDialog;
import com.landavo.chat.socket.ChatSocket;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.entity.ZegoEngineProfile;

public class LiveManager {

    /**
     * Co-host states as sequential ints from 0 to 4; compare against these constants rather than
     * the raw numbers.
     */
    public static final int CO_HOST_START = 0,
            CO_HOST_REQUESTING = 1,
            CO_HOST_ACCEPT = 2,
            CO_HOST_REFUSE = 3,
            CO_HOST_END = 4;

    // Zego app ID（debug / release）
    public static final long APP_ID = BuildConfig.DEBUG ? 111111111L : 222222222L;
    /**
     * Null before the first createEngine and again after leaveRoom; getEngine checks for that and
     * builds a new one.
     */
    private ZegoExpressEngine engine;

    /**
     * volatile is what makes the double-checked locking in getInstance correct: other threads see
     * either null or a fully constructed instance.
     */
    private static volatile LiveManager instance;

    public static LiveManager getInstance() {
        if (instance == null) {
            synchronized (LiveManager.class) {
                // Second check inside the lock stops two threads that both saw null from each
                // building a manager and an engine.
                if (instance == null) {
                    instance = new LiveManager();
                }
            }
        }
        return instance;
    }

    public LiveManager() {
        // The engine is built eagerly, so the first getInstance call pays the engine creation
        // cost.
        createEngine();
    }

    public ZegoExpressEngine getEngine() {
        if (engine == null) {
            createEngine();
        }
        return engine;
    }

    public void createEngine() {
        ZegoEngineProfile profile = new ZegoEngineProfile();
        profile.application = App.getInstance();
        profile.appID = APP_ID;
        profile.appSign = "";
        profile.scenario = ZegoScenario.BROADCAST;
        // The null second argument means no event handler is registered when the engine is
        // created.
        engine = ZegoExpressEngine.createEngine(profile, null);
    }

    public void initChatSocket(String recordId) {
        String baseUrl = (BuildConfig.DEBUG ? System.getProperty(UrlConfig.API_SETTING, "http://test-api.example/") : UrlConfig.getApi()) + "webSocket/im";
        String strUrl = DataUtils.getInstance().getSocketUrl(baseUrl);
        // Connects with the live record id and the current user id over the shared socket OkHttp
        // client, then restarts the socket.
        ChatSocket.getInstance().connectWithMic(strUrl, Network.getInstance().getSocketOkHttpClient(),
                recordId, AccountManager.getInstance().getUserId());
        ChatSocket.getInstance().restart();
    }

    public static int getChatWindowHeight(Activity mActivity) {
        // A stored keyboard height above zero wins; an unsaved or zero value falls back to the
        // default panel height. Either way the top bar height is added, e.g. stored 800 plus a top
        // height of 120 gives 920.
        if (SPUtils.getInstance().getInt("live_keyboard_height_key") > 0) {
            return
                    SPUtils.getInstance().getInt("live_keyboard_height_key")
                            +
                            mActivity.getResources().getDimensionPixelSize(R.dimen.live_chat_top_height);
        } else {
            return mActivity.getResources().getDimensionPixelSize(R.dimen.live_chat_panel_height) +
                    mActivity.getResources().getDimensionPixelSize(R.dimen.live_chat_top_height);
        }
    }

    public static boolean isLiving(String status) {
        // Only the exact string "LIVING" counts; because equals is called on the literal, a null
        // status returns false.
        return "LIVING".equals(status);
    }

    /**
     * Cancel only dismisses; the combined "Login/Register" button routes to login first and then
     * dismisses.
     */
    public static void goLogin(Activity mActivity) {
        String btnStr = mActivity.getString(R.string.Login) +
                "/" +
                mActivity.getString(R.string.Register);
        TipsDialog.Builder builder = new TipsDialog.Builder(mActivity)
                .setMessage(mActivity.getString(R.string.Living_Unlogin_Tip))
                .setNegativeButton(R.string.Btn_Cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(btnStr, (dialog, which) -> {
                    RouteManager.goLogin();
                    dialog.dismiss();
                });

        builder.show();
    }

    /**
     * The only button finishes the activity, so the user cannot stay on this screen.
     */
    public static void otherDeviceLive(Activity mActivity) {
        TipsDialog.Builder builder = new TipsDialog.Builder(mActivity)
                .setMessage(mActivity.getString(R.string.Living_Watching_Another_Device))
                .setPositiveButton(mActivity.getString(R.string.Btn_Back), (dialog, which) -> {
                    mActivity.finish();
                });

        builder.show();
    }

    public static String showLiveEndTime(long endTime) {
        // Passes the milliseconds between endTime and now to DateUtils.getDayBackTime, e.g. ended
        // 90000 ms ago gives 90000; a future endTime gives a negative difference.
        long currentTime = System.currentTimeMillis();
        return App.getInstance().getString(R.string.Living_Duration) +
                " " +
                DateUtils.getDayBackTime(currentTime - endTime);
    }

    public static String showLiveStartTime(long startTime) {
        // Formatted start time first, then the localized start label.
        return DateFormatUtils.long2StrHMDM(startTime) + " " +
                App.getInstance().getString(R.string.LaunchGuide_Start);
    }

    /**
     * No-op when the engine is already null, so calling it twice does nothing the second time.
     * Clearing the field lets getEngine create a fresh engine later.
     */
    public void leaveRoom() {
        if (engine != null) {
            engine.stopPublishingStream();
            engine.logoutRoom();
            ZegoExpressEngine.destroyEngine(null);
            engine = null;
        }
    }
}
