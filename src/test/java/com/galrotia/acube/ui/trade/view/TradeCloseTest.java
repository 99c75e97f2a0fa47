package com.galrotia.acube.ui.trade.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.app.view.MainActivity;
import com.galrotia.acube.ui.trade.view.list.TradeHoldListFragment;
import com.galrotia.acube.utils.data.TradeDataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.Supplier;

import backend.Backend;
import butterknife.internal.Taps;

/** T10 close a position: hold row "close", confirm, POST trade/order/close, the list reloads without it. */
@RunWith(RobolectricTestRunner.class)
public class TradeCloseTest {
    private static final String POS = "{\"orderId\":\"%s\",\"symbol\":\"EURUSD\",\"direction\":\"BUY\",\"volume\":0.5,"
            + "\"currentPrice\":1.2,\"volumeScale\":2,\"tradeOpen\":true}";

    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    private static <T> T await(Supplier<T> found) throws InterruptedException {
        T t;
        for (int i = 0; (t = found.get()) == null && i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return t;
    }

    @Test
    public void closingAPositionSendsItAndReloadsTheList() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        backend.answer("GET", "front/common/profitPost", "{\"haveNext\":false,\"list\":[]}");
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UserInfoBean user = new UserInfoBean();
        user.setAccountId("7001");
        user.setAccountType(1);
        AccountManager.getInstance().setUser(user);
        AccountManager.getInstance().setToken("token");
        backend.answer("GET", "trade/account/capital", "{\"equity\":1000,\"marginLevel\":1000}");
        backend.answer("GET", "trade/query/holdPositionRealtime/list", "[" + String.format(POS, 11) + "," + String.format(POS, 12) + "]");
        backend.answer("POST", "trade/order/close", "1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab", "trade")).setup().get();
        Fragment hold = await(() -> main.getSupportFragmentManager().findFragmentByTag("tab_trade")
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof TradeHoldListFragment)
                .findFirst().orElse(null));
        RecyclerView list = hold.getView().findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 2 ? list : null);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        backend.answer("GET", "trade/query/holdPositionRealtime/list", "[" + String.format(POS, 12) + "]");

        list.getChildAt(0).findViewById(R.id.tv_closing).performClick();
        Fragment confirm = await(() -> hold.getChildFragmentManager().findFragmentByTag(TradeDataUtils.class.getName()));
        Taps.rearm();
        confirm.getView().findViewById(R.id.btn_trade_place).performClick();

        Backend.Call call = backend.awaitCall("trade/order/close", 10_000);
        assertEquals("11", call.param("orderId"));
        assertEquals("0.5", call.param("volume"));
        assertNotNull(await(() -> list.getAdapter().getItemCount() == 1 ? list : null));
    }
}
