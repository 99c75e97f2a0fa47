/*
 * Keeps one STOMP-over-WebSocket client for live quotes and posts quote messages to EventBus as
 * FloatingPriceChangeEvent. connect(url, client) only builds the client; restart disposes any
 * running loop and starts a monitor that reconnects a disconnected client every 10 seconds, treats
 * error, close and heartbeat-failure lifecycle events as errors, and retries after a 10-second
 * delay. Each OPENED event subscribes the quote and exchange-rate topics for the group id kept in
 * shared preferences. Each topic stream is stored in a map under url + id, so unsubscribeAll and
 * setGroupId can later dispose it by rebuilding the same key.
 */
package com.landavo.investment.quotation.quote;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.orhanobut.logger.Logger;
import com.landavo.investment.quotation.beans.QuotesInfoBean;
import com.landavo.investment.quotation.event.FloatingPriceChangeEvent;
import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.Stomp;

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
public class LegacyQuoteSocketManager {
    //日志标识
    private static final String TAG = "QuoteSocket";
    //重连间隔
    private static final int RECONNECT_INTERVAL_SECONDS = 10;

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private volatile static LegacyQuoteSocketManager INSTANCE; //单例
    /**
     * Handle of the reconnect loop started by startConnectionMonitor; disconnect disposes it
     * before restart starts a new loop.
     */
    private Disposable connectDisposable; //连接取消器
    /**
     * Built by connect(url, client) and replaced on each call to it; subscribe and disconnect
     * return early while it is null.
     */
    private StompClient mySocket;  //连接对象
    private ConcurrentHashMap<String, Disposable> compositeDisposable = new ConcurrentHashMap<>();

    private LegacyQuoteSocketManager() {
    }

    public static LegacyQuoteSocketManager getInstance() {
        if (INSTANCE == null) {
            synchronized (LegacyQuoteSocketManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LegacyQuoteSocketManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 创建长连接客户端
     *
     * @param httpUrl url地址
     * @param client  client
     */
    public void connect(String httpUrl, OkHttpClient client) {
        // Only builds and configures the client, with 5000 ms heartbeats each way; no connection
        // opens until restart starts the monitor loop, which calls reconnect.
        mySocket = Stomp.over(Stomp.ConnectionProvider.OKHTTP, httpUrl, null, client)
                .withServerHeartbeat(5000)
                .withClientHeartbeat(5000);

        //增加路由规则
        mySocket.setPathMatcher(new RabbitPathMatcher());
    }

    private void startConnectionMonitor() {
        // Ticks at once and then every 10 seconds; connected ticks are dropped, and the others
        // call reconnect and pass that client's lifecycle events on. An ERROR, CLOSED or
        // heartbeat-failure event becomes an exception in checkLifeEvent, which runs onError;
        // retryWhen then resubscribes the whole chain after 10 seconds, so the interval restarts
        // with an immediate tick.
        connectDisposable = Flowable.interval(0, RECONNECT_INTERVAL_SECONDS, TimeUnit.SECONDS)
                //判断socket连接状态
                .map(this::checkConnected)
                //取出未连接的
                .filter(LegacyQuoteSocketManager::isNotConnected)
                //取出未连接的seocket
                .map(this::getSocket)
                //重新连接
                .flatMap(LegacyQuoteSocketManager::reconnect)
                //监听连接状态
                .map(LegacyQuoteSocketManager::checkLifeEvent)
                //连接异常
                .doOnError(this::onError)
                //如果异常，10秒后重来
                .retryWhen(LegacyQuoteSocketManager::timeoutRetry)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                //连接成功
                .subscribe(this::onLifeEvent, Throwable::printStackTrace);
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
        // Returns the client's lifecycle stream, so flatMap passes its events, including the
        // OPENED that triggers subscribeAll, down the chain.
        socket.reconnect();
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
        // chain; any other type, such as OPENED, goes on to onLifeEvent.
        if (e.getType() == LifecycleEvent.Type.ERROR ||
                e.getType() == LifecycleEvent.Type.CLOSED ||
                e.getType() == LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT) {
            throw new RuntimeException("Stomp connection error", e.getException());
        }
        return e;
    }

    private void onError(Throwable throwable) throws Throwable {
        // If the client still reports connected when the chain errors, restart tears the
        // connection down and starts a fresh loop; otherwise retryWhen alone handles it.
        if (mySocket != null && mySocket.isConnected()) {
            Logger.t(TAG).i("  socket 断开重连");
            restart();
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

            if (destination.contains(QuoteSocketConstants.LATEST_QUOTATION_PREFIX)) {
                QuotesInfoBean response = GsonUtils.getGson().fromJson(payload, QuotesInfoBean.class);
                if (response != null) {
                    //组播消息通知监听浮动窗
                    org.greenrobot.eventbus.EventBus.getDefault().post(new FloatingPriceChangeEvent(response, id));
                }
            }
        }
    }

    private void onLifeEvent(LifecycleEvent e) throws Throwable {
        switch (e.getType()) {
            // OPENED follows each successful reconnect, so topics are resubscribed on every new
            // connection; the 3 only tags the log line.
            case OPENED:
                Logger.t(TAG).i("Stomp connection 启动");
                //连接上立刻订阅(订阅最新报价和实时汇率)
                subscribeAll(3);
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
        // before connect(url, client) has built the client.
        String topic = url + id;
        if (mySocket == null) {
            return;
        }
        // A key is removed only by unsubscribe or disconnect. A repeat with the same url and id
        // does nothing while the earlier stream is still live.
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
                .subscribe(this::onMessage, LegacyQuoteSocketManager::logError);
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
        // disconnect returns early while no client exists, but the loop still starts, so
        // connect(url, client) should come first.
        disconnect();
        startConnectionMonitor();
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
}
