/*
 * Drives the Community tab inside MainActivity against the shared test Backend to cover the
 * economic calendar, its event detail, its filter and reminder dialogs, and the market analysis
 * page. Every test logs a user in during setUp and logs out in tearDown. The helpers poll the main
 * looper, search the view and fragment trees, and open the calendar page. Each screen is reached
 * only after its backend answer is registered, and lists are measured and laid out by hand so
 * their rows can be read.
 */
package com.galrotia.acube.ui.community.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.app.view.MainActivity;
import com.galrotia.acube.ui.community.finance.FinanceDetailActivity;
import com.galrotia.acube.ui.dialog.community.CalendarListFilterDialog;
import com.galrotia.acube.ui.dialog.community.CalendarRemindDialog;
import com.galrotia.acube.ui.home.view.analysis.MarketAnalysisFragment;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;
import butterknife.internal.Taps;

/**
 * F1 economic calendar, F2 its event detail and F3 market analysis, from the Community tab: a link
 * "tab=community&type=analysis" opens the analysis page (news/analysis/list) while the calendar page beside it
 * lists calendar/economic/list; a row tap opens FinanceDetailActivity, which asks calendar/economic/detail.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityFragmentTest {
    private Backend backend;

    /**
     * Each test starts from a reset shared Backend and a logged-in user with token "token".
     */
    @Before
    public void setUp() throws Exception {
        backend = Backend.shared();
        backend.reset();
        // front/common/profitPost gets an empty page with haveNext false, so screens that ask for
        // it get an answer.
        backend.answer("GET", "front/common/profitPost", "{\"haveNext\":false,\"list\":[]}");
        AccountManager.getInstance().setUser(new UserInfoBean());
        AccountManager.getInstance().setToken("token");
        Thread.sleep(500); // start-up language re-apply restarts screens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Clears the token and user so that a later test does not start logged in.
     */
    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    /**
     * Searches the view tree depth first and returns the first TabLayout found, or null if the
     * tree has none.
     */
    private static TabLayout tabLayout(View v) {
        if (v instanceof TabLayout) return (TabLayout) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TabLayout found = tabLayout(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Runs the main looper in 20 ms steps until the condition holds or 10 seconds pass. It returns
     * quietly on timeout, so each caller asserts the result afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /**
     * Returns the first fragment of the given type that the manager currently holds, or null.
     */
    private static <F> F find(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** Opens the Community tab's calendar page listing these calendar/economic/list rows, its list laid out. */
    private FinanceCalendarFragment openCalendar(String rows) throws Exception {
        // The rows string is placed inside a single list page with haveNext false.
        backend.answer("GET", "calendar/economic/list", "{\"haveNext\":false,\"list\":[" + rows + "]}");
        // The "tab" extra set to "community" makes MainActivity open on the Community tab, which
        // is added under the tag "tab_community".
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab", "community")).setup().get();
        // Waits for the fragment and also for its view, because the TabLayout is found inside that
        // view.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("tab_community") != null
                && main.getSupportFragmentManager().findFragmentByTag("tab_community").getView() != null);
        CommunityFragment community = (CommunityFragment) main.getSupportFragmentManager().findFragmentByTag("tab_community");
        // The calendar page sits at tab index 2.
        tabLayout(community.getView()).getTabAt(2).view.performClick();
        await(() -> find(community.getChildFragmentManager(), FinanceCalendarFragment.class) != null);
        FinanceCalendarFragment calendar = find(community.getChildFragmentManager(), FinanceCalendarFragment.class);
        RecyclerView list = calendar.getView().findViewById(R.id.recycler_view);
        // Callers pass exactly one row, so a count of 1 means the list has loaded.
        await(() -> list.getAdapter().getItemCount() == 1);
        // The list is given the same fixed 320 by 800 layout as in the first test, so it has a row
        // view to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 800);
        return calendar;
    }

    @Test
    public void analysisLinkOpensItsPageAndTheCalendarListsAndOpensAnEvent() throws Exception {
        // The event is set one hour (3,600,000 ms) ahead of now.
        long now = System.currentTimeMillis();
        backend.answer("GET", "news/analysis/list", "{\"haveNext\":false,\"list\":[]}");
        backend.answer("GET", "calendar/economic/list", "{\"haveNext\":false,\"list\":[{\"id\":5,\"calendarEconomicId\":9,"
                + "\"eventTitle\":\"CPI\",\"currency\":\"USD\",\"countryCode\":\"us\",\"level\":2,\"remindStatus\":\"DISABLE\","
                + "\"eventTime\":" + (now + 3_600_000) + "}]}");
        backend.answer("GET", "calendar/economic/detail", "{\"id\":5,\"eventTitle\":\"CPI\"}");

        // Adding the extra "type"="analysis" to the community tab makes the pager select the
        // analysis page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("tab", "community").putExtra("type", "analysis")).setup().get();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("tab_community") != null
                && main.getSupportFragmentManager().findFragmentByTag("tab_community").getView() != null);
        CommunityFragment community = (CommunityFragment) main.getSupportFragmentManager().findFragmentByTag("tab_community");
        ViewPager pager = community.getView().findViewById(R.id.view_pager);
        // Page index 3 is the market analysis page, the one MarketAnalysisFragment belongs to.
        await(() -> pager.getCurrentItem() == 3);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(community.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MarketAnalysisFragment));
        assertNotNull(backend.awaitCall("news/analysis/list", 10_000));

        // The calendar page beside it already exists and has asked calendar/economic/list before
        // its tab is clicked, which is what this lookup and the next await rely on.
        FinanceCalendarFragment calendar = (FinanceCalendarFragment) community.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FinanceCalendarFragment).findFirst().get();
        assertNotNull(backend.awaitCall("calendar/economic/list", 10_000));
        TabLayout tabs = tabLayout(community.getView());
        tabs.getTabAt(2).view.performClick();
        RecyclerView list = calendar.getView().findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 1);
        // the pager page has no height under the test's window: lay the list out to read its row
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 800);
        assertEquals("CPI", ((TextView) list.getChildAt(0).findViewById(R.id.tv_finance_title)).getText().toString());
        // No log lines are expected under the tag "TAG" while the calendar row is bound.
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());

        // Drains any intents the earlier screens started, so the next intent read is the one the
        // row tap starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // earlier screens
        list.getChildAt(0).performClick();
        // A one-slot array lets the lambda store the intent it polls for, since a local variable
        // used in a lambda must be effectively final.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(FinanceDetailActivity.class.getName(), started[0].getComponent().getClassName());
        // Starts the detail screen from the captured intent, so it gets the extras the calendar
        // row put there.
        Robolectric.buildActivity(FinanceDetailActivity.class, started[0]).setup();
        Backend.Call detail = backend.awaitCall("calendar/economic/detail", 10_000);
        // The detail request carries both ids from the row: id 5 and calendarEconomicId 9.
        assertEquals("5", detail.param("id"));
        assertEquals("9", detail.param("calendarEconomicId"));
    }

    /** F1: the filter's reset and confirm, tapped when calendar/filter/category gave no categories, close the filter. */
    @Test
    public void calendarFilterWithoutCategoriesResetsAndCloses() throws Exception {
        FinanceCalendarFragment calendar = openCalendar("{\"id\":5,\"eventTitle\":\"CPI\",\"remindStatus\":\"DISABLE\","
                + "\"eventTime\":" + (System.currentTimeMillis() + 3_600_000) + "}");
        Taps.rearm();
        // Clicking the filter control opens CalendarListFilterDialog as a child fragment of the
        // calendar page.
        calendar.getView().findViewById(R.id.tv_filter).performClick();
        await(() -> find(calendar.getChildFragmentManager(), CalendarListFilterDialog.class) != null);
        CalendarListFilterDialog filter = find(calendar.getChildFragmentManager(), CalendarListFilterDialog.class);
        assertNotNull(backend.awaitCall("calendar/filter/category", 10_000)); // not answered: no categories
        Taps.rearm();
        filter.getView().findViewById(R.id.tv_calendar_reset).performClick();
        Taps.rearm();
        filter.getView().findViewById(R.id.tv_confirm).performClick();
        // The filter counts as closed once it is no longer added to the calendar's fragment
        // manager.
        await(() -> !filter.isAdded());
        assertFalse(filter.isAdded());
    }

    /** F1: saving an event's reminder whose saved time has already passed sends that saved time (PUT calendar/addRemind). */
    @Test
    public void calendarReminderSavesItsSavedTime() throws Exception {
        // calendar/addRemind is answered before the reminder is sent, so the PUT gets a reply.
        backend.answer("PUT", "calendar/addRemind", "{}");
        // The event is 30 minutes (1,800,000 ms) away and its saved reminder is ONE_HOUR_AGO, so
        // the saved reminder time was 30 minutes ago.
        FinanceCalendarFragment calendar = openCalendar("{\"id\":5,\"eventTitle\":\"CPI\",\"remindStatus\":\"ENABLE\","
                + "\"remindType\":\"ONE_HOUR_AGO\",\"eventTime\":" + (System.currentTimeMillis() + 1_800_000) + "}");
        RecyclerView list = calendar.getView().findViewById(R.id.recycler_view);
        list.getChildAt(0).findViewById(R.id.iv_calendar_remind).performClick();
        await(() -> find(calendar.getChildFragmentManager(), CalendarRemindDialog.class) != null);
        Taps.rearm();
        // The dialog's confirm is clicked without choosing anything, so the saved values must be
        // the ones sent.
        find(calendar.getChildFragmentManager(), CalendarRemindDialog.class).getView().findViewById(R.id.tv_confirm).performClick();

        Backend.Call call = backend.awaitCall("calendar/addRemind", 10_000);
        // The reminder is keyed by the row's id (5), sent as calendarEconomicRecordId, together
        // with the saved type and status ENABLE.
        assertEquals("5", call.param("calendarEconomicRecordId"));
        assertEquals("ONE_HOUR_AGO", call.param("remindType"));
        assertEquals("ENABLE", call.param("status"));
    }
}
