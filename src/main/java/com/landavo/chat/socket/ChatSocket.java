/*
 * Keeps one process-wide STOMP connection over OkHttp, subscribes the user's new-message and
 * blocked-message topics and an optional mic queue, and turns each incoming payload into an
 * EventBus event. The client is built by connect or connectWithMic, and the connection is opened
 * only through restart, which starts a 5-second timer that calls connect whenever the client
 * reports not connected. Each OPENED lifecycle event subscribes the default topics; payloads are
 * parsed with Gson on the main thread and posted as NewMessageEvent, MessageBlockedEvent or
 * MicEvent. Shared state is the client, the timer's Disposable, userId, micId and the map of topic
 * subscriptions keyed by topics formatted with the current ids.
 */
package com.landavo.chat.socket;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.orhanobut.logger.Logger;
import com.landavo.chat.beans.ChatMessageBlockedInfo;
import com.landavo.chat.beans.ChatMessageInfo;
import com.landavo.chat.beans.ChatMicInfo;
import com.landavo.chat.event.ConnectedEvent;
import com.landavo.chat.event.MessageBlockedEvent;
import com.landavo.chat.event.MicEvent;
import com.landavo.chat.event.NewMessageEvent;
import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.Stomp;
import com.trello.rxlifecycle4.LifecycleProvider;

import com.blankj.utilcode.util.GsonUtils;

import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompMessage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Publisher;

public class ChatSocket {

    private static final String TAG = "ChatSocket";

    private static final int MAX_RETRY = 5;

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile ChatSocket instance;
    private StompClient stompClient;
    /**
     * The reconnect timer chain; disconnect disposes it, and restart calls disconnect before
     * starting a new one.
     */
    private Disposable lifecycleDisposable;
    /**
     * Empty until connect, connectWithMic or setUserId sets it; subscribeDefaults does nothing
     * while it is empty.
     */
    public String userId = "";
    /**
     * Only connectWithMic sets it; empty or "0" means no mic queue subscription.
     */
    public String micId = "";
    /**
     * Keys are fully formatted topic strings. A key whose subscription is still live blocks a second
     * subscribe to the same topic.
     */
    private ConcurrentHashMap<String, Disposable> subscriptions = new ConcurrentHashMap<>();

    private ChatSocket() {
    }

    public static ChatSocket getInstance() {
        if (instance == null) {
            synchronized (ChatSocket.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance.
                if (instance == null) {
                    instance = new ChatSocket();
                }

            }
        }
        return instance;
    }

    /**
     * Filter predicate for the timer: only ticks on which the client is not connected go on to a
     * reconnect.
     */
    private static boolean isDisconnected(Boolean isConnected) throws Throwable {
        return !isConnected;
    }

    /**
     * Each error of the chain is re-emitted after 5 seconds, which makes retryWhen resubscribe
     * from the interval; since this stream neither errors nor completes, retries go on until
     * lifecycleDisposable is disposed.
     */
    private static Publisher<?> retryDelay(Flowable<Throwable> errors) throws Throwable {
        return errors.delay(5, TimeUnit.SECONDS);
    }

    /**
     * Starts a connect attempt and returns the client's lifecycle stream, whose events flatMap
     * merges into the timer chain.
     */
    private static Publisher<LifecycleEvent> reconnect(StompClient stompClient) throws Throwable {
        Logger.t(TAG).i("Stomp reconnect");
        stompClient.connect();
        return stompClient.lifecycle();
    }

    /**
     * ERROR, CLOSED and FAILED_SERVER_HEARTBEAT become an error carrying the event's exception,
     * which sends the chain to onConnectionLost and then to the 5-second retry; other types pass
     * through unchanged.
     */
    private static LifecycleEvent checkLifecycleError(LifecycleEvent lifecycleEvent) throws Throwable {
        Logger.t(TAG).i("Stomp 连接类型lifeEvent %s", lifecycleEvent.getType());
        if (lifecycleEvent.getType() == LifecycleEvent.Type.ERROR || lifecycleEvent.getType() == LifecycleEvent.Type.CLOSED ||
                lifecycleEvent.getType() == LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT) {
            throw new RuntimeException("Stomp connection error", lifecycleEvent.getException());
        }
        return lifecycleEvent;
    }

    public boolean isConnected() {
        return stompClient != null && stompClient.isConnected();
    }

    /**
     * The Long tick count is ignored; only the client's current state is read.
     */
    private Boolean checkConnected(Long aLong) throws Throwable {
        boolean isConnected = stompClient != null && stompClient.isConnected();
        Logger.t(TAG).i("Stomp 是否连接 : " + isConnected);
        return isConnected;
    }

    /**
     * Runs on each chain error before retryWhen. If the client still reports connected, restart
     * disposes this chain and starts a fresh timer; otherwise only the delayed retry follows.
     */
    private void onConnectionLost(Throwable throwable) throws Throwable {
        if (stompClient != null && stompClient.isConnected()) {
            Logger.t(TAG).i("  socket 断开重连");
            restart();
        }
        Logger.t(TAG).i("Stomp connection 断开");
    }

    /**
     * Swaps the passed-through flag for the client held at that tick.
     */
    private StompClient provideStompClient(Boolean aBoolean) throws Throwable {
        return stompClient;
    }

    /**
     * The interval emits its first tick at once, also on each resubscribe by retryWhen; the work
     * runs on the io scheduler and onLifecycleEvent on the main thread.
     */
    private void startReconnectTimer() {
        lifecycleDisposable = Flowable
                // 启动定时器
                .interval(0L, 5L, TimeUnit.SECONDS)
                // 检查连接
                .map(this::checkConnected)
                // 检查连接是否需要
                .filter(ChatSocket::isDisconnected)
                // 提供stompClient
                .map(this::provideStompClient)
                // 重连
                .flatMap(ChatSocket::reconnect)
                // 检查生存周期错误
                .map(ChatSocket::checkLifecycleError)
                // 下沉错误
                .doOnError(this::onConnectionLost)
                // 重试延时
                .retryWhen(ChatSocket::retryDelay)
                // 连接线程
                .subscribeOn(Schedulers.io())
                // 观察线程
                .observeOn(AndroidSchedulers.mainThread())
                // 开始订阅
                .subscribe(this::onLifecycleEvent, Throwable::printStackTrace);
    }

    /**
     * OPENED subscribes the default topics. It posts ConnectedEvent only when StringUtils.isEmpty(userId) is
     * false.
     */
    private void onLifecycleEvent(LifecycleEvent lifecycleEvent) throws Throwable {
        switch (lifecycleEvent.getType()) {
            case OPENED:
                Logger.t(TAG).i("Stomp connection 启动");
                subscribeDefaults();
                if (!StringUtils.isEmpty(userId)) {
                    EventBus.getDefault().post(new ConnectedEvent());
                }
                break;
            // Passing the new-message topic to unsubscribe disposes the new-message, blocked and
            // mic subscriptions of the current ids and empties the map, so the next OPENED can
            // subscribe them again.
            case ERROR:
                unsubscribe(String.format(ChatTopics.NEW_MESSAGE_TOPIC, userId));
                Logger.t(TAG).i("Stomp connection 错误, %s", lifecycleEvent.getException());
                break;
            case CLOSED:
                unsubscribe(String.format(ChatTopics.NEW_MESSAGE_TOPIC, userId));
                Logger.t(TAG).i("Stomp connection 关闭");
                break;
            case FAILED_SERVER_HEARTBEAT:
                unsubscribe(String.format(ChatTopics.NEW_MESSAGE_TOPIC, userId));
                Logger.t(TAG).i("Stomp connection 心跳失败");
                break;
        }
    }

    /**
     * Needs a connected client and a userId for which StringUtils.isEmpty is false. The mic queue is skipped
     * when micId is "0". Topics that already have a live subscription are skipped, so repeated calls
     * do not double-subscribe.
     */
    private void subscribeDefaults() {
        if (StringUtils.isEmpty(userId) || !isConnected()) {
            return;
        }
        // With userId "42" this is "/topic/new_message_42"; dispatchMessage compares the
        // destination header against the same formatted string.
        subscribe(String.format(ChatTopics.NEW_MESSAGE_TOPIC, userId), null);
        subscribe(String.format(ChatTopics.MESSAGE_BLOCKED_TOPIC, userId), null);
        if (!StringUtils.isEmpty(micId) && !"0".equals(micId)) {
            // 订阅麦序数据
            subscribe(String.format(ChatTopics.MIC_QUEUE, micId), null);
        }
    }

    /**
     * Runs on the main thread, since subscribe observes topic streams there.
     */
    private void handleMessage(StompMessage message) throws Throwable {
        String msg = message.getPayload();
        // Catching here keeps a payload that fails to parse or dispatch from ending the topic
        // stream, because an exception thrown from the subscriber's consumer would cancel it.
        try {
            Logger.t(TAG).i("Stomp connection 订阅消息" + msg);
            // The destination header, not the topic the stream was subscribed with, selects the
            // event type.
            dispatchMessage(message.findHeader("destination"), msg);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Returns silently if there is no client yet or the topic already has a live subscription. An
     * entry whose subscription has ended, because its topic stream completed or failed, is replaced.
     */
    public void subscribe(String topic, @Nullable LifecycleProvider<?> lifecycle) {
        if (stompClient == null) {
            return;
        }
        Disposable existing = subscriptions.get(topic);
        if (existing != null && !existing.isDisposed()) {
            Logger.t(TAG).i("Stomp connection 避免重复订阅" + topic);
            return;
        }
        Logger.t(TAG).i("Stomp connection 订阅" + topic);
        Flowable<StompMessage> observable;
        // With a provider, the stream completes when the provider's lifecycle ends, which marks
        // the stored Disposable disposed so a later subscribe replaces it.
        if (lifecycle != null) {
            observable = stompClient.topic(topic).compose(lifecycle.bindToLifecycle());
        } else {
            observable = stompClient.topic(topic);
        }

        Disposable subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleMessage);

        // put overwrites any ended entry for the same topic.
        subscriptions.put(topic, subscription);
    }

    /**
     * Whatever topic is passed, this disposes that topic's subscription plus the blocked and mic
     * subscriptions formatted with the current userId and micId, then empties the whole map. It
     * must run before userId or micId change, or the old keys are no longer found.
     */
    public void unsubscribe(String topic) {
        Disposable subscription = subscriptions.get(topic);
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        Disposable blockSubscription = subscriptions.get(String.format(ChatTopics.MESSAGE_BLOCKED_TOPIC, userId));
        if (blockSubscription != null && !blockSubscription.isDisposed()) {
            blockSubscription.dispose();
        }
        Disposable micSubscription = subscriptions.get(String.format(ChatTopics.MIC_QUEUE, micId));
        if (micSubscription != null && !micSubscription.isDisposed()) {
            micSubscription.dispose();
        }
        subscriptions.remove(topic);
        // Clearing drops the entries for every topic, not only the three handled above.
        subscriptions.clear();
        Logger.t(TAG).i("Stomp connection 取消订阅" + topic);
    }

    /**
     * Only exact matches against topics formatted with the current userId and micId are
     * dispatched; a message for any other destination, or with an empty topic or payload, is
     * dropped.
     */
    private void dispatchMessage(String topic, String message) {
        if (TextUtils.isEmpty(topic) || TextUtils.isEmpty(message)) {
            return;
        }

        if (topic.equals(String.format(ChatTopics.NEW_MESSAGE_TOPIC, userId))) {
            // 更新消息
            ChatMessageInfo messageInfo = GsonUtils.getGson().fromJson(message, ChatMessageInfo.class);
            // Gson returns null for a JSON null payload, and such results are not posted.
            if (messageInfo != null) {
                EventBus.getDefault().post(new NewMessageEvent(messageInfo));
            }
        } else if (topic.equals(String.format(ChatTopics.MESSAGE_BLOCKED_TOPIC, userId))) {
            // 更新屏蔽信息
            ChatMessageBlockedInfo blockedInfo = GsonUtils.getGson().fromJson(message, ChatMessageBlockedInfo.class);
            if (blockedInfo != null) {
                EventBus.getDefault().post(new MessageBlockedEvent(blockedInfo));
            }
        } else if (topic.equals(String.format(ChatTopics.MIC_QUEUE, micId))) {
            // 更新排麦信息
            ChatMicInfo micInfo = GsonUtils.getGson().fromJson(message, ChatMicInfo.class);
            if (micInfo != null) {
                EventBus.getDefault().post(new MicEvent(micInfo));
            }
        }
    }

    /**
     * Old topics are dropped before userId changes, because unsubscribe formats them with the
     * current userId. A new id for which StringUtils.isEmpty is true leaves userId unchanged, even though the
     * old subscriptions are already gone.
     */
    public void setUserId(String newUserId) {
        if (userId.equals(newUserId)) {
            return;
        }
        // Moving from "42" to "43": unsubscribe drops the "42" topics and the mic queue, then
        // subscribeDefaults adds the "43" topics and the mic queue again if the client is
        // connected.
        if (!StringUtils.isEmpty(userId)) {
            unsubscribe(String.format(ChatTopics.NEW_MESSAGE_TOPIC, userId));
        }
        // ConnectedEvent is posted even when subscribeDefaults returned early because the client
        // is not yet connected; the OPENED handler subscribes later.
        if (!StringUtils.isEmpty(newUserId)) {
            this.userId = newUserId;
            subscribeDefaults();
            // 发通知
            EventBus.getDefault().post(new ConnectedEvent());
        }
    }

    /**
     * With no client built, disconnect returns at once and only the timer starts.
     */
    public void restart() {
        disconnect();
        startReconnectTimer();
    }

    public void disconnect() {
        // Returns before touching the timer, so a timer running without a client is not disposed
        // here.
        if (stompClient == null) {
            return;
        }
        if (stompClient.isConnected()) {
            stompClient.disconnect();
        }
        // Disposing the timer stops it from calling connect again on the client being torn down.
        if (lifecycleDisposable != null && !lifecycleDisposable.isDisposed()) {
            lifecycleDisposable.dispose();  // If needed, cancel the reconnect timer
        }
        // 清除全部订阅
        subscriptions.clear();
        stompClient.destroy();
    }

    /**
     * Only builds and configures the client; it neither opens the connection nor starts the timer.
     * A previous client is destroyed, which ends its topic subscriptions, so their map entries no
     * longer block subscribing on the new client; micId is unchanged.
     */
    public void connect(String url, OkHttpClient client, String newUserId) {
        if (stompClient != null) {
            stompClient.destroy();
        }
        // Client and server heartbeats are both 5000 ms; the URL and OkHttpClient come from the
        // caller, and no connect headers are passed.
        stompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, url, null, client)
                .withClientHeartbeat(5000)
                .withServerHeartbeat(5000);
        // The path matcher decides which topic streams receive a message by matching its
        // destination against each subscribed topic.
        stompClient.setPathMatcher(new ua.naiksoftware.stomp.pathmatcher.RabbitPathMatcher());
        userId = newUserId;
    }

    /**
     * Same setup as connect, and also sets micId, which subscribeDefaults and dispatchMessage use
     * to format the mic queue topic.
     */
    public void connectWithMic(String url, OkHttpClient client, String newUserId, String newMicId) {
        if (stompClient != null) {
            stompClient.destroy();
        }
        stompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, url, null, client)
                .withClientHeartbeat(5000)
                .withServerHeartbeat(5000);
        stompClient.setPathMatcher(new ua.naiksoftware.stomp.pathmatcher.RabbitPathMatcher());
        userId = newUserId;
        micId = newMicId;
    }
}
