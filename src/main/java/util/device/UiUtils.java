/*
 * Shows or hides the soft keyboard for a view, and converts between dp, sp and pixels using the
 * densities stored in ScreenMetrics. ScreenMetrics.initMetrics must run before any conversion.
 */
package util.device;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * UI操作遇到的一些常用方法类
 *
 */
public class UiUtils {

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is attempted only while the input method reports active. The window token of v
        // picks the window to hide it from.
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 显示键盘
     */
    public static void showKeyboard(Context context, View v) {
        // Focus is requested first so the keyboard can attach to this view.
        v.requestFocus();
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // This only shows, so calling it while the keyboard is already shown keeps it visible.
            imm.showSoftInput(v, 0);
        }
    }

    /**
     * dp转pix
     */
    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 is 27.5, and
        // adding 0.5 gives 28.
        return (int) (dp * ScreenMetrics.density + 0.5f);
    }

    /**
     * pix转dp
     */
    public static int px2dp(float px) {
        // If density is still 0, a positive px divides to infinity and the cast yields
        // Integer.MAX_VALUE.
        return (int) (px / ScreenMetrics.density + 0.5f);
    }

    /**
     * px转sp
     */
    public static int px2sp(float pxValue) {
        return (int) (pxValue / ScreenMetrics.scaledDensity + 0.5f);
    }

    /**
     * sp转px
     */
    public static int sp2px(float spValue) {
        return (int) (spValue * ScreenMetrics.scaledDensity + 0.5f);
    }

}
