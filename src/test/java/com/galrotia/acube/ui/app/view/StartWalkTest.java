package com.galrotia.acube.ui.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TabHost;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.ui.app.view.welcome.StartActivity;
import com.galrotia.acube.ui.person.login.view.LoginActivity;
import com.galrotia.acube.ui.app.view.welcome.WelcomeActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import backend.Backend;
import butterknife.internal.Taps;

/**
 * S1-S3 on a phone of 360 x 740 dp, drawn natively: a first launch from the splash, by touches at each control's
 * centre, through the guide's skip to MainActivity and each of its five tabs; every tab button and every
 * clickable control a tab shows outside a scrolling list has a size and lies on the screen; a guest then opens the
 * sign-in from the Me tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartWalkTest {

    @Test
    public void firstLaunchWalksToEachTabByTouch() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        backend.answer("GET", "front/common/profitPost", "{\"haveNext\":false,\"list\":[]}");
        SPUtils.getInstance().remove("welcome_info");

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        touch(start, start.findViewById(R.id.tv_splash_skip));
        Intent guide = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), guide.getComponent().getClassName());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, guide).setup().get();
        touch(welcome, welcome.findViewById(R.id.btn_skip));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TabHost host = (TabHost) main.findViewById(android.R.id.tabs).getParent().getParent();
        for (int tab = host.getTabWidget().getTabCount() - 1; tab >= 0; tab--) {
            touch(main, host.getTabWidget().getChildTabViewAt(tab));
            assertEquals(tab, host.getCurrentTab());
            View content = main.findViewById(R.id.real_tab_content);
            assertControlsOnScreen(content, content);
        }

        // A guest signs in from the Me tab.
        touch(main, host.getTabWidget().getChildTabViewAt(4));
        touch(main, main.findViewById(R.id.real_tab_content).findViewById(R.id.btn_login));
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A touch at the view's centre, sent through the window as a finger's would be. */
    private static void touch(Activity activity, View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertOnScreen(view, null);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        Taps.rearm();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The view is shown, has a size and lies within the area (the screen when null). */
    private static void assertOnScreen(View view, View area) {
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is shown", view.isShown());
        assertTrue(name + " has a size", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2], box = new int[2];
        view.getLocationOnScreen(at);
        int width = view.getResources().getDisplayMetrics().widthPixels, height = view.getResources().getDisplayMetrics().heightPixels;
        if (area != null) {
            area.getLocationOnScreen(box);
            width = box[0] + area.getWidth();
            height = box[1] + area.getHeight();
        }
        assertTrue(name + " lies on the screen", at[0] >= box[0] && at[1] >= box[1] && at[0] + view.getWidth() <= width && at[1] + view.getHeight() <= height);
    }

    /** Every shown clickable view with an id in the area, outside scrolling lists and pagers, has a size and lies within it. */
    private static void assertControlsOnScreen(View view, View area) {
        if (!view.isShown() || view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView || view instanceof HorizontalScrollView || view instanceof ViewPager
                || view instanceof TabLayout) {
            return;
        }
        if (view.isClickable() && view.getId() != View.NO_ID) assertOnScreen(view, area);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) assertControlsOnScreen(((ViewGroup) view).getChildAt(i), area);
        }
    }
}
