/*
 * Drives MainActivity under Robolectric against the shared Backend, which setUp resets and each
 * test answers, then checks tabs, dialogs, popups, started screens and the requests the screen
 * made. Each test builds the activity and lets the main looper run, either directly or through
 * await, which polls for up to 10 s. It then asserts on the fragment manager, on the tab host
 * found by walking the decor view, or on the next started activity. login puts a user and a token
 * into AccountManager so the screen acts as signed in, and logout clears both after every test so
 * the next test starts as a guest.
 */
package com.galrotia.acube.ui.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.login.LoginBean;
import com.galrotia.acube.event.ShowRedUnReadEvent;
import com.galrotia.acube.ui.dialog.open.RegisterSucOpenDialog;
import com.galrotia.acube.ui.person.login.view.LoginActivity;
import com.galrotia.acube.ui.person.open.view.DemoAccountExpiredActivity;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galrotia.acube.ui.dialog.PushInfoDialog;
import com.galrotia.acube.ui.dialog.UpdateAppDialog;
import com.galrotia.acube.utils.data.DialogUtils;
import com.landavo.base.widgets.fragmenttab.FragmentTabHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;
import butterknife.internal.Taps;

/**
 * U2 the push token PUT once the guide was seen; S7 the red dots of each source; S8 the demo expiry screen;
 * S10 the popup after a new user logs in; S11 the popup for a polled unread stop-loss.
 * S3 the five main tabs (MainPresenter.initTabs) and the "tab" link that picks one; S5 the update prompt:
 * MainDataModel asks front/common/update and a newer version opens UpdateAppDialog; S6 notifications: a
 * refused POST_NOTIFICATIONS ("don't ask again") brings the reminder dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Reset before each test so that answers and recorded calls from an earlier test do not carry
     * over.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.shared();
        // The reset clears every earlier answer, so the profit answer below has to be registered
        // after it.
        backend.reset();
        // The home tab's profit marquee reads this at once (an error there with no cache throws).
        backend.answer("GET", "front/common/profitPost", "{\"haveNext\":false,\"list\":[]}");
        // App's start-up thread re-applies a saved language (kept by SPUtils from an earlier test) and
        // restarts the open screens: let that pass before MainActivity opens, as the splash does.
        Thread.sleep(500);
        // Runs the work that the start-up thread posted during the real-time sleep and moves the
        // looper clock on by one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Runs after every test, signed in or not; both values are cleared because login sets both and
     * AccountManager outlives the test.
     */
    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    /**
     * Puts a user with id 7 and the given account id, plus a token, straight into AccountManager;
     * call it before building MainActivity so the screen sees a session when it is created.
     */
    private static void login(String accountId) {
        UserInfoBean user = new UserInfoBean();
        user.setId(7);
        user.setAccountId(accountId);
        user.setAccountType(1);
        AccountManager.getInstance().setUser(user);
        AccountManager.getInstance().setToken("token");
    }

    /**
     * Depth-first search from v that returns the first FragmentTabHost found, or null when the
     * tree holds none; the callers then dereference the result without a check.
     */
    private static FragmentTabHost tabHost(View v) {
        if (v instanceof FragmentTabHost) return (FragmentTabHost) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                FragmentTabHost host = tabHost(((ViewGroup) v).getChildAt(i));
                if (host != null) return host;
            }
        }
        return null;
    }

    /**
     * Checks done again and again, running the main looper's queued work and sleeping 20 ms
     * between checks, until it holds or 10 s of wall time pass. On timeout it returns quietly, so
     * the assertion that follows reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void showsFiveTabsAndTheLinkedOne() {
        // The "tab" extra quotation is expected to select the Markets tab at index 1, whose
        // fragment is tagged tab_quotation.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("tab", "quotation")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        FragmentTabHost host = tabHost(main.getWindow().getDecorView());
        TabWidget tabs = host.getTabWidget();
        assertEquals(5, tabs.getTabCount());
        // Expected labels in tab order; each is compared with the tab's tab_widget_content text,
        // read through the activity so the current language applies.
        int[] names = {R.string.Tab_Home, R.string.Tab_Markets, R.string.Tab_Trade_For_ACube,
                R.string.Tab_Community_For_ACube, R.string.Tab_Me};
        for (int i = 0; i < 5; i++) {
            TextView label = tabs.getChildTabViewAt(i).findViewById(R.id.tab_widget_content);
            assertEquals(main.getString(names[i]), label.getText().toString());
        }
        assertEquals(1, host.getCurrentTab());
        // isAdded shows that the linked tab's fragment is attached, not just created.
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag("tab_quotation");
        assertNotNull(shown);
        assertTrue(shown.isAdded());
    }

    @Test
    public void newerVersionOpensTheUpdateDialog() throws Exception {
        SPUtils.getInstance().put("welcome_info", "shown");
        // The answered currentVersion 9.0.0 is the newer version the test expects to trigger the
        // update prompt.
        backend.answer("GET", "front/common/update",
                "{\"currentVersion\":\"9.0.0\",\"minVersion\":\"1.0\",\"info\":\"New charts\",\"url\":\"\"}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // awaitCall only shows the request went out; the await below gives the answer time to
        // reach the dialog, which is added under the tag DialogUtils.
        assertNotNull(backend.awaitCall("front/common/update", 10_000));
        await(() -> main.getSupportFragmentManager().findFragmentByTag("DialogUtils") != null);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("DialogUtils") instanceof UpdateAppDialog);
    }

    @Test
    public void refusedNotificationsBringTheReminder() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setup asks for POST_NOTIFICATIONS, and the shadow records that request; its request code
        // is reused so the denial reaches the activity's matching branch.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);

        // The denial is delivered by hand, as the result of the recorded request.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // The reminder is added under DialogUtils' class name as its tag, not the short tag the
        // update dialog uses.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(DialogUtils.class.getName()) instanceof PushInfoDialog);
    }

    /** U2: with the guide seen ("1"), the device report's answer starts the FCM token, which is PUT. */
    @Test
    public void pushTokenIsSentAfterTheGuide() throws Exception {
        // Guide state "1" must be stored before Main starts; the test expects Main to move it to
        // "2" once the token is sent.
        SPUtils.getInstance().put("welcome_info", "1");
        backend.answer("PUT", "front/common/start", "\"ok\"");
        // A token this device got earlier, in FirebaseMessaging's own store (its servers are out of reach here).
        Context app = RuntimeEnvironment.getApplication();
        // getInstance runs first so the static store field is set up before reflection reads it.
        FirebaseMessaging.getInstance();
        Field field = FirebaseMessaging.class.getDeclaredField("store");
        field.setAccessible(true);
        Object store = field.get(null);
        // The store's private saveToken takes four strings: here an empty first one, the default
        // FirebaseApp's sender id, the token tok-u2 and the installed versionCode as text.
        Method save = store.getClass().getDeclaredMethod("saveToken", String.class, String.class, String.class, String.class);
        save.setAccessible(true);
        Method sender = Class.forName("com.google.firebase.messaging.Metadata").getDeclaredMethod("getDefaultSenderId", FirebaseApp.class);
        sender.setAccessible(true);
        save.invoke(store, "", sender.invoke(null, FirebaseApp.getInstance()), "tok-u2",
                String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode));

        Robolectric.buildActivity(MainActivity.class).setup();

        // The token must go out as a PUT whose token parameter equals the value saved above.
        Backend.Call call = backend.awaitCall("front/common/fcmToken", 10_000);
        assertNotNull(call);
        assertEquals("PUT", call.method);
        assertEquals("tok-u2", call.param("token"));
        assertEquals("2", SPUtils.getInstance().getString("welcome_info"));
    }

    /** S7: each source (agent, quiz not answered, a group waiting to be joined) lights the Me tab's dot. */
    @Test
    public void eachSourceLightsTheMeTabDot() throws Exception {
        login("7001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 4 of the tab widget is the Me tab, and its tab_widget_hint image is the dot under
        // test.
        ImageView dot = tabHost(main.getWindow().getDecorView()).getTabWidget().getChildAt(4).findViewById(R.id.tab_widget_hint);
        String[][] sources = {{"crm/agent/info", "{\"agentId\":5}"}, {"activity/answer/answerStatus", "false"},
                {"association/list", "[{\"status\":\"WAIT_JOIN\"}]"}};
        for (String[] source : sources) {
            // Each pass starts from a reset backend where the message and red-package checks
            // answer no, so only source[0] can light the dot.
            backend.reset();
            backend.answer("GET", "front/message/unread", "false");
            backend.answer("GET", "redpackage/canReceive", "{\"canReceive\":false}");
            backend.answer("GET", source[0], source[1]);
            // Hiding the dot first means VISIBLE can only come from this pass's event.
            dot.setVisibility(View.GONE);
            // Calling the event handler directly starts the unread checks without waiting for the
            // app to post the event.
            main.onShowRedUnReadEvent(new ShowRedUnReadEvent("main", false));
            assertNotNull(source[0], backend.awaitCall(source[0], 10_000));
            await(() -> dot.getVisibility() == View.VISIBLE);
            assertEquals(source[0], View.VISIBLE, dot.getVisibility());
        }
    }

    /** S8: a demo account expiring in two days opens the expiry screen with the three-day notice. */
    @Test
    public void demoAccountExpiringSoonOpensTheExpiryScreen() throws Exception {
        // The 7 in key_default_account7 matches the user id 7 that login sets, and DEMO marks that
        // account as a demo account.
        login("9");
        SPUtils.getInstance().put("key_default_account7", "DEMO");
        SPUtils.getInstance().put("key_demo_expired_three", false);
        // Expiry two days and one minute from now: 2 × 86,400,000 + 60,000 = 172,860,000 ms ahead,
        // inside three days, so the expected notice type is "3".
        long expire = System.currentTimeMillis() + 2 * 24 * 3600_000L + 60_000L;
        backend.answer("GET", "trade/account/list",
                "[{\"accountId\":9,\"accountType\":\"DEMO\",\"expired\":false,\"expireTime\":" + expire + "}]");

        Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(backend.awaitCall("trade/account/list", 10_000));
        Intent[] next = new Intent[1];
        // Each check takes the next started activity, so other screens started on the way are
        // passed over until the expiry screen comes up.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(DemoAccountExpiredActivity.class.getName()));
        assertEquals(DemoAccountExpiredActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("3", next[0].getStringExtra("type"));
    }

    /** S10: a new demo user's first login over Main brings the open-live popup when Main shows again. */
    @Test
    public void firstLoginBringsTheRegisterPopup() throws Exception {
        // Answers for the whole sign-in chain are registered before any screen opens: the login
        // PUT, the user info and a single demo account.
        backend.answer("PUT", "user/auth/login", "{\"token\":\"tok-s10\"}");
        // Phone sign-in with area GB and code 44 is stored where LoginActivity reads it before the
        // number and password are typed.
        SPUtils.getInstance().put("key_login_way", LoginActivity.PHONE_LOGIN_WAY);
        LoginBean area = new LoginBean();
        area.setCode("GB");
        area.setPhoneCode("44");
        LoginUtils.getInstance().saveSelectAreaData(area);
        backend.answer("GET", "user/info", "{\"id\":4710,\"email\":\"new@example.com\"}");
        backend.answer("GET", "trade/account/list", "[{\"accountId\":12,\"accountType\":\"DEMO\"}]");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Main is paused and stopped as if LoginActivity covered it; restart and resume later
        // bring it back, and that is where the popup is expected.
        controller.pause().stop();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_username)).setText("7700900456");
        ((EditText) login.findViewById(R.id.edit_password)).setText("secret12");
        // Taps.rearm runs right before the click, as it does before clicks throughout these tests,
        // so a tap guard left by earlier taps does not swallow it.
        Taps.rearm();
        login.findViewById(R.id.btn_login).performClick();
        // LoginActivity finishes once sign-in completes, which marks the point to bring Main back.
        await(login::isFinishing);
        controller.restart().resume();
        // The popup is added under MainActivity's class name as its tag.
        await(() -> controller.get().getSupportFragmentManager().findFragmentByTag(MainActivity.class.getName()) != null);
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag(MainActivity.class.getName()) instanceof RegisterSucOpenDialog);
    }

    /** S11: an unread stop-loss from trade/query/closePosition/unread opens the trade-event popup. */
    @Test
    public void polledStopLossOpensThePopup() throws Exception {
        login("7001");
        backend.answer("GET", "trade/query/closePosition/unread", "{\"haveUnread\":true,\"lastReadDealId\":3,"
                + "\"unreadCloseMessage\":{\"type\":\"SL\",\"title\":\"Stop loss hit\",\"content\":\"EURUSD closed\"}}");

        Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(backend.awaitCall("trade/query/closePosition/unread", 10_000));
        // The trade-event popup is a PopupWindow, not a fragment, so it is found through the
        // application shadow's latest popup and then checked for its title.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        assertEquals("Stop loss hit", ((TextView) popup.getContentView().findViewById(R.id.tv_title)).getText().toString());
    }
}
