/*
 * Opens MainActivity on its home tab against the shared Backend. It checks that the notice strip
 * shows one title per notice from front/message/notice/index and that a home menu fetched after
 * the tab is open fills the function menu. The cached menu is removed first, so the menu starts
 * empty and any item in it comes from the late fetch.
 */
package com.galrotia.acube.ui.home.view.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.ui.app.view.MainActivity;
import com.sunfusheng.marqueeview.MarqueeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * H1 home dashboard: the notice strip shows each notice's title (front/message/notice/index), and a home
 * menu (front/common/menu) that arrives after the home tab opened redraws the function menu.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Runs the main looper in 20 ms steps for up to 10 seconds and returns without failing on
     * timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Test
    public void noticeStripShowsTitlesAndLateMenuIsDrawn() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        backend.answer("GET", "front/common/profitPost", "{\"haveNext\":false,\"list\":[]}");
        // The two notices have empty links; only their titles are checked.
        backend.answer("GET", "front/message/notice/index",
                "[{\"id\":\"1\",\"title\":\"Lower spreads\",\"link\":\"\"},{\"id\":\"2\",\"title\":\"New symbols\",\"link\":\"\"}]");
        // Removes the saved menu under key_home_menu, so the function menu opens with no items, as
        // the check below expects.
        SPUtils.getInstance().remove("key_home_menu");
        Thread.sleep(500); // start-up language re-apply restarts screens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MarqueeView<?> marquee = main.findViewById(R.id.marqueeView);
        // The marquee holds one TextView child per notice, in the order the notices were sent.
        await(() -> marquee.getChildCount() == 2);
        assertEquals("Lower spreads", ((TextView) marquee.getChildAt(0)).getText().toString());
        assertEquals("New symbols", ((TextView) marquee.getChildAt(1)).getText().toString());

        RecyclerView menu = main.findViewById(R.id.rv_function_entray);
        assertEquals(0, menu.getAdapter().getItemCount());
        // The menu answer is registered only after the home tab is open, and loadHomeMenu then
        // fetches it.
        backend.answer("GET", "front/common/menu",
                "[{\"icon\":\"\",\"menuName\":\"Deposit\",\"link\":\"/account/recharge\",\"menu\":\"CHARGE\"}]");
        AccountDataLoader.getInstance().loadHomeMenu();
        // One menu entry sent means the redrawn menu holds one item.
        await(() -> menu.getAdapter().getItemCount() == 1);
        assertEquals(1, menu.getAdapter().getItemCount());
    }
}
