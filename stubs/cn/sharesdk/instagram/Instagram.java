// Stand-in for ShareSDK (cn.sharesdk): the Instagram platform.
package cn.sharesdk.instagram;

import cn.sharesdk.framework.Platform;

/**
 * Unlike ShareSDK's Instagram, sharing here never posts anything.
 */
public class Instagram extends Platform {
    public static final String NAME = "Instagram";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String getClientPackage() {
        return "com.instagram.android";
    }
}
