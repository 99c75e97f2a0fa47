/*
 * Abstract activity base that sets up a layout, an optional toolbar, title, background and
 * loading-state view, and a modal waiting dialog. onCreate styles the status bar, sets the content
 * layout, finds the optional views by id and binds ButterKnife. It then runs the listener, data,
 * view and toolbar-offset steps in that order inside one try block. The loading contract is
 * forwarded to the loading-state view when the layout has one. onResume keeps the screen on
 * according to a stored SCREEN_ON preference, each touch down hides the keyboard, down and up post
 * gesture events, and resource density is adjusted through AutoSize.
 */
package com.landavo.base.app;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.landavo.base.app.event.GestureEvent;
import com.landavo.base.app.event.LanguageEvent;
import com.landavo.base.app.rx.RxAppActivity;
import com.landavo.base.utils.statusbar.StatusBarUtils;
import com.landavo.base.views.LoadingDialog;
import com.landavo.base.views.LoadingStateView;

import com.galrotia.acube.R;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.trello.rxlifecycle4.LifecycleTransformer;

import app.ui2.ProgressOverlay;

/**
 * Activity基类
 */
public abstract class BaseActivity extends RxAppActivity implements ViewContracts.LoadingContract {
    /**
     * 当前上下文
     */
    public Context context;
    /**
     * Looked up by R.id.toolbar in onCreate and null when the layout has no such view, so
     * initToolbar and adjustToolbarForStatusBar check it first.
     */
    @Nullable
    protected Toolbar toolbar;
    /**
     * Found by R.id.toolbar_title; the title setters do nothing while it is null.
     */
    @Nullable
    protected TextView titleView;
    /**
     * 背景View
     */
    @Nullable
    public View backgroundView;
    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy.
     */
    @Nullable
    private Unbinder unbinder;
    /**
     * Found by R.id.loading_view; while it is null the loading, no-data, net-error and no-login
     * calls do nothing.
     */
    @Nullable
    protected LoadingStateView loadingView;

    /**
     * 初始化标题栏之前执行
     */
    private void onPreInit() {
    }

    /**
     * 容器布局
     */
    @LayoutRes
    protected abstract int getLayoutResId();

    /**
     * 分发任务
     */
    private void initListeners() {
        onPreInit();
        initToolbar();
        // The retry button is wired only after the hook and the toolbar setup have run, and it
        // routes to onRetry, which is empty by default.
        if (loadingView != null) {
            loadingView.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRetry();
                }
            });
        }
    }

    private void initToolbar() {
        if (toolbar == null) {
            return;
        }
        // Once the toolbar is the support action bar, the getSupportActionBar() calls below refer
        // to it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onNavigationBack());
        // Both the toolbar title and the action bar title are cleared so that no default label
        // shows; visible text goes through titleView instead.
        toolbar.setTitle(null);
        getSupportActionBar().setTitle(null);
        // With the default isBackIconWhite of true the icon is ic_arrow_back_white_24dp, and false
        // selects ic_arrow_white_24dp.
        toolbar.setNavigationIcon(isBackIconWhite() ? R.drawable.ic_arrow_back_white_24dp : R.drawable.ic_arrow_white_24dp);
    }

    protected boolean isBackIconWhite() {
        return true;
    }

    protected void onNavigationBack() {
        // Called from the toolbar navigation click; subclasses override it to intercept back
        // navigation.
        finish();
    }

    /**
     * 是否保持屏幕一直亮
     */
    protected boolean shouldKeepScreenOn() {
        return true;
    }

    /**
     * 通知栏是否全屏
     */
    protected boolean isFullScreenStatusBar() {
        return false;
    }

    /**
     * 是否为亮色状态栏
     */
    protected boolean isLightStatusBar() {
        return true;
    }

    /**
     * 通知栏颜色
     */
    protected int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * 初始化通知栏样式
     */
    protected void initStatusBar() {
        // Full-screen mode only sets the icon style from isLightStatusBar; otherwise the light
        // flag is passed as true whatever isLightStatusBar returns, and the bar is tinted with the
        // colour resource from getStatusBarColor.
        if (isFullScreenStatusBar()) {
            StatusBarUtils.setLightStatusBar(this, isLightStatusBar());
        } else {
            StatusBarUtils.setLightStatusBarWithColor(this, true, ContextCompat.getColor(this, getStatusBarColor()));
        }
    }

    /**
     * 初始化控件
     */
    protected abstract void initViews();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    protected void setTitleRes(@StringRes int titleRes) {
        if (titleView != null) {
            titleView.setText(titleRes);
        }
    }

    protected void setTitleText(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setTitleColor(@ColorRes int color) {
        if (titleView != null) {
            // color must be a colour resource id, which is resolved through the overridden
            // getResources below.
            titleView.setTextColor(getResources().getColor(color));
        }
    }

    /**
     * 设置标题栏是否可以点击
     */
    protected void setTitleClickable(boolean clickable) {
        // Passing false attaches nothing and does not remove a listener attached by an earlier
        // true call.
        if (titleView != null && clickable) {
            titleView.setOnClickListener(this::onTitleClicked);
        }
    }

    private void onTitleClicked(View v) {
        onTitleClick();
    }

    protected void onTitleClick() {
    }

    protected void onRetry() {
    }

    @Override
    public void showNoLogin(int text) {
        if (loadingView != null) {
            loadingView.noLogin(text);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar is styled before the content is set, and the view lookups come after
        // setContentLayout because findViewById only finds views once the content exists.
        super.onCreate(savedInstanceState);
        // 初始化状态栏样式
        initStatusBar();
        // 初始化当前View
        setContentLayout();
        context = this;
        toolbar = findViewById(R.id.toolbar);
        backgroundView = findViewById(R.id.cl_bg);
        titleView = findViewById(R.id.toolbar_title);
        loadingView = findViewById(R.id.loading_view);
        if (loadingView != null) {
            // getLoadingBgColor defaults to 0, and that value is passed on unchanged.
            loadingView.setLoadingBgColor(this.getLoadingBgColor());
        }
        //绑定View
        unbinder = ButterKnife.bind(this);
        // Any exception from these steps is logged and its message passed to LogUtils.o. The remaining
        // steps are skipped, so if initData() throws, initViews() and adjustToolbarForStatusBar()
        // never run. initData runs before initViews here.
        try {
            //初始化事件
            initListeners();
            //初始化数据
            initData();
            //初始化视图
            initViews();
            adjustToolbarForStatusBar();
        } catch (Exception e) {
            // The failure is recorded in three places: android Log under the tag TAG, the standard
            // error stack trace, and LogUtils.e with only the message.
            Log.e("TAG", Log.getStackTraceString(e));
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * 根据状态栏是否全屏来确定Toolbar的位置
     */
    @NonNull
    public void adjustToolbarForStatusBar() {
        // A top margin equal to the status bar height is added only in full-screen status bar
        // mode, so the toolbar sits below the bar instead of under it.
        if (toolbar != null && isFullScreenStatusBar()) {
            com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        }
    }

    /**
     * 背景加载颜色
     *
     * @return 颜色
     */
    @ColorRes
    protected int getLoadingBgColor() {
        return 0;
    }

    protected void setContentLayout() {
        // onCreate calls this before any lookup, so an override must still put a view with the
        // expected ids in place.
        setContentView(getLayoutResId());
    }

    @Override
    protected void onDestroy() {
        // The waiting dialog and overlay are cleared before the views are unbound; the overlay is
        // hidden only when a subclass supplies a target view.
        stopWaiting();
        if (getWaitingTarget() != null) {
            hideLoadingOverlay();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * 绑定生命周期
     *
     * @param <T> 泛型
     */

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // Delegates to RxLifecycle's bindToLifecycle, so streams using it end at the lifecycle
        // event that matches the one they started in.
        return this.bindToLifecycle();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        context = this;
        if (shouldKeepScreenOn()) {
            // SCREEN_ON defaults to true. When it is true the keep-screen-on flag is added only if
            // it is not already set, and when it is false the flag is cleared only if it is set. A
            // subclass returning false from shouldKeepScreenOn leaves the flag untouched.
            if (SPUtils.getInstance().getBoolean("SCREEN_ON", true))
                if ((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == 0)
                    getWindow().addFlags(
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            if (!SPUtils.getInstance().getBoolean("SCREEN_ON", true))
                if ((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0)
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        }
    }

    /**
     * Empty main-thread handler that subclasses can override to react to a LanguageEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLanguageEvent(LanguageEvent event) {
    }

    public void hideActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    public void showActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
    }

    /** 按AutoSize的初始密度适配全局资源 */
    @Override
    public Resources getResources() {
        // Activities implementing CustomAdapt or CancelAdapt get unadjusted resources, as they
        // also do when AutoSize's initial density dpi is 400. Otherwise AutoSize converts the
        // global density only while the current densityDpi still equals that initial value, and
        // each conversion is logged.
        if (this instanceof CustomAdapt || this instanceof CancelAdapt)
            return super.getResources();
        if (AutoSizeConfig.getInstance().getInitDensityDpi() == 400)
            return super.getResources();
        Resources resources = super.getResources();
        if (resources.getDisplayMetrics().densityDpi == AutoSizeConfig.getInstance().getInitDensityDpi()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(resources);
            AutoSizeLog.e("getResourcesConfig");
        }
        return resources;
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // The override keeps only its uiMode, and every other field is reset to the base context's
        // configuration. A requested font scale or locale is therefore discarded while day or
        // night mode still applies. A null override is passed on untouched.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    /** **********************************************键盘相关操作************************************************* */
    private InputMethodManager imm;

    public void initInputMethodManager() {
        // Must run before hideKeyboardIfShown, which does nothing while imm is null.
        imm = (InputMethodManager) BaseActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 隐藏键盘的方法
     */
    public void hideKeyboardIfShown() {
        if ((imm != null) && (getCurrentFocus() != null) && (getCurrentFocus().getWindowToken() != null)) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void hideSoftKeyboard(View view) {
        if (view != null) {
            // Unlike hideKeyboardIfShown, this fetches the service on every call, so it works
            // without initInputMethodManager.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }

    /** 加载遮罩对应的View */
    protected View getWaitingTarget() {
        // The default null means there is no overlay target; onDestroy only hides the overlay when
        // this is non-null.
        return null;
    }

    /**
     * 按下时隐藏软键盘，并发送全局手势事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // The keyboard is hidden on every down event while some view holds focus; this goes
            // through the imm field and so needs initInputMethodManager.
            if (getCurrentFocus() != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
                hideKeyboardIfShown();
            }
            // 全局手势滑动监听
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // BaseApp.isTouching is shared static state that is true from ACTION_DOWN
                    // until ACTION_UP. GestureEvent carries 0 for down and 1 for up, and other
                    // actions such as cancel neither change the flag nor post.
                    if (!BaseApp.isTouching) {
                        BaseApp.isTouching = true;
                    }
                    EventBus.getDefault().post(new GestureEvent(0));
                    break;
                case MotionEvent.ACTION_UP:
                    if (BaseApp.isTouching) {
                        BaseApp.isTouching = false;
                    }
                    EventBus.getDefault().post(new GestureEvent(1));
                    break;
                default:
                    break;
            }
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException exception) {
            exception.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException exception) {
            exception.printStackTrace();
        }
        // Reached only when dispatch throws IllegalArgumentException or
        // ArrayIndexOutOfBoundsException; the event is then reported as not handled.
        return false;
    }

    /**
     * app显示等待框
     *
     * @param message    文案
     * @param cancelable 是否支持取消
     */
    @Override
    public void showWaiting(String message, boolean cancelable) {
        // Any previous dialog is stopped, whether or not it is visible yet, before a new one is
        // shown.
        if (loadingDialog != null) {
            stopWaiting();
        }
        loadingDialog = new LoadingDialog();
        loadingDialog.setCancelable(cancelable);
        // The dialog is added through the activity's fragment manager under the tag LoadingDialog,
        // and the message is set after show.
        loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
        loadingDialog.setMessage(message);
    }

    /**
     * app显示等待框
     *
     * @param messageRes 文案
     * @param cancelable 是否支持取消
     */
    @Override
    public void showWaiting(@StringRes int messageRes, boolean cancelable) {
        // The resource is resolved to text first, so both overloads go through the same dialog
        // path.
        showWaiting(this.getString(messageRes), cancelable);
    }

    /**
     * app关闭等待框
     */
    @Override
    public void stopWaiting() {
        if (loadingDialog != null) {
            // dismissAllowingStateLoss lets this run after state is saved, as it does from
            // onDestroy, and clearing the field makes a second call a no-op.
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    /**
     * Holds the single current waiting dialog, or null when none is shown.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void showLoadingOverlay() {
        // The target comes from getWaitingTarget, which is null unless a subclass overrides it.
        ProgressOverlay.showProgress(this, getWaitingTarget(), 4);
    }

    @Override
    public void hideLoadingOverlay() {
        ProgressOverlay.hideProgress(this, getWaitingTarget(), 0);
    }

    @Override
    public void showLoading() {
        if (loadingView != null) {
            loadingView.loading();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingView != null) {
            loadingView.hide();
        }
    }

    @Override
    public void showNetError() {
        if (loadingView != null) {
            loadingView.netErr();
        }
    }
    /**
     * 显示缺省页（空数据或者找不到网页）
     */
    @Override
    public void showNoData() {
        if (loadingView != null) {
            // The text and background come from hooks whose defaults are the load_no_data string
            // and 0.
            loadingView.noData(getString(getNoDataTipsRes()), getNoDataHintBg());
        }
    }

    /**
     * 缺省页提示文字
     *
     * @return 文字
     */
    @StringRes
    protected int getNoDataTipsRes() {
        return R.string.load_no_data;
    }

    protected int getNoDataHintBg() {
        return 0;
    }
}
