// Stand-in for AgentWeb (com.just.agentweb): global switches.
package com.just.agentweb;

import android.webkit.WebView;

public final class AgentWebConfig {

    static volatile boolean debug;

    private AgentWebConfig() {
    }

    /** Debug mode: lets the WebViews be inspected. */
    public static void debug() {
        debug = true;
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
