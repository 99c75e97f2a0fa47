/*
 * A single Robolectric test logs in a blank user and lets start-up work settle. It then starts
 * TaskCenterActivity and checks that the two categories answered for mission/category become two
 * tabs, in answer order. The @After hook clears the token and user again.
 */
package com.galrotia.acube.ui.home.view.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galrotia.acube.R;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.Backend;

/** H7 task centre (/app/home/taskCenter): mission/category gives one tab per category on the pager. */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterActivityTest {

    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    @Test
    public void categoriesBecomeTabs() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        backend.answer("GET", "mission/category", "[{\"categoryName\":\"Daily\"},{\"categoryName\":\"Newcomer\"}]");
        AccountManager.getInstance().setUser(new UserInfoBean());
        AccountManager.getInstance().setToken("token");
        Thread.sleep(500); // start-up language re-apply restarts screens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        TaskCenterActivity activity = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        // Waits up to 10 s of real time for the category request before looking at the tabs.
        assertNotNull(backend.awaitCall("mission/category", 10_000));
        TabLayout tabs = activity.findViewById(R.id.tabs_task);
        // Polls up to 500 rounds of idle plus a 20 ms sleep, at least 10 s, and stops once two
        // tabs exist. If they never come, the count assert below fails with the real number.
        for (int i = 0; i < 500 && tabs.getTabCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, tabs.getTabCount());
        assertEquals("Daily", tabs.getTabAt(0).getText().toString());
        assertEquals("Newcomer", tabs.getTabAt(1).getText().toString());
    }
}
