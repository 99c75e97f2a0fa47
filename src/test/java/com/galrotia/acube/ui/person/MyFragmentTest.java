/*
 * Robolectric tests open MainActivity straight on the Me tab by passing "tab"="mine", then take
 * the fragment tagged "tab_user". They poll with Idle until a request is recorded or a view
 * reaches the wanted state. Each test registers its Backend answers, or fills the banner cache,
 * before the activity is built, and destroys its controller at the end. login() puts a fixed user
 * and token into the AccountManager singleton, and the @After hook clears both.
 */
package com.galrotia.acube.ui.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.banner.BannerInfoBean;
import com.galrotia.acube.event.LoginStateChangeEvent;
import com.galrotia.acube.ui.app.view.MainActivity;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.Backend;

/**
 * P1 the Me tab (MainActivity's "mine" tab): it asks front/common/banner for the MINE banners and shows the
 * banner area with what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    /**
     * Two banners are answered; the request must ask for type MINE, and the banner area must turn
     * visible.
     */
    @Test
    public void meTabShowsItsBanners() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        butterknife.internal.Taps.rearm();
        backend.answer("GET", "front/common/profitPost", "{\"haveNext\":false,\"list\":[]}");
        backend.answer("GET", "front/common/banner", "[{\"id\":\"1\",\"img\":\"https://cdn.example/b1.png\"},"
                + "{\"id\":\"2\",\"img\":\"https://cdn.example/b2.png\"}]");
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab", "mine")).setup();
        MainActivity main = controller.get();
        // The tagged fragment is read right after setup(), so the assert checks that the tab is
        // added during setup and not later.
        Fragment me = main.getSupportFragmentManager().findFragmentByTag("tab_user");
        assertNotNull(me);
        Backend.Call banners = Idle.call(backend, "front/common/banner");
        assertEquals("MINE", banners.param("type"));
        View area = me.getView().findViewById(R.id.banner_layout);
        // Idle.until returns quietly after ten seconds, so the assert below is what fails when the
        // area never shows.
        Idle.until(() -> area.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, area.getVisibility());
        // Closed, so its tabs stop answering later tests' log-in events.
        controller.pause().stop().destroy();
    }

    /** P1 the Me tab's banners: the cached ones show, the fresh answer has none, and the hidden pager turns on without a crash. */
    @Test
    public void bannersGoneAfterCachedOnesKeepTurning() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        butterknife.internal.Taps.rearm();
        backend.answer("GET", "front/common/profitPost", "{\"haveNext\":false,\"list\":[]}");
        // The banner request answers with a JSON null body, so no fresh banners arrive.
        backend.answer("GET", "front/common/banner", "null");
        // Two banners go into the cache before the activity starts, so the tab has them to show
        // before the answer comes.
        CacheUtils.saveMyBannerList(JSON.parseArray("[{\"id\":\"1\",\"img\":\"https://cdn.example/b1.png\"},"
                + "{\"id\":\"2\",\"img\":\"https://cdn.example/b2.png\"}]", BannerInfoBean.class));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab", "mine")).setup();
        Fragment me = controller.get().getSupportFragmentManager().findFragmentByTag("tab_user");
        View area = me.getView().findViewById(R.id.banner_layout);
        // Only waits for the banner request; the returned call is not checked.
        Idle.call(backend, "front/common/banner");
        Idle.until(() -> area.getVisibility() == View.GONE);
        assertEquals(View.GONE, area.getVisibility());
        // Advances the looper clock six seconds, so timed pager work set up for the cached banners
        // runs after the area is gone. There is no assert; an exception is what would fail the
        // test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        controller.pause().stop().destroy();
    }

    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    /** P1 the Me tab's KYC panel: hidden on log-out, it shows again when a live account with KYC not submitted logs back in. */
    @Test
    public void kycPanelShowsAgainAfterLoggingBackIn() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        butterknife.internal.Taps.rearm();
        backend.answer("GET", "user/info/identity/status", "{\"status\":\"UNSUBMITTED\",\"bonus\":0}");
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        login();

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab", "mine")).setup();
        Fragment me = controller.get().getSupportFragmentManager().findFragmentByTag("tab_user");
        View panel = me.getView().findViewById(R.id.kyc_layout);
        android.widget.TextView state = me.getView().findViewById(R.id.kyc_state_tv);
        // Waits until the state text matches the R.string.Mine_Kyc resource, compared as character
        // content, before checking the panel.
        Idle.until(() -> me.getString(R.string.Mine_Kyc).contentEquals(state.getText()));
        assertEquals(View.VISIBLE, panel.getVisibility());

        // Clearing the account is expected to hide the panel with no event posted by the test.
        AccountManager.getInstance().clearAccount();
        Idle.until(() -> panel.getVisibility() == View.GONE);
        assertEquals(View.GONE, panel.getVisibility());

        login();
        // After login() sets the user and token again, the test posts the login event itself, then
        // waits for the panel to return.
        EventBus.getDefault().post(new LoginStateChangeEvent(true));
        Idle.until(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, panel.getVisibility());
        controller.pause().stop().destroy();
    }

    /**
     * Fixed user: id 7, account id "7001", account type 3, token "token". The KYC test uses it for
     * both its first and its second log-in.
     */
    private static void login() {
        UserInfoBean user = new UserInfoBean();
        user.setId(7);
        user.setAccountId("7001");
        user.setAccountType(3);
        AccountManager.getInstance().setUser(user);
        AccountManager.getInstance().setToken("token");
    }
}
