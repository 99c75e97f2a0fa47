/*
 * Drives two quote list screens against the shared Backend, each screen added to a bare activity.
 * Each test registers a canned answer for an endpoint, shows the fragment, then polls the
 * fragment's RecyclerView adapter until the expected rows arrive. The category list is checked for
 * its rows, for the paging parameters of its first request, and for the bid and ask text of a
 * laid-out row. The watchlist is checked for its single row and its request. setUp runs before
 * each test, so the backend's answers and recorded calls start empty and the app's start-up work
 * has settled.
 */
package com.galrotia.acube.ui.quotes.view.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.net.utils.Network;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import backend.Backend;

/** Q1 quotes list of a category and Q2 watchlist, each fragment loading its rows from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QuotesListFragmentsTest {
    /**
     * Static and shared by every test of the class; it is set once in startBackend and cleared for
     * each test in setUp.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.shared();
    }

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Clears answers and recorded calls left by earlier tests, so lastCall below sees only
        // this test's requests.
        backend.reset();
        try {
            Thread.sleep(500); // App's start-up thread re-applies the language, which restarts open screens
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // Runs the main-looper tasks queued during the wait above, including any screen restart,
        // before a test shows its fragment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Polls for up to 5 seconds. Each pass runs pending main-looper work, gives background loading
     * 10 ms, then reads the adapter's data. It returns once at least count rows are present, or
     * whatever is there at the deadline, so callers must assert the size themselves. The fragment
     * must already have a view holding recycler_view with a BaseQuickAdapter.
     */
    private static List<QuotesListBean> rowsOf(Fragment fragment, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        List<QuotesListBean> rows;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
            rows = ((BaseQuickAdapter) list.getAdapter()).getData();
        } while (rows.size() < count && System.currentTimeMillis() < end);
        return rows;
    }

    private static void show(Fragment fragment) {
        // setup() takes the activity through create, start and resume, so the fragment added next
        // is started too.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its view exists when rowsOf reads it
        // straight after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void q1CategoryListShowsTheFirstPageOfTheCategory() throws Exception {
        backend.answer("GET", "market/symbol/page",
                "{\"haveNext\":false,\"list\":[{\"symbolCode\":\"EURUSD\",\"categoryCode\":\"FX\"},{\"symbolCode\":\"GBPUSD\",\"categoryCode\":\"FX\"}]}");
        QuotationListFragment fragment = QuotationListFragment.newInstance("FX");
        show(fragment);

        List<QuotesListBean> rows = rowsOf(fragment, 2);
        assertEquals(2, rows.size());
        assertEquals("GBPUSD", rows.get(1).getSymbolCode());
        Backend.Call call = backend.lastCall("market/symbol/page");
        assertNotNull(call);
        assertEquals("FX", call.param("categoryCode"));
        // The first request asks for page 1, with 15 rows a page, for the category passed to
        // newInstance.
        assertEquals("1", call.param("pageNo"));
        assertEquals("15", call.param("pageSize"));
    }

    /** The texts a view shows, joined in layout order. */
    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder all = new StringBuilder();
        // Children are visited depth first, so nested texts come out in tree order; a view that is
        // neither a TextView nor a ViewGroup adds nothing.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) all.append(text(((ViewGroup) v).getChildAt(i)));
        return all.toString();
    }

    /** Q1: an open symbol sent without its previous close (yc) still shows its bid and ask. */
    @Test
    public void q1OpenSymbolWithNoPreviousCloseShowsItsPrices() throws Exception {
        backend.answer("GET", "market/symbol/page", "{\"haveNext\":false,\"list\":[{\"symbolCode\":\"EURUSD\",\"categoryCode\":\"FX\","
                + "\"tradeOpen\":true,\"bid\":1.1,\"ask\":1.1002,\"tickSize\":0.0001,\"h\":1.2,\"l\":1.0}]}");
        QuotationListFragment fragment = QuotationListFragment.newInstance("FX");
        show(fragment);
        rowsOf(fragment, 1);
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        // A measure spec of 0 is UNSPECIFIED with no size. The fixed 1080 by 4000 layout that
        // follows makes the RecyclerView bind its rows; without it getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);

        View row = list.getChildAt(0);
        assertEquals("1.1", text(row.findViewById(R.id.tv_bid_price)));
        assertEquals("1.1002", text(row.findViewById(R.id.tv_ask_price)));
    }

    @Test
    public void q2WatchlistShowsTheUsersSymbols() throws Exception {
        backend.answer("GET", "market/watchlist", "[{\"symbolCode\":\"XAUUSD\"}]");
        QuotationSelfListFragment fragment = QuotationSelfListFragment.newInstance("WatchList");
        show(fragment);

        List<QuotesListBean> rows = rowsOf(fragment, 1);
        assertEquals(1, rows.size());
        assertEquals("XAUUSD", rows.get(0).getSymbolCode());
        assertNotNull(backend.lastCall("market/watchlist"));
    }
}
