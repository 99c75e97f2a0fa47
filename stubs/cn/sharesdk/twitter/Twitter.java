// Stand-in for ShareSDK (cn.sharesdk): the Twitter platform.
package cn.sharesdk.twitter;

import cn.sharesdk.framework.Platform;

/**
 * Unlike ShareSDK's Twitter, sharing here never posts anything.
 */
public class Twitter extends Platform {
    public static final String NAME = "Twitter";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String getClientPackage() {
        return "com.twitter.android";
    }
}
