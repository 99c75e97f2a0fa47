package com.galrotia.acube.ui.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.ui.dialog.PushInfoDialog;
import com.galrotia.acube.ui.dialog.UpdateAppDialog;
import com.galrotia.acube.utils.data.DialogUtils;
import com.landavo.base.widgets.fragmenttab.FragmentTabHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * S3 the five main tabs (MainPresenter.initTabs) and the "tab" link that picks one; S5 the update prompt:
 * MainDataModel asks front/common/update and a newer version opens UpdateAppDialog; S6 notifications: a
 * refused POST_NOTIFICATIONS ("don't ask again") brings the reminder dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.shared();
        backend.reset();
        // The home tab's profit marquee reads this at once (an error there with no cache throws).
        backend.answer("GET", "front/common/profitPost", "{\"haveNext\":false,\"list\":[]}");
        // App's start-up thread re-applies a saved language (kept by SPUtils from an earlier test) and
        // restarts the open screens: let that pass before MainActivity opens, as the splash does.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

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

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void showsFiveTabsAndTheLinkedOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("tab", "quotation")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        FragmentTabHost host = tabHost(main.getWindow().getDecorView());
        TabWidget tabs = host.getTabWidget();
        assertEquals(5, tabs.getTabCount());
        int[] names = {R.string.Tab_Home, R.string.Tab_Markets, R.string.Tab_Trade_For_ACube,
                R.string.Tab_Community_For_ACube, R.string.Tab_Me};
        for (int i = 0; i < 5; i++) {
            TextView label = tabs.getChildTabViewAt(i).findViewById(R.id.tab_widget_content);
            assertEquals(main.getString(names[i]), label.getText().toString());
        }
        assertEquals(1, host.getCurrentTab());
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag("tab_quotation");
        assertNotNull(shown);
        assertTrue(shown.isAdded());
    }

    @Test
    public void newerVersionOpensTheUpdateDialog() throws Exception {
        SPUtils.getInstance().put("welcome_info", "shown");
        backend.answer("GET", "front/common/update",
                "{\"currentVersion\":\"9.0.0\",\"minVersion\":\"1.0\",\"info\":\"New charts\",\"url\":\"\"}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertNotNull(backend.awaitCall("front/common/update", 10_000));
        await(() -> main.getSupportFragmentManager().findFragmentByTag("DialogUtils") != null);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("DialogUtils") instanceof UpdateAppDialog);
    }

    @Test
    public void refusedNotificationsBringTheReminder() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);

        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(DialogUtils.class.getName()) instanceof PushInfoDialog);
    }
}
