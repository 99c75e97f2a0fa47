/*
 * A WebView for showing HTML strings on a transparent, scrollbar-free background with JavaScript
 * enabled. Links whose URL scheme starts with "acube" go to AppRouter.openLink instead of loading,
 * and all other links load in place. Only the two-argument constructor, the one used when the view
 * is inflated from XML, applies these settings and the link handler.
 */
package com.galrotia.acube.ui.person.invitation.progress;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.galrotia.acube.R;
import com.galrotia.acube.route.AppRouter;
import com.just.agentweb.WebViewClient;

/**
 * 渲染HTML内容的web view
 *
 */
public class HtmlWeb extends WebView {

    /**
     * Does not call initSettings, so a view built with this constructor keeps WebView defaults: no
     * transparent background, no JavaScript and no acube link routing.
     */
    public HtmlWeb(Context context) {
        super(context, null);
    }

    private void initSettings() {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.trans));
        // webViewClient is a field initializer, which runs right after the super constructor
        // returns, so it is already set when the constructor body calls initSettings.
        setWebViewClient(webViewClient);
        setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        setScrollContainer(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(false);
    }

    public HtmlWeb(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public void loadHtml(String html) {
        // Both the base URL and the history URL are null, and the string is loaded as UTF-8 HTML.
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    protected WebViewClient webViewClient = new com.just.agentweb.WebViewClient() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            String scheme = request.getUrl().getScheme();
            // Returning true stops the WebView from loading the link. For example, a URL with
            // scheme "acube" is routed by AppRouter, while an https URL returns false and loads in
            // the view.
            if (scheme.startsWith("acube")) {
                AppRouter.openLink(url);
                return true;
            }
            return false;
        }
    };
}
