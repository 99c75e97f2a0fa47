/*
 * Hosts a web page in an AgentWeb-backed fragment and exposes JsBridge to it, so page script can
 * read app, user and theme data and ask for dialogs, sharing, image viewing and saving, trading
 * dialogs, analytics and parameter encryption. The page is either a URL from the arguments, loaded
 * with general and authorization headers, or an HTML string rendered directly when the argument is
 * marked as rich text. Token, user data and account or login pushes go only to pages that pass
 * isOwnPage. Results go back to the page as JavaScript calls, including a callback stored by
 * openPage and run once on the next onResume. Event-bus subscribers push login and account
 * changes, close the fragment, relay dialog results and hide full-screen video.
 */
package com.galrotia.acube.base.view.web;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.selvenor.log.NLog;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.open.AccountInfoBean;
import com.galrotia.acube.bean.set.AnalyseEventInfo;
import com.galrotia.acube.bean.set.DialogInfo;
import com.galrotia.acube.bean.set.ImageInfoBean;
import com.galrotia.acube.bean.set.ShareInfoBean;
import com.galrotia.acube.bean.set.WebHeaderBean;
import com.galrotia.acube.event.LoginPageBackEvent;
import com.galrotia.acube.event.LoginStateChangeEvent;
import com.galrotia.acube.event.DialogResultConfirmEvent;
import com.galrotia.acube.event.ChargeOrderNoEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.ExitConfirmEvent;
import com.galrotia.acube.net.UrlConfig;
import com.galrotia.acube.net.utils.NetUtils;
import com.galrotia.acube.net.utils.ParamsEncryptUtil;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.person.set.view.img.PictureViewerActivity;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.OpenAccountUtils;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.data.ShareUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.landavo.base.widgets.TipsDialog;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.GsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class WebViewFragment extends BaseWebViewFragment {
    /**
     * Bundle key under which newInstance stores a normal page URL and getUrl reads it back.
     */
    protected static final String KEY_URL = "";

    /**
     * Bundle key for an HTML string passed with isRich set; onCreate copies it into richTextUrl.
     */
    protected static final String RICH_TEXT = "rich_text";

    /**
     * Marker in a page URL argument that turns it into rich text: getUrl strips the marker and
     * keeps the rest as HTML, e.g. "recharge_html/<p>Hi</p>" leaves "<p>Hi</p>" in richTextUrl and
     * no URL.
     */
    public static final String RICH_TEXT_FLAG = "recharge_html/";

    /**
     * Holds HTML to render instead of a URL, not an address; written by onCreate and getUrl, read
     * by initViews, and null means a normal URL page.
     */
    private String richTextUrl;


    /**
     * Host activities implement this to be told each page title the web view receives.
     */
    public interface TitleCallback {
        void onTitleChanged(String title);
    }

    /**
     * js 回调
     */

    private String jsCallback;


    /**
     * Chrome client installed through initBuilder; it forwards titles to the host and logs
     * full-screen video enter and exit.
     */
    protected WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            NLog.e("播放器竖屏");
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            NLog.e("onProgressChanged:" + newProgress + "  view:" + view);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            try {
                // Only hosts that implement TitleCallback get the title; any exception from the
                // host is logged and swallowed so a bad handler cannot break page loading.
                if (getHostActivity() != null && getHostActivity() instanceof TitleCallback) {
                    ((TitleCallback) getHostActivity()).onTitleChanged(title);
                }
            } catch (Exception e) {
                NLog.e(e);
            }

        }

        @Override

        /**
         * 播放网络视频时全屏会被调用的方法
         */
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            NLog.e("播放器横屏");

        }

    };

    /**
     * Reads the title straight from the AgentWeb web view, so it reflects whatever page is loaded
     * at the moment of the call.
     */
    public String getWebTitle() {
        return mAgentWeb.getWebCreator().getWebView().getTitle();
    }

    /**
     * Object the page reaches as the global zt; its annotated methods are called from the
     * WebView's bridge thread, not the main thread, so UI work is posted back to the main thread.
     */
    public class JsBridge {

        @JavascriptInterface
        public String getAppName() {
            return getString(R.string.app_name);
        }

        @JavascriptInterface
        public String getGeneralHeader() {
            // Same general header string that initBuilder attaches to the page request as the
            // GeneralParam HTTP header.
            return NetUtils.getGeneralHeader("web");
        }

        @JavascriptInterface
        public String getToken() {
            // Pages outside the web API base get an empty string, so the session token only
            // reaches own pages.
            return isOwnPage() ? AccountManager.getInstance().getToken(false) : "";
        }

        @JavascriptInterface
        public String getUserInfo() {
            return isOwnPage() ? GsonUtils.getGson().toJson(AccountManager.getInstance().getUser()) : "";
        }

        @JavascriptInterface
        public String getThemeColor() {
            JsonObject json = new JsonObject();
            // Returns JSON with increaseColor and decreaseColor, the buy (true) and sell (false)
            // background colours from PriceColorUtil.
            json.addProperty("increaseColor", PriceColorUtil.getBuySellBackgroundColor(getContext(), true));
            json.addProperty("decreaseColor", PriceColorUtil.getBuySellBackgroundColor(getContext(), false));
            return json.toString();
        }


        @JavascriptInterface
        public String getGeneralUserAndDeviceInfo() {
            // The combined account, header and token JSON from getHeaderInfo, withheld as an empty
            // string from foreign pages.
            return isOwnPage() ? getHeaderInfo() : "";
        }

        @JavascriptInterface
        public String getTheme() {
            return "LIGHT";
        }


        @JavascriptInterface
        public void close() {
            finish();
        }

        @JavascriptInterface
        public void toast(String text) {
            ToastUtils.showLong(text);
        }

        @JavascriptInterface
        public void showLoading(boolean show) {
            // Hops from the bridge thread to the Android main thread before showing or hiding the
            // fragment's loading view, since views may only be touched there.
            Observable.just(show).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean show) throws Exception {
                    if (show) {
                        WebViewFragment.this.showLoading();
                    } else {
                        WebViewFragment.this.hideLoading();
                    }
                }
            });
        }

        @JavascriptInterface
        public void showLoadingDialog(boolean show, String text, boolean cancelable) {
            if (!show) {
                stopWaiting();
            } else {
                // A null text falls back to the app's waiting string; cancelable is passed through
                // unchanged.
                if (text == null) {
                    text = getString(R.string.waiting);
                }
                showWaiting(text, cancelable);
            }
        }

        @JavascriptInterface
        public void showDialog(String info) {
            // Info is JSON parsed into DialogInfo; the dialog is built on the main looper, and
            // each button dismisses it and then calls the page function named for that button with
            // no arguments.
            DialogInfo dialogInfo = GsonUtils.getGson().fromJson(info, DialogInfo.class);
            new Handler(Looper.getMainLooper()).post(() -> new TipsDialog.Builder(getHostActivity())
                    .setTitle(dialogInfo.getTitle())
                    .setMessage(dialogInfo.getDesc())
                    .setPositiveButton(dialogInfo.getPositiveStr(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            loadJsMethod(dialogInfo.getPositiveCallback());

                        }
                    }).setNegativeButton(dialogInfo.getNegativeStr(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    loadJsMethod(dialogInfo.getNegativeCallback());
                }
            }).show());
        }


        @JavascriptInterface
        public void enablBackAndForward(boolean enable) {

        }

        @JavascriptInterface
        public void showShareDialog(String info) {
            try {
                ShareInfoBean shareInfoBean = GsonUtils.getGson().fromJson(info, ShareInfoBean.class);
                // Without an image the text body is description, tab and link; with one, imgUrl
                // must be a data URI whose part after the first comma is Base64, e.g.
                // "data:image/png;base64,<payload>" decodes <payload> into the shared bitmap.
                if (StringUtils.isEmpty(shareInfoBean.getImgUrl())) {
                    ShareUtils.shareText(getHostActivity(), shareInfoBean.getTitle(), shareInfoBean.getDesc() + "\t" + shareInfoBean.getLink());
                } else {
                    byte[] img = Base64.decode(shareInfoBean.getImgUrl().split(",")[1], Base64.DEFAULT);

                    Bitmap bitmap = BitmapFactory.decodeByteArray(img, 0, img.length);
                    ShareUtils.share(getHostActivity(), shareInfoBean.getTitle(), (shareInfoBean.getDesc() + "\t" + shareInfoBean.getLink()), bitmap, null);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @JavascriptInterface
        public void showShareMenu(String info) {
            // The share menu lives on WebActivity, so under any other host the request is ignored.
            if (!(getHostActivity() instanceof WebActivity)) {
                return;
            }

            try {
                ShareInfoBean shareInfoBean = GsonUtils.getGson().fromJson(info, ShareInfoBean.class);

                ((WebActivity) getHostActivity()).showShareMenu(shareInfoBean);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @JavascriptInterface
        public void showImages(String info) {
            // Single-argument form opens the viewer at the first image.
            showImages(info, 0);
        }

        @JavascriptInterface
        public void showImages(String info, int index) {
            // Info is a JSON array of image objects; only their URLs are passed on, in array
            // order, and index picks the one shown first.
            List<ImageInfoBean> images = (List<ImageInfoBean>) GsonUtils.getGson().fromJson(info, new com.google.gson.reflect.TypeToken<List<ImageInfoBean>>() {
            }.getType());
            if (images == null || images.isEmpty()) {
                return;
            }
            ArrayList<String> imageInfoBeans = new ArrayList<String>();
            for (ImageInfoBean imageInfoBean : images) {
                imageInfoBeans.add(imageInfoBean.getUrl());
            }
            PictureViewerActivity.launch(getHostActivity(), imageInfoBeans, index);
        }

        @JavascriptInterface
        public void saveImage(String info) {
            try {
                JsonElement object = new JsonParser().parse(info);

                // Expects JSON like {"image": "<data URI>"}; the Base64 part after the first comma
                // is decoded and saved, and any failure is printed and ignored.
                String single = object.getAsJsonObject().get("image").getAsString();
                byte[] img = Base64.decode(single.split(",")[1], Base64.DEFAULT);

                Bitmap bitmap = BitmapFactory.decodeByteArray(img, 0, img.length);

                ShareUtils.saveImg(getHostActivity(), bitmap);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void saveImageForUrl(String info) {
            try {
                JsonElement object = new JsonParser().parse(info);

                String url = object.getAsJsonObject().get("image").getAsString();
                // The image is fetched asynchronously from the URL and saved through saveBitmap
                // once the bitmap arrives.
                ShareUtils.loadImgUrl2Bitmap(getHostActivity(), url, bitmap -> saveBitmap(bitmap));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @JavascriptInterface
        public void openTradeAccount(String json) {

            NLog.e(json);

            AccountInfoBean accountInfoBean = GsonUtils.getGson().fromJson(json, AccountInfoBean.class);

            if (accountInfoBean == null) {
                return;
            }
            // Account type "LIVE" requests the live account opening flow; any other value requests
            // a demo account.
            if (accountInfoBean.getAccountType().equals("LIVE")) {
                // 正式
                OpenAccountUtils.getInstance().requestOpenInfo();
            } else {
                // 模拟
                OpenAccountUtils.getInstance().requestDemoOpen();
            }
        }

        @JavascriptInterface
        public void pending(String symbolCode) {
            // Input is JSON like {"symbolCode": "X"}; only that value reaches the quick order
            // dialog, opened here with mode 1.
            String json = new JsonParser().parse(symbolCode).getAsJsonObject().get("symbolCode").getAsString();

            DialogUtils.getInstance().showAnalysisQuickOrderDialog(
                    getChildFragmentManager(), 1, true, json, "analyze");
        }


        @JavascriptInterface
        public void buy(String symbolCode) {
            // Buy and sell both use mode 3 and differ only in the boolean flag, true here for buy.
            String json = new JsonParser().parse(symbolCode).getAsJsonObject().get("symbolCode").getAsString();

            DialogUtils.getInstance().showAnalysisQuickOrderDialog(
                    getChildFragmentManager(), 3, true, json, "analyze");
        }

        @JavascriptInterface
        public void sell(String symbolCode) {
            // Same as buy with the flag false for sell.
            String json = new JsonParser().parse(symbolCode).getAsJsonObject().get("symbolCode").getAsString();

            DialogUtils.getInstance().showAnalysisQuickOrderDialog(
                    getChildFragmentManager(), 3, false, json, "analyze");
        }


        @JavascriptInterface
        public void analyseEvent(String params) {
            NLog.e("事件统计" + params);
            // Params JSON carries an event id and a map of properties; a JSON null parses to null
            // and is ignored.
            AnalyseEventInfo analyseEventInfo = GsonUtils.getGson().fromJson(params, AnalyseEventInfo.class);
            if (analyseEventInfo == null) {
                return;
            }
            AnalyticsUtils.getInstance().onEvent(analyseEventInfo.getEventId(), analyseEventInfo.getMap());
        }


        /**
         * 打开 页面
         *
         * @param url      open link
         * @param callback 回调 js 方法
         */
        @JavascriptInterface
        public void openPage(String url, String callback) {
            LogUtils.e("openNativePage: " + url + "\n callback :" + callback);
            // Stores the callback so onResume can call it when the user returns from the opened
            // page; a second call before that replaces the first callback.
            jsCallback = callback;
            // Rewrites the plural quotation details route prefix to the singular one before
            // routing; other links, and empty or null ones, pass through unchanged.
            AppRouter.openLink(!StringUtils.isEmpty(url) && url.startsWith("acube://fwt/quotation/details?")
                    ? url.replace("acube://fwt/quotation/details?", "acube://fwt/quotation/detail?") : url);

        }


        @JavascriptInterface
        public void rechargeEvent(String event) {
            // 充值事件
            if (StringUtils.isEmpty(event)) {
                return;
            }
            // The raw event string is posted as an order number for charge listeners; empty or
            // null strings post nothing.
            EventBus.getDefault().post(new ChargeOrderNoEvent(event));
        }


        @JavascriptInterface
        public String encryptParams(String params) {
            NLog.e("encryptParams: " + params);
            // Output is JSON like {"stamp": <nanoTime>, "data": <cipher>}, where the same stamp
            // keys the encryption of params after DataUtils has processed them; a JSONException
            // yields an empty string.
            long stamp = System.nanoTime();
            try {
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("stamp", stamp);
                String result = DataUtils.getInstance().getEmcrytData(params);
                jsonObject.put("data", ParamsEncryptUtil.encrypt(stamp, result));
                NLog.e(jsonObject.toString());
                return jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return "";
        }

        @JavascriptInterface
        public String encryptParamsWithJson(String params) {
            // Unlike encryptParams, params are encrypted without the DataUtils step and the stamp
            // is written as a string, not a number.
            long stamp = System.nanoTime();

            String result = ParamsEncryptUtil.encrypt(stamp, params);
            JsonObject json = new JsonObject();

            json.addProperty("stamp", String.valueOf(stamp));
            json.addProperty("data", result);
            return json.toString();
        }

        private void saveBitmap(Bitmap bitmap) {
            ShareUtils.saveImg(getHostActivity(), bitmap);
        }
    }

    /**
     * Whether the page now shown comes from the app's own web host; only such a page gets the
     * session token and the user's data.
     */
    private boolean isOwnPage() {
        String url = pageUrl;
        // Prefix check against the web API base; a null page URL never counts as own.
        return url != null && url.startsWith(UrlConfig.getWebApi());
    }

    private void loadJsMethod(String callback) {
        NLog.e("loadJsMethod : " + callback);
        // Calls the named page function with no arguments, e.g. "done" runs "javascript:done()".
        callJs("javascript:" + callback + "()");
    }

    private void loadJsMethod(String callback, String params) {
        NLog.e("loadJsMethod : " + callback + ":" + params);
        // Empty callbacks are skipped; params are pasted in as raw script text, e.g. callback "cb"
        // with params "1,'a'" runs "javascript:cb(1,'a')".
        if (!TextUtils.isEmpty(callback)) {
            callJs("javascript:" + callback + "(" + params + ")");

        }
    }


    public static WebViewFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static WebViewFragment newInstance(String url, boolean isRich) {
        Bundle args = new Bundle();
        // Rich content goes under RICH_TEXT so it is rendered as HTML; otherwise the value is
        // loaded as a URL.
        if (isRich) {
            args.putString(RICH_TEXT, url);
        } else {
            args.putString(KEY_URL, url);

        }
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public String getHeaderInfo() {
        try {
            WebHeaderBean webHeaderBean = new WebHeaderBean();
            WebHeaderBean.HeaderAccountBean accountBean = new WebHeaderBean.HeaderAccountBean();
            // Builds the account part from the current user, parses the general header JSON into
            // the header part, and adds the token; any failure, such as no user, returns an empty
            // string.
            accountBean.setAccountId(AccountManager.getInstance().getUser().getAccountId());
            accountBean.setAccountType(AccountManager.getInstance().getUser().getAccountTypeStatus());
            accountBean.setUnderReview(AccountManager.getInstance().getUser().isUnderReview());
            webHeaderBean.setAccount(accountBean);
            webHeaderBean.setHeader(com.alibaba.fastjson.JSON.parseObject(NetUtils.getGeneralHeader("web"), WebHeaderBean.HeaderInfoBean.class));
            webHeaderBean.setToken(AccountManager.getInstance().getToken(false));
            NLog.e(webHeaderBean.toString());

            return com.alibaba.fastjson.JSON.toJSONString(webHeaderBean);
        } catch (Exception e) {
            LogUtils.e("获取webHeader信息失败");
            return "";
        }

    }

    public void onUploadAccountInfo() {
        // Pushes the account only to own pages while logged in, and skips account id "0".
        if (!AccountManager.getInstance().isLogin() || !isOwnPage()) {
            return;
        }
        if (AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            return;
        }
        WebHeaderBean.HeaderAccountBean accountBean = new WebHeaderBean.HeaderAccountBean();
        accountBean.setAccountId(AccountManager.getInstance().getUser().getAccountId());
        accountBean.setAccountType(AccountManager.getInstance().getUser().getAccountTypeStatus());
        accountBean.setUnderReview(AccountManager.getInstance().getUser().isUnderReview());
        String json = com.alibaba.fastjson.JSON.toJSONString(accountBean);
        // Passes the account JSON inside single quotes to the page's onAccountChanged function.
        mAgentWeb.getWebCreator().getWebView().evaluateJavascript(String.format("javascript:onAccountChanged('%s')", json), null);
    }

    public void onUploadLoginInfo() {
        if (!AccountManager.getInstance().isLogin() || !isOwnPage()) {
            return;
        }
        // Hands the current token to the page's onLoginChanged function; called after a login
        // state change.
        mAgentWeb.getWebCreator().getWebView().evaluateJavascript(String.format("javascript:onLoginChanged('%s')", AccountManager.getInstance().getToken(false)), null);
    }

    @Override
    protected String getUrl() {
        if (getArguments() == null) {
            return null;
        }
        // Returns null when there are no arguments, no URL, or a rich-text marker; in the last
        // case the marker is stripped and the rest stored in richTextUrl.
        String url = getArguments().getString(KEY_URL);
        // 针对富文本设置
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        if (url.contains(RICH_TEXT_FLAG)) {
            richTextUrl = url.replace(RICH_TEXT_FLAG, "");
            return null;
        }

        return url;
    }


    @Override
    protected void initBuilder(AgentWeb.CommonBuilder builder) {
        // 在此处设置请求头（在加载url前生效）
        builder.additionalHttpHeader(getUrl(), "GeneralParam", NetUtils.getGeneralHeader("web")).
                additionalHttpHeader(getUrl(), "Authorization", AccountManager.getInstance().getToken()).
                setWebChromeClient(mWebChromeClient);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Renders the stored HTML directly instead of fetching a URL; the base URL only sets the
        // origin for relative references in it.
        if (richTextUrl != null) {
            getWebView().loadDataWithBaseURL("https://google.cn", richTextUrl, "text/html", "utf-8", null);
        }
    }

    @Override
    protected void initWebView(WebView webView) {
        webView.getSettings().setUseWideViewPort(true);
        // Colour 0 makes the web view background fully transparent.
        webView.setBackgroundColor(0);

        // Registers JsBridge so page script can call it through the global object zt.
        addJsInterface("zt", new JsBridge());

    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_webview;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Rich HTML passed through newInstance with isRich set arrives here; a normal URL argument
        // leaves this null until getUrl checks for the marker.
        richTextUrl = getArguments().getString(RICH_TEXT);
    }

    public void hideCustomView() {
        // Runs the chrome client's hide handler directly, which calls the AgentWeb default and
        // logs the exit.
        mWebChromeClient.onHideCustomView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the callback stored by openPage once, then clears it so later resumes do not repeat
        // it.
        if (!TextUtils.isEmpty(jsCallback)) {
            loadJsMethod(jsCallback);
            jsCallback = null;
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountListEvent(ExitConfirmEvent event) {
        // An exit confirmation pushes the current account to own pages.
        onUploadAccountInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginPageBack(LoginPageBackEvent backEvent) {
        // Closes this page when the login page reports a back press.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextDialogConfirm(DialogResultConfirmEvent event) {
        // Turns a dialog confirmation into a close request for dialogs of the same result type.
        EventBus.getDefault().post(new CloseDialogEvent(event.getResult().getType()));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
        // Only a login, not a logout, pushes the token to the page.
        if (event.getLoggedIn()) {
            onUploadLoginInfo();
            NLog.e("登录");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebChromeEvent(WebChromeEvent event) {
        // Only type "Custom" hides the full-screen view; a null type throws here.
        if (event.getType().equals("Custom")) {
            hideCustomView();
        }
    }
}
