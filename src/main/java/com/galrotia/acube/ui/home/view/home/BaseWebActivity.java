/*
 * Shows a single web page inside AgentWeb under a toolbar that displays the page's own title.
 * onCreate builds the AgentWeb view into the container layout and loads whatever getUrl returns.
 * The pause, resume and destroy callbacks then forward to AgentWeb's web life cycle, and key
 * presses go to AgentWeb first. Leaving through the toolbar's up arrow asks for confirmation in a
 * dialog that is built once and reused.
 */
package com.galrotia.acube.ui.home.view.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galrotia.acube.R;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

public class BaseWebActivity extends AppCompatActivity {
    protected AgentWeb agentWeb;
    private LinearLayout container;
    private Toolbar toolbar;
    private TextView titleView;
    private AlertDialog closeDialog;

    /**
     * Passed to AgentWeb in onCreate; it only logs page starts and leaves each URL-loading
     * decision to the default behaviour.
     */
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

    };

    /**
     * Copies each received page title into toolbar_title, so the toolbar shows the loaded page's
     * title instead of a fixed one.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (titleView != null) {
                titleView.setText(title);
            }
        }
    };

    /**
     * Builds the dialog on the first call only and shows the same instance afterwards. Cancel just
     * dismisses it, while confirm dismisses it before finishing the activity, so the dialog is not
     * left open on a finishing window.
     */
    private void showCloseDialog() {
        if (closeDialog == null) closeDialog = new AlertDialog.Builder(this)
                .setMessage("Are you sure you want to close this page?")
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (closeDialog != null) closeDialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (closeDialog != null) closeDialog.dismiss();
                        finish();
                    }
                })
                .create();
        closeDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("Info", "onResult:" + requestCode + " onResult:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        container = (LinearLayout) this.findViewById(R.id.container);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The built-in title is cleared because webChromeClient shows the page title in
        // toolbar_title.
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle("");
        titleView = (TextView) findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The up arrow asks before closing instead of finishing the activity at once.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCloseDialog();
            }
        });

        // start records the time in milliseconds so the log line below can report how long
        // building AgentWeb and starting the load of getUrl took.
        long start = System.currentTimeMillis();
        // onKeyDown, onPause, onResume and onDestroy use agentWeb unchecked, so it must be created
        // here.
        agentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件。
                .useDefaultIndicator()// 使用默认进度条
                .setWebChromeClient(webChromeClient) //设置 WebChromeClient
                .setWebViewClient(webViewClient) //设置 WebViewClient
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1) //参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(getUrl());

        Log.i("Info", "init used time:" + (System.currentTimeMillis() - start));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // AgentWeb is told to tear down after the activity's own onDestroy has run.
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees each key first. Only keys it does not consume fall through to the
        // activity, and the activity's default handling of back closes the page without the
        // confirmation dialog.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Web content is paused before the activity's own onPause runs.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Web content is resumed before the activity's own onResume runs, mirroring the order in
        // onPause.
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    /**
     * Called once from onCreate, while the AgentWeb chain is being built, to choose the page to
     * load. A subclass overriding it cannot rely on state that its own onCreate sets after calling
     * super.
     */
    public String getUrl() {
       return "https://ask.example/?orderid=ORDER_ID";
    }

}
