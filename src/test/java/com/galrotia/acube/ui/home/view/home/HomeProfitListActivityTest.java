/*
 * Opens the profit list screen and checks that it requests front/common/profitPost with a page
 * size of 20 and lists both posts the backend returns.
 */
package com.galrotia.acube.ui.home.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * H4 browse other users' profits: the profit list screen (/app/home/profit) pages front/common/profitPost
 * through HomeProfitPresenter and HomeModel and lists what the backend returns.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeProfitListActivityTest {
    private Backend backend;

    /**
     * Resets the shared Backend so that calls and answers from other tests do not reach this one.
     */
    @Before
    public void setUp() throws Exception {
        backend = Backend.shared();
        backend.reset();
    }

    @Test
    public void listsTheProfitPostsTheBackendReturns() throws Exception {
        backend.answer("GET", "front/common/profitPost", "{\"haveNext\":false,\"list\":["
                + "{\"nickname\":\"ann\",\"symbol\":\"EURUSD\",\"openDirection\":\"BUY\",\"volume\":1,\"profit\":12.5},"
                + "{\"nickname\":\"bob\",\"symbol\":\"XAUUSD\",\"openDirection\":\"SELL\",\"volume\":2,\"profit\":3}]}");

        HomeProfitListActivity activity = Robolectric.buildActivity(HomeProfitListActivity.class).setup().get();

        // The request is read directly from the backend's record of calls, and then its page size
        // is checked.
        Backend.Call call = backend.awaitCall("front/common/profitPost", 10_000);
        assertNotNull(call);
        assertEquals("20", call.param("pageSize"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Polls for up to 10 seconds, running the main looper with idle(), until the adapter holds
        // at least the two posts sent.
        long end = System.currentTimeMillis() + 10_000;
        while (list.getAdapter().getItemCount() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
