package com.galrotia.acube.ui.trade.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.galrotia.acube.net.UrlConfig;
import com.galrotia.acube.ui.app.view.MainActivity;
import com.galrotia.acube.ui.trade.view.list.TradeHoldListFragment;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.Backend;

/** T3 see open positions: the trade tab's hold list asks trade/query/holdPositionRealtime/list and shows the rows. */
@RunWith(RobolectricTestRunner.class)
public class TradeHoldListTest {
    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    @Test
    public void tradeTabListsTheOpenPositions() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        System.setProperty(UrlConfig.API_SETTING, backend.url());
        // As in MainActivityTest: the home marquee reads this, and the start-up language pass ends first.
        backend.answer("GET", "front/common/profitPost", "{\"haveNext\":false,\"list\":[]}");
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UserInfoBean user = new UserInfoBean();
        user.setAccountId("7001");
        user.setAccountType(1);
        AccountManager.getInstance().setUser(user);
        AccountManager.getInstance().setToken("token");
        backend.answer("GET", "trade/query/holdPositionRealtime/list", "["
                + "{\"orderId\":\"11\",\"symbol\":\"EURUSD\",\"direction\":\"BUY\",\"volume\":0.5,\"tradeOpen\":true},"
                + "{\"orderId\":\"12\",\"symbol\":\"XAUUSD\",\"direction\":\"SELL\",\"volume\":2,\"tradeOpen\":true}]");

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("tab", "trade")).setup().get();

        Backend.Call call = backend.awaitCall("trade/query/holdPositionRealtime/list", 10_000);
        assertNotNull(call);
        assertEquals("7001", call.param("accountId"));
        RecyclerView list = null;
        long end = System.currentTimeMillis() + 10_000;
        while ((list == null || list.getAdapter().getItemCount() != 2) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            TradeHoldListFragment hold = (TradeHoldListFragment) main.getSupportFragmentManager()
                    .findFragmentByTag("tab_trade").getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof TradeHoldListFragment).findFirst().orElse(null);
            list = hold == null || hold.getView() == null ? null : hold.getView().findViewById(R.id.recycler_view);
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals(2, list.getChildCount());
        assertEquals("XAUUSD", ((TextView) list.getChildAt(1).findViewById(R.id.tv_commodity_name)).getText().toString());
    }
}
