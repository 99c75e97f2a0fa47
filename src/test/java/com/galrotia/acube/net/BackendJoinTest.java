/*
 * Checks that the app's own networking classes reach the shared Backend.
 * NetWorkRequest.updateVersion parses a canned answer into a VersionBean, and QuoteSocketManager
 * turns a message published on a quote topic into a PriceChangeEvent on the default EventBus. Both
 * tests wait with awaitOnMain, which keeps pumping the main looper because replies and socket
 * events are delivered there. Each test starts from Backend.shared() after a reset.
 */
package com.galrotia.acube.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.Backend;

import com.galrotia.acube.bean.set.VersionBean;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.net.utils.Network;
import com.galrotia.acube.utils.data.DataUtils;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.quote.QuoteSocketConstants;
import com.landavo.investment.quotation.quote.QuoteSocketManager;
import com.trello.rxlifecycle4.RxLifecycle;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's own request and socket code reaching the backend stand-in through the acube.api setting. */
@RunWith(RobolectricTestRunner.class)
public class BackendJoinTest {
    private Backend backend;

    @Before
    public void pointAppAtBackend() throws Exception {
        backend = Backend.shared();
        backend.reset();
    }

    /** S5: the update check goes out through NetWorkRequest and the envelope's data reaches its subscriber. */
    @Test
    public void updateCheckThroughNetWorkRequest() throws Exception {
        // Only the data part is given here. The getCurrentVersion assertion below depends on the
        // Backend wrapping it in the envelope that the subscriber unpacks.
        backend.answer("GET", UrlConfig.VERSION_UPDATE, "{\"currentVersion\":\"2.4.0\",\"minVersion\":\"1.0.0\"}");
        AtomicReference<Object> result = new AtomicReference<>();
        NetWorkRequest.updateVersion(new NetWorkSubscriber<VersionBean>() {
            @Override
            public void onSuccess(VersionBean data) {
                result.set(data);
            }

            @Override
            public void onError(int code, String msg) {
                // An error is stored as text, so a failed request ends in a ClassCastException at
                // the cast below rather than in a timeout.
                result.set(code + " " + msg);
            }
        }, RxLifecycle.bind(BehaviorSubject.create()));

        awaitOnMain(() -> result.get() != null);
        assertEquals("2.4.0", ((VersionBean) result.get()).getCurrentVersion());
        assertEquals("GET", backend.lastCall(UrlConfig.VERSION_UPDATE).method);
    }

    /** A quote published on webSocket/market reaches QuoteSocketManager and comes out as a PriceChangeEvent. */
    @Test
    public void quoteThroughMarketSocket() throws Exception {
        Prices prices = new Prices();
        EventBus.getDefault().register(prices);
        QuoteSocketManager quotes = QuoteSocketManager.getInstance();
        // The socket URL is built from the same API base the app reads, plus UrlConfig.WEB_SOCKET.
        // The error callback is empty, so a connection failure only shows up as a timeout.
        quotes.connect(DataUtils.getInstance().getSocketUrl(UrlConfig.getApi() + UrlConfig.WEB_SOCKET),
                Network.getInstance().getSocketOkHttpClient(), (message, throwable) -> { });
        quotes.restart();
        try {
            // The manager subscribes once the main looper has run its connect; publish until the quote arrives.
            awaitOnMain(() -> backend.publish("/topic/latest_quotation/EURUSD.FX",
                    "{\"s\":\"EURUSD\",\"c\":\"Euro vs US Dollar\",\"a\":1.08210,\"b\":1.08334,\"t\":1718013600000}") > 0
                    && !prices.events.isEmpty());
            PriceChangeEvent event = prices.events.get(0);
            assertEquals("EURUSD", event.getData().getS());
            assertEquals(QuoteSocketConstants.QUOTATION_LIST, event.getStrId());
        } finally {
            // These run in finally, so a timed-out test does not leave a socket open or a
            // subscriber on the default bus for the next test.
            quotes.disconnect();
            EventBus.getDefault().unregister(prices);
        }
    }

    public static class Prices {
        final List<PriceChangeEvent> events = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onPrice(PriceChangeEvent event) {
            events.add(event);
        }
    }

    /**
     * Polls every 20 ms, idling the main looper each time, and asserts the condition once more at
     * the end, so a success on the last round still passes.
     */
    private static void awaitOnMain(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 25_000; // the socket monitor retries every 10 s
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
