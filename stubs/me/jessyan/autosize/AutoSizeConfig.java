// Stand-in for AndroidAutoSize (me.jessyan.autosize): the initial density and the design size of the app.
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.utils.AutoSizeLog;

/**
 * Keeps the system density found at start (before any change) and the design size from the
 * manifest's meta-data "design_width_in_dp" / "design_height_in_dp".
 */
public final class AutoSizeConfig {

    static final String KEY_DESIGN_WIDTH_IN_DP = "design_width_in_dp";
    static final String KEY_DESIGN_HEIGHT_IN_DP = "design_height_in_dp";

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private Application application;
    private float initDensity;
    private int initDensityDpi;
    private float initScaledDensity;
    private int designWidthInDp;
    private int designHeightInDp;
    /**
     * This stub has no setter for this flag, so it stays true and global adaptation always uses
     * the design width; the library's config has setBaseOnWidth.
     */
    private boolean baseOnWidth = true;
    private onAdaptListener onAdaptListener;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    AutoSizeConfig init(Application application) {
        if (this.application == application) {
            return this;
        }
        this.application = application;
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        initDensity = metrics.density;
        initDensityDpi = metrics.densityDpi;
        initScaledDensity = metrics.scaledDensity;
        designWidthInDp = 0;
        designHeightInDp = 0;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                designWidthInDp = metaData.getInt(KEY_DESIGN_WIDTH_IN_DP, 0);
                designHeightInDp = metaData.getInt(KEY_DESIGN_HEIGHT_IN_DP, 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            AutoSizeLog.e(e.toString());
        }
        AutoSizeLog.d("initDensity = " + initDensity + ", initDensityDpi = " + initDensityDpi
                + ", designWidthInDp = " + designWidthInDp + ", designHeightInDp = " + designHeightInDp);
        return this;
    }

    public Application getApplication() {
        return application;
    }

    public float getInitDensity() {
        return initDensity;
    }

    public int getInitDensityDpi() {
        return initDensityDpi;
    }

    public float getInitScaledDensity() {
        return initScaledDensity;
    }

    /**
     * A design width missing from the manifest stays 0 here, and AutoSize then leaves the density
     * as is; the library rejects a missing design size with an error.
     */
    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public int getDesignHeightInDp() {
        return designHeightInDp;
    }

    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    public onAdaptListener getOnAdaptListener() {
        return onAdaptListener;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener onAdaptListener) {
        this.onAdaptListener = onAdaptListener;
        return this;
    }

    public AutoSizeConfig setLog(boolean log) {
        AutoSizeLog.setDebug(log);
        return this;
    }
}
