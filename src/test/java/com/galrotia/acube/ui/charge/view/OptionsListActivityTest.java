/*
 * Drives the deposit options screen under Robolectric against the test Backend. Each test logs a
 * user in, gives the backend a JSON channel list for pay/channel/list, builds the activity and
 * waits for the RecyclerView to fill. The first test checks that the list keeps only the openType
 * values the screen knows. The second picks a row, refreshes with a shorter list and checks that
 * the confirm button follows the pick. Login state lives in the AccountManager singleton, so it is
 * cleared after each test.
 */
package com.galrotia.acube.ui.charge.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.galrotia.acube.R;
import com.galrotia.acube.ui.charge.ChargeScreens;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * C1/C2 start a deposit: the deposit options screen (/account/recharge) loads pay/channel/list and shows
 * the channels the app knows (openType REMITTANCE, CREDITCARD, USDT, H5...), dropping any other.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionsListActivityTest {

    /**
     * AccountManager is a shared singleton, so a later test would start logged in unless the token
     * and user are cleared here.
     */
    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    /**
     * Searches the view tree depth-first for a TextView whose text equals the string exactly, so
     * "Tether" would not match "Tether (USDT)".
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void showsTheChannelsTheBackendOffers() throws Exception {
        Backend backend = Backend.shared();
        // Drops answers and recorded calls left on the shared backend by earlier tests.
        backend.reset();
        AccountManager.getInstance().setUser(new UserInfoBean());
        AccountManager.getInstance().setToken("token");
        // Three channels are sent, and the one with openType GONE is not a type the screen is
        // expected to show.
        backend.answer("GET", "pay/channel/list", "["
                + "{\"id\":\"1\",\"name\":\"Bank transfer\",\"openType\":\"REMITTANCE\",\"remark\":\"1-3 days\"},"
                + "{\"id\":\"2\",\"name\":\"Old wallet\",\"openType\":\"GONE\"},"
                + "{\"id\":\"3\",\"name\":\"Tether\",\"openType\":\"USDT\",\"remark\":\"10 min\"}]");

        OptionsListActivity activity = Robolectric.buildActivity(OptionsListActivity.class).setup().get();

        // Fails at once if the screen never requested the channel list within 10 seconds.
        assertNotNull(backend.awaitCall("pay/channel/list", 10_000));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        long end = System.currentTimeMillis() + 10_000;
        // Runs posted main-thread work and sleeps so the background answer can land, until two
        // rows are laid out or 10 seconds pass; after a timeout the assertions below fail instead.
        while (list.getChildCount() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Three channels sent minus the GONE one leaves 2 items.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shows(list.getChildAt(0), "Bank transfer"));
        assertTrue(shows(list.getChildAt(1), "Tether"));
    }

    /** A refresh that brings fewer channels drops the earlier pick: confirm waits for a new pick, which then opens. */
    @Test
    public void aRefreshWithFewerChannelsDropsTheEarlierPick() throws Exception {
        Backend backend = ChargeScreens.login();
        backend.answer("GET", "pay/channel/list", "["
                + "{\"id\":\"1\",\"name\":\"Bank transfer\",\"openType\":\"REMITTANCE\"},"
                + "{\"id\":\"3\",\"name\":\"Tether\",\"openType\":\"USDT\"}]");
        OptionsListActivity activity = Robolectric.buildActivity(OptionsListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        ChargeScreens.await(() -> list.getChildCount() == 2);
        // Picks the second row, Tether.
        list.getChildAt(1).performClick();

        backend.answer("GET", "pay/channel/list", "[{\"id\":\"1\",\"name\":\"Bank transfer\",\"openType\":\"REMITTANCE\"}]");
        // autoRefresh reloads the list, which is now answered with Bank transfer only, so the
        // earlier Tether pick has no row left.
        activity.<SmartRefreshLayout>findViewById(R.id.refresh_layout).autoRefresh();
        ChargeScreens.await(() -> list.getChildCount() == 1);
        View confirm = activity.findViewById(R.id.btn_option_type);
        assertFalse(confirm.isEnabled());

        list.getChildAt(0).performClick();
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        // The next started screen gets the picked channel as JSON under key_charge_info, and id 1
        // is Bank transfer.
        assertEquals("1", JSON.parseObject(ChargeScreens.next().getStringExtra("key_charge_info")).getString("id"));
    }
}
