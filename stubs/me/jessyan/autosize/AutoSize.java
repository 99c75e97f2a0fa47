// Stand-in for AndroidAutoSize (me.jessyan.autosize): scales each screen's density to the design size.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeLog;

/**
 * density = screen size in px / design size in dp, applied to the screen's and the application's
 * display metrics. A CancelAdapt screen gets the initial density back; a CustomAdapt screen gives
 * its own design size; other screens use the design width from the manifest.
 */
public final class AutoSize {

    private AutoSize() {
    }

    /** Reads the initial density and design size, then adapts every activity as it is created. */
    public static void initCompatMultiProcess(Context context) {
        // Unlike the library, whose multi-process init goes through a ContentProvider query, this
        // stub takes the application from the context and initialises the config directly.
        Application application = (Application) context.getApplicationContext();
        boolean first = AutoSizeConfig.getInstance().getApplication() != application;
        AutoSizeConfig.getInstance().init(application);
        if (first) {
            application.registerActivityLifecycleCallbacks(new AdaptCallbacks());
        }
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.isBaseOnWidth()) {
            autoConvertDensity(activity.getResources(), config.getDesignWidthInDp(), true);
        } else {
            autoConvertDensity(activity.getResources(), config.getDesignHeightInDp(), false);
        }
    }

    private static void autoConvertDensityOfCustomAdapt(Activity activity, CustomAdapt customAdapt) {
        autoConvertDensity(activity.getResources(), customAdapt.getSizeInDp(), customAdapt.isBaseOnWidth());
    }

    private static void cancelAdapt(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.getInitDensity() == 0) {
            return;
        }
        setDensity(activity.getResources().getDisplayMetrics(), config.getInitDensity(),
                config.getInitDensityDpi(), config.getInitScaledDensity());
        if (config.getApplication() != null) {
            setDensity(config.getApplication().getResources().getDisplayMetrics(), config.getInitDensity(),
                    config.getInitDensityDpi(), config.getInitScaledDensity());
        }
    }

    static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (sizeInDp <= 0 || config.getInitDensity() == 0) {
            AutoSizeLog.e("no design size or not initialised: density left as is");
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int screenSize = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        float targetDensity = screenSize / sizeInDp;
        int targetDensityDpi = (int) (targetDensity * DisplayMetrics.DENSITY_DEFAULT);
        float targetScaledDensity = targetDensity * (config.getInitScaledDensity() / config.getInitDensity());
        // Only density, densityDpi and scaledDensity change in this stub; the library also updates
        // xdpi and the configuration's screen width and height in dp.
        setDensity(metrics, targetDensity, targetDensityDpi, targetScaledDensity);
        if (config.getApplication() != null) {
            setDensity(config.getApplication().getResources().getDisplayMetrics(), targetDensity,
                    targetDensityDpi, targetScaledDensity);
        }
        AutoSizeLog.d("density = " + targetDensity + ", densityDpi = " + targetDensityDpi);
    }

    private static void setDensity(DisplayMetrics metrics, float density, int densityDpi, float scaledDensity) {
        metrics.density = density;
        metrics.densityDpi = densityDpi;
        metrics.scaledDensity = scaledDensity;
    }

    private static final class AdaptCallbacks implements Application.ActivityLifecycleCallbacks {

        private void adapt(Activity activity) {
            onAdaptListener listener = AutoSizeConfig.getInstance().getOnAdaptListener();
            if (listener != null) {
                listener.onAdaptBefore(activity, activity);
            }
            if (activity instanceof CancelAdapt) {
                cancelAdapt(activity);
            } else if (activity instanceof CustomAdapt) {
                autoConvertDensityOfCustomAdapt(activity, (CustomAdapt) activity);
            } else {
                autoConvertDensityOfGlobal(activity);
            }
            if (listener != null) {
                listener.onAdaptAfter(activity, activity);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            adapt(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            adapt(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
