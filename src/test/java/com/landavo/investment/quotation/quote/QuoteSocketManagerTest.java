package com.landavo.investment.quotation.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.Utils;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import backend.Backend;
import okhttp3.OkHttpClient;

/**
 * K1 live prices: the quote socket subscribes on the backend's webSocket/market and a quote published there
 * reaches the app's price listeners.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QuoteSocketManagerTest {
    private final Prices prices = new Prices();

    public static class Prices {
        final BlockingQueue<PriceChangeEvent> events = new LinkedBlockingQueue<>();

        @Subscribe
        public void onPrice(PriceChangeEvent event) {
            events.add(event);
        }
    }

    @Before
    public void setUp() {
        // What utilcode's own start-up provider does in the app.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        QuoteSocketManager.getInstance().disconnect();
        EventBus.getDefault().unregister(prices);
    }

    @Test
    public void publishedQuoteReachesPriceListeners() throws Exception {
        Backend backend = Backend.shared();
        EventBus.getDefault().register(prices);
        QuoteSocketManager manager = QuoteSocketManager.getInstance();
        manager.connect(backend.url() + Backend.MARKET_SOCKET, new OkHttpClient(), null);
        manager.restart();

        String destination = "/topic/latest_quotation/EURUSD.fx";
        assertTrue(backend.awaitSubscriber(destination, 25_000)); // the socket monitor retries every 10 s
        // A socket that an earlier test closed may still be listed for a moment: publish until it arrives.
        PriceChangeEvent event = null;
        for (int i = 0; i < 20 && event == null; i++) {
            backend.publish(destination, "{\"s\":\"EURUSD\",\"b\":1.0842,\"t\":1700000000000}");
            event = prices.events.poll(500, TimeUnit.MILLISECONDS);
        }
        assertNotNull(event);
        assertEquals("EURUSD", event.getData().getS());
        assertEquals(new BigDecimal("1.0842"), event.getData().getB());
        // The subscription id the manager chose for the quote list comes back with the message.
        assertEquals(QuoteSocketConstants.QUOTATION_LIST, event.getStrId());
    }
}
