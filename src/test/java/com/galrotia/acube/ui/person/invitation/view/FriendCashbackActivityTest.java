/*
 * One Robolectric test logs in a blank user, starts FriendCashbackActivity and waits for its
 * monthInviterInfo request. It then taps the toolbar's history action and reads the next activity
 * the app starts. No answer is registered for that request, and the test asserts that the history
 * screen opens with no cashTotal extra.
 */
package com.galrotia.acube.ui.person.invitation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.person.Idle;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.Backend;

/**
 * I4 monthly invite cashback (/invite/friends/cash): the history action opens the reward history
 * (/app/invite/history) even when the inviter info has not come (here it fails), and passes no total then.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendCashbackActivityTest {

    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    @Test
    public void historyOpensBeforeTheInviterInfo() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        AccountManager.getInstance().setUser(new UserInfoBean());
        AccountManager.getInstance().setToken("token");
        Thread.sleep(500); // start-up language re-apply restarts screens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        FriendCashbackActivity activity = Robolectric.buildActivity(FriendCashbackActivity.class).setup().get();
        Idle.call(backend, "activity/invite/monthInviterInfo");
        // A further 200 ms of looper time lets the screen handle the request's outcome before the
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().findItem(R.id.item_deposit_withdraw_detail).getActionView().performClick();

        // Idle.started skips intents with no component and returns null after ten seconds, so a
        // missing start fails on the line below.
        Intent history = Idle.started();
        assertEquals(InviteHistoryRewardActivity.class.getName(), history.getComponent().getClassName());
        assertNull(history.getStringExtra("cashTotal"));
    }
}
