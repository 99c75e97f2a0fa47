// Stand-in for AgentWeb (com.just.agentweb): runs JavaScript in the page.
package com.just.agentweb;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

public final class JsAccessEntrace {

    private static final String SCHEME = "javascript:";

    private final WebView webView;

    JsAccessEntrace(WebView webView) {
        this.webView = webView;
    }

    /** Evaluates the script ("javascript:" prefix optional) on the main thread. */
    public void callJs(String js) {
        String script = js.startsWith(SCHEME) ? js.substring(SCHEME.length()) : js;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript(script, null);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> webView.evaluateJavascript(script, null));
        }
    }
}
