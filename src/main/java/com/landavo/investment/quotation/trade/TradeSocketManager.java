/*
 * Keeps one STOMP connection to the trade server alive and turns its messages into EventBus
 * events. connect builds the client, and restart starts a poll that checks the connection every
 * three seconds. When the client is disconnected, the poll reconnects it and follows that
 * connection's lifecycle events, and it starts over three seconds after any error or close. When
 * OPENED arrives, the manager subscribes to the notify topic, and each message is parsed by its
 * type field into a verify, notify or data-change event. Subscriptions are kept per destination in
 * a concurrent map that I/O threads and callers share.
 */
package com.landavo.investment.quotation.trade;

import static com.landavo.investment.quotation.trade.TradeConstants.KEY_TRADE_SESSION;
import static com.landavo.investment.quotation.trade.TradeConstants.TOPIC_TRADE_NOTIFY;
import static com.landavo.investment.quotation.trade.TradeConstants.TYPE_SESSION_VERIFY;
import static com.landavo.investment.quotation.trade.TradeConstants.TYPE_TRADE_DATA_CHANGE;
import static com.landavo.investment.quotation.trade.TradeConstants.TYPE_TRADE_NOTIFY;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.Stomp;
import com.landavo.investment.quotation.beans.base.BaseModel;
import com.landavo.investment.quotation.event.WindowsEvent;
import com.landavo.investment.quotation.trade.base.bean.ClientTradeDataChangeMessage;
import com.landavo.investment.quotation.trade.event.TradeMessageEvent;
import com.landavo.investment.quotation.trade.event.TradeTypeDataChangeEvent;
import com.landavo.investment.quotation.trade.event.TradeVerifyEvent;

import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompMessage;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.blankj.utilcode.util.GsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Publisher;

import ua.naiksoftware.stomp.pathmatcher.RabbitPathMatcher;

import trademodel.TradeDataChangeModel;
import trademodel.TradeNotifyModel;

import com.trello.rxlifecycle4.LifecycleProvider;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class TradeSocketManager {
    private static final String LOG_TAG = "TradeSocket";
    private static final int MAX_RETRY_COUNT = 3;
    /**
     * Volatile so that the double-checked lock in getInstance does not hand out a half-built
     * instance.
     */
    private static volatile TradeSocketManager instance;
    /**
     * Handle on the reconnect pipeline; disconnect disposes it and restart replaces it.
     */
    private Disposable lifecycleDisposable;
    /**
     * Null until connect runs; the connection test, subscribeDestination, onPipelineError and
     * disconnect check it before use.
     */
    private StompClient stompClient;
    /**
     * Maps each destination to its live subscription; concurrent because subscribeTradeNotify
     * writes it from an I/O thread while callers may subscribe or unsubscribe from elsewhere.
     */
    private ConcurrentHashMap<String, Disposable> subscriptions = new ConcurrentHashMap<>();

    private TradeSocketManager() {
    }

    private void startPipeline() {
        // Ticks at once and then every 3 seconds, and only ticks that find the client disconnected
        // pass the filter and trigger a reconnect. switchMap drops the previous lifecycle stream
        // whenever a new reconnect starts. An ERROR or CLOSED event becomes an exception, so
        // doOnError disconnects and retryWhen resubscribes the whole chain 3 seconds later, which
        // restarts the tick count.
        lifecycleDisposable = Flowable.interval(0, 3, TimeUnit.SECONDS)
                .map(this::checkConnected)
                .filter(TradeSocketManager::isFalse)
                .map(this::provideStompClient)
                .switchMap(TradeSocketManager::reconnect)
                .map(TradeSocketManager::verifyLifecycleEvent)
                .doOnError(this::onPipelineError)
                .retryWhen(TradeSocketManager::retryAfterDelay)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::onLifecycleEvent, Throwable::printStackTrace);
    }

    public static TradeSocketManager getInstance() {
        // Double-checked locking: the unlocked read serves the common case, and the second check
        // inside the lock stops two threads from both creating an instance.
        if (instance == null) {
            synchronized (TradeSocketManager.class) {
                if (instance == null) {
                    instance = new TradeSocketManager();
                }
            }
        }
        return instance;
    }

    /**
     * Parses the payload twice, first as BaseModel to read its type and then as the model for that
     * type. Payloads whose destination does not contain the notify topic path, or that carry no
     * data, are dropped. A null type makes the string switch throw, and onStompMessage catches
     * that.
     */
    private void handleMessage(String destination, String message) {
        if (TextUtils.isEmpty(destination) || TextUtils.isEmpty(message)) {
            return;
        }
        if (destination.contains(TOPIC_TRADE_NOTIFY)) {
            BaseModel baseModel = GsonUtils.getGson().fromJson(message, BaseModel.class);
            if (baseModel != null && baseModel.getData() != null) {
                switch (baseModel.getType()) {
                    // Only the type matters here; the session check is reported done and no
                    // payload is forwarded.
                    case TYPE_SESSION_VERIFY:
                        EventBus.getDefault().post(new TradeVerifyEvent(TradeVerifyEvent.done));
                        break;
                    case TYPE_TRADE_NOTIFY:
                        //解析成消息类型
                        TradeNotifyModel tradeNotifyModel = GsonUtils.getGson().fromJson(message, TradeNotifyModel.class);
                        //通知有数据更新
                        EventBus.getDefault().post(new TradeMessageEvent(tradeNotifyModel.getData()));
                        break;
                    case TYPE_TRADE_DATA_CHANGE:
                        //TRADE_DATA_CHANGE
                        TradeDataChangeModel tradeDataChangeModel = GsonUtils.getGson()
                                .fromJson(message, TradeDataChangeModel.class);
                        ClientTradeDataChangeMessage data = tradeDataChangeModel.getData();
                        List<String> dataTypeList = data.getDataTypeList();
                        postDataChangeEvents(dataTypeList);
                        break;
                }
            }
        }
    }

    /**
     * Each name must match a TradeDataType constant. An unknown or null name throws and is
     * logged; types after it in the list still get their events.
     */
    public void postDataChangeEvents(List<String> types) {
        // A null list throws here, outside the per-item try, so the exception reaches the caller.
        for (String type : types) {
            try {
                TradeDataType tradeDataType = TradeDataType.valueOf(type);
                EventBus.getDefault().post(new TradeTypeDataChangeEvent(tradeDataType));
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        }
    }

    /**
     * Runs on each tick. A disconnected client also posts a doing event, so listeners know a
     * reconnect is under way.
     */
    private Boolean checkConnected(Long attempts) throws Throwable {
        boolean isConnected = stompClient != null && stompClient.isConnected();
        LogUtils.e("Stomp isConnected : " + isConnected);
        if (!isConnected) {
            EventBus.getDefault().post(new TradeVerifyEvent(TradeVerifyEvent.doing));
        }
        return isConnected;
    }

    /**
     * Ignores its argument: it runs only for ticks that passed the disconnected filter, and it
     * hands the current client on to reconnect.
     */
    private StompClient provideStompClient(Boolean isConnected) throws Throwable {
        return stompClient;
    }

    /**
     * Called through switchMap, so each call replaces the lifecycle stream of the previous
     * attempt. A non-empty stored trade session posts another doing event before reconnecting, and
     * the returned lifecycle stream then drives the rest of the pipeline.
     */
    private static Publisher<LifecycleEvent> reconnect(StompClient stompClient) throws Throwable {
        LogUtils.e("Stomp reconnect");
        String sessionId = SPUtils.getInstance().getString(KEY_TRADE_SESSION);
        if (!sessionId.isEmpty()) {
            EventBus.getDefault().post(new TradeVerifyEvent(TradeVerifyEvent.doing));
        }
        stompClient.reconnect();
        return stompClient.lifecycle();
    }

    /**
     * Lets OPENED and heartbeat events through. ERROR or CLOSED throws, with the event's exception
     * as the cause, which sends the pipeline into its retry path.
     */
    private static LifecycleEvent verifyLifecycleEvent(LifecycleEvent lifecycleEvent) throws Throwable {
        LogUtils.e("Stomp lifeEvent %s", lifecycleEvent.getType());
        if (lifecycleEvent.getType() == LifecycleEvent.Type.ERROR || lifecycleEvent.getType() == LifecycleEvent.Type.CLOSED) {
            throw new RuntimeException("Stomp connection error", lifecycleEvent.getException());
        }
        return lifecycleEvent;
    }

    /**
     * Runs before the retry: it disconnects a client that is still marked connected, so the next
     * tick sees it disconnected and reconnects it.
     */
    private void onPipelineError(Throwable err) throws Throwable {
        if (stompClient != null && stompClient.isConnected()) {
            stompClient.disconnect();
        }
    }

    /**
     * Only OPENED takes action. It subscribes to the notify topic again, and because
     * subscribeDestination replaces any existing entry, repeated opens do not stack subscriptions.
     */
    private void onLifecycleEvent(LifecycleEvent e) throws Throwable {
        switch (e.getType()) {
            case OPENED:
                EventBus.getDefault().post(new WindowsEvent("交易服务器连接成功"));
                LogUtils.e("Stomp connection OPENED");
                subscribeTradeNotify();
                break;
            case CLOSED:
                LogUtils.e("Stomp connection CLOSED");
                break;
            case ERROR:
                LogUtils.e("Stomp connection ERROR, %s", e.getException());
                break;
            case FAILED_SERVER_HEARTBEAT:
                LogUtils.e("Stomp failed server heartbeat");
                break;
        }
    }

    /**
     * Parsing exceptions are caught here so they do not reach the subscriber's error path, which
     * would end the subscription.
     */
    private void onStompMessage(StompMessage message) throws Throwable {
        String payload = message.getPayload();
        String destination;
        try {
            destination = message.findHeader("destination");
            handleMessage(destination, payload);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing until connect has built a client. With a lifecycle provider, the stream also
     * ends when that lifecycle does. Messages and errors are handled on I/O threads.
     */
    public void subscribeDestination(String destination, @Nullable LifecycleProvider<?> lifecycle) {
        if (stompClient == null) {
            return;
        }
        Flowable<StompMessage> flowable = lifecycle != null
                ? stompClient.topic(destination).compose(lifecycle.bindToLifecycle())
                : stompClient.topic(destination);
        Disposable subscription = flowable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::onStompMessage, TradeSocketManager::logSubscribeError);
        // One entry per destination; subscribing again disposes and replaces the previous entry.
        Disposable previous = subscriptions.put(destination, subscription);
        if (previous != null && !previous.isDisposed()) {
            previous.dispose();
        }
    }

    /**
     * Disposes the stored subscription if it is still active. The entry stays in the map until a
     * later subscribeDestination for the same destination replaces it.
     */
    public void unsubscribeDestination(String destination) {
        Disposable subscription = subscriptions.get(destination);
        if (subscription != null) {
            if (!subscription.isDisposed()) {
                subscription.dispose();
            }
        }
    }

    private static void logSubscribeError(Throwable err) throws Throwable {
        LogUtils.e(err.getMessage(), err);
    }

    /**
     * Disposes any running pipeline before starting a new one, so the old poll does not keep
     * running beside it. The new poll checks at once because the interval starts at zero.
     */
    public void restart() {
        disconnect();
        startPipeline();
    }

    private void subscribeTradeNotify() {
        subscribeDestination(TOPIC_TRADE_NOTIFY, null);
    }

    /**
     * Closes the socket and stops the pipeline, so no further reconnect happens until restart is
     * called.
     */
    public void disconnect() {
        if (stompClient != null) {
            stompClient.disconnect();
        }
        if (lifecycleDisposable != null && !lifecycleDisposable.isDisposed()) {
            lifecycleDisposable.dispose();
        }
    }

    /**
     * Only builds and configures the client; no socket opens until the pipeline's reconnect runs.
     * Heartbeats are 5000 ms in each direction, and the Rabbit path matcher decides which topic
     * subscription receives each message.
     */
    public void connect(String url, OkHttpClient httpClient) {
        stompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, url, null, httpClient)
                .withClientHeartbeat(5000)
                .withServerHeartbeat(5000);
        stompClient.setPathMatcher(new RabbitPathMatcher());
    }

    private static boolean isFalse(Boolean isConnected) throws Throwable {
        return !isConnected;
    }

    /**
     * Each error is re-emitted after 3 seconds, which makes retryWhen resubscribe; this handler
     * sets no retry limit.
     */
    private static Publisher retryAfterDelay(Flowable<Throwable> errors) throws Throwable {
        return errors.delay(3, TimeUnit.SECONDS);
    }
}
