// Stand-in for AgentWeb (com.just.agentweb): the default WebView settings.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Turns on JavaScript, DOM storage and wide view port, and adds the library's browser tokens to the
 * user agent (callers cut the user agent at "UCBrowser/").
 */
public abstract class AbsAgentWebSettings implements IAgentWebSettings {

    static final String USER_AGENT_SUFFIX = " AgentWeb/5.0.0 UCBrowser/11.6.4.950";

    public static AbsAgentWebSettings getInstance() {
        return new AbsAgentWebSettings() {
        };
    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        String userAgent = settings.getUserAgentString();
        if (userAgent == null) {
            userAgent = "";
        }
        if (!userAgent.contains("UCBrowser/")) {
            settings.setUserAgentString(userAgent + USER_AGENT_SUFFIX);
        }
        return this;
    }
}
