/*
 * Calls AppRouter helpers and SettingActivity.navigateFromLoggedIn, then reads the next Activity
 * the application was asked to start and checks its class and extras. A user and token are set
 * first so routes that need a session go through, and both are cleared after each test.
 * UIJumpInterceptor drops a second jump within 500 ms, so the tests sleep 600 ms before each jump,
 * either directly or at the end of next().
 */
package com.galrotia.acube.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galrotia.acube.ui.app.view.MainActivity;
import com.galrotia.acube.ui.charge.view.advert.AdvertChargeActivity;
import com.galrotia.acube.ui.charge.view.withdraw.option.NewOptionWithdrawAmountActivity;
import com.galrotia.acube.ui.person.invitation.view.FriendCashbackActivity;
import com.galrotia.acube.ui.person.set.view.SettingActivity;
import com.galrotia.acube.ui.person.set.view.UserInfoActivity;
import com.galrotia.acube.ui.quotes.view.set.QuotesSettingActivity;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/**
 * The app's calls to the five routes open their screens through ARouter's index: C9 first-deposit page
 * (AppRouter.openRechargeAdvert), W5 the withdraw chooser's Next (openWithdrawOptionNew), I4 the invite page's cash
 * card (openLink("/invite/friends/cash")), and Settings' rows for P2 the profile (/userinfo/home) and Q13 quote
 * settings (/quotation/setting).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRouterRoutesTest {

    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    /**
     * Polls for up to 10 s, idling the main looper each round, until the application records a
     * started Intent. It fails if none arrives.
     */
    private static Intent next() throws InterruptedException {
        Intent started = null;
        long end = System.currentTimeMillis() + 10_000;
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull(started);
        Thread.sleep(600); // UIJumpInterceptor drops a second jump within 500 ms
        return started;
    }

    @Test
    public void routesC9W5I4P2Q13OpenTheirScreens() throws Exception {
        Backend.shared().reset();
        // An empty UserInfoBean together with a token is enough to pass the session check on these
        // routes.
        AccountManager.getInstance().setUser(new UserInfoBean());
        AccountManager.getInstance().setToken("tok-routes");
        Thread.sleep(600);

        AppRouter.openRechargeAdvert();
        assertEquals(AdvertChargeActivity.class.getName(), next().getComponent().getClassName());
        AppRouter.openWithdrawOptionNew("{}", 2);
        Intent withdraw = next();
        assertEquals(NewOptionWithdrawAmountActivity.class.getName(), withdraw.getComponent().getClassName());
        // The second argument of openWithdrawOptionNew arrives as the withdraw_opetion_size extra,
        // so 2 in gives 2 out.
        assertEquals(2, withdraw.getIntExtra("withdraw_opetion_size", 0));
        AppRouter.openLink("/invite/friends/cash");
        assertEquals(FriendCashbackActivity.class.getName(), next().getComponent().getClassName());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Clearing drops any start queued while SettingActivity was built, so next() sees only the
        // row's own jump.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Thread.sleep(600);
        // Row 0 of the logged-in list routes to the profile screen, and row 12 routes to quote
        // settings.
        settings.navigateFromLoggedIn(0);
        assertEquals(UserInfoActivity.class.getName(), next().getComponent().getClassName());
        settings.navigateFromLoggedIn(12);
        assertEquals(QuotesSettingActivity.class.getName(), next().getComponent().getClassName());
    }

    /** A link that arrives while the main thread is busy past the 500 ms jump window stays on top; a lost one opens main. */
    @Test
    public void openLinkOpensMainOnlyWhenTheRouteIsLost() throws Exception {
        AccountManager.getInstance().setUser(new UserInfoBean());
        AccountManager.getInstance().setToken("tok-routes");
        Thread.sleep(600);

        AppRouter.openLink("/invite/friends/cash");
        // With 700 ms of sleep before the looper is idled, the route is delivered outside the 500
        // ms window. The null check that follows shows no MainActivity start was queued besides
        // the wanted screen.
        Thread.sleep(700);
        assertEquals(FriendCashbackActivity.class.getName(), next().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A path with no matching route falls back to MainActivity.
        AppRouter.openLink("/no/such/page");
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }
}
