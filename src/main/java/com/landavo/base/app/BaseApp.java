package com.landavo.base.app;

import android.app.Application;

/**
 * The application base: flags the screens read before acting on live pushes. They start false, so
 * pushes are shown; isTouching follows the finger on a BaseActivity, isBackground follows the app
 * going to and coming back from the background (App).
 */
public class BaseApp extends Application {
    /** Set while a finger is down on a BaseActivity (dispatchTouchEvent). */
    public static boolean isTouching;
    /** While set, screens drop quote and trade pushes (the app is not in front). */
    public static boolean isBackground;
}
