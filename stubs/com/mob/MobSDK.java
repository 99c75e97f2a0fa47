// Stand-in for MobSDK (com.mob): the application context and the privacy-policy consent.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static boolean policyGranted;

    /** The running application, or null when there is none. */
    public static Context getContext() {
        try {
            Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Context) application;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
