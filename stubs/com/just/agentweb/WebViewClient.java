// Stand-in for AgentWeb (com.just.agentweb): the WebViewClient apps extend; a failed main frame shows the error view.
package com.just.agentweb;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {

    WebParentLayout parentLayout;

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (parentLayout != null && request != null && request.isForMainFrame()) {
            parentLayout.showErrorView();
        }
    }
}
