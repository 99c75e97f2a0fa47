/*
 * Keeps one STOMP-over-WebSocket client for live quotes, exchange rates and per-user login pushes,
 * and posts them to EventBus as PriceChangeEvent, RateChangeEvent or QuotePushPopEvent.
 * connect(url, client, listener) builds the client and registers the error listener; restart or
 * login then starts a monitor that reconnects a disconnected client every 10 seconds, turns error,
 * close and heartbeat-failure events into errors, and retries after 10 seconds. On each OPENED
 * event it stops the restart timer, subscribes the group-dependent quote and rate topics and, when
 * a user id is set, that user's login topic. Topic streams live in a map keyed by url + id, which
 * unsubscribe and disconnect clear.
 */
package com.landavo.investment.quotation.quote;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.orhanobut.logger.Logger;
import com.landavo.investment.quotation.beans.QuotesInfoBean;
import com.landavo.investment.quotation.beans.base.QuotePushBean;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.event.QuotePushPopEvent;
import com.landavo.investment.quotation.event.RateChangeEvent;
import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.Stomp;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import com.blankj.utilcode.util.GsonUtils;

import okhttp3.OkHttpClient;

import org.reactivestreams.Publisher;

import ua.naiksoftware.stomp.pathmatcher.RabbitPathMatcher;

import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompMessage;

/**
 * Stomp 连接管理
 */
public class QuoteSocketManager {
    //日志标识
    private static final String TAG = "QuoteSocket";
    //重连间隔
    private static final int RECONNECT_INTERVAL_SECONDS = 10;

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private volatile static QuoteSocketManager INSTANCE; //单例
    /**
     * Handle of the reconnect loop from the private connect(); disconnect disposes it before a new
     * loop starts.
     */
    private Disposable connectDisposable; //连接取消器
    /**
     * Built by connect(url, client, listener); subscribe and disconnect return early while it is
     * null.
     */
    private StompClient mySocket;  //连接对象
    /**
     * Set by login or setUserId; while it is non-empty, each OPENED event also subscribes this
     * user's login topic. unsubscribeLogin resets it to empty.
     */
    private String userId;  //UserId

    private ConcurrentHashMap<String, Disposable> compositeDisposable = new ConcurrentHashMap<>();
    /**
     * Restart timer started by onError; stopHeartbeat disposes the running one before a new one
     * starts.
     */
    @io.reactivex.rxjava3.annotations.Nullable
    private Disposable disposableHeartBeat;
    /**
     * Gets client errors through setErrorListener, and also errors that reach the monitor's final
     * error consumer.
     */
    private StompClient.ErrorListener mListener;

    private QuoteSocketManager() {
    }

    public static QuoteSocketManager getInstance() {
        if (INSTANCE == null) {
            synchronized (QuoteSocketManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new QuoteSocketManager();
                }
            }
        }
        return INSTANCE;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 创建长连接客户端
     *
     * @param httpUrl url地址
     * @param client  client
     */
    public void connect(String httpUrl, OkHttpClient client, StompClient.ErrorListener listener) {
        // Only builds and configures the client, with 5000 ms heartbeats each way; the loop
        // started by restart or login opens the connection.
        mySocket = Stomp.over(Stomp.ConnectionProvider.OKHTTP, httpUrl, null, client)
                .withServerHeartbeat(5000)
                .withClientHeartbeat(5000);

        mListener = listener;
        //增加路由规则
        mySocket.setPathMatcher(new RabbitPathMatcher());
        mySocket.setErrorListener(listener);
    }

    private void connect() {
        // Ticks at once and then every 10 seconds; only disconnected ticks call reconnect, and the
        // lifecycle events that follow go through checkLifeEvent. An error runs onError, then
        // retryWhen resubscribes after 10 seconds, restarting the interval with an immediate tick.
        connectDisposable = Flowable.interval(0, RECONNECT_INTERVAL_SECONDS, TimeUnit.SECONDS)
                //判断socket连接状态
                .map(this::checkConnected)
                //取出未连接的
                .filter(QuoteSocketManager::isNotConnected)
                //取出未连接的seocket
                .map(this::getSocket)
                //重新连接
                .flatMap(QuoteSocketManager::reconnect)
                //监听连接状态
                .map(QuoteSocketManager::checkLifeEvent)
                .doOnError(this::onError)
                //如果异常，10秒后重来
                .retryWhen(QuoteSocketManager::timeoutRetry)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                //连接成功
                .subscribe(new Consumer<LifecycleEvent>() {
                    @Override
                    public void accept(LifecycleEvent e) throws Throwable {
                        switch (e.getType()) {
                            case OPENED:
                                // Stops any restart timer from onError first, then subscribes the
                                // quote and rate topics and, if a user is set, the login topic;
                                // keys still live in the map are skipped.
                                stopHeartbeat();
                                Logger.t(TAG).i("Stomp connection 启动");
                                //连接上立刻订阅(订阅最新报价和实时汇率)
                                subscribeAll(3);
                                subscribeLogin();
                                break;
                            case ERROR:
                                Logger.t(TAG).i("Stomp connection 错误, %s", e.getException());
                                break;
                            case CLOSED:
                                Logger.t(TAG).i("Stomp connection 关闭");
                                break;
                            case FAILED_SERVER_HEARTBEAT:
                                Logger.t(TAG).i("Stomp connection 心跳失败");
                                break;
                            default:
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Errors that get through retryWhen, or are thrown by the handler above,
                        // end the loop and are passed to the listener given to connect(url,
                        // client, listener).
                        if (mListener != null) {
                            mListener.onError("mDispose", throwable);
                        }
                    }
                });
    }

    private Boolean checkConnected(Long aLong) throws Throwable {
        // A null client counts as not connected, so the loop goes on to reconnect.
        boolean connected = mySocket != null && mySocket.isConnected();
        Logger.t(TAG).i("Stomp 连接 : " + connected);
        return connected;
    }

    private static boolean isNotConnected(Boolean aBoolean) throws Throwable {
        return !aBoolean;
    }

    private static Publisher<?> timeoutRetry(Flowable<Throwable> flowable) throws Throwable {
        // Each upstream error is held back 10 seconds before retryWhen resubscribes, which spaces
        // reconnect attempts after a failure.
        return flowable.delay(RECONNECT_INTERVAL_SECONDS, TimeUnit.SECONDS);
    }

    private static Publisher<LifecycleEvent> reconnect(StompClient socket) throws Throwable {
        Logger.t(TAG).i("Stomp reconnect");
        socket.reconnect();
        // The lifecycle stream carries the OPENED event that triggers the subscriptions in the
        // loop's consumer.
        return socket.lifecycle();
    }

    private StompClient getSocket(Boolean v) throws Throwable {
        // The Boolean here is always false because the filter only lets disconnected ticks
        // through; it only triggers fetching the current client.
        return mySocket;
    }

    private static void logError(Throwable throwable) throws Throwable {
        Logger.t(TAG).i(throwable.getMessage(), throwable);
    }

    private static LifecycleEvent checkLifeEvent(LifecycleEvent e) throws Throwable {
        Logger.t(TAG).i("Stomp lifeEvent类型 %s", e.getType());
        // Throwing turns these three event types into a stream error so retryWhen rebuilds the
        // chain; OPENED and other types reach the consumer.
        if (e.getType() == LifecycleEvent.Type.ERROR ||
                e.getType() == LifecycleEvent.Type.CLOSED ||
                e.getType() == LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT) {
            throw new RuntimeException("Stomp connection error", e.getException());
        }
        return e;
    }

    private void onError(Throwable throwable) throws Throwable {
        // While the client still reports connected, a 5-second timer is started that calls restart
        // until an OPENED stops it. For example, an error at t=0 leads to a restart at t=5, whose
        // fresh loop reconnects at once, and the OPENED that follows cancels the timer. When the
        // client is not connected, only retryWhen acts.
        if (mySocket != null && mySocket.isConnected()) {
            Logger.t(TAG).i("  socket 断开重连");
            stopHeartbeat();
            startHeartbeat();
        }
        Logger.t(TAG).i("Stomp connection 断开");
    }

    private void onMessage(StompMessage topicMessage) throws Throwable {
        String payload = topicMessage.getPayload();
        try {
            // Gson or dispatch failures are caught here, so one bad payload does not end the topic
            // stream through its error path.
            dispatchMessage(topicMessage.findHeader("destination"), payload, topicMessage.findHeader("subscription"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dispatchMessage(String destination, String payload, String id) {
        // Frames with no destination or an empty payload are dropped.
        if (!TextUtils.isEmpty(destination) && !TextUtils.isEmpty(payload)) {

            // The three checks are independent substring tests, so grouped paths such as
            // "/topic/exchange_rate/group/12/x" still match their prefix, and each matching branch
            // parses the payload on its own.
            if (destination.contains(QuoteSocketConstants.LATEST_QUOTATION_PREFIX)) {
                QuotesInfoBean response = GsonUtils.getGson().fromJson(payload, QuotesInfoBean.class);
                if (response != null) {
                    // When no subscriber is registered for the event type, the parsed quote is
                    // dropped without a post.
                    if (org.greenrobot.eventbus.EventBus.getDefault().hasSubscriberForEvent(PriceChangeEvent.class)) {
                        //组播消息通知监听UI界面
                        org.greenrobot.eventbus.EventBus.getDefault().post(new PriceChangeEvent(response, id));
                    }
                }
            }
            if (destination.contains(QuoteSocketConstants.EXCHANGE_RATE_PREFIX)) {
                // Exchange-rate payloads are parsed into the same QuotesInfoBean type as quotes.
                QuotesInfoBean response = GsonUtils.getGson().fromJson(payload, QuotesInfoBean.class);
                if (response != null) {
                    if (org.greenrobot.eventbus.EventBus.getDefault().hasSubscriberForEvent(RateChangeEvent.class)) {
                        //组播消息通知监听UI界面
                        org.greenrobot.eventbus.EventBus.getDefault().post(new RateChangeEvent(response, id));
                    }

                }
            }
            // Login destinations look like "/topic/login_42" for user "42" (see subscribeLogin).
            if (destination.contains(QuoteSocketConstants.LOGIN_PREFIX)) {
                QuotePushBean response = GsonUtils.getGson().fromJson(payload, QuotePushBean.class);
                if (response != null) {
                    if (org.greenrobot.eventbus.EventBus.getDefault().hasSubscriberForEvent(QuotePushPopEvent.class)) {
                        //组播消息通知监听UI界面
                        org.greenrobot.eventbus.EventBus.getDefault().post(new QuotePushPopEvent(response, id));
                    }
                }
            }

        }

    }

    public void subscribe(String url, @Nullable com.trello.rxlifecycle4.LifecycleProvider<?> lifecycleOwner) {
        // Uses an empty id, so the map key is the url alone.
        subscribe(url, lifecycleOwner, "");
    }

    /**
     * 订阅
     *
     * @param url            路由
     * @param lifecycleOwner 绑定生命周期
     * @param id             组播Id
     */
    public void subscribe(String url, @Nullable com.trello.rxlifecycle4.LifecycleProvider<?> lifecycleOwner, String id) {
        // This url + id string is the map key that unsubscribe must be given. Nothing happens
        // before connect(url, client, listener) has built the client.
        String topic = url + id;
        if (mySocket == null) {
            return;
        }
        // A key is removed only by unsubscribe or disconnect, so repeating the same url and id
        // does nothing while its subscription is still live.
        Disposable existing = compositeDisposable.get(topic);
        if (existing != null && !existing.isDisposed()) {
            return;
        }

        Flowable<StompMessage> topicObservable;
        if (lifecycleOwner != null) {
            // bindToLifecycle ends the stream when the owner's lifecycle ends; the stored entry
            // then reads as disposed, so a later subscribe can replace it.
            topicObservable = mySocket.topic(url, id).compose(lifecycleOwner.bindToLifecycle());
        } else {
            topicObservable = mySocket.topic(url, id);
        }
        // Messages are handled on the io scheduler, so EventBus posts from dispatchMessage happen
        // off the main thread.
        Disposable dispose = topicObservable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::onMessage, QuoteSocketManager::logError);
        compositeDisposable.put(topic, dispose);
    }

    /**
     * 订阅
     */
    private void subscribeAll(int from) {
        String groupId = SPUtils.getInstance().getString(QuoteSocketConstants.TOPIC_GROUP_ID, "");
        if (StringUtils.isEmpty(groupId) || groupId.equals("0")) {
            //订阅顶部地址(最新报价和实时汇率)
            subscribe(QuoteSocketConstants.LATEST_QUOTATION_TOPIC, null, QuoteSocketConstants.QUOTATION_LIST);
            subscribe(QuoteSocketConstants.EXCHANGE_RATE_TOPIC, null, QuoteSocketConstants.TRADE_EXCHANGE_RATE);
        } else {
            //订阅顶部地址(最新报价和实时汇率)
            String quote = QuoteSocketConstants.LATEST_QUOTATION_GROUP_TOPIC + groupId + "/*.*";
            String tradeRate = QuoteSocketConstants.EXCHANGE_RATE_GROUP_TOPIC + groupId + "/*";
            subscribe(quote, null, QuoteSocketConstants.QUOTATION_LIST_GROUP + groupId);
            subscribe(tradeRate, null, QuoteSocketConstants.TRADE_EXCHANGE_RATE_GROUP + groupId);
        }
        Logger.t(TAG).i("Stomp connection 订阅groupId=" + groupId + "--position-" + from);

    }

    /**
     * 设置组ID
     */
    public void setGroupId(String groupId) {
        // The stored id is read before it is overwritten, because unsubscribeAll rebuilds the old
        // keys from the stored value; writing first would remove the new group's keys instead.
        String id = SPUtils.getInstance().getString(QuoteSocketConstants.TOPIC_GROUP_ID, "");
        // Old group subscriptions are removed here before the ungrouped topics are added.
        if (StringUtils.isEmpty(groupId)) {
            if (!StringUtils.isEmpty(id) && !id.equals("0")) {
                unsubscribeAll(6);
            }
            SPUtils.getInstance().put(QuoteSocketConstants.TOPIC_GROUP_ID, "0");
            subscribeAll(0);
        } else {
            // A stored "0" or empty id also differs, so moving from ungrouped to a group drops the
            // shared topics. With the same group nothing is removed, and subscribeAll skips the
            // still-live streams.
            if (!id.equals(groupId)) {
                unsubscribeAll(6);
            }
            SPUtils.getInstance().put(QuoteSocketConstants.TOPIC_GROUP_ID, groupId);
            subscribeAll(1);
        }
    }

    /**
     * 订阅cancel
     */
    public void subscribeLogin() {
        // For user "42" this subscribes "/topic/login_42" with id TRADE_CLOSE, giving the map key
        // "/topic/login_42TRADE_CLOSE"; with no user nothing happens.
        if (!TextUtils.isEmpty(userId)) {
            subscribe(String.format(QuoteSocketConstants.LOGIN_TOPIC_FORMAT, userId),
                    null, QuoteSocketConstants.TRADE_CLOSE);
        }
    }

    /**
     * 取消订阅
     */
    public void unsubscribeAll(int from) {
        // Keys must be built exactly as subscribeAll builds them, url followed by id; a mismatch
        // leaves that stream running.
        String groupId = SPUtils.getInstance().getString(QuoteSocketConstants.TOPIC_GROUP_ID);
        if (StringUtils.isEmpty(groupId) || groupId.equals("0")) {
            //取消订阅顶部地址(最新报价和实时汇率)
            unsubscribe(QuoteSocketConstants.LATEST_QUOTATION_TOPIC + QuoteSocketConstants.QUOTATION_LIST);
            unsubscribe(QuoteSocketConstants.EXCHANGE_RATE_TOPIC + QuoteSocketConstants.TRADE_EXCHANGE_RATE);
        } else {
            String quote = QuoteSocketConstants.LATEST_QUOTATION_GROUP_TOPIC + groupId + "/*.*";
            String tradeRate = QuoteSocketConstants.EXCHANGE_RATE_GROUP_TOPIC + groupId + "/*";
            unsubscribe(quote + QuoteSocketConstants.QUOTATION_LIST_GROUP + groupId);
            unsubscribe(tradeRate + QuoteSocketConstants.TRADE_EXCHANGE_RATE_GROUP + groupId);
        }
    }

    /**
     * 取消订阅cancel
     */
    public void unsubscribeLogin() {
        if (!TextUtils.isEmpty(userId)) {
            // Rebuilds the key used by subscribeLogin, then clears the user so later OPENED events
            // skip the login topic.
            unsubscribe(String.format(QuoteSocketConstants.LOGIN_TOPIC_FORMAT, userId) + QuoteSocketConstants.TRADE_CLOSE);
            setUserId("");
        }
    }

    /**
     * 取消订阅
     */
    public void unsubscribe(String url) {
        // The argument is the full map key (url + id), not the bare destination; an unknown key is
        // only logged.
        Disposable disposable = compositeDisposable.get(url);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        compositeDisposable.remove(url);
        Logger.t(TAG).i("Stomp connection 取消订阅" + url);
    }

    /**
     * 重连
     */
    public void restart() {
        // Called by the heartbeat timer every 5 seconds until an OPENED stops it. disconnect
        // returns early while no client exists, but the loop still starts.
        disconnect();
        connect();
    }

    /**
     * 新用户登录启动
     */
    public void login(String userId) {
        // The full disconnect clears the map, including any earlier user's login key, and the new
        // loop's OPENED handler subscribes the login topic for this user.
        setUserId(userId);
        disconnect();
        connect();
    }

    /**
     * 移除订阅及长连接
     */
    public void disconnect() {
        if (mySocket == null) {
            return;
        }
        if (mySocket != null) {
            // The client's subscriptions and the map are both cleared, so the next connection's
            // OPENED handler can subscribe the same keys again.
            mySocket.resetSubscriptions();
        }
        if (connectDisposable != null && !connectDisposable.isDisposed()) {
            connectDisposable.dispose();
        }
        compositeDisposable.clear();
        mySocket.disconnect();
    }

    /**
     * 重启心跳定时器
     */
    private void startHeartbeat() {
        // First tick after 5 seconds, then every 5; ticks arrive on the main thread and each one
        // calls restart.
        disposableHeartBeat = Flowable.interval(5, 5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onHeartbeat);
    }

    public long getLatency() {
        // Returns 0 until a client has been built.
        return mySocket == null ? 0 : mySocket.getLatency();
    }

    private void onHeartbeat(Long aLong) throws Throwable {
        // Each tick tears down and restarts the whole connection; the tick count is not used.
        restart();
    }

    /**
     * 停止心跳定时器
     */
    private void stopHeartbeat() {
        if (disposableHeartBeat != null && !disposableHeartBeat.isDisposed()) {
            disposableHeartBeat.dispose();
        }
    }

    public boolean isConnected() {
        // Returns false until connect(url, client, listener) has built a client.
        return mySocket != null && mySocket.isConnected();
    }
}
