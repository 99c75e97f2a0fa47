// Stand-in for AgentWeb (com.just.agentweb): something that sets up a WebView's settings.
package com.just.agentweb;

import android.webkit.WebView;

public interface IAgentWebSettings {

    IAgentWebSettings toSetting(WebView webView);
}
