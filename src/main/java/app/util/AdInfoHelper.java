/*
 * Supplies an advertising id kept in SharedPreferences under "advert_id". When that stored id is
 * the marker "self", the channel read from the installed package is returned in its place. The id
 * is cached in a static field after its first load, and the channel is cached once a non-empty
 * value is read.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.meituan.android.walle.WalleChannelReader;

import util.device.DeviceUtils;

public class AdInfoHelper {

    private static String channel;
    private static final String DEFAULT_CHANNEL = "google";
    public static String advertId = "";

    public static String getAdvertId(Context context) {
        if (StringUtils.isEmpty(advertId)) {
            // This locks on DeviceUtils.class, the same monitor getDeviceId uses, so the two lazy
            // loads wait for each other.
            synchronized (DeviceUtils.class) {
                if (StringUtils.isEmpty(advertId)) {
                    String id = SPUtils.getInstance().getString("advert_id", null);
                    if (StringUtils.isEmpty(id)) {
                        // An empty store is filled with the "self" marker, so the first call on a
                        // fresh install returns the channel.
                        id = "self";
                        SPUtils.getInstance().put("advert_id", id);
                    }
                    advertId = id;
                }
            }
        }
        if (advertId.equals("self")) {
            return getChannel(context);
        } else
            return advertId;
    }

    public static String getChannel(Context context) {
        if (!(TextUtils.isEmpty(channel))) {
            return channel;
        }
        // The reader's result is assigned to the cache. If it is empty, the default is returned
        // but nothing is cached, so the next call reads again.
        if (!(TextUtils.isEmpty(channel = WalleChannelReader.getChannel(context, DEFAULT_CHANNEL)))) {
            return channel;
        }

        return DEFAULT_CHANNEL;
    }
}
