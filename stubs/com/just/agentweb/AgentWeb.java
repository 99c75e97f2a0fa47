// Stand-in for AgentWeb (com.just.agentweb): holds a real WebView inside the given parent and loads the URL.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView placed in a parent layout with the clients, settings and extra headers the builder was
 * given. go(url) loads the page; the lifecycle, key and back calls are passed to the WebView.
 */
public final class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebCreator webCreator;
    private final WebLifeCycle webLifeCycle;
    private final JsAccessEntrace jsAccessEntrace;
    private final JsInterfaceHolder jsInterfaceHolder;
    private final Map<String, Map<String, String>> httpHeaders;
    private final SecurityType securityType;

    private AgentWeb(CommonBuilder builder) {
        Activity activity = builder.activity;
        WebView webView = new WebView(activity);
        WebParentLayout parentLayout = new WebParentLayout(activity, webView,
                builder.errorLayoutRes, builder.errorClickViewId);
        if (builder.layoutParams != null) {
            builder.container.addView(parentLayout, builder.index, builder.layoutParams);
        } else {
            builder.container.addView(parentLayout, builder.index);
        }
        IAgentWebSettings settings = builder.webSettings != null ? builder.webSettings : AbsAgentWebSettings.getInstance();
        settings.toSetting(webView);
        WebViewClient webViewClient = builder.webViewClient != null ? builder.webViewClient : new WebViewClient();
        webViewClient.parentLayout = parentLayout;
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient());
        this.webCreator = new WebCreator(webView, parentLayout);
        this.webLifeCycle = new WebLifeCycle(webView);
        this.jsAccessEntrace = new JsAccessEntrace(webView);
        this.jsInterfaceHolder = new JsInterfaceHolder(webView);
        this.httpHeaders = builder.httpHeaders;
        this.securityType = builder.securityType;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    /** Steps back through the page history; false when there is nothing to go back to. */
    public boolean back() {
        WebView webView = webCreator.getWebView();
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** The back key steps back through the page history; other keys are left to the caller. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    AgentWeb loadUrl(String url) {
        Map<String, String> headers = httpHeaders.get(url);
        if (headers == null || headers.isEmpty()) {
            webCreator.getWebView().loadUrl(url);
        } else {
            webCreator.getWebView().loadUrl(url, headers);
        }
        return this;
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup container, ViewGroup.LayoutParams layoutParams) {
            return setAgentWebParent(container, -1, layoutParams);
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup container, int index, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, container, index, layoutParams));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder commonBuilder;

        IndicatorBuilder(CommonBuilder commonBuilder) {
            this.commonBuilder = commonBuilder;
        }

        public CommonBuilder useDefaultIndicator() {
            return commonBuilder;
        }

        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            // Color and height are only stored; nothing in this stub reads them or draws a
            // progress bar, unlike AgentWeb, whose default indicator shows one while a page loads.
            commonBuilder.indicatorColor = color;
            commonBuilder.indicatorHeightDp = heightDp;
            return commonBuilder;
        }
    }

    public static final class CommonBuilder {
        final Activity activity;
        final ViewGroup container;
        final int index;
        final ViewGroup.LayoutParams layoutParams;
        final Map<String, Map<String, String>> httpHeaders = new HashMap<>();
        int indicatorColor = -1;
        int indicatorHeightDp = -1;
        WebViewClient webViewClient;
        WebChromeClient webChromeClient;
        IAgentWebSettings webSettings;
        int errorLayoutRes = -1;
        int errorClickViewId = -1;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        boolean interceptUnknownUrl;

        CommonBuilder(Activity activity, ViewGroup container, int index, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.container = container;
            this.index = index;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings webSettings) {
            this.webSettings = webSettings;
            return this;
        }

        /** The error layout replaces the page when the main frame fails; a tap on clickViewId (-1: anywhere) reloads. */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            this.errorLayoutRes = layoutRes;
            this.errorClickViewId = clickViewId;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        /**
         * Only stored; no client here reads it, so links to other apps are not handled by this
         * choice as they are in AgentWeb's DefaultWebClient.
         */
        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        /**
         * Only sets a flag that no code here reads, unlike AgentWeb, which then keeps unknown URL
         * schemes from being opened.
         */
        public CommonBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        /** Sends the header along when exactly this url is loaded through go(url). */
        public CommonBuilder additionalHttpHeader(String url, String key, String value) {
            Map<String, String> headers = httpHeaders.get(url);
            if (headers == null) {
                headers = new HashMap<>();
                httpHeaders.put(url, headers);
            }
            headers.put(key, value);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb get() {
            return agentWeb;
        }

        public AgentWeb go(String url) {
            return url == null ? agentWeb : agentWeb.loadUrl(url);
        }
    }
}
