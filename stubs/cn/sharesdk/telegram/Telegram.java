// Stand-in for ShareSDK (cn.sharesdk): the Telegram platform.
package cn.sharesdk.telegram;

import cn.sharesdk.framework.Platform;

/**
 * Unlike ShareSDK's Telegram, sharing here never sends anything.
 */
public class Telegram extends Platform {
    public static final String NAME = "Telegram";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String getClientPackage() {
        return "org.telegram.messenger";
    }
}
