// Stand-in for the Adjust web bridge (com.adjust.sdk.webbridge): the bridge bound to one WebView; the page's calls reach nothing.
package com.adjust.sdk.webbridge;

import android.app.Application;
import android.webkit.WebView;

public class AdjustBridgeInstance {
    final Application application;
    final WebView webView;

    AdjustBridgeInstance(Application application, WebView webView) {
        this.application = application;
        this.webView = webView;
    }
}
