/*
 * Runs StartInterceptor, KycInterceptor and UIJumpInterceptor directly against a hand-made
 * Postcard whose extra holds the route flag. A callback records whether the card went on or was
 * stopped. One test goes through AppRouter.openLink instead and polls the application for the
 * Activity the link started. login builds the session through AccountManager, and it is cleared
 * after each test because the interceptors read it from that shared instance.
 */
package com.galrotia.acube.route.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.galrotia.acube.bean.EKYCState;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.app.view.MainActivity;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * S4 an in-app link opens its screen through ARouter, and the route rules every link passes: flag 1 needs a session (else login), flag 2 needs a bound
 * email and phone, flag 8 stops while the account opening is under review, and a second jump within
 * 500 ms is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteInterceptorTest {

    /**
     * Records which callback the interceptor called. Both fields keep their defaults if it called
     * neither.
     */
    private static class Outcome implements InterceptorCallback {
        Postcard continued;
        boolean interrupted;

        @Override
        public void onContinue(Postcard postcard) {
            continued = postcard;
        }

        @Override
        public void onInterrupt(Throwable exception) {
            interrupted = true;
        }
    }

    /**
     * Puts the flag into the Postcard's extra, with "app" as the group, and runs one interceptor.
     * The outcome is read as soon as process returns, so this depends on the interceptor calling
     * back before it returns.
     */
    private static Outcome route(IInterceptor interceptor, String path, int flag) {
        Postcard card = new Postcard(path, "app");
        card.setExtra(flag);
        Outcome outcome = new Outcome();
        interceptor.process(card, outcome);
        return outcome;
    }

    private static void login(String email, String mobile, EKYCState openStatus) {
        UserInfoBean user = new UserInfoBean();
        user.setEmail(email);
        user.setMobile(mobile);
        user.setAccountOpenStatus(openStatus);
        AccountManager.getInstance().setUser(user);
        AccountManager.getInstance().setToken("token");
    }

    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    @Test
    public void inAppLinkOpensItsScreenWithTheQuery() throws Exception {
        // Waits past the 500 ms jump window so a jump made just before cannot cause this link to
        // be dropped.
        Thread.sleep(600);
        AppRouter.openLink("acube://fwt/app/main?tab=trade");
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent started = null;
        long end = System.currentTimeMillis() + 10_000;
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            started = app.getNextStartedActivity();
            Thread.sleep(20);
        }
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The query tab=trade must be carried over as a string extra of the started Intent.
        assertEquals("trade", started.getStringExtra("tab"));
    }

    @Test
    public void flagOneNeedsASession() {
        Outcome guest = route(new StartInterceptor(), "/app/setting", 1);
        // Without a token the flag-1 route is stopped. Once logged in it continues with the same
        // path, and flag 0 needs no session at all.
        assertTrue(guest.interrupted);

        login("a@b.c", "123", EKYCState.PENDING_REVIEW);
        Outcome member = route(new StartInterceptor(), "/app/setting", 1);
        assertFalse(member.interrupted);
        assertSame("/app/setting", member.continued.getPath());
        assertFalse(route(new StartInterceptor(), "/app/setting", 0).interrupted);
    }

    @Test
    public void flagTwoNeedsEmailAndPhoneAndFlagEightStopsUnderReview() {
        // An empty email or an empty mobile each stops a flag-2 route, and with both present it
        // passes. The null opening status plays no part for flag 2.
        login("", "123", null);
        assertTrue(route(new KycInterceptor(), "/account/recharge", 2).interrupted);
        login("a@b.c", "", null);
        assertTrue(route(new KycInterceptor(), "/account/recharge", 2).interrupted);
        login("a@b.c", "123", null);
        assertFalse(route(new KycInterceptor(), "/account/recharge", 2).interrupted);

        // Flag 8 stops a user whose opening status is pending, while flag 0 passes for the same
        // user, so the stop comes from the flag together with the status.
        login("a@b.c", "123", EKYCState.PENDING_REVIEW);
        assertTrue(route(new KycInterceptor(), "/account/recharge", 8).interrupted);
        assertFalse(route(new KycInterceptor(), "/account/recharge", 0).interrupted);
    }

    @Test
    public void secondJumpWithinHalfASecondIsDropped() throws Exception {
        Thread.sleep(600);
        // The last-jump time is static and shared by every UIJumpInterceptor, so the second new
        // instance within 500 ms is stopped. After 600 ms a jump passes again.
        assertFalse(route(new UIJumpInterceptor(), "/app/setting", 0).interrupted);
        assertTrue(route(new UIJumpInterceptor(), "/app/setting", 0).interrupted);
        Thread.sleep(600);
        assertFalse(route(new UIJumpInterceptor(), "/app/setting", 0).interrupted);
    }
}
