/*
 * Opens a path stripped out of a deep link, together with its query values. The in-app browser
 * path URL-decodes its url value before opening it, and any other path goes straight to ARouter
 * without the values.
 */
package com.galrotia.acube.route;

import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

public class RouteParamsManager {

    public static void goView(String path, Map<String, String> map) {
        switch (path) {
            case "/app/browser":
                try {
                    String url = map.get("url");
                    // Without a url value, nothing opens.
                    if (url == null) {
                        break;
                    }
                    String decode = URLDecoder.decode(url, "UTF-8");
                    RouteManager.goWeb(decode);
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                    LogUtils.e(e.getMessage());
                }
                break;
            default:
                // No callback is passed here, so an unregistered path opens nothing.
                ARouter.getInstance().build(Uri.parse(path)).navigation();
                break;
        }
    }

}
