// Stand-in for AndroidAutoSize (me.jessyan.autosize): adapts a Resources object directly.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.isBaseOnWidth()) {
            AutoSize.autoConvertDensity(resources, config.getDesignWidthInDp(), true);
        } else {
            AutoSize.autoConvertDensity(resources, config.getDesignHeightInDp(), false);
        }
    }
}
