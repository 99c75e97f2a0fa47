/*
 * Checks that MarketAnalysisFragment lists the analyses from news/analysis/list and that tapping a
 * row's support count sends social/support and raises the shown count by one. The fragment is
 * hosted alone in a plain AppCompatActivity, with the backend answered first and a token set.
 */
package com.galrotia.acube.ui.home.view.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.galrotia.acube.utils.login.AccountManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * F3 market analysis (Community tab): MarketAnalysisFragment lists news/analysis/list through
 * HomeAnalysisPresenter and AnalysisModel; tapping a row's support count sends social/support and counts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketAnalysisFragmentTest {
    private Backend backend;

    /**
     * Resets the shared Backend and waits for start-up work on the main looper to pass before the
     * token is set.
     */
    @Before
    public void setUp() throws Exception {
        backend = Backend.shared();
        backend.reset();
        // App's start-up thread may re-apply a saved language and restart open screens: let it pass first.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AccountManager.getInstance().setToken("token");
    }

    @After
    public void tearDown() {
        AccountManager.getInstance().setToken(null);
    }

    /**
     * Runs the main looper in 20 ms steps for up to 10 seconds. It does not fail on timeout; the
     * assertions that follow do.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Test
    public void f3ListsTheAnalysesAndSendsASupport() throws Exception {
        // Two analyses are sent: id 7 with support 5 and id 8 with support 1.
        backend.answer("GET", "news/analysis/list", "{\"haveNext\":false,\"list\":["
                + "{\"id\":7,\"name\":\"EURUSD\",\"predictDirection\":\"UP\",\"content\":\"Up\",\"support\":5},"
                + "{\"id\":8,\"name\":\"XAUUSD\",\"predictDirection\":\"DOWN\",\"content\":\"Down\",\"support\":1}]}");
        backend.answer("GET", "social/support", "{}");
        // A plain AppCompatActivity is used as host, and the fragment is placed in
        // android.R.id.content.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MarketAnalysisFragment fragment = MarketAnalysisFragment.newInstance();
        // commitNow adds the fragment at once, so getView() below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        // Waits for both the adapter count and the attached row views, because the checks read the
        // views.
        await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView name = list.getChildAt(0).findViewById(R.id.tv_mogul_order_name);
        assertEquals("EURUSD", name.getText().toString());

        TextView support = list.getChildAt(0).findViewById(R.id.tv_market_analysis_support);
        assertEquals("5", support.getText().toString());
        support.performClick();
        Backend.Call call = backend.awaitCall("social/support", 10_000);
        assertNotNull(call);
        // The request names the tapped analysis (id 7), the type ANALYSIS and supportFlag true.
        assertEquals("7", call.param("supportId"));
        assertEquals("ANALYSIS", call.param("type"));
        assertEquals("true", call.param("supportFlag"));
        // After the answer, the first row's count goes from 5 to 6.
        await(() -> "6".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_market_analysis_support)).getText()));
        assertEquals("6", ((TextView) list.getChildAt(0).findViewById(R.id.tv_market_analysis_support)).getText().toString());
    }
}
