/*
 * Opens the all-alerts screen against backend answers and checks where taps on the first symbol
 * row lead. firstRow answers the alert list and newDetail, builds the activity, waits for the
 * "All" tab's list and lays out the first row and its inner alert list by hand. Each test then
 * clicks a view in that row. It expects a newDetail request for the row's symbol followed by a
 * started intent for the next screen.
 */
package com.galrotia.acube.ui.quotes.view.detail.warn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.person.Idle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.Backend;

/**
 * Q12 price alerts, all alerts (/app/quotes/detail/warn/all): a symbol's row lists its alerts; tapping an
 * alert opens the edit screen with that alert, tapping the row's title opens the symbol's alerts.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotesWarnAllActivityTest {

    /**
     * One EURUSD row with two alerts: a1 above 1.2 and a2 below 1.05. The second child of the
     * inner list is therefore a2.
     */
    private static final String ROWS = "[{\"symbolCode\":\"EURUSD\",\"askPrice\":1.1002,\"bidPrice\":1.1,\"marketAlarmList\":["
            + "{\"id\":\"a1\",\"symbolCode\":\"EURUSD\",\"alarmType\":\"PRICE\",\"direction\":\"SELL\",\"compareOperator\":\"GT\",\"price\":1.2},"
            + "{\"id\":\"a2\",\"symbolCode\":\"EURUSD\",\"alarmType\":\"PRICE\",\"direction\":\"SELL\",\"compareOperator\":\"LT\",\"price\":1.05}]}]";

    /** Opens the screen against the stand-in and returns the first row of the "All" tab, laid out. */
    private static View firstRow(Backend backend) throws InterruptedException {
        // The backend is reset before the two answers are registered.
        backend.reset();
        backend.answer("GET", "market/alarm/allAlarm", ROWS);
        // The empty object answers the newDetail request that each tap in the tests makes.
        backend.answer("GET", "market/symbol/newDetail", "{}");
        Thread.sleep(500); // start-up language re-apply restarts screens
        // Runs main-looper work scheduled within the next second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        QuotesWarnAllActivity activity = Robolectric.buildActivity(QuotesWarnAllActivity.class).setup().get();
        // A one-slot array lets the lambda below hand out the list it finds.
        RecyclerView[] rows = new RecyclerView[1];
        Idle.until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof QuotesWarnAllListFragment && f.getView() != null
                        && "".equals(f.requireArguments().getString("quotes_list_type"))) {
                    RecyclerView list = f.getView().findViewById(R.id.recycler_view);
                    if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) rows[0] = list;
                }
            }
            return rows[0] != null;
        });
        assertNotNull(rows[0]);
        // Measures with zero specs and then lays the list out on a 1080x4000 box, so it creates
        // child rows that getChildAt can return.
        rows[0].measure(0, 0);
        rows[0].layout(0, 0, 1080, 4000);
        View row = rows[0].getChildAt(0);
        RecyclerView alerts = row.findViewById(R.id.recycler_view2);
        // The inner alert list gets its own layout pass, so both alert rows exist before a test
        // clicks one.
        alerts.measure(0, 0);
        alerts.layout(0, 0, 1080, 2000);
        return row;
    }

    @Test
    public void tappingTheSecondAlertEditsThatAlert() throws Exception {
        Backend backend = Backend.shared();
        View row = firstRow(backend);
        ((RecyclerView) row.findViewById(R.id.recycler_view2)).getChildAt(1).performClick();

        // The tap first requests newDetail for the row's symbol.
        assertEquals("EURUSD", Idle.call(backend, "market/symbol/newDetail").param("symbolCode"));
        Intent edit = Idle.started();
        assertEquals(QuotesUpdateWarnActivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries the alert as a string that contains the tapped alert's id a2.
        assertTrue(edit.getStringExtra("key_quotes_warning_data").contains("\"a2\""));
    }

    @Test
    public void tappingTheRowTitleOpensTheSymbolsAlerts() throws Exception {
        Backend backend = Backend.shared();
        View row = firstRow(backend);
        row.findViewById(R.id.cl_quotes_title_info).performClick();

        assertEquals("EURUSD", Idle.call(backend, "market/symbol/newDetail").param("symbolCode"));
        // Tapping the title opens the symbol's alert list screen, after the same newDetail request
        // for EURUSD.
        assertEquals(QuotesWarningInfoListActivity.class.getName(), Idle.started().getComponent().getClassName());
    }
}
