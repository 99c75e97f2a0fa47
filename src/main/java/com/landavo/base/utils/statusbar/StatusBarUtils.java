/*
 * Sets the status bar colour, transparency and icon style on an Activity window, and reports the
 * navigation bar height. applyDarkMode tries the MIUI strategy, then the Meizu one (both by
 * reflection), then the system UI flag strategy, and returns the mode of the first that succeeds.
 * That mode can be passed to setDarkModeByType or setDarkModeByTypeFull to rerun only that
 * strategy. setTransparentStatusBar, applyStatusBarStyle and DefaultStrategy replace the decor
 * view's system UI visibility as a whole rather than adding bits, so the last of these calls
 * decides the flags.
 */
package com.landavo.base.utils.statusbar;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**
     * Declared with no members and SOURCE retention, so it is dropped at compile time and checks
     * nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusBarMode {}

    //mode unspecified
    public static final int MODE_UNSPECIFIED = -1;
    //miui mode
    public static final int MODE_MIUI = 1;
    //flyme mode
    public static final int MODE_MEIZU = 2;
    //android mode
    public static final int MODE_ANDROID = 3;

    /**
     * An implementation returns true when it applied the style and false when its mechanism is
     * unavailable, which lets applyDarkMode fall through to the next one.
     */
    interface StatusBarStrategy {
        boolean apply(Activity activity, boolean light, boolean fullScreen);
    }

    /**
     * The pixel size is looked up by name from the framework's navigation_bar_height dimen, and
     * only after hasNavigationBar reports a bar.
     */
    public static int getNavigationBarHeight(Activity activity) {
        if (!hasNavigationBar(activity)) {
            return 0;
        }

        Resources resources = activity.getResources();

        return resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"));
    }

    // 内容高度与屏幕真实高度不一致时视为存在导航栏
    private static boolean hasNavigationBar(Activity activity) {
        // Compares the height of the decor root's first child with the display's real height,
        // which includes the system bars; for example 2214 against 2340 counts as a bar. Before
        // layout the child height is 0, so the test is true there too.
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return decorView.getChildAt(0).getHeight() != metrics.heightPixels;
    }

    /**
     * A null activity or a window-less activity is ignored.
     */
    public static void setStatusBarColor(Activity activity,int color){
        if (isSupported() && activity != null){
            if (activity.getWindow() == null)
                return;
            activity.getWindow().setStatusBarColor(color);
        }
    }

    /**
     * Fixed at true, so every isSupported check in this class passes.
     */
    public static boolean isSupported(){
        return true;
    }

    public static void setTransparentStatusBar(Activity activity) {
        if (isSupported() && activity != null) {
            if (activity.getWindow() == null)
                return;
            //布局延伸到状态栏下方
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            //保持布局稳定
            option |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            // Replaces all earlier visibility flags instead of adding to them.
            activity.getWindow().getDecorView().setSystemUiVisibility(option);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public static void setLightStatusBar(Activity activity, boolean light) {
        setLightStatusBar(activity.getWindow(), light);
    }

    public static void setLightStatusBarWithColor(Activity activity, boolean light, int statusBarColor) {
        applyStatusBarStyle(activity.getWindow(),light, statusBarColor);
    }

    public static void setLightStatusBar(Window window, boolean light) {
        // Colour 0 is fully transparent ARGB, so the content drawn behind the bar shows through.
        applyStatusBarStyle(window, light, 0);
    }

    /**
     * Translucent flags are cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added because
     * setStatusBarColor has no visible effect otherwise.
     */
    public static void applyStatusBarStyle(Window window, boolean light, int statusBarColor) {
        final int SDK_VERSION = android.os.Build.VERSION.SDK_INT;
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M), so below it a light request
        // falls back to the plain layout flags.
        if (light && SDK_VERSION >= android.os.Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
    }

    /**
     * The order matters: on a device where the MIUI call succeeds, the Meizu and system UI flags
     * are never touched. Because isSupported is fixed at true, DefaultStrategy succeeds whenever
     * it is reached, so this returns 0 only if that changes.
     */
    public static int applyDarkMode(Activity activity, boolean isFullScreen, boolean dark) {
        int mode = 0;
        if (new MiuiStrategy().apply(activity, dark, isFullScreen)) {
            mode = MODE_MIUI;
        } else if (new MeizuStrategy().apply(activity, dark, isFullScreen)) {
            mode = MODE_MEIZU;
        } else if (new DefaultStrategy().apply(activity, dark, isFullScreen)) {
            mode = MODE_ANDROID;
        }
        return mode;
    }

    /**
     * Any mode other than the three constants, including MODE_UNSPECIFIED or 0, does nothing.
     */
    private static void applyDarkModeByType(Activity activity, int mode, boolean fullScreen, boolean dark) {
        if (mode == MODE_MIUI) {
            new MiuiStrategy().apply(activity, dark, fullScreen);
        } else if (mode == MODE_MEIZU) {
            new MeizuStrategy().apply(activity, dark, fullScreen);
        } else if (mode == MODE_ANDROID) {
            new DefaultStrategy().apply(activity, dark, fullScreen);
        }
    }

    public static void setDarkModeByType(Activity activity, int mode, boolean dark) {
        applyDarkModeByType(activity, mode, false, dark);
    }

    public static void setDarkModeByTypeFull(Activity activity, int mode, boolean dark) {
        applyDarkModeByType(activity, mode, true, dark);
    }

    /**
     * dark here means dark foreground icons, set through SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
     */
    public static class DefaultStrategy implements StatusBarStrategy {

        @Override
        public boolean apply(Activity activity, boolean dark, boolean fullScreen) {
            if (isSupported()) {
                if (dark) {
                    // In the full screen branch the layout flags are not set, so a layout that had
                    // them loses them.
                    if (!fullScreen) {
                        //布局延伸到状态栏下方并且StatusBar前景色为黑色。
                        activity.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                 View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                 View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        );
                    } else {
                        //仅设置StatusBar前景色为黑色
                        activity.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                } else {

                    // Not full screen keeps the layout under the bar with light icons; full screen
                    // resets the visibility to 0, clearing every flag.
                    if (!fullScreen) {
                        //布局延伸到状态栏下方并且StatusBar前景色为白色。
                        activity.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        //清除所有标志
                        activity.getWindow().getDecorView().setSystemUiVisibility(
                                        View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                }

                return true;
            }
            return false;
        }
    }

    public static class MeizuStrategy implements StatusBarStrategy {

        @Override
        public boolean apply(Activity activity, boolean dark, boolean fullScreen) {
            Window window = activity.getWindow();
            if (window != null) {
                try {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    // A missing field, on any other vendor's build, throws into the catch and
                    // yields false.
                    Field darkFlag = WindowManager.LayoutParams.class
                            .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlags = WindowManager.LayoutParams.class
                            .getDeclaredField("meizuFlags");
                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);
                    // The flag is read as a static field, so the receiver is null; meizuFlags is
                    // read from this window's own params.
                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(lp);
                    // OR sets the dark-icon bit; AND with its complement clears only that bit and
                    // leaves the others.
                    if (dark) {
                        value |= bit;
                    } else {
                        value &= ~bit;
                    }
                    meizuFlags.setInt(lp, value);
                    // The edited LayoutParams take effect only once they are handed back to the
                    // window.
                    window.setAttributes(lp);
                    // The bar colour is also forced: black for dark icons, white otherwise.
                    setStatusBarColor(activity, dark ? Color.BLACK : Color.WHITE);
                    return true;
                } catch (Exception ignored) {

                }
            }
            return false;
        }
    }

    public static class MiuiStrategy implements StatusBarStrategy {
        @Override
        public boolean apply(Activity activity, boolean dark, boolean fullScreen) {
            Window window = activity.getWindow();
            if (window != null) {
                Class<? extends Window> clazz = window.getClass();
                try {
                    // If the class, field or method is absent, the exception is swallowed and the
                    // strategy reports false.
                    Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                    Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                    // The field is static, so the argument passed as receiver is ignored.
                    int extraFlags = field.getInt(layoutParams);
                    // The same flag goes in the second argument of both calls; only the first
                    // argument differs between dark and light.
                    Method extraFlagsField = clazz.getMethod("setExtraFlags", int.class, int.class);
                    if (dark) {
                        extraFlagsField.invoke(window, extraFlags, extraFlags);
                    } else {
                        extraFlagsField.invoke(window, 0, extraFlags);
                    }
                    return true;
                } catch (Exception ignored) {
                }
            }
            return false;
        }
    }
}
