/*
 * Turns a bare route path and its parameter map into navigation: /app/browser URL-decodes the url
 * parameter and opens the in-app browser, and every other path is handed to ARouter as a Uri,
 * where data is not used.
 */
package com.galrotia.acube.route;

import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

public class RouteDispatcher {

    /**
     * path must be non-null, since switching on a null String throws NullPointerException.
     */
    public static void route(String path, Map<String, String> data) {
        switch (path) {
            case "/app/browser":
                try {
                    // A missing url opens nothing.
                    if (data.get("url") == null) {
                        break;
                    }
                    AppRouter.openBrowser(URLDecoder.decode(data.get("url"), "UTF-8"));
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                    LogUtils.e(e.getMessage());
                }
                break;

            default:
                // The bare path parses into a Uri with no scheme.
                ARouter.getInstance().build(Uri.parse(path)).navigation();
                break;
        }
    }
}
