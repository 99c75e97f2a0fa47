/*
 * Handles Firebase Cloud Messaging pushes. onMessageReceived logs the sender, enqueues a one-off
 * MyWorker job when a data payload is present, and passes notification payloads to
 * showNotification. showNotification first lets handleDepositArrivedLink claim deposit-arrived
 * links as an in-app dialog. Otherwise it builds a tap intent to MainActivity carrying the link,
 * makes sure the channel exists, and posts the notification. Static counters give each
 * notification and PendingIntent its own id, and every posted id is added to the
 * "push_message_key" string set in SPUtils storage.
 */
package com.galrotia.acube.app.net;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.selvenor.log.NLog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.DepositArrivedBean;
import com.galrotia.acube.ui.app.view.MainActivity;
import com.galrotia.acube.utils.MyWorker;
import com.galrotia.acube.utils.data.DialogUtils;
import com.landavo.base.app.BaseActivity;

import java.util.HashSet;
import java.util.Set;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String logPrefix = "消息";
    private static int nextMessageId = 1000000;
    /**
     * Incremented before each use, so the first request code is 10001; distinct codes keep one
     * PendingIntent from being reused with another notification's extras.
     */
    private static int nextRequestCode = 10000;
    /**
     * Used both to create the channel and to build each notification, so the two must match.
     */
    private String channelId = "重要渠道id";
    private String channelName = "重要通知";

    /**
     * 拦截消息类型的规则
     */
    private boolean handleDepositArrivedLink(RemoteMessage remoteMessage) {
        String link = remoteMessage.getData().get("link");
        // A missing link or one without this path returns false, and a normal notification is
        // posted instead.
        if (link != null && link.contains("/deposit/arrived")) {
            try {
                Uri uri = Uri.parse(remoteMessage.getData().get("link"));
                // For example, a link ending "/deposit/arrived?cashBonus=5&vipDays=7" yields a
                // DepositArrivedBean("5", null, null, "7"). If the top activity is null or not a
                // BaseActivity, this throws, and the exception is caught below.
                DialogUtils.getInstance().showDepositArrivedDialog(new DepositArrivedBean(uri.getQueryParameter("cashBonus"), uri.getQueryParameter("cashback"), uri.getQueryParameter("leverage"), uri.getQueryParameter("vipDays")), ((BaseActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager());
            } catch (Exception e) {
                NLog.e(e);
            }
            // Returns true even when showing the dialog failed, so a deposit-arrived message never
            // falls back to a system notification.
            return true;
        }

        return false;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            NLog.e(logPrefix + "From: " + remoteMessage.getFrom());

            // Check if message contains a data payload.
            if (remoteMessage.getData().size() > 0) {
                NLog.e(logPrefix + "Message data payload: " + remoteMessage.getData());
                startOneTimeWorker();
            }

            // Check if message contains a notification payload.
            if (remoteMessage.getNotification() != null) {
                NLog.e(logPrefix + "Message Notification Body: " + remoteMessage.getNotification().getBody());
                // 通知栏配置
                showNotification(remoteMessage);
            }
        } catch (Exception e) {
            // Any failure is logged to Crashlytics with its stack trace and recorded as a
            // non-fatal exception, and it never propagates out of the service callback.
            FirebaseCrashlytics.getInstance().log("通知栏报错" + android.util.Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    private void startOneTimeWorker() {
        OneTimeWorkRequest myWorkRequest = new OneTimeWorkRequest.Builder(MyWorker.class).build();
        // Each data message enqueues a new unnamed request with no constraints, so several
        // messages lead to several runs.
        WorkManager.getInstance().beginWith(myWorkRequest).enqueue();
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private void showNotification(RemoteMessage remoteMessage) {
        if (handleDepositArrivedLink(remoteMessage)) return;

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Intent intent = new Intent(this, MainActivity.class);
        // A missing or empty link becomes "", so MainActivity always receives a non-null url
        // extra.
        intent.putExtra("url", StringUtils.isEmpty(remoteMessage.getData().get("link")) ? "" : remoteMessage.getData().get("link"));
        // If MainActivity is already in the task, the activities above it are finished when the
        // notification is tapped.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent;
        // Android 12 and later require an explicit mutability flag; older versions instead update
        // the extras of any matching PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            nextRequestCode++;
            pendingIntent = PendingIntent.getActivity(this, nextRequestCode, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            nextRequestCode++;
            pendingIntent = PendingIntent.getActivity(this, nextRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        getString(R.string.APP_Name);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android 8. Creating one again with the same id does not change
        // its importance, so running this on every post is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, this.channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)//icon
                .setContentTitle(notification.getTitle())//标题
                .setContentText(notification.getBody())//内容
                .setAutoCancel(true)//显示后点击是否消失
                .setSound(ringtoneUri)//声音
                .setCategory("msg")//设置消息的类型为即时信息
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)//锁屏上隐藏内容
                .setContentIntent(pendingIntent);//跳转的目标
        // These counters are shared by all instances of this service and restart at 1000000 and
        // 10000 only when the process restarts. Posting with an id that is still shown replaces
        // that notification.
        int messageId = nextMessageId;
        nextMessageId++;
        // The stored set is copied before adding, because a set read from SharedPreferences must
        // not be modified in place.
        Set<String> messageIds = new HashSet<>(SPUtils.getInstance().getStringSet("push_message_key", new HashSet<>()));
        messageIds.add(messageId + "");
        SPUtils.getInstance().put("push_message_key", messageIds);
        // The ids run 1000000, 1000001 and so on, matching the entries just saved.
        notificationManager.notify(messageId, notificationBuilder.build());
    }

    @Override
    public void onNewToken(String token) {
        NLog.e(logPrefix + "Refreshed token: " + token);
        // The refreshed token is only logged here and then passed on.
        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {
    }

    private void logShortLivedTaskDone() {
        NLog.e(logPrefix + "Short lived task is done.");
    }
}
