package com.galrotia.acube.ui.quotes.view.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galrotia.acube.R;
import com.galrotia.acube.net.UrlConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.Backend;

/**
 * Q6 open a quote's detail: /quotation/detail with a symbolCode (AppRouter.openQuotesDetailBySymbol) asks
 * market/symbol/newDetail for that symbol and shows the symbol's description from the answer in the toolbar.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotesDetailActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.shared();
        backend.reset();
        System.setProperty(UrlConfig.API_SETTING, backend.url());
        // App's start-up thread may re-apply a saved language and restart open screens: let it pass first.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void q6ShowsTheDetailTheBackendGivesForTheSymbol() throws Exception {
        backend.answer("GET", "market/symbol/newDetail",
                "{\"symbolPriceList\":[{\"symbolCode\":\"EURUSD\",\"description\":\"Euro vs US Dollar\"}]}");

        QuotesDetailActivity activity = Robolectric.buildActivity(QuotesDetailActivity.class,
                new Intent().putExtra("symbolCode", "EURUSD").putExtra("key_jump_quotes_detail_code", "test")).setup().get();

        Backend.Call call = backend.awaitCall("market/symbol/newDetail", 10_000);
        assertNotNull(call);
        assertEquals("EURUSD", call.param("symbolCode"));
        TextView des = activity.findViewById(R.id.toolbar_des);
        long end = System.currentTimeMillis() + 10_000;
        while (!"Euro vs US Dollar".contentEquals(des.getText()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("Euro vs US Dollar", des.getText().toString());
    }
}
