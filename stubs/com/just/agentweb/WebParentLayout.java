// Stand-in for AgentWeb (com.just.agentweb): the layout holding the WebView and its error page.
package com.just.agentweb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Holds the WebView; when the main frame fails and an error layout was given, the error layout is
 * shown over the page until a tap reloads it.
 */
final class WebParentLayout extends FrameLayout {

    private final WebView webView;
    private final int errorLayoutRes;
    private final int errorClickViewId;
    private View errorView;

    WebParentLayout(Context context, WebView webView, int errorLayoutRes, int errorClickViewId) {
        super(context);
        this.webView = webView;
        this.errorLayoutRes = errorLayoutRes;
        this.errorClickViewId = errorClickViewId;
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void showErrorView() {
        if (errorLayoutRes == -1 || errorLayoutRes == 0) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(getContext()).inflate(errorLayoutRes, this, false);
            View clickView = errorClickViewId == -1 ? null : errorView.findViewById(errorClickViewId);
            (clickView != null ? clickView : errorView).setOnClickListener(v -> {
                hideErrorView();
                webView.reload();
            });
            addView(errorView);
        }
        errorView.setVisibility(VISIBLE);
        errorView.bringToFront();
    }

    void hideErrorView() {
        if (errorView != null) {
            errorView.setVisibility(GONE);
        }
    }
}
