/*
 * Robolectric tests start MainActivity against the shared Backend stub and check the mogul screens
 * from both sides: the requests the app sends and the views it fills. Each test registers canned
 * answers by method and path before building the activity. It then polls with LiveActivityTest's
 * helpers for a fragment, a row count or a recorded call before it asserts. The two M5 tests share
 * openFollowDialog, which logs in, opens the quick follow dialog and keeps the activity controller
 * in screen. close() runs after every test: it tears down any controller kept there and clears the
 * token and user in the AccountManager singleton, so no login carries into the next test.
 */
package com.galrotia.acube.ui.home.view.mogul.fragment;

import static com.galrotia.acube.ui.home.view.live.LiveActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.ui.dialog.mogul.MogulHintDialog;
import com.galrotia.acube.ui.dialog.mogul.QuickOrderFollowDialog;
import com.galrotia.acube.utils.data.MogulDataUtils;
import com.galrotia.acube.ui.home.view.live.LiveActivityTest;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.view.OnSingleClickListener;
import com.galrotia.acube.ui.app.view.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.Backend;
import butterknife.internal.Taps;

/** M4 browse the trade signals feed: the home tab's DocumentaryFragment asks follow/order/orderList and shows a row per signal. */
@RunWith(RobolectricTestRunner.class)
public class DocumentaryFragmentTest {
    /**
     * JSON template for one signal. Its format arguments fill, in order, followOrderId (quoted, so
     * a string), userId, nickname and symbol. For example (31, 21, "Ann", "XAGUSD") gives
     * followOrderId "31", the copyId the M5 test expects. It holds exactly one closing brace,
     * which openFollowDialog's replace relies on.
     */
    static final String SIGNAL = "{\"followOrderId\":\"%d\",\"userId\":%d,\"nickname\":\"%s\",\"symbol\":\"%s\",\"direction\":\"BUY\",\"openPrice\":1.1,"
            + "\"volumeType\":0.1,\"openTime\":0,\"currentProfit\":1,\"totalCloseProfit\":0,\"followPeopleCount\":2,\"profitPercent\":\"5\"}";

    /**
     * Left null when a test fails before building MainActivity, which is why close() checks it.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> screen;

    @After
    public void close() {
        if (screen != null) LiveActivityTest.close(screen);
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    /**
     * Depth-first search of a fragment manager and, under each fragment, its child manager. It
     * returns the first DocumentaryFragment found, or null when none is attached yet; the await
     * calls here poll on that result.
     */
    private static Fragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DocumentaryFragment) return f;
            Fragment inner = find(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /** Logs in, answers one open XAGUSD signal, and taps its follow button on the home feed: the quick follow dialog, once its symbol answer is in. */
    private Fragment openFollowDialog(Backend backend) throws Exception {
        backend.reset();
        backend.answer("GET", "front/common/profitPost", "{\"haveNext\":false,\"list\":[]}");
        LiveActivityTest.settle();
        LiveActivityTest.login(3);
        MogulDataUtils.getInstance().setOrderFollowNotRemind();
        // The replace turns the template's only "}" into ",\"tradeOpen\":true}", so the one signal
        // is marked open. haveNext false keeps the feed at this single row.
        backend.answer("GET", "follow/order/orderList", "{\"haveNext\":false,\"list\":["
                + String.format(SIGNAL, 31, 21, "Ann", "XAGUSD").replace("}", ",\"tradeOpen\":true}") + "]}");
        // Price and symbol info for XAGUSD are answered before the activity starts, so both are in
        // place when the dialog asks for them. The lot bounds in the symbol info (0.01 to 50)
        // admit the 0.1 lots the tests type.
        backend.answer("GET", "market/symbol/price", "[{\"symbolCode\":\"XAGUSD\",\"bid\":1.1,\"ask\":1.1002,\"priceScale\":4,\"tradeOpen\":true}]");
        backend.answer("GET", "trade/symbol/info", "{\"symbolCode\":\"XAGUSD\",\"priceScale\":4,\"tickSize\":0.01,\"maxVolume\":50,"
                + "\"minVolume\":0.01,\"limitLevel\":10,\"volumeScale\":2,\"volumeInterval\":\"0.01,0.1,1\",\"tradeOpen\":true,\"contractSize\":100000}");
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();

        Fragment feed = await(() -> find(main.getSupportFragmentManager()));
        RecyclerView list = feed.getView().findViewById(R.id.recycler_view);
        assertNotNull(await(() -> list.getAdapter().getItemCount() == 1 ? list : null));
        // Lays the list out by hand at 1080 by 4000 px, so its row is bound as a child view before
        // getChildAt(0) reads it.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // A new process starts with no tap times; the class's other follow tap is still within 500 ms of this clock.
        OnSingleClickListener.lastClickTimeMap.clear();
        list.getChildAt(0).findViewById(R.id.btn_mogul_follow).performClick();
        // The dialog is looked up in the activity's own fragment manager, not the feed's child
        // manager.
        Fragment dialog = await(() -> main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof QuickOrderFollowDialog).findFirst().orElse(null));
        // Real time for the dialog's symbol answer to come back; the main looper then runs what
        // was posted, so the dialog returned is filled in.
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** M5 copy a master's order: a signal's follow button opens the quick follow dialog; confirming POSTs trade/order/open with the signal as copyId. */
    @Test
    public void m5FollowASignalOpensTheCopyOrder() throws Exception {
        Backend backend = Backend.shared();
        Fragment dialog = openFollowDialog(backend);
        // Answered only after the dialog is open, but before the confirm tap that sends the order.
        backend.answer("POST", "trade/order/open", "{\"orderId\":\"99\"}");
        ((EditText) dialog.getView().findViewById(R.id.tv_q_d_lot_num)).setText("0.1");
        Taps.rearm();
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        Backend.Call open = LiveActivityTest.call(backend, "trade/order/open");
        // "31" is the followOrderId formatted into the signal, not its userId 21.
        assertEquals("31", open.param("copyId"));
        assertEquals("XAGUSD", open.param("symbol"));
    }

    /** M5: holding the copy order's lot "+" steps the lots; a press that ends in a cancel (a scrolling parent takes the touch) stops the steps. */
    @Test
    public void m5LotHoldStopsWhenThePressIsCancelled() throws Exception {
        Fragment dialog = openFollowDialog(Backend.shared());
        EditText lots = dialog.getView().findViewById(R.id.tv_q_d_lot_num);
        lots.setText("0.1");
        View add = dialog.getView().findViewById(R.id.img_q_d_num_add);
        // The long press starts the stepping. 700 ms of real time, then an idle, lets steps land,
        // so the lots move off "0.1".
        add.performLongClick();
        Thread.sleep(700);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals("0.1", lots.getText().toString());

        // ACTION_CANCEL with down and event time 0 at (0, 0): the event a view gets when a
        // scrolling parent takes over its press.
        add.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Read after the idle, so any step posted before the cancel has already run. An equal
        // value 700 ms later shows that no step followed.
        String held = lots.getText().toString();
        Thread.sleep(700);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(held, lots.getText().toString());
    }

    /** M8 opt in to be a master: a home tab ranked in the week's masters (follow/master/masterEject) offers the hint; its button PUTs both switches. */
    @Test
    public void m8MasterHintOptsIn() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        backend.answer("GET", "front/common/profitPost", "{\"haveNext\":false,\"list\":[]}");
        LiveActivityTest.settle();
        LiveActivityTest.login(3);
        // Removes the preference stored under the user's id followed by "mogul_hint0", so the key
        // starts absent whatever earlier tests stored.
        SPUtils.getInstance().remove(AccountManager.getInstance().getUser().getId() + "mogul_hint0");
        App.sStartupDone = false;
        backend.answer("GET", "front/common/banner", "[]");
        // The answer ranks this user third in the week, which the test expects to bring up
        // MogulHintDialog.
        backend.answer("GET", "follow/master/masterEject", "{\"weekRanking\":3,\"nickname\":\"Ann\",\"volume\":1,\"totalProfit\":1,\"lastProfitPercent\":1,\"lossProfit\":0,\"weekStartTime\":0,\"weekEndTime\":0}");
        backend.answer("PUT", "common/switch/updateSwitchList", "\"ok\"");
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();

        Fragment hint = await(() -> main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MogulHintDialog).findFirst().orElse(null));
        Taps.rearm();
        hint.getView().findViewById(R.id.btn_check_info).performClick();
        Backend.Call update = LiveActivityTest.call(backend, "common/switch/updateSwitchList");
        // Both switch types go in one PUT as a comma-separated list in this order, with one shared
        // status.
        assertEquals("AUTO_FOLLOW_ORDER,TRADE_DATA", update.param("types"));
        assertEquals("ENABLE", update.param("status"));
    }

    /**
     * M4 without logging in: two signals come back. The feed must request the first page sorted by
     * SCORE and show one row per signal in answer order.
     */
    @Test
    public void m4FeedShowsOneRowPerSignal() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        backend.answer("GET", "front/common/profitPost", "{\"haveNext\":false,\"list\":[]}");
        LiveActivityTest.settle();
        backend.answer("GET", "follow/order/orderList", "{\"haveNext\":false,\"list\":[" + String.format(SIGNAL, 1, 21, "Ann", "USDJPY")
                + "," + String.format(SIGNAL, 2, 22, "Bob", "GBPUSD") + "]}");
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();

        Fragment feed = await(() -> find(main.getSupportFragmentManager()));
        Backend.Call call = LiveActivityTest.call(backend, "follow/order/orderList");
        assertEquals("SCORE", call.param("orderCondition"));
        assertEquals("1", call.param("pageNum"));
        RecyclerView list = feed.getView().findViewById(R.id.recycler_view);
        assertNotNull(await(() -> list.getAdapter().getItemCount() == 2 ? list : null));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("Ann", ((TextView) list.getChildAt(0).findViewById(R.id.tv_mogul_user_name)).getText().toString());
        // Row 0 shows the first signal's nickname and row 1 the second signal's symbol, so answer
        // order is kept.
        assertEquals("GBPUSD", ((TextView) list.getChildAt(1).findViewById(R.id.tv_mogul_order_name)).getText().toString());
    }
}
