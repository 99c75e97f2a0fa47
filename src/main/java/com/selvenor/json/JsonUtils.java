package com.selvenor.json;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.selvenor.language.LanguageBean;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The lists the app ships as JSON in its assets: assets/NAME.json.
 */
public class JsonUtils {
    public static final String TIME = "time";
    public static final String LANGUAGE = "language";

    /**
     * The text of assets/name.json, "" when it cannot be read.
     */
    public static String getJson(Context context, String name) {
        try (InputStream in = context.getAssets().open(name + ".json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The chart periods, a new copy each call (callers add to it).
     */
    public static TimeBean getTimeDat(Context context) {
        TimeBean bean = JSON.parseObject(getJson(context, TIME), TimeBean.class);
        if (bean == null) {
            bean = new TimeBean();
        }
        if (bean.getData() == null) {
            bean.setData(new ArrayList<>());
        }
        return bean;
    }

    /**
     * The languages the app offers, a new copy each call.
     */
    public static List<LanguageBean> getLanguageData(Context context) {
        List<LanguageBean> list = JSON.parseArray(getJson(context, LANGUAGE), LanguageBean.class);
        return list == null ? new ArrayList<>() : list;
    }
}
