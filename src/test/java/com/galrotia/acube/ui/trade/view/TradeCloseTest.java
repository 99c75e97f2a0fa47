/*
 * Exercises the trade tab of MainActivity against the shared Backend. Each test registers canned
 * answers, logs a user in through AccountManager (except the guest test), opens the tab, waits for
 * lists or dialogs by polling with await, taps views, and checks either the recorded requests or
 * the texts shown. The helpers share the backend, screen and trade fields, so openTradeTab must
 * run before rows, dialog or trade are used. logout tears the screen down and clears the stored
 * login after every test, since the user and token sit in a singleton that outlives each test.
 */
package com.galrotia.acube.ui.trade.view;

import static com.galrotia.acube.ui.charge.ChargeScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.event.ChangeFloatAllPriceEvent;
import com.galrotia.acube.app.App;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.bean.open.AccountInfoBean;
import com.galrotia.acube.ui.app.view.MainActivity;
import com.galrotia.acube.ui.dialog.trade.TradeOrderFinishDialog;
import com.galrotia.acube.ui.dialog.trade.TradeSLOrTPDialog;
import com.galrotia.acube.ui.trade.view.list.TradeHoldListFragment;
import com.galrotia.acube.ui.trade.view.list.TradePendListFragment;
import com.galrotia.acube.utils.constant.TradeType;
import com.galrotia.acube.utils.data.TradeDataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.function.Supplier;

import backend.Backend;
import butterknife.internal.Taps;

/**
 * Trade tab jobs from a demo account's positions and pending orders: T2 switch to the live account, T3 live P/L on
 * a quote tick, T8 change/cancel a pending order, T9 set SL/TP, T10 close a position.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the app's socket and bus outlive each test's screen
public class TradeCloseTest {
    /**
     * One buy position, with %s taking the order id. The tests rely on its open price 1.09, price
     * 1.1, volume 0.5, contract size 100000, tick size 0.0001 and limit level 10.
     */
    private static final String POS = "{\"orderId\":\"%s\",\"symbol\":\"EURUSD\",\"direction\":\"BUY\",\"volume\":0.5,"
            + "\"openPrice\":1.09,\"currentPrice\":1.1,\"volumeScale\":2,\"tradeOpen\":true,\"contractSize\":100000,\"priceScale\":2,"
            + "\"profitBidExchangeRate\":1,\"profitAskExchangeRate\":1,\"tickSize\":0.0001,\"limitLevel\":10}";
    /**
     * Already a JSON array holding one buy-limit order, id 21, pending at 1.05; it is passed to
     * openTradeTab as it is.
     */
    private static final String PEND = "[{\"orderId\":\"21\",\"symbol\":\"EURUSD\",\"direction\":\"BUY\",\"type\":\"BUY_LIMIT\","
            + "\"volume\":0.5,\"pendingPrice\":1.05,\"currentPrice\":1.1,\"volumeScale\":2,\"tradeOpen\":true,\"priceScale\":4,"
            + "\"tickSize\":0.0001,\"limitLevel\":10}]";

    private Backend backend;
    /**
     * The tab fragment tagged tab_trade, found once the screen is built; rows and dialog search
     * its child fragments.
     */
    private Fragment trade;
    /**
     * Kept so logout can take the activity through pause, stop and destroy.
     */
    private ActivityController<MainActivity> screen;

    @After
    public void logout() {
        if (screen != null) screen.pause().stop().destroy();
        // The key is built from the current user's id, so it is removed before the user is cleared
        // below.
        SPUtils.getInstance().remove("key_default_account" + AccountManager.getInstance().getUser().getId());
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    /**
     * Treats null as not found yet. Each of up to 500 passes runs main-looper work and sleeps 20
     * ms, about 10 seconds in all. On timeout it returns null, which callers either assert on or
     * fail on when they use it. Conditions are therefore written as a supplier that returns the
     * object or null.
     */
    private static <T> T await(Supplier<T> found) throws InterruptedException {
        T t;
        for (int i = 0; (t = found.get()) == null && i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return t;
    }

    /** Opens the trade tab of a demo user who also holds a live account, with these positions and pending orders. */
    private void openTradeTab(String holds, String pendings) throws Exception {
        backend = Backend.shared();
        backend.reset();
        // Answered before the settle wait below, since start-up work may request it during that
        // wait.
        backend.answer("GET", "front/common/profitPost", "{\"haveNext\":false,\"list\":[]}");
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UserInfoBean user = new UserInfoBean();
        user.setAccountId("7001");
        user.setAccountType(5);
        user.setAccountInfo(new Gson().fromJson("{\"accountId\":7001,\"accountType\":\"DEMO\"}", AccountInfoBean.class));
        // The user and token are set before the screen is built, so the tab opens for a logged-in
        // demo user and its first loads go out for account 7001.
        AccountManager.getInstance().setUser(user);
        AccountManager.getInstance().setToken("token");
        // Capital, positions and pending orders are all answered before MainActivity is built, so
        // its first requests already get them.
        backend.answer("GET", "trade/account/capital", "{\"equity\":1000,\"balance\":1000,\"creadit\":0,\"margin\":10,\"marginLevel\":1000}");
        backend.answer("GET", "trade/query/holdPositionRealtime/list", holds);
        backend.answer("GET", "trade/query/pendingRealtime/list", pendings);
        // The tab extra opens the activity on the trade tab, which is then looked up by its tag.
        screen = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab", "trade")).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a first start may recreate the screen
        trade = await(() -> screen.get().getSupportFragmentManager().findFragmentByTag("tab_trade"));
    }

    private RecyclerView rows(Class<? extends Fragment> page, int count) throws InterruptedException {
        // Waits for the tab's child fragment of the given class, since it may be created after the
        // tab itself.
        Fragment list = await(() -> trade.getChildFragmentManager().getFragments().stream().filter(page::isInstance)
                .findFirst().orElse(null));
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        // Waits until the adapter holds exactly count rows; if it never does, the list is still
        // laid out and returned as it is.
        await(() -> rows.getAdapter().getItemCount() == count ? rows : null);
        // Lays the list out at 1080 by 4000 so its rows get bound and getChildAt can return them.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        return rows;
    }

    private <F extends Fragment> View dialog(Class<? extends Fragment> page, Class<F> type) throws InterruptedException {
        // The list fragment is taken here without waiting, so it must already exist; get() throws
        // if it does not. Only the dialog, added to the list fragment's own child manager, is
        // waited for.
        Fragment list = trade.getChildFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get();
        return await(() -> list.getChildFragmentManager().getFragments().stream().filter(type::isInstance)
                .findFirst().orElse(null)).getView();
    }

    /** A tap on a bound view, past the app's fast-click window. */
    private static void tap(View view) throws InterruptedException {
        // The 450 ms sleep is what puts the tap past the fast-click window.
        Thread.sleep(450);
        Taps.rearm();
        view.performClick();
        // Runs the work the click posted to the main looper before the caller checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void closingAPositionSendsItAndReloadsTheList() throws Exception {
        // A leaner position than POS, with no open price; two of them, ids 11 and 12, make up the
        // first list.
        String pos = "{\"orderId\":\"%s\",\"symbol\":\"EURUSD\",\"direction\":\"BUY\",\"volume\":0.5,"
                + "\"currentPrice\":1.2,\"volumeScale\":2,\"tradeOpen\":true}";
        backend = Backend.shared();
        backend.reset();
        backend.answer("GET", "front/common/profitPost", "{\"haveNext\":false,\"list\":[]}");
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UserInfoBean user = new UserInfoBean();
        user.setAccountId("7001");
        // This test builds its own login, with a different account type and no account info,
        // instead of using openTradeTab.
        user.setAccountType(1);
        AccountManager.getInstance().setUser(user);
        AccountManager.getInstance().setToken("token");
        backend.answer("GET", "trade/account/capital", "{\"equity\":1000,\"marginLevel\":1000}");
        backend.answer("GET", "trade/query/holdPositionRealtime/list", "[" + String.format(pos, 11) + "," + String.format(pos, 12) + "]");
        // Registered up front so the request sent from the confirm dialog gets an answer.
        backend.answer("POST", "trade/order/close", "1");

        screen = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab", "trade")).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a first start may recreate the screen
        Fragment hold = await(() -> screen.get().getSupportFragmentManager().findFragmentByTag("tab_trade")
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof TradeHoldListFragment)
                .findFirst().orElse(null));
        RecyclerView list = hold.getView().findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 2 ? list : null);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Replaced only after both rows show. The reload that follows the close then gets only
        // position 12, so the list dropping to one row proves it reloaded.
        backend.answer("GET", "trade/query/holdPositionRealtime/list", "[" + String.format(pos, 12) + "]");

        list.getChildAt(0).findViewById(R.id.tv_closing).performClick();
        // Clicking close opens a confirm dialog, tagged with the TradeDataUtils class name, in the
        // hold list's child manager.
        Fragment confirm = await(() -> hold.getChildFragmentManager().findFragmentByTag(TradeDataUtils.class.getName()));
        // The tap is only rearmed here, with no 450 ms sleep, unlike tap.
        Taps.rearm();
        confirm.getView().findViewById(R.id.btn_trade_place).performClick();

        Backend.Call call = backend.awaitCall("trade/order/close", 10_000);
        assertEquals("11", call.param("orderId"));
        // The whole 0.5 volume of position 11, the first row, is sent.
        assertEquals("0.5", call.param("volume"));
        assertNotNull(await(() -> list.getAdapter().getItemCount() == 1 ? list : null));
    }

    /** T9: the position's SL/TP dialog, stop loss switched on and typed, confirm: PUT trade/order/update. */
    @Test
    public void stopLossOfAPositionIsSent() throws Exception {
        openTradeTab("[" + String.format(POS, 11) + "]", "[]");
        backend.answer("PUT", "trade/order/update", "{}");
        // The row's SL/TP button opens the edit dialog as a child of the hold list fragment.
        rows(TradeHoldListFragment.class, 1).getChildAt(0).findViewById(R.id.tv_trade_sl_tp).performClick();
        View dialog = dialog(TradeHoldListFragment.class, TradeSLOrTPDialog.class);
        ((Switch) dialog.findViewById(R.id.swich_lot)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.edit_sl_price)).setText("1.05");
        tap(dialog.findViewById(R.id.tv_go_placed));

        Backend.Call call = backend.awaitCall("trade/order/update", 10_000);
        assertEquals("11", call.param("orderId"));
        assertEquals("1.05", call.param("sl"));
        // Take profit was left switched off and is asserted to go out as 0.
        assertEquals("0", call.param("tp"));
    }

    /** T9 from a buy position's detail: its stop loss and take profit switched on and cancelled, the defaults they keep lie below and above the price. */
    @Test
    public void stopLossAndTakeProfitDefaultsOfABuyFlankThePrice() throws Exception {
        // The detail screen is built straight from an intent carrying the POS bean, not from the
        // trade tab, so openTradeTab is not needed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeDetailActivity.class).putExtra("trade_detail_type", 0)
                .putExtra(TradeType.TRADE_DETAIL, new Gson().fromJson(String.format(POS, 11), TradeListBean.class));
        ActivityController<TradeDetailActivity> detail = Robolectric.buildActivity(TradeDetailActivity.class, intent).setup();
        try {
            tap(detail.get().findViewById(R.id.btn_t_d_sl_or_tp));
            // The dialog sits in the detail activity's own fragment manager, under the
            // TradeDataUtils class name tag.
            View dialog = await(() -> detail.get().getSupportFragmentManager().findFragmentByTag(TradeDataUtils.class.getName())).getView();
            ((Switch) dialog.findViewById(R.id.swich_lot)).setChecked(true);
            ((Switch) dialog.findViewById(R.id.swich_profit)).setChecked(true);
            // Cancelling after switching both on leaves the defaults that the reopened dialog then
            // shows.
            tap(dialog.findViewById(R.id.tv_cancel));

            tap(detail.get().findViewById(R.id.btn_t_d_sl_or_tp));
            View again = await(() -> detail.get().getSupportFragmentManager().findFragmentByTag(TradeDataUtils.class.getName())).getView();
            assertEquals("1.09", text(again, R.id.edit_sl_price)); // price 1.1 less 10 ticks of 0.0001, at 2 places
            assertEquals("1.10", text(again, R.id.edit_tp_price)); // 1.1 plus 10 ticks
        } finally {
            // This activity is not held in screen, so logout would not destroy it; the finally
            // block does.
            detail.pause().stop().destroy();
        }
    }

    /** T8: a pending order's new price goes out as PUT trade/pending/update; its cancel as PUT trade/pending/cancel. */
    @Test
    public void pendingOrderIsChangedAndCancelled() throws Exception {
        openTradeTab("[]", PEND);
        // Both pending-order answers are registered before any tap, so neither request goes
        // unanswered.
        backend.answer("PUT", "trade/pending/update", "{}");
        backend.answer("PUT", "trade/pending/cancel", "{}");
        RecyclerView list = rows(TradePendListFragment.class, 1);
        list.getChildAt(0).findViewById(R.id.tv_pending_update).performClick();
        View update = dialog(TradePendListFragment.class, TradeSLOrTPDialog.class);
        // The dialog starts from the order's pending price given in PEND.
        assertEquals("1.05", text(update, R.id.edit_q_d_pending_price));
        ((EditText) update.findViewById(R.id.edit_q_d_pending_price)).setText("1.06");
        tap(update.findViewById(R.id.tv_go_placed));
        Backend.Call call = backend.awaitCall("trade/pending/update", 10_000);
        assertEquals("21", call.param("orderId"));
        assertEquals("1.06", call.param("pendingPrice"));

        tap(rows(TradePendListFragment.class, 1).getChildAt(0).findViewById(R.id.tv_pending_finish)); // laid out again: it may have reloaded since
        // The cancel confirmation is another dialog child of the pending list fragment; its
        // tv_order_finish view sends the cancel.
        tap(dialog(TradePendListFragment.class, TradeOrderFinishDialog.class).findViewById(R.id.tv_order_finish));
        assertEquals("21", backend.awaitCall("trade/pending/cancel", 10_000).param("orderId"));
    }

    /** T3: a quote tick on the market socket reprices the position row and the account's floating P/L. */
    @Test
    public void quoteTickUpdatesTheProfitOfAPosition() throws Exception {
        openTradeTab("[" + String.format(POS, 11) + "]", "[]");
        View row = rows(TradeHoldListFragment.class, 1).getChildAt(0);
        // The expected profit matches 0.5 × 100000 × (1.1 − 1.09) = 500 at the listed price.
        assertEquals("+500.00 USD", text(row, R.id.tv_commodity_profit));
        // Subscribes a collector to the default EventBus, so the account-wide floating profit
        // posted by the app can be read after the tick.
        FloatingTotal total = new FloatingTotal();
        EventBus.getDefault().register(total);

        ((App) RuntimeEnvironment.getApplication()).connectQuoteSocket(); // as on coming to the foreground
        // The socket subscribes once the main looper has run its connect; publish until the row shows the tick.
        for (int i = 0; i < 250 && !text(row, R.id.tv_current_price).equals("1.12"); i++) {
            // Published again on each pass, because a message sent before the socket subscribes
            // would not reach the row. The loop gives up after 250 passes of about 100 ms each.
            backend.publish("/topic/latest_quotation/EURUSD.FX", "{\"s\":\"EURUSD\",\"c\":\"Euro\",\"a\":1.1202,\"b\":1.12,\"t\":1718013600000}");
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            // a reload of the list (the app's start and polling load it too) lays it out anew, with no height here: lay it out again
            row = rows(TradeHoldListFragment.class, 1).getChildAt(0);
        }
        // Unregistered before asserting, so a failing assertion does not leave the collector on
        // the bus for later tests.
        EventBus.getDefault().unregister(total);
        // With bid 1.12 the same arithmetic gives 50000 × (1.12 − 1.09) = 1500, matching the
        // formatted text.
        assertEquals("+1,500.00 USD", text(row, R.id.tv_commodity_profit));
        // The total posted on the bus agrees with the row's profit.
        assertEquals("1500.00", total.value.toPlainString());
    }

    public static class FloatingTotal {
        BigDecimal value;

        @Subscribe
        public void onTotal(ChangeFloatAllPriceEvent event) {
            value = event.getAllFloatPrice();
        }
    }

    /** T1: capital with no margin level (no margin in use) shows the level as "-- --" beside the other figures. */
    @Test
    public void capitalWithoutMarginLevelShowsDashes() throws Exception {
        openTradeTab("[]", "[]");
        // Re-answered after the tab has loaded, with no margin level and zero margin.
        // loadTradeCapital then fetches it again directly.
        backend.answer("GET", "trade/account/capital", "{\"equity\":1000,\"balance\":1000,\"creadit\":0,\"margin\":0}");
        AccountDataLoader.getInstance().loadTradeCapital();
        TextView level = trade.getView().findViewById(R.id.tv_trade_margin_leve);
        // Waits for the text to turn to dashes, since the reload finishes on its own.
        assertNotNull(await(() -> "-- --".equals(level.getText().toString()) ? level : null));
    }

    /** T1: the margin explanation, opened from the trade tab, is shown again with its text after the screen rotates. */
    @Test
    public void marginExplanationOutlivesARotation() throws Exception {
        openTradeTab("[]", "[]");
        tap(trade.getView().findViewById(R.id.tv_hint_trade_margin));
        // Waits until the explanation is showing before rotating.
        assertNotNull(await(() -> screen.get().getSupportFragmentManager().findFragmentByTag("TradeExplainDialog")));
        // recreate replaces the activity, so screen.get() below returns the new instance, whose
        // manager must have restored the dialog.
        screen.recreate();
        Fragment sheet = await(() -> screen.get().getSupportFragmentManager().findFragmentByTag("TradeExplainDialog"));
        assertEquals(screen.get().getString(R.string.Capital_Margin), text(sheet.getView(), R.id.title_tv));
    }

    /** T2: a demo account switches to live from the account bar: the live account list and capital load. */
    @Test
    public void demoAccountSwitchesToLive() throws Exception {
        openTradeTab("[]", "[]");
        // Answered after the tab opens and before the tap, with the current demo account 7001 and
        // a live account 8001.
        backend.answer("GET", "trade/account/list", "[{\"accountId\":7001,\"accountType\":\"DEMO\",\"groupId\":\"0\"},"
                + "{\"accountId\":8001,\"accountType\":\"LIVE\",\"groupId\":\"0\"}]");
        // Waiting for the hold list with zero rows makes sure the tab has finished its first loads
        // before the tap.
        rows(TradeHoldListFragment.class, 0);
        tap(trade.getView().findViewById(R.id.live_bg_view));

        assertNotNull(backend.awaitCall("trade/account/list", 10_000));
        // Waits for any request carrying account id 8001, the sign that the app has switched to
        // it.
        await(() -> backend.calls().stream().anyMatch(c -> "8001".equals(c.param("accountId"))) ? backend : null);
        assertEquals("8001", AccountManager.getInstance().getUser().getAccountId());
        assertTrue(AccountManager.getInstance().getUser().getAccountInfo().isLive());
        // The latest capital request goes out for the live account.
        assertEquals("8001", backend.lastCall("trade/account/capital").param("accountId"));
    }

    /** T1 for a guest: the tab's pager sits in its refresh layout (no "content view is empty"), so pulling it down refreshes. */
    @Test
    public void tradeTabOfAGuestPullsToRefresh() throws Exception {
        // No user or token is set here, so the tab opens for a guest.
        backend = Backend.shared();
        backend.reset();
        backend.answer("GET", "front/common/profitPost", "{\"haveNext\":false,\"list\":[]}");
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab", "trade")).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        trade = await(() -> screen.get().getSupportFragmentManager().findFragmentByTag("tab_trade"));
        View root = trade.getView();
        // Fails if the root shows the refresh layout's empty-content text.
        assertFalse(shows(root, screen.get().getString(R.string.srl_content_empty)));

        // Exact specs give the views real sizes; measure(0, 0), as used elsewhere, would leave the
        // pager no size to touch.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        View pager = root.findViewById(R.id.view_pager);
        ViewGroup parent = (ViewGroup) pager.getParent();
        // The touch starts at the pager's horizontal centre, 10 px below its top.
        float x = pager.getLeft() + pager.getWidth() / 2f, y = pager.getTop() + 10;
        long down = SystemClock.uptimeMillis(); // a finger on the pager drags down 1000px and lets go
        // Eleven events, 20 ms apart: step 0 is the down, steps 1 to 9 are moves and step 10 is
        // the up. Each is 100 px lower than the last, so the finger travels 1000 px in 200 ms.
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Sent to the pager's parent rather than the pager, so the parent sees the whole drag
            // and can intercept it.
            parent.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, action, x, y + step * 100, 0));
        }
        // Lets the refresh layout run the work it posts before its state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(((SmartRefreshLayout) root.findViewById(R.id.refresh_layout)).isRefreshing());
    }
}
