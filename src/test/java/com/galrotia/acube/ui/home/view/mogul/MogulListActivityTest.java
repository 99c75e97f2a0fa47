/*
 * Robolectric test that the masters leaderboard still works after a logout and login while its
 * screen is stopped. It serves four ranked masters and waits for the ranking fragment's list. It
 * then stops the activity, posts a logged-out and then a logged-in LoginChangeEvent, and resumes
 * it. Finally it waits for the reloaded list, taps its first row, and expects
 * MogulTradeInfoActivity to open with that master's user id.
 */
package com.galrotia.acube.ui.home.view.mogul;

import static com.galrotia.acube.ui.home.view.live.LiveActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.event.LoginChangeEvent;
import com.galrotia.acube.ui.home.view.live.LiveActivityTest;
import com.galrotia.acube.ui.home.view.mogul.fragment.MoguListFragment;
import com.galrotia.acube.utils.login.AccountManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** M1 see the masters leaderboard: MogulListActivity's weekly ranking lists the masters from rank 4, and a row opens that master (M2). */
@RunWith(RobolectricTestRunner.class)
public class MogulListActivityTest {
    /**
     * The format slots are the userId, the number in the nickname, and the ranking, which is sent
     * as a string.
     */
    private static final String MASTER = "{\"userId\":%d,\"nickname\":\"M%d\",\"profitPercent\":5,\"profit\":10,\"ranking\":\"%d\"}";

    private org.robolectric.android.controller.ActivityController<MogulListActivity> screen;

    @After
    public void close() {
        if (screen != null) LiveActivityTest.close(screen);
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    /** A logout and a new login while the ranking stays in the back stack: back on it, its reloaded rows still open the master. */
    @Test
    public void m1RowOpensTheMasterAfterLogoutAndLogin() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        LiveActivityTest.settle();
        LiveActivityTest.login(3);
        StringBuilder ranking = new StringBuilder();
        // For i from 1 to 4 this yields userIds 21 to 24 with rankings 1 to 4, joined by commas.
        // Only rank 4, userId 24, is expected in the list, so the list holds one row.
        for (int i = 1; i <= 4; i++) ranking.append(i > 1 ? "," : "").append(String.format(MASTER, 20 + i, i, i));
        backend.answer("GET", "follow/master/masterRankingList", "{\"startTime\":\"1\",\"endTime\":\"7\",\"rankingList\":[" + ranking + "]}");
        screen = Robolectric.buildActivity(MogulListActivity.class).setup();

        Fragment tab = await(() -> screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MoguListFragment && f.getView() != null).findFirst().orElse(null));
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
        assertNotNull(await(() -> list.getAdapter() instanceof BaseQuickAdapter && list.getAdapter().getItemCount() == 1 ? list : null));
        // The two events are posted while the activity is stopped, as if the ranking were sitting
        // in the back stack.
        screen.pause().stop();
        EventBus.getDefault().post(new LoginChangeEvent(false));
        EventBus.getDefault().post(new LoginChangeEvent(true));
        screen.restart().start().resume();
        assertNotNull(await(() -> list.getAdapter() instanceof BaseQuickAdapter && list.getAdapter().getItemCount() == 1 ? list : null));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);

        Intent opened = LiveActivityTest.started(() -> list.getChildAt(0).performClick());
        assertEquals(MogulTradeInfoActivity.class.getName(), opened.getComponent().getClassName());
        // 24 is the userId of the rank-4 master, the only row in the list.
        assertEquals(24, opened.getIntExtra("key_mogul_trade_info", 0));
    }
}
