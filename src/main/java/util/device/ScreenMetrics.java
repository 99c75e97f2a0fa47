/*
 * Copies the display's width, height, density and scaled density into static fields. These stay
 * zero until initMetrics runs and change only when it is called again.
 */
package util.device;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenMetrics {
    
    public static void initMetrics(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        density = displayMetrics.density;
        scaledDensity = displayMetrics.scaledDensity;
    }

    public static int screenWidth;
    public static int screenHeight;
    public static float density;
    public static float scaledDensity;

}
