package com.galrotia.acube.net.utils;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.selvenor.language.AppLanguageUtils;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import app.util.AdInfoHelper;
import util.device.DeviceUtils;

/**
 * Builds the "GeneralParam" header (JSON with the fields of WebHeaderBean.HeaderInfoBean) that every API
 * call and web page carries; the current copy is kept in Network.GENERAL_HEADER.
 */
public class NetUtils {
    private static final String API_VERSION = "1";
    /** The appType of the API calls' header. */
    public static final String APP_TYPE = "android";
    private static final Map<String, String> params = new LinkedHashMap<>();

    /**
     * The header for a client of the given type ("android" for the API, "web" for the pages).
     */
    public static synchronized String getGeneralHeader(String appType) {
        if (params.isEmpty()) {
            String channel = AdInfoHelper.getChannel(Utils.getApp());
            params.put("apiVersion", API_VERSION);
            params.put("appChannel", channel);
            params.put("appVersion", AppUtils.getAppVersionName());
            params.put("channel", channel);
            params.put("deviceId", DeviceUtils.getDeviceId());
            params.put("locale", AppLanguageUtils.getLanguage(true));
            params.put("manufacturer", Build.MANUFACTURER);
            params.put("model", Build.MODEL);
            params.put("origin", AdInfoHelper.getAdvertId(Utils.getApp()));
            params.put("os", "android");
            params.put("osVersion", Build.VERSION.RELEASE);
            params.put("sysRegion", Locale.getDefault().getCountry());
        }
        params.put("zoneOffset", String.valueOf(getTzSecData()));
        Map<String, String> header = new LinkedHashMap<>(params);
        header.put("appType", appType);
        String json = JSON.toJSONString(header);
        if (APP_TYPE.equals(appType)) {
            Network.GENERAL_HEADER = json;
        }
        return json;
    }

    /**
     * Changes one field of the header (e.g. "locale" after a language switch) for the calls that follow.
     */
    public static synchronized void changeParams(String key, String value) {
        getGeneralHeader(APP_TYPE);
        params.put(key, value);
        getGeneralHeader(APP_TYPE);
    }

    /**
     * The device's offset from UTC now, in seconds.
     */
    public static int getTzSecData() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
    }
}
