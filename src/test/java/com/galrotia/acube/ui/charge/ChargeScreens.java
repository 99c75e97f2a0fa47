package com.galrotia.acube.ui.charge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** What the deposit and withdraw screens' tests share: a session, the main looper driven, the screen opened next. */
public final class ChargeScreens {

    private ChargeScreens() {
    }

    /** Logs in against a fresh backend stand-in. */
    public static Backend login() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        AccountManager.getInstance().setUser(new UserInfoBean());
        AccountManager.getInstance().setToken("token");
        Thread.sleep(600); // start-up language re-apply restarts screens; two jumps within 500 ms are dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ShadowLog.clear();
        return backend;
    }

    /** Logs out; runs what the last tap left queued (ButterKnife re-enables taps there, for every later test). */
    public static void logout() {
        shadowOf(Looper.getMainLooper()).idle();
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    public static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    public static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    public static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    /** The intent of the screen the app opened last. */
    public static Intent next() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens, with its intent, the screen the app opened last; fails if it is another. */
    public static <T extends Activity> T follow(Class<T> screen) throws InterruptedException {
        Intent next = next();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        ShadowLog.clear();
        T opened = Robolectric.buildActivity(screen, next).setup().get();
        idle();
        return opened;
    }
}
