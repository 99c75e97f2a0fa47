/*
 * Keeps one process-wide set of Android components, a Logger and a MainThreadSupport, chosen once
 * when the class loads. The static initializer asks AndroidComponentsLoader whether a main Looper
 * exists and only then builds the instance, so callers check isAvailable before using getInstance.
 */
package eventbus.android;

import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.MainThreadSupport;

/** Container for default service instances. Use the static {@link #getInstance()} to get the instance. */
public abstract class AndroidComponents {

    private static final AndroidComponents components;

    static {
        if (AndroidComponentsLoader.hasAndroidMainLooper()) {
            // Can still yield null, since the loader returns null when the named class cannot be
            // built.
            components = AndroidComponentsLoader.createComponents();
        } else {
            components = null;
        }
    }

    public static boolean isAvailable() {
        return components != null;
    }

    public static AndroidComponents getInstance() {
        // Returns null off Android or when loading failed; see isAvailable.
        return components;
    }

    public final Logger logger;
    public final MainThreadSupport mainThreadSupport;

    public AndroidComponents(Logger logger, MainThreadSupport mainThreadSupport) {
        this.logger = logger;
        this.mainThreadSupport = mainThreadSupport;
    }
}
