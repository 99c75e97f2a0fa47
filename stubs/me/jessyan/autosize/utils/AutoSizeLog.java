// Stand-in for AndroidAutoSize (me.jessyan.autosize.utils): the library's log, off unless AutoSizeConfig.setLog(true).
package me.jessyan.autosize.utils;

import android.util.Log;

public final class AutoSizeLog {

    private static final String TAG = "AndroidAutoSize";
    private static boolean enabled;

    private AutoSizeLog() {
    }

    public static void setDebug(boolean debug) {
        enabled = debug;
    }

    public static void d(String message) {
        if (enabled) {
            Log.d(TAG, message);
        }
    }

    public static void e(String message) {
        if (enabled) {
            Log.e(TAG, message);
        }
    }
}
