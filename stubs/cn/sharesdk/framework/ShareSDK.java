// Stand-in for ShareSDK (cn.sharesdk): hands out the platforms by name.
package cn.sharesdk.framework;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.telegram.Telegram;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.whatsapp.WhatsApp;

public class ShareSDK {
    private static boolean closeGppService;

    /** The platform named name, or null for one this stand-in does not know. */
    public static Platform getPlatform(String name) {
        if (Facebook.NAME.equals(name)) {
            return new Facebook();
        } else if (Twitter.NAME.equals(name)) {
            return new Twitter();
        } else if (Telegram.NAME.equals(name)) {
            return new Telegram();
        } else if (WhatsApp.NAME.equals(name)) {
            return new WhatsApp();
        } else if (Instagram.NAME.equals(name)) {
            return new Instagram();
        }
        return null;
    }

    public static void setCloseGppService(boolean close) {
        closeGppService = close;
    }
}
