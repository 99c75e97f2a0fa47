// Stand-in for the Adjust web bridge (com.adjust.sdk.webbridge): keeps the one registered WebView until unregister.
package com.adjust.sdk.webbridge;

import android.app.Application;
import android.webkit.WebView;

public class AdjustBridge {
    private static AdjustBridgeInstance instance;

    public static synchronized AdjustBridgeInstance registerAndGetInstance(Application application, WebView webView) {
        instance = new AdjustBridgeInstance(application, webView);
        return instance;
    }

    public static synchronized void unregister() {
        instance = null;
    }
}
