/*
 * Drives the app's launch in a single Robolectric test. StartActivity is built first, and the
 * Intent it starts decides whether WelcomeActivity is shown and skipped. That Intent then builds
 * MainActivity, whose tabs are selected one after another. Each screen's visible text is printed
 * rather than asserted, so the run reports what the UI shows instead of failing on it. Before any
 * of this, a class-level hook starts a Backend from stubs/backend/data and stores its url in
 * UrlConfig.API_SETTING. The main looper is pumped between steps so that posted work and network
 * replies land.
 */
package com.galrotia.acube;

import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.galrotia.acube.net.UrlConfig;
import com.galrotia.acube.ui.app.view.MainActivity;
import com.galrotia.acube.ui.app.view.welcome.StartActivity;
import com.galrotia.acube.ui.app.view.welcome.WelcomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

import backend.Backend;

/**
 * The start (README): App, then StartActivity (on a first launch the WelcomeActivity guide), then
 * MainActivity and its five tabs, against the backend stand-in with the sample answers of stubs/backend/data; prints what each screen shows. Runs only with
 * -Dstart=true.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    @BeforeClass
    public static void startBackend() throws Exception {
        assumeTrue(Boolean.getBoolean("start"));
        // This runs before the test's application is created, so TestApp finds the property
        // already set and keeps this Backend's url instead of Backend.shared().
        System.setProperty(UrlConfig.API_SETTING, Backend.start(new File("stubs/backend/data")).url());
    }

    /**
     * Walks the view tree depth-first and appends the text of each visible, non-empty TextView in
     * brackets. The visibility check returns before descending, so a hidden parent cuts off its
     * whole subtree.
     */
    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(" [").append(((TextView) v).getText()).append(']');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        texts(v, out);
        return out.toString();
    }

    /**
     * Runs 30 rounds of 100 ms looper time, with 30 ms of real sleep between rounds so background
     * threads can post their results. That is about 3 s of looper time and about 0.9 s of wall
     * time in all.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    @Test
    public void run() throws Exception {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        System.out.println("== StartActivity:" + texts(start.getWindow().getDecorView()));
        // Two seconds of looper time let StartActivity's hand-off run, so the Intent it started
        // can be read next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(start).getNextStartedActivity();
        System.out.println("== StartActivity opens " + next.getComponent().getShortClassName());
        if (WelcomeActivity.class.getName().equals(next.getComponent().getClassName())) {
            // First launch: the guide, then its "skip" to Main.
            Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
            settle();
            System.out.println("== WelcomeActivity:" + texts(welcome.getWindow().getDecorView()));
            welcome.findViewById(R.id.btn_skip).performClick();
            next = shadowOf(welcome).getNextStartedActivity();
            System.out.println("== WelcomeActivity opens " + next.getComponent().getShortClassName());
        }

        // The Intent that StartActivity or WelcomeActivity started builds MainActivity, so its
        // extras reach it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next);
        try {
            controller.setup();
            settle();
        } catch (Throwable e) {
            System.out.println("== MainActivity start fails: " + e);
        }
        MainActivity main = controller.get();
        // The TabHost is taken as the grandparent of the android.R.id.tabs widget, which depends
        // on the tab widget being nested two levels under it.
        TabHost host = (TabHost) main.findViewById(android.R.id.tabs).getParent().getParent();
        System.out.println("== MainActivity tabs:" + texts(host.getTabWidget()));
        for (int i = 0; i < host.getTabWidget().getTabCount(); i++) {
            String shown;
            try {
                host.setCurrentTab(i);
                settle();
                shown = texts(main.findViewById(R.id.real_tab_content));
            } catch (Throwable e) {
                shown = " fails: " + e.toString().split("\n")[0];
            }
            System.out.println("== Tab " + (i + 1) + texts(host.getTabWidget().getChildTabViewAt(i)) + ":" + shown);
        }
    }
}
