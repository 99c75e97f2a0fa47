/*
 * Opens a live-chat support window in one of two ways: the chat SDK's ChatWindowActivity started
 * by an intent, or a ChatWindowView embedded in the current activity. Both ways send the same user
 * and device details as visitor parameters. The support group id is cached in
 * AccountManager.serviceGroupId; when it is empty, it is first fetched through AccountDataLoader
 * and then used. The current activity and the embedded view are static, so every instance shares
 * them. initChatView must run before showChatView, startEmmbeddedChat or onBackPressed, because
 * those use the view without a null check. The class also listens for the view's events: it posts
 * an EventBus event for messages that arrive while the window is hidden, shows errors as toasts,
 * and starts file pickers from the activity.
 */
package com.galrotia.acube.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.selvenor.language.AppLanguageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.bean.my.ServiceInfoBean;
import com.galrotia.acube.event.ServiceInfoListener;
import com.galrotia.acube.event.NewMessageEvent;
import com.galrotia.acube.net.utils.NetUtils;
import com.galrotia.acube.ui.person.set.view.LiveChatActivity;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.livechatinc.inappchat.ChatWindowActivity;
import com.livechatinc.inappchat.ChatWindowConfiguration;
import com.livechatinc.inappchat.ChatWindowErrorType;
import com.livechatinc.inappchat.ChatWindowView;
import util.device.DeviceUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * @description live chat
 */
public class LiveChatUtil implements ChatWindowView.ChatWindowEventsListener {
    private static LiveChatUtil instance;
    /**
     * Static fields, shared by all instances and replaced whenever getInstance receives a
     * different activity.
     */
    private static Activity activity;
    private static ChatWindowView fullScreenChatWindow;

    public static final String LICENCE_NUMBER = "YOUR_LICENCE_NUMBER";

    /**
     * Resets the view to null so that initChatView looks it up again in the new activity rather
     * than reusing one from the previous activity.
     */
    public LiveChatUtil(Activity activity) {
        LiveChatUtil.activity = activity;
        fullScreenChatWindow = null;
    }

    public static LiveChatUtil getInstance(Activity activity){
        // The activity argument is dereferenced, so it must not be null. Passing a different
        // activity builds a new instance and drops the old view reference.
        if(instance == null || !activity.equals(LiveChatUtil.activity)){
            instance = new LiveChatUtil(activity);
        }
        return instance;
    }

    /**
     * The view is looked up only while the field is null. The return value is the static instance,
     * so calls can be chained after getInstance.
     */
    public LiveChatUtil initChatView(int chatViewId){
        if (fullScreenChatWindow == null) {
            fullScreenChatWindow = activity.findViewById(chatViewId);
        }
        return instance;
    }

    public static void startLiveChat(Context context, String groupId){
        // The given group becomes the cached default for later calls that omit it.
        AccountManager.serviceGroupId = groupId;
        UserInfoBean userInfo = AccountManager.getInstance().getUser();
        Intent intent = new Intent(context, ChatWindowActivity.class);
        intent.putExtra("KEY_GROUP_ID", groupId);
        intent.putExtra("KEY_LICENCE_NUMBER", "YOUR_LICENCE_NUMBER");
        // A null nickname falls back to "ACube" as the visitor name and a null email to an empty
        // string. The nickname parameter below is instead prefixed: "abc" becomes "ACube-abc".
        intent.putExtra("KEY_VISITOR_NAME", userInfo.getNickname() == null?"ACube":userInfo.getNickname());
        intent.putExtra("KEY_VISITOR_EMAIL", userInfo.getEmail()==null?"":userInfo.getEmail());

        // These custom parameters travel as extras in the same intent as the visitor and licence
        // keys above.
        Bundle parameters = new Bundle();
        parameters.putString("appType", "ACUBE");
        parameters.putString("appVersion", AppUtils.getAppVersionName());
        parameters.putString("deviceId", DeviceUtils.getDeviceId());
        parameters.putString("email", userInfo.getEmail());
        parameters.putString("locale", AppLanguageUtils.getLanguage(true));
        parameters.putString("manufacturer",DeviceUtils.getBrand());
        parameters.putString("mobile", userInfo.getMobile());
        parameters.putString("model",DeviceUtils.getModel());
        parameters.putString("nickname", userInfo.getNickname() == null?"ACube":"ACube-" + userInfo.getNickname());
        parameters.putString("origin", "ANDROID");
        parameters.putString("os", "ANDROID");
        parameters.putString("osVersion", Build.VERSION.RELEASE);
        parameters.putString("profilePhoto", userInfo.getProfilePhoto());
        parameters.putString("regionCode", userInfo.getRegionCode());
        parameters.putString("regionDesc", userInfo.getRegionDesc());
        parameters.putString("sysRegion",Locale.getDefault().getCountry());
        // The value from NetUtils.getTzSecData() is concatenated with an empty string, so it is
        // sent as a string.
        parameters.putString("zoneOffset",NetUtils.getTzSecData()+"");
        intent.putExtras(parameters);

        context.startActivity(intent);
    }

    public static void startLiveChatActivity(Context context){
        Intent intent = new Intent(context, LiveChatActivity.class);
        context.startActivity(intent);
    }

    /**
     * Caches the group so that the opened activity can read it from AccountManager.
     */
    public static void startLiveChatActivity(Context context, String groupId){
        AccountManager.serviceGroupId = groupId;
        startLiveChatActivity(context);
    }

    public static void startLiveChat(Context context){
        // When no group is cached, the service info is loaded asynchronously and the chat opens in
        // the callback using serviceInfo.getInfo() as the group. That call also caches the group,
        // so the next call skips the load.
        if(StringUtils.isEmpty(AccountManager.serviceGroupId)){
            AccountDataLoader.getInstance().loadServiceInfo(new ServiceInfoListener() {
                @Override
                public void getServiceInof(ServiceInfoBean serviceInfo) {
                    startLiveChat(context, serviceInfo.getInfo());
                }
            });
            return;
        }else {
            startLiveChat(context, AccountManager.serviceGroupId);
        }
    }

    public void startLiveChatView(){
        // Same lazy group lookup as the static startLiveChat, but for the embedded view. Here the
        // chat appears only after the load callback runs.
        if(StringUtils.isEmpty(AccountManager.serviceGroupId)){
            AccountDataLoader.getInstance().loadServiceInfo(new ServiceInfoListener() {
                @Override
                public void getServiceInof(ServiceInfoBean serviceInfo) {
                    showChatView(serviceInfo.getInfo());
                }
            });
            return;
        }else {
            showChatView(AccountManager.serviceGroupId);
        }
    }

    public void showChatView(String groupId){
        // Throws if initChatView has not found the view first.
        fullScreenChatWindow.setFitsSystemWindows(true);

        AccountManager.serviceGroupId = groupId;
        UserInfoBean userInfo = AccountManager.getInstance().getUser();

        // Custom visitor parameters passed along with the chat configuration
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("appType", "ACUBE");
        parameters.put("appVersion", AppUtils.getAppVersionName());
        parameters.put("deviceId", DeviceUtils.getDeviceId());
        parameters.put("email", userInfo.getEmail());
        parameters.put("locale", AppLanguageUtils.getLanguage(true));
        parameters.put("manufacturer",DeviceUtils.getBrand());
        parameters.put("mobile", userInfo.getMobile());
        parameters.put("model",DeviceUtils.getModel());
        parameters.put("nickname", userInfo.getNickname() == null?"ACube":"ACube-" + userInfo.getNickname());
        parameters.put("origin", "ANDROID");
        parameters.put("os", "ANDROID");
        parameters.put("osVersion", Build.VERSION.RELEASE);
        parameters.put("profilePhoto", userInfo.getProfilePhoto());
        parameters.put("regionCode", userInfo.getRegionCode());
        parameters.put("regionDesc", userInfo.getRegionDesc());
        parameters.put("sysRegion",Locale.getDefault().getCountry());
        parameters.put("zoneOffset",NetUtils.getTzSecData()+"");


        // The visitor name and email use the same null fallbacks as the parameter map, so the name
        // always carries the "ACube" prefix.
        ChatWindowConfiguration chatConfig = new ChatWindowConfiguration(LICENCE_NUMBER, groupId,
                userInfo.getNickname() == null?"ACube":"ACube-" +userInfo.getNickname(), userInfo.getEmail()==null?"":userInfo.getEmail(), parameters);

        startEmmbeddedChat(chatConfig);

    }

    /**
     * Returns whatever the chat window reports: true means it consumed the back press, and false
     * lets the activity handle it.
     */
    public boolean onBackPressed() {
        if (!fullScreenChatWindow.onBackPressed()) {
            return false;
        }

        return true;
    }

    // Sets up the embedded chat window on first use, then shows it
    public void startEmmbeddedChat(ChatWindowConfiguration chatConfig) {

        // The configuration, listener and initialization are applied only the first time. Later
        // calls just show the window, so a different group or configuration passed afterwards is
        // not applied to a view that is already initialized.
        if (!fullScreenChatWindow.isInitialized()) {
            fullScreenChatWindow.setUpWindow(chatConfig);
            fullScreenChatWindow.setUpListener(this);
            fullScreenChatWindow.initialize();
        }

        fullScreenChatWindow.showChatWindow();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Null-checked because the activity may forward results before initChatView has run.
        if (fullScreenChatWindow != null) {
            fullScreenChatWindow.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onNewMessage(com.livechatinc.inappchat.models.NewMessageModel message, boolean windowVisible) {
        // post an event for messages that arrive while the chat window is hidden
        if (!windowVisible) {
            // The event carries no data; subscribers learn only that a message arrived.
            org.greenrobot.eventbus.EventBus.getDefault().post(new NewMessageEvent());
        }
    }

    /**
     * We use it to check if specific error has occurred
     *
     * @param errorType        - type of error
     * @param statusCode       - for type ChatWindowErrorType.WebViewClient - type of web error
     * @param errorDescription
     * @return if true we will neglect showing default error screen
     */
    @Override
    public boolean onError(ChatWindowErrorType errorType, int statusCode, String errorDescription) {
        if (errorType == ChatWindowErrorType.WebViewClient && statusCode == WebViewClient.ERROR_HOST_LOOKUP && fullScreenChatWindow.isChatLoaded()) {
            // host lookup failed after the chat was loaded: do not show the error
            return true;
        }

        // show the error description as a toast
        ToastUtils.showLong(errorDescription);
        // Both branches return true, so the SDK's default error screen is never shown. Errors
        // other than a host lookup failure after load reach the user only as a toast.
        return true;
    }

    @Override
    public void onChatWindowVisibilityChanged(boolean visible) {
        if (!visible) {
            // Hiding the chat sends the whole task to the background instead of finishing the
            // activity.
            activity.moveTaskToBack(true);
        }
    }

    @Override
    public boolean handleUri(Uri uri) {
        // custom uris are not handled here
        return false;
    }

    @Override
    public void onStartFilePickerActivity(Intent intent, int requestCode) {
        // The result comes back to the activity, which must pass it to onActivityResult here so
        // the chat view receives the picked file.
        activity.startActivityForResult(intent, requestCode);
    }
}
