/*
 * Launches StartActivity under Robolectric and moves the main looper clock by set amounts to check
 * which screen it starts and with which extras. setUp stores welcome_info as "2" so the splash
 * treats the launch as a repeat; the first-launch tests remove the key to take the guide path
 * instead. The last test chains the splash, WelcomeActivity and MainActivity, building each one
 * from the intent the one before it started, while a reset Backend answers the profit and update
 * calls.
 */
package com.galrotia.acube.ui.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.ui.app.view.welcome.StartActivity;
import com.galrotia.acube.ui.app.view.welcome.WelcomeActivity;
import com.galrotia.acube.ui.dialog.UpdateAppDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.Backend;
import butterknife.internal.Taps;

/**
 * S2 first-run guide: a launch with no welcome info opens WelcomeActivity, whose "skip" leads to Main, which
 * then asks front/common/update and shows the update dialog (S5).
 * S1 launch: the splash (launcher) waits 1.5 s without a cached picture, then opens MainActivity and
 * finishes; an incoming acube:// link is handed on to MainActivity as its "link".
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Runs before every test; the tests that need a first launch remove the key after this.
     */
    @Before
    public void setUp() throws Exception {
        // Not a first launch: the guide was seen before.
        SPUtils.getInstance().put("welcome_info", "2");
    }

    @Test
    public void splashLeadsToMainAfterItsDelay() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // At 1000 ms the 1.5 s delay has not passed yet, so no screen has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(shadowOf(start).getNextStartedActivity());

        // Another 600 ms brings the clock to 1600 ms, past the delay, so Main is started and the
        // splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void deepLinkIsHandedToMain() {
        // The link arrives as the view intent's data and must reach Main unchanged as its string
        // extra "link".
        String link = "acube://fwt/app/main?tab=trade";
        StartActivity start = Robolectric.buildActivity(StartActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));

        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getStringExtra("link"));
    }

    /** S2: on a first launch the splash's skip leads to the guide, as its delayed jump does. */
    @Test
    public void firstLaunchSkipOpensTheGuide() {
        // With no welcome_info stored, the launch counts as a first one, so skip leads to the
        // guide rather than to Main.
        SPUtils.getInstance().remove("welcome_info");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Taps.rearm comes just before the click, as before every click in these tests.
        Taps.rearm();
        start.findViewById(R.id.tv_splash_skip).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void firstLaunchShowsTheGuideThenTheUpdateDialog() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        backend.answer("GET", "front/common/profitPost", "{\"haveNext\":false,\"list\":[]}");
        backend.answer("GET", "front/common/update", "{\"currentVersion\":\"9.0.0\",\"minVersion\":\"1.0\",\"url\":\"\"}");
        SPUtils.getInstance().remove("welcome_info");
        App.sEnabled = true;

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // At 1600 ms the splash delay has passed, so here the splash's own delayed jump opens the
        // guide, with no tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Intent guide = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(start.isFinishing());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, guide).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Opening the guide stores "1" in welcome_info.
        assertEquals("1", SPUtils.getInstance().getString("welcome_info"));
        Taps.rearm();
        welcome.findViewById(R.id.btn_skip).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(backend.awaitCall("front/common/update", 10_000));
        long end = System.currentTimeMillis() + 10_000;
        // Checks for up to 10 s, running the looper every 20 ms, until the update dialog is added;
        // the assertion below then decides the result.
        while (!(main.getSupportFragmentManager().findFragmentByTag("DialogUtils") instanceof UpdateAppDialog)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("DialogUtils") instanceof UpdateAppDialog);
    }
}
