package com.galrotia.acube.ui.person;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Test helper: runs the main looper (its clock too, for posted delays) while waiting up to ten seconds.
 */
public final class Idle {
    private Idle() {
    }

    public static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    /** The newest call on path, waited for while the app runs; null if none came. */
    public static Backend.Call call(Backend backend, String path) throws InterruptedException {
        until(() -> backend.lastCall(path) != null);
        return backend.lastCall(path);
    }

    /** The next screen of the app started (ARouter starts them on the application); pickers are passed over. */
    public static Intent started() throws InterruptedException {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null);
        return next[0];
    }
}
