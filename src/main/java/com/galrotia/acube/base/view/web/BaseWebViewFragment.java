/*
 * Builds an AgentWeb-managed WebView inside the layout's container, loads the address from getUrl
 * and routes navigation by scheme. Schemes starting with "http" load in the WebView, "acube" links
 * go to the app router, and any other scheme goes to the system as a view intent. The client
 * stores each started page's address in pageUrl. Pause, resume and destroy are forwarded to the
 * AgentWeb instance, so these callbacks rely on initViews having run first. callJs and
 * addJsInterface do nothing until that instance exists.
 */
package com.galrotia.acube.base.view.web;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.adjust.sdk.webbridge.AdjustBridge;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.route.AppRouter;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.landavo.base.app.BaseFragment;

public abstract class BaseWebViewFragment extends BaseFragment {
    /**
     * UserAgent标识
     */
    public static final String USER_AGENT = "Acube_Android/3.3.3";


    /**
     * Address of the page now shown; the page's calls to the app come in off the main thread.
     */
    protected volatile String pageUrl;

    /* -------------------------- 用来处理url封装为intent -------------------------- */
    protected WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Written here on the WebView's thread; the field is volatile so calls from the page
            // that run on other threads see the latest address.
            pageUrl = url;
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url=request.getUrl().toString();
            NLog.e("urlloading--"+url);
            if (StringUtils.isEmpty(url)){
                Log.d("重定向", "URL: ${request!!.url}");
            }
            // Returning false lets the WebView load the link itself. Returning true means the app
            // took it, and the current page stays.
            if (request.getUrl().getScheme().startsWith("http")) {
                return false;
            } else if (request.getUrl().getScheme().startsWith("acube")) {
                AppRouter.openLink(url);
                return true;
            } else {
                openApp(request.getUrl().toString());
                return true;
            }
        }
    };

    /**
     * Builds an ACTION_VIEW intent with NEW_TASK and SINGLE_TOP. If no installed app handles the
     * scheme, startActivity throws; the catch logs the error and the page stays where it was.
     */
    public void openApp(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("错误"+e.getMessage());
        }
    }


    protected abstract String getUrl();

    /* -------------------------- Web -------------------------- */

    protected AgentWeb mAgentWeb;

    @Override
    protected void initViews() {
        // The AgentWeb view is appended to this container, filling it in both directions.
        ViewGroup container = (ViewGroup) mRootView.findViewById(R.id.webview_container);
        //设置Web
        AgentWeb.CommonBuilder commonBuilder = initIndicator(AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(container, -1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)))//传入AgentWeb的父控件
                .setAgentWebWebSettings(AbsAgentWebSettings.getInstance())//设置 WebSettings
                .setWebViewClient(mWebViewClient)//WebViewClient
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .setMainFrameErrorView(R.layout.web_net_error, R.id.img_error)//加载失败的布局
                .interceptUnkownUrl();//拦截找不到相关页面的Scheme
        // Runs after the base settings, so a subclass can add to or override them before the
        // instance is created.
        initBuilder(commonBuilder);
        Log.e("-----", "" + getUrl());
        AgentWeb.PreAgentWeb agentWeb = commonBuilder.createAgentWeb().ready();
        mAgentWeb = agentWeb.get();

        // With no cache, each load fetches from the network.
        getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        String userAgentString =   getWebView().getSettings().getUserAgentString();
        // Keeps the default agent up to the first "UCBrowser/" and appends "/" plus USER_AGENT.
        // For example, "Mozilla/5.0 (Linux) UCBrowser/1.0 Mobile" becomes "Mozilla/5.0 (Linux)
        // /Acube_Android/3.3.3".
        getWebView().getSettings().setUserAgentString(userAgentString.substring(0,userAgentString.indexOf("UCBrowser/")) + "/" +USER_AGENT);//设置自定义标志

        // Loading starts only after the agent is changed, so the first request already carries the
        // custom value.
        agentWeb.go(getUrl());
        // Turns on AgentWeb debugging only when the app is built debuggable.
        if ((mRootView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AgentWebConfig.debug();//Debug模式
        }

        //关闭过度滚动效果
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        //全透明
        mAgentWeb.getWebCreator().getWebParentLayout().setBackgroundColor(Color.TRANSPARENT);
        // The subclass gets the WebView after scrolling, background and agent are set.
        initWebView(mAgentWeb.getWebCreator().getWebView());

        // Attaches the Adjust web bridge to this WebView; onDestroyView unregisters it.
        AdjustBridge.registerAndGetInstance(App.getInstance(), mAgentWeb.getWebCreator().getWebView());
    }

    /**
     * 构建 Indicator 的颜色和 Size
     *
     * @param builder AgentWeb.IndicatorBuilder
     * @return AgentWeb.CommonBuilder
     */
    protected AgentWeb.CommonBuilder initIndicator(AgentWeb.IndicatorBuilder builder) {
        return builder.useDefaultIndicator(-1, 3);
    }

    /**
     * 初始化 WebView Builder
     *
     * @param commonBuilder
     */
    protected abstract void initBuilder(AgentWeb.CommonBuilder commonBuilder);

    @Override
    public void onDestroyView() {
        // Destroys the web instance before the view is torn down, then removes the Adjust bridge
        // that initViews registered.
        mAgentWeb.getWebLifeCycle().onDestroy();
        AdjustBridge.unregister();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    /**
     * 初始化 {@link WebView}
     *
     * @param webView AgentWeb 创建的 {@link WebView}
     */
    protected abstract void initWebView(WebView webView);

    public WebView getWebView() {
        // Returns null until initViews has built the AgentWeb instance.
        return mAgentWeb != null ? mAgentWeb.getWebCreator().getWebView() : null;
    }

    public boolean onBackPressed() {
        if (mAgentWeb != null) {
            // Returns true when the WebView went back in its history; false tells the caller the
            // back press was not used here.
            return mAgentWeb.back();
        } else {
            return false;
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_base_webview;
    }

    @Override
    protected void initData() {

    }


    public void callJs(String js) {
        if (mAgentWeb == null) {
            return;
        }
        mAgentWeb.getJsAccessEntrace().callJs(js);
    }

    public void addJsInterface(String name, Object object) {
        if (mAgentWeb == null) {
            return;
        }
        // Exposes the object to the page's JavaScript under the given name.
        mAgentWeb.getJsInterfaceHolder().addJavaObject(name, object);
    }
}
