/*
 * Robolectric tests of the personal copy-trading centre and of the followed-masters list it leads
 * to. The first test logs in as user 7 by hand and serves two identical progress periods and a
 * master profile. It checks the title, the closed count and the name, then taps each of the
 * centre's three entries and checks that each opened screen makes its list request. The second
 * test serves whole-lot volumes and checks the week and month lot texts. The third unfollows a
 * master from the followed list, then checks that a redraw caused by another master's event keeps
 * that master unfollowed.
 */
package com.galrotia.acube.ui.home.view.mogul;

import static com.galrotia.acube.ui.home.view.live.LiveActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.galrotia.acube.event.MasterFocusOnUpdateEvent;
import com.galrotia.acube.ui.home.view.live.LiveActivityTest;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** M7 my copy-trading centre: MogulMyTradeInfoActivity (/app/home/mogul/trade/person, no extras). */
@RunWith(RobolectricTestRunner.class)
public class MogulMyTradeInfoActivityTest {

    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    @Test
    public void m7CentreShowsTitleProgressAndMyInfo() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        LiveActivityTest.settle();
        // The user is set directly rather than through LiveActivityTest.login, so that id 7 can be
        // checked below as masterUserId.
        UserInfoBean user = new UserInfoBean();
        user.setId(7);
        user.setAccountId("7001");
        user.setAccountType(3);
        AccountManager.getInstance().setUser(user);
        AccountManager.getInstance().setToken("token");
        String period = "{\"closeCount\":2,\"startTime\":0,\"endTime\":0,\"profitRate\":1.5,\"surplusCloseCount\":1,\"surplusProfitRate\":0,"
                + "\"surplusVolume\":0,\"volume\":1,\"profitLoss\":3,\"surplusProfitLoss\":0}";
        // Both entries are the same period, so the week and month views show the same values
        // whichever entry each one reads.
        backend.answer("GET", "follow/master/masterAlternativeProgress", "[" + period + "," + period + "]");
        backend.answer("GET", "follow/master/masterInfo", "{\"userId\":7,\"nickname\":\"Ann\",\"fansCount\":4,\"followPeopleCount\":5,\"publishOrderCount\":6}");
        org.robolectric.android.controller.ActivityController<MogulMyTradeInfoActivity> screen = Robolectric.buildActivity(MogulMyTradeInfoActivity.class).setup();
        MogulMyTradeInfoActivity centre = screen.get();

        assertEquals(centre.getString(R.string.Genius_TransCation_Data), ((TextView) centre.findViewById(R.id.toolbar_title)).getText().toString());
        TextView closed = centre.findViewById(R.id.tv_already_close_num);
        // closeCount 2 is expected through the Statistics_Count format. The lambda yields null
        // until the text matches.
        assertNotNull(await(() -> closed.getText().toString().equals(centre.getString(R.string.Statistics_Count, "2")) ? closed : null));
        assertEquals("7", LiveActivityTest.call(backend, "follow/master/masterInfo").param("masterUserId"));
        TextView name = centre.findViewById(R.id.tv_mogul_user_name);
        assertNotNull(await(() -> "Ann".contentEquals(name.getText()) ? name : null));

        org.robolectric.android.controller.ActivityController<?> page;
        // The centre's three entries: masters I follow, my followed orders, my history as a master.
        backend.answer("GET", "follow/likeMaster/followList", "{\"haveNext\":false,\"list\":[{\"userId\":21,\"nickname\":\"Bob\"}]}");
        backend.answer("POST", "follow/order/mineOrder", "{\"haveNext\":false,\"list\":[]}");
        backend.answer("GET", "follow/master/beMasterHistory", "{\"haveNext\":false,\"list\":[]}");
        // Each entry tap is captured as the intent it starts, and that intent builds the target
        // activity, so the page gets the extras the centre put in.
        page = Robolectric.buildActivity(MogulMyFollowListActivity.class, LiveActivityTest.started(() -> tap(centre, R.id.cl_my_follow_info))).setup();
        // The list request must have gone out once the page was set up.
        assertNotNull(LiveActivityTest.call(backend, "follow/likeMaster/followList"));
        LiveActivityTest.close(page);
        page = Robolectric.buildActivity(MogulMyOrderActivity.class, LiveActivityTest.started(() -> tap(centre, R.id.cl_my_order_info))).setup();
        assertNotNull(LiveActivityTest.call(backend, "follow/order/mineOrder"));
        LiveActivityTest.close(page);
        page = Robolectric.buildActivity(MogulMyOrderHistoryActivity.class, LiveActivityTest.started(() -> tap(centre, R.id.cl_my_history_info))).setup();
        assertNotNull(LiveActivityTest.call(backend, "follow/master/beMasterHistory"));
        LiveActivityTest.close(page);
        LiveActivityTest.close(screen);
    }

    /** M7 progress: whole lots (10 done, 20 left) show as plain numbers, not as 1E+1 / 2E+1. */
    @Test
    public void m7WholeLotsShowAsPlainNumbers() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        LiveActivityTest.settle();
        UserInfoBean user = new UserInfoBean();
        user.setId(7);
        user.setAccountId("7001");
        user.setAccountType(3);
        AccountManager.getInstance().setUser(user);
        AccountManager.getInstance().setToken("token");
        // volume 10 and surplusVolume 20 feed the done-lots and remaining-lots texts checked
        // below.
        String period = "{\"closeCount\":2,\"startTime\":0,\"endTime\":0,\"profitRate\":1.5,\"surplusCloseCount\":1,\"surplusProfitRate\":0,"
                + "\"surplusVolume\":20,\"volume\":10,\"profitLoss\":3,\"surplusProfitLoss\":0}";
        backend.answer("GET", "follow/master/masterAlternativeProgress", "[" + period + "," + period + "]");
        org.robolectric.android.controller.ActivityController<MogulMyTradeInfoActivity> screen = Robolectric.buildActivity(MogulMyTradeInfoActivity.class).setup();
        MogulMyTradeInfoActivity centre = screen.get();

        String lots = "10 " + centre.getString(R.string.Transcation_Message_Lots);
        TextView week = centre.findViewById(R.id.tv_complete_lot_num);
        TextView month = centre.findViewById(R.id.tv_month_complete_lot_num);
        // Only the month text is awaited; the week text is read right after without waiting.
        assertNotNull(await(() -> month.getText().length() > 0 ? month : null));
        // The expected text is 10, a space and the lots word, the same for week and month because
        // both periods carry volume 10.
        assertEquals(lots, week.getText().toString());
        assertEquals(lots, month.getText().toString());
        // surplusVolume 20 is expected as the string 20 passed to Genius_Lots_Number_Remain_Text.
        String left = centre.getString(R.string.Genius_Lots_Number_Remain_Text, "20");
        assertEquals(left, ((TextView) centre.findViewById(R.id.tv_surplus_lot_num)).getText().toString());
        assertEquals(left, ((TextView) centre.findViewById(R.id.tv_month_surplus_lot_num)).getText().toString());
        LiveActivityTest.close(screen);
    }

    /** M7 / M3 masters I follow: a master unfollowed from its row stays unfollowed when the list is drawn again, so its button follows again. */
    @Test
    public void m7UnfollowedMasterStaysUnfollowedWhenTheListRedraws() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        LiveActivityTest.settle();
        LiveActivityTest.login(3);
        // The rows carry masterId 21 (Bob) and 22 (Cy). Both start as followed, which the
        // assertion on Bob's button checks.
        backend.answer("GET", "follow/likeMaster/followList", "{\"haveNext\":false,\"list\":[{\"masterId\":21,\"nickname\":\"Bob\"},{\"masterId\":22,\"nickname\":\"Cy\"}]}");
        backend.answer("GET", "follow/likeMaster/follow", "\"ok\"");
        org.robolectric.android.controller.ActivityController<MogulMyFollowListActivity> screen = Robolectric.buildActivity(MogulMyFollowListActivity.class).setup();
        RecyclerView list = screen.get().findViewById(R.id.recycler_view);
        assertNotNull(await(() -> list.getAdapter().getItemCount() == 2 ? list : null));
        TextView bob = button(list, 0);
        assertEquals(screen.get().getString(R.string.Genius_Info_Focused), bob.getText().toString());

        bob.performClick();
        // Tapping a followed master's button unfollows it, so the request carries followFlag
        // false.
        assertEquals("false", LiveActivityTest.call(backend, "follow/likeMaster/follow").param("followFlag"));
        // FocusOn is the label of an unfollowed master's button, which offers to follow again.
        assertNotNull(await(() -> screen.get().getString(R.string.Genius_Info_FocusOn).contentEquals(bob.getText()) ? bob : null));
        // Cy's detail screen reports Cy still followed: the list draws its rows again.
        EventBus.getDefault().post(new MasterFocusOnUpdateEvent("22", true));
        // The row is fetched again after a fresh layout, because the redraw can rebind or replace
        // the earlier view.
        TextView redrawn = button(list, 0);
        // Bob's row must keep the unfollowed state even though the event was about Cy, id 22.
        assertEquals(screen.get().getString(R.string.Genius_Info_FocusOn), redrawn.getText().toString());
        LiveActivityTest.close(screen);
    }

    /**
     * Measures the list and lays it out at 1080 by 2000 so that rows exist as child views, then
     * returns the follow button of the given row. The row index counts attached children, so it
     * matches the adapter position only while the list is unscrolled.
     */
    private static TextView button(RecyclerView list, int row) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list.getChildAt(row).findViewById(R.id.tv_follow);
    }

    /**
     * Rearms taps, then clicks the view with the given id in the centre. It is used inside
     * LiveActivityTest.started so the intent the click starts is captured.
     */
    private static void tap(MogulMyTradeInfoActivity centre, int id) {
        butterknife.internal.Taps.rearm();
        centre.findViewById(id).performClick();
    }
}
