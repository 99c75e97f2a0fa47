/*
 * Hosts fragments of the Markets tab in a bare AppCompatActivity and waits for their nested pagers
 * and lists to fill from answers registered on the shared Backend. show adds the fragment and
 * returns a Supplier that reads it back from the activity. await repeatedly measures the page at
 * 1080x1920, lays it out and idles the looper until a value appears or 300 tries have passed. find
 * walks child fragment managers depth first, and rows waits for a filled BaseQuickAdapter and then
 * lays the list out. @After pauses, stops and destroys the host.
 */
package com.galrotia.acube.ui.quotes.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.section.MarketQuotesAdapter;
import com.galrotia.acube.bean.quotes.AIListItemBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.ui.quotes.view.ai.AIMarketFragment;
import com.galrotia.acube.ui.quotes.view.ai.MarketTopTenFragment;
import com.galrotia.acube.ui.quotes.view.market.QuotationMarketFragment;
import com.galrotia.acube.utils.view.LineChartView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import backend.Backend;

/** Pages of the Markets tab: Q1 the category pages of QuotationMarketFragment, Q5 the AI rankings. */
@RunWith(RobolectricTestRunner.class)
public class MarketPagesTest {
    private ActivityController<AppCompatActivity> host;

    @After
    public void close() {
        host.pause().stop().destroy();
    }

    /** Waits for found, laying out the page between looks so its pagers build their pages. */
    private static <T> T await(Fragment page, Supplier<T> found) throws InterruptedException {
        T t;
        // Stops at the first non-null value or after 300 passes, which is about 6 seconds of
        // sleeps plus the work itself. A null return means the page never produced the value.
        for (int i = 0; (t = found.get()) == null && i < 300; i++) {
            // Pagers and RecyclerViews build their pages and rows during layout, so each try
            // measures the page with exact 1080x1920 specs before idling.
            page.getView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            page.getView().layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return t;
    }

    /** Shows the page in a plain activity; returns it as the activity holds it (the app may recreate the activity). */
    private <F extends Fragment> Supplier<F> show(F fragment) throws InterruptedException {
        Thread.sleep(500); // App's start-up thread re-applies the language, which restarts open screens: let it pass first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // setup takes the activity through create, start and resume and makes it visible, so the
        // fragment is added to a resumed activity.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // commitNow adds the fragment synchronously, so its view exists before the idling loop
        // starts.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Twenty idle-and-sleep rounds, about 400 ms, let work posted from other threads reach the
        // main looper and run.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Looks the fragment up on every call instead of returning the instance passed in, so a
        // recreated activity yields its new instance. The unchecked cast assumes the content slot
        // still holds an F.
        return () -> (F) host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Searches fm's fragments and their children depth first. A null topType matches any fragment
     * of the type; otherwise the fragment's top_type argument must equal topType, and
     * requireArguments throws if a fragment of that type has no arguments.
     */
    private static <F> F find(FragmentManager fm, Class<F> type, String topType) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && (topType == null || topType.equals(f.requireArguments().getString("top_type")))) return type.cast(f);
            F inner = find(f.getChildFragmentManager(), type, topType);
            if (inner != null) return inner;
        }
        return null;
    }

    private static RecyclerView rows(Fragment page, Fragment list) throws InterruptedException {
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        // Waits until the adapter is a BaseQuickAdapter with at least one item. Returning rows
        // ends the wait, while null keeps await looping.
        await(page, () -> rows.getAdapter() instanceof BaseQuickAdapter && rows.getAdapter().getItemCount() > 0 ? rows : null);
        rows.measure(0, 0);
        // Laid out 4000 pixels tall so that the first rows get views and getChildAt(0) returns the
        // first item.
        rows.layout(0, 0, 1080, 4000);
        return rows;
    }

    /** Q1: the categories are asked in initData and onResume; after the second answer each page still loads its quotes. */
    @Test
    public void categoryPagesLoadAfterTheSecondTabList() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        backend.answer("GET", "symbol/category/list", "[{\"categoryCode\":\"FX\",\"categoryName\":\"Forex\",\"symbolList\":[]},"
                + "{\"categoryCode\":\"METAL\",\"categoryName\":\"Metals\",\"symbolList\":[]}]");
        backend.answer("GET", "market/symbol/page", "{\"haveNext\":false,\"list\":[{\"symbolCode\":\"EURUSD\",\"categoryCode\":\"FX\"}]}");
        Supplier<QuotationMarketFragment> screen = show(QuotationMarketFragment.newInstance());
        // Returns backend only once at least two category-list calls are recorded; the value
        // itself goes unused and only ends the wait.
        await(screen.get(), () -> backend.calls().stream().filter(c -> c.path.equals("symbol/category/list")).count() >= 2 ? backend : null);
        // A further pause so that handling of the second call can complete before the pager is
        // read.
        Thread.sleep(500);
        // Read again through the Supplier, since the host activity may have been recreated while
        // waiting.
        QuotationMarketFragment market = screen.get();
        ViewPager pager = market.getView().findViewById(R.id.view_pager);
        // The pages are accepted only once the MarketQuotesAdapter holds some. A missing adapter
        // or an empty list keeps the wait going.
        List<Fragment> pages = await(market, () -> pager.getAdapter() == null || ((MarketQuotesAdapter) pager.getAdapter()).getFragments().isEmpty()
                ? null : ((MarketQuotesAdapter) pager.getAdapter()).getFragments());
        assertNotNull(pages);
        assertTrue(pages.get(0).isAdded());
        RecyclerView list = rows(market, pages.get(0));
        // The first page is the FX category, and its list answer holds EURUSD as the first row.
        assertEquals("EURUSD", ((QuotesListBean) ((BaseQuickAdapter) list.getAdapter()).getData().get(0)).getSymbolCode());
        // The quotes request is filtered by categoryCode, so FX must be sent for the first page.
        assertTrue(backend.calls().stream().anyMatch(c -> c.path.equals("market/symbol/page") && "FX".equals(c.param("categoryCode"))));
    }

    /** Q5: the AI tab's rise ranking binds each row with its mini line chart. */
    @Test
    public void aiRiseRankingShowsRowsWithTheirChart() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        // The category list is answered empty, yet the rise ranking page must still be found by
        // its top_type argument.
        backend.answer("GET", "ai/statistics/categoryList", "[]");
        backend.answer("GET", "ai/statistics/list", "[{\"symbol\":\"XAUUSD\",\"bidPrice\":2300.5,\"askPrice\":2301,\"preClose\":2290,"
                + "\"volatilityPercent\":0.46,\"totalVolume\":1200,\"continueDays\":2,\"direction\":\"UP\","
                + "\"diagramList\":[{\"c\":2290},{\"c\":2300.5}]}]");
        AIMarketFragment ai = show(AIMarketFragment.newInstance()).get();
        // find searches nested managers because MarketTopTenFragment sits among the AI fragment's
        // children. RISE_TOP selects it by its top_type argument.
        MarketTopTenFragment rise = await(ai, () -> find(ai.getChildFragmentManager(), MarketTopTenFragment.class, "RISE_TOP"));
        View row = rows(ai, rise).getChildAt(0);

        assertEquals("XAUUSD", ((TextView) row.findViewById(R.id.tv_top_ten_symbol_code)).getText().toString());
        // The chart slot in the bound row must be a LineChartView and must be visible.
        assertTrue(row.findViewById(R.id.v_top_ten_chart_view) instanceof LineChartView);
        assertEquals(View.VISIBLE, row.findViewById(R.id.v_top_ten_chart_view).getVisibility());
        // The ranking request names its list through the type parameter, which is RISE_TOP here.
        assertTrue(backend.calls().stream().anyMatch(c -> c.path.equals("ai/statistics/list") && "RISE_TOP".equals(c.param("type"))));
    }
}
