/*
 * Drives the invite-friends screen against the shared fake backend: canned answers are set for
 * three GET endpoints, a user and token are stored in AccountManager, and the activity is built
 * and polled until the invite code shows. The test then waits for the bonus-info request and for
 * an empty fragment list before tapping share, then looks for the poster dialog among the attached
 * fragments. The @After hook clears the token and user on the AccountManager singleton so later
 * tests start logged out.
 */
package com.galrotia.acube.ui.person.invitation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.dialog.share.SharePicBottomDialog;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * I1 invite friends (/app/invite/home): the inviter's link and code from activity/invite/inviterData show,
 * setup logs nothing (no invite reward config loaded yet), and the share button opens the poster share dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class InvitationHomeActivityTest {

    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    /**
     * Pumps the main looper 20 ms at a time and also sleeps 20 ms of wall time so backend answers
     * can post back. It gives up silently after 500 rounds (about 10 s of looper time), leaving
     * the next assertion to report the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Test
    public void showsTheInviteAndSharesThePosters() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        backend.answer("GET", "activity/invite/inviterData",
                "{\"inviteAddress\":\"https://invite.example/a1\",\"inviteCode\":\"A1B2\",\"bind\":false}");
        backend.answer("GET", "activity/invite/rewardFlowBroadcast", "{\"haveNext\":false,\"list\":[]}");
        backend.answer("GET", "activity/welcome/bonusInfo", "{\"totalWelcomeBonus\":30,\"status\":\"KYC\"}");
        UserInfoBean user = new UserInfoBean();
        user.setAccountType(3);
        user.setNickname("Ann");
        user.setMobile("12345678");
        AccountManager.getInstance().setUser(user);
        AccountManager.getInstance().setToken("token");
        Thread.sleep(500); // start-up language re-apply restarts screens
        // Idles a second of looper time so work delayed at start-up runs before the activity is
        // built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drops start-up logs so the empty "TAG" check below only sees this screen's setup.
        ShadowLog.clear();

        InvitationHomeActivity activity = Robolectric.buildActivity(InvitationHomeActivity.class).setup().get();
        TextView code = activity.findViewById(R.id.tv_invitation_code_value);
        await(() -> "A1B2".contentEquals(code.getText()));
        assertEquals("A1B2", code.getText().toString());
        assertEquals("https://invite.example/a1", activity.<TextView>findViewById(R.id.tv_invitation_link_value).getText().toString());
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());

        // Waits until bonus info has been requested and no fragment is attached, so the fragment
        // check after the tap reflects the share button.
        await(() -> backend.lastCall("activity/welcome/bonusInfo") != null && activity.getSupportFragmentManager().getFragments().isEmpty());
        // Lets pending delayed posts settle before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        activity.findViewById(R.id.btn_share_qr).performClick();
        // Runs the transaction posted by the click so the dialog is in the fragment list.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SharePicBottomDialog));
    }
}
