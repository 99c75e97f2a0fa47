package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.a1_2;
import com.blankj.utilcode.util.h1_2;
import com.meituan.android.walle.i_2;

import util.device.DeviceUtils;

public class AdInfoHelper {

    private static String channel;
    private static final String DEFAULT_CHANNEL = "google";
    public static String advertId = "";

    public static String getAdvertId(Context context) {
        if (h1_2.g(advertId)) {
            // Locks on DeviceUtils.class, the same monitor getDeviceId uses, so the two setups
            // never run at once.
            synchronized (DeviceUtils.class) {
                // Rechecked inside the lock so that two threads passing the outer check do not
                // both do the lookup.
                if (h1_2.g(advertId)) {
                    String id = a1_2.i().r("advert_id", null);
                    if (h1_2.g(id)) {
                        id = "self";
                        a1_2.i().B("advert_id", id);
                    }
                    advertId = id;
                }
            }
        }
        // The "self" marker means the channel is returned in place of an advert id.
        if (advertId.equals("self")) {
            return getChannel(context);
        } else
            return advertId;
    }

    public static String getChannel(Context context) {
        if (!(TextUtils.isEmpty(channel))) {
            return channel;
        }
        // The result is cached in channel; while it stays empty, each call repeats the lookup.
        if (!(TextUtils.isEmpty(channel = i_2.d(context, DEFAULT_CHANNEL)))) {
            return channel;
        }

        return DEFAULT_CHANNEL;
    }
}
