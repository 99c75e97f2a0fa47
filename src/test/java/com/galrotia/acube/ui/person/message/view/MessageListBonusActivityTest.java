/*
 * Checks the bonus-messages screen for a logged-in user. After start-up settles, the activity is
 * built and its TabLayout is found by walking the view tree; it must have three tabs, with the
 * ranking bonus title on the second. Tapping that tab must make the cash bonus fragment request
 * the message list with type BONUS. The test then waits for the one canned row, lays the list out
 * by hand and reads the row's value. A recursive text search of the window finally confirms that
 * no empty-content message shows.
 */
package com.galrotia.acube.ui.person.message.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.person.message.view.fragment.CashBonusListFragment;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * N2 bonus messages (/app/message/bonus): a live account gets the three tabs of the tab data, and the cash bonus
 * (ranking bonus) tab lists front/message/list of type BONUS.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListBonusActivityTest {

    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    /**
     * Depth-first search from v: returns v if it is a TabLayout, else the first match among its
     * children in order, or null when none is, which makes the tab-count line throw.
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
     * Depth-first search for a TextView whose text equals text exactly; a substring does not
     * count.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Idles the looper 20 ms per round with a 20 ms sleep, giving up after 500 rounds (about 10 s)
     * without failing.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Test
    public void cashBonusTabListsBonusMessages() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        backend.answer("GET", "front/message/list", "{\"haveNext\":false,\"list\":[{\"id\":1,\"title\":\"+12.5\","
                + "\"content\":\"Ranking bonus\",\"time\":1700000000000}]}");
        UserInfoBean user = new UserInfoBean();
        user.setAccountType(3);
        AccountManager.getInstance().setUser(user);
        AccountManager.getInstance().setToken("token");
        Thread.sleep(500); // start-up language re-apply restarts screens
        // Idles a second of looper time so work delayed at start-up runs before the activity is
        // built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        MessageListBonusActivity activity = Robolectric.buildActivity(MessageListBonusActivity.class).setup().get();
        // Attaches the pager's tabs before the tree is searched.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = tabLayout(activity.getWindow().getDecorView());
        assertEquals(3, tabs.getTabCount());
        assertEquals(activity.getString(R.string.Ranking_Bonus), tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).view.performClick();
        // Waits up to 10 s for the list request the tab tap triggers.
        Backend.Call call = backend.awaitCall("front/message/list", 10_000);
        // findFirst().get() throws if the tap did not attach the cash bonus page.
        CashBonusListFragment page = (CashBonusListFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CashBonusListFragment).findFirst().get();
        assertEquals("BONUS", call.param("type"));
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        // The row count comes from the one-element list of the canned answer.
        await(() -> list.getAdapter().getItemCount() == 1);
        // the pager page has no height under the test's window: lay the list out to read its row
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // An exact 320×800 measure and layout give the list room for its row, so getChildAt(0)
        // exists.
        list.layout(0, 0, 320, 800);
        // The value shown is the message title "+12.5" from the canned answer.
        assertEquals("+12.5", ((TextView) list.getChildAt(0).findViewById(R.id.tv_cash_bonus_value)).getText().toString());
        // the bonus history page beside it holds its pager in its refresh layout (no "content view is empty")
        assertFalse(shows(activity.getWindow().getDecorView(), activity.getString(R.string.srl_content_empty)));
    }
}
