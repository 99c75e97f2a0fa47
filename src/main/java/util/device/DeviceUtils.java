/*
 * Supplies a device id made once and then reused. The first call loads it from SharedPreferences
 * under "device_id". If none is stored, it creates a random UUID and saves it, and the id is kept
 * in a volatile static field. The class also reports the build's brand and model.
 */
package util.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.UUID;

public class DeviceUtils {

    private static String cachedId;
    public static String productName = "international";
    private static volatile String deviceId;

    public static String getDeviceId() {
        // The unlocked check skips the lock once the id is loaded. The second check stops two
        // threads that both saw it empty from each making a new id.
        if (StringUtils.isEmpty(deviceId)) {
            synchronized (DeviceUtils.class) {
                if (StringUtils.isEmpty(deviceId)) {
                    String id = SPUtils.getInstance().getString("device_id", null);
                    if (StringUtils.isEmpty(id)) {
                        // Dashes become underscores, so the id keeps the UUID's 36 characters in
                        // 8_4_4_4_12 hex groups.
                        id = UUID.randomUUID().toString().replaceAll("-", "_");
                        SPUtils.getInstance().put("device_id", id);
                    }
                    deviceId = id;
                }
            }
        }
        return deviceId;
    }

    @SuppressLint("MissingPermission")
    public static void init(Context context) {
    }

    @SuppressLint("MissingPermission")
    public static String getImei(Context context) {
        return "";
    }

    /**
     * 获取手机品牌名称
     */
    public static String getBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * 获取手机型号
     */
    public static String getModel() {
        return Build.MODEL;
    }
}
