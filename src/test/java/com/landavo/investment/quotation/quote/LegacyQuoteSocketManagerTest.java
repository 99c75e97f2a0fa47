/*
 * Connects the quote socket singleton to the shared backend's market path and waits for the gold
 * quote subscription. It then publishes one quote and checks the FloatingPriceChangeEvent that
 * arrives on the default EventBus. Floating collects those events in a blocking queue. tearDown
 * disconnects the singleton and unregisters the collector, so later tests see neither.
 */
package com.landavo.investment.quotation.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.Utils;
import com.landavo.investment.quotation.event.FloatingPriceChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import backend.Backend;
import okhttp3.OkHttpClient;

/**
 * K3 floating quotes: the second quote socket subscribes the quote list on the backend's webSocket/market
 * and hands each quote to the floating window as a FloatingPriceChangeEvent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LegacyQuoteSocketManagerTest {
    private final Floating floating = new Floating();

    public static class Floating {
        final BlockingQueue<FloatingPriceChangeEvent> events = new LinkedBlockingQueue<>();

        @Subscribe
        public void onPrice(FloatingPriceChangeEvent event) {
            events.add(event);
        }
    }

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        LegacyQuoteSocketManager.getInstance().disconnect();
        EventBus.getDefault().unregister(floating);
    }

    @Test
    public void k3PublishedQuoteReachesTheFloatingWindow() throws Exception {
        Backend backend = Backend.shared();
        // The collector is registered before connecting, so no event posted after the subscription
        // is missed.
        EventBus.getDefault().register(floating);
        LegacyQuoteSocketManager manager = LegacyQuoteSocketManager.getInstance();
        // The URL keeps its http scheme, unlike the chat test, which rewrites it to ws. OkHttp's
        // WebSocket accepts both.
        manager.connect(backend.url() + Backend.MARKET_SOCKET, new OkHttpClient());
        manager.restart();

        String destination = "/topic/latest_quotation/XAUUSD.metal";
        // 25 s leaves room for two 10 s monitor retries plus connection time.
        assertTrue(backend.awaitSubscriber(destination, 25_000)); // the socket monitor retries every 10 s
        backend.publish(destination, "{\"s\":\"XAUUSD\",\"b\":2031.5,\"t\":1700000000000}");

        // Unlike the chat test, no looper is idled while waiting here. The queue alone is polled
        // for up to 10 s.
        FloatingPriceChangeEvent event = floating.events.poll(10, TimeUnit.SECONDS);
        assertNotNull(event);
        assertEquals("XAUUSD", event.getData().getS());
        // The string id names the list the quote came from, which is the QUOTATION_LIST constant.
        assertEquals(QuoteSocketConstants.QUOTATION_LIST, event.getStrId());
    }
}
