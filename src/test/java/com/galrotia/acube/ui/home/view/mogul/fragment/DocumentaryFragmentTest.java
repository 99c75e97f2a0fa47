package com.galrotia.acube.ui.home.view.mogul.fragment;

import static com.galrotia.acube.ui.home.view.live.LiveActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.app.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.Backend;

/** M4 browse the trade signals feed: the home tab's DocumentaryFragment asks follow/order/orderList and shows a row per signal. */
@RunWith(RobolectricTestRunner.class)
public class DocumentaryFragmentTest {
    static final String SIGNAL = "{\"openOrderId\":%d,\"userId\":%d,\"nickname\":\"%s\",\"symbol\":\"%s\",\"direction\":\"BUY\",\"openPrice\":1.1,"
            + "\"volumeType\":0.1,\"openTime\":0,\"currentProfit\":1,\"totalCloseProfit\":0,\"followPeopleCount\":2,\"profitPercent\":\"5\"}";

    private static Fragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DocumentaryFragment) return f;
            Fragment inner = find(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void m4FeedShowsOneRowPerSignal() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        backend.answer("GET", "front/common/profitPost", "{\"haveNext\":false,\"list\":[]}");
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        backend.answer("GET", "follow/order/orderList", "{\"haveNext\":false,\"list\":[" + String.format(SIGNAL, 1, 21, "Ann", "EURUSD")
                + "," + String.format(SIGNAL, 2, 22, "Bob", "GBPUSD") + "]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Fragment feed = await(() -> find(main.getSupportFragmentManager()));
        Backend.Call call = backend.awaitCall("follow/order/orderList", 10_000);
        assertEquals("SCORE", call.param("orderCondition"));
        assertEquals("1", call.param("pageNum"));
        RecyclerView list = feed.getView().findViewById(R.id.recycler_view);
        assertNotNull(await(() -> list.getAdapter().getItemCount() == 2 ? list : null));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("Ann", ((TextView) list.getChildAt(0).findViewById(R.id.tv_mogul_user_name)).getText().toString());
        assertEquals("GBPUSD", ((TextView) list.getChildAt(1).findViewById(R.id.tv_mogul_order_name)).getText().toString());
    }
}
