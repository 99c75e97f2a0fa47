/*
 * Small static helpers for the chart code: a density-based dp-to-pixel conversion, the screen
 * width in pixels, X-only zooming on a chart's touch matrix, and compact volume text.
 */
package com.landavo.chart.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.util.DisplayMetrics;

import com.github.mikephil.charting.charts.Chart;

import java.text.DecimalFormat;

public class ChartUtils {

    public static int dpToPx(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before the cast rounds positive values to the nearest pixel. For example, 10
        // dp at density 2.75 gives 27.5 + 0.5, which is 28.
        return (int) (dp * metrics.density + 0.5f);
    }


    public static int getScreenWidth(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 缩放图表x轴
     */
    public static void zoomX(Chart chart, float scaleX) {
        Matrix matrix = chart.getViewPortHandler().getMatrixTouch();
        // Only X is scaled; the Y factor of 1 leaves the vertical axis as it is.
        matrix.postScale(scaleX, 1f);
    }

    public static void zoomXByRatio(Chart chart, int cur, int size) {
        Matrix matrix = chart.getViewPortHandler().getMatrixTouch();
        // The float cast avoids integer division. cur 30 and size 120 give a factor of 0.25, not
        // 0.
        matrix.postScale((float) cur / size, 1f);
    }

    public static String formatVolume(int volume) {
        // Values of 10000 and up are shown in units of 10000 with two decimals, so 123456 becomes
        // "12.35万" and 10000 becomes "1.00万".
        if (volume >= 10000) {
            return new DecimalFormat("#.00").format(volume / 10000f) + "万";
        }
        return String.valueOf(volume);
    }
}
