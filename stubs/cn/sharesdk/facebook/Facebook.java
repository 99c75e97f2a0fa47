// Stand-in for ShareSDK (cn.sharesdk): the Facebook platform.
package cn.sharesdk.facebook;

import cn.sharesdk.framework.Platform;

/**
 * Unlike ShareSDK's Facebook, sharing here never posts anything.
 */
public class Facebook extends Platform {
    public static final String NAME = "Facebook";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String getClientPackage() {
        return "com.facebook.katana";
    }
}
