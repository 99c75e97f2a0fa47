/*
 * Abstract dialog fragment base that inflates a layout, binds ButterKnife and finds an optional
 * toolbar, title and background view, then runs the window, view, data and background-click setup
 * in onCreateView. onCreate applies the theme from getThemeRes without a title. onStart makes the
 * window background transparent and applies the animation, gravity, width and height from
 * overridable hooks. A non-empty getEventTag makes every dismissal post a DismissEvent,
 * setEventBusEnabled registers or unregisters the fragment on the default bus, and onDestroy
 * unregisters it. Waiting dialogs live in the child fragment manager.
 */
package com.landavo.base.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.landavo.base.app.event.DismissEvent;
import com.landavo.base.app.rx.RxDialogFragment;
import com.landavo.base.views.LoadingDialog;

import com.galrotia.acube.R;

import org.jetbrains.annotations.NotNull;

import util.device.ScreenMetrics;
import util.device.UiUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import com.trello.rxlifecycle4.LifecycleTransformer;

/**
 * @Class BaseDialogFragment 对话框的一些默认设置MVP的基类 *
 */
public abstract class BaseDialogFragment extends RxDialogFragment implements ListContract.LoadView, ViewContracts.DialogContract, ViewContracts.EventContract {

    /**
     * Found by R.id.toolbar in onCreateView; initToolbar does nothing while it is null.
     */
    @Nullable
    protected Toolbar toolbar;
    @Nullable
    protected TextView titleView;
    /**
     * Found by R.id.dialog_bg; when present and outside-touch cancelling is on, a click on it
     * dismisses the dialog.
     */
    @Nullable
    protected View backgroundView;
    protected Unbinder unbinder;
    /**
     * Replaced by a fresh inflation on each onCreateView call.
     */
    protected View rootView;
    /**
     * The current waiting dialog, or null; isLoading reports only whether this is set.
     */
    private LoadingDialog loadingDialog;

    /**
     * 初始化布局 desc:Fragment 相关的初始化
     */
    protected abstract void initViews();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    protected void setTitleText(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    protected void setTitleRes(@StringRes int titleRes) {
        if (titleView != null) {
            titleView.setText(titleRes);
        }
    }

    /**
     * 初始化窗口 *
     */
    public void initWindow() {
        // getDialog() is null when the fragment is not shown as a dialog, and then the window
        // setup is skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            if (dialog.getWindow() != null) {
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
            // The outside-touch hook also controls back-key cancelling, because both settings take
            // the same value.
            dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside());
            dialog.setCancelable(isCancelableOnTouchOutside());
        }
    }

    /**
     * 初始化背景click *
     */
    public void initBackgroundClick() {
        if (backgroundView == null) {
            return;
        }
        // With outside cancelling off no background click is attached, so taps on dialog_bg do
        // nothing here.
        if (!isCancelableOnTouchOutside()) {
            return;
        }
        backgroundView.setOnClickListener(this::onBackgroundClick);
    }

    private void onBackgroundClick(View v) {
        dismiss();
    }

    /**
     * 通过重写该方法可以设置动画
     */
    protected int getWindowAnimRes() {
        // A return of 0 keeps whatever animation the window already has, because onStart skips the
        // assignment.
        return R.style.DialogAnim;
    }

    protected void setEventBusEnabled(boolean isEnabled) {
        // Registration is manual, and onDestroy undoes it through unregisterEventBus.
        updateEventBus(isEnabled);
    }

    /**
     * 是否支持点击外部取消 *
     */
    protected boolean isCancelableOnTouchOutside() {
        return true;
    }

    protected boolean isFullHeight() {
        return false;
    }

    /**
     * 标题栏事件栏
     */
    public void initToolbar() {
        if (toolbar == null) {
            return;
        }
        toolbar.setNavigationOnClickListener(v -> dismiss());
        toolbar.setTitle(null);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
    }

    /**
     * 关闭事件标志 *
     */
    protected String getEventTag() {
        // An empty tag means no DismissEvent is posted when the dialog closes.
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = getThemeRes();
        // setStyle has to run before the dialog is built, so it runs here and not in onCreateView;
        // the default theme is DialogTheme.
        setStyle(STYLE_NO_TITLE, style);
    }

    protected int getThemeRes() {
        return R.style.DialogTheme;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResId(), container, false);
        // Binding comes before the id lookups and before initViews, so bound fields are ready
        // inside initViews.
        unbinder = ButterKnife.bind(this, rootView);
        toolbar = rootView.findViewById(R.id.toolbar);
        titleView = rootView.findViewById(R.id.toolbar_title);
        backgroundView = rootView.findViewById(R.id.dialog_bg);
        // initViews runs before initData here, the reverse of the activity. On an exception the
        // message goes to LogUtils.e and the root view is still returned.
        try {
            // initWindow runs first so the no-title request reaches the window before any content
            // setup.
            initWindow();
            initViews();
            initData();
            initBackgroundClick();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    //销毁时解除注册
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistration runs on every destroy, even when setEventBusEnabled was never called.
        unregisterEventBus();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings from onCreateView once the view is gone; a later onCreateView
        // binds again.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // A non-empty tag is posted inside a DismissEvent so that other subscribers learn this
        // dialog has closed.
        if (!StringUtils.isEmpty(getEventTag())) {
            EventBus.getDefault().post(new DismissEvent(getEventTag()));
        }
    }

    @Override
    public void finish() {
        // For a dialog, finish only dismisses the dialog itself and leaves the host activity
        // running.
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // 设置背景透明
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams wlp = window.getAttributes();
        int windowAnimRes = getWindowAnimRes();
        // 0 keeps the theme's animation; any other value replaces it.
        if (windowAnimRes != 0) {
            wlp.windowAnimations = windowAnimRes;
        }
        wlp.gravity = getGravity();
        // The width defaults to the screen width minus 64dp and the height to wrap-content, and
        // subclasses can override either hook.
        wlp.width = getDialogWidth();
        wlp.height = getDialogHeight();
        window.setAttributes(wlp);
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected int getDialogHeight() {
        // In full-height mode the height is ScreenUtils.getAppScreenHeight() minus BarUtils.getStatusBarHeight() and BarUtils.getNavBarHeight(); otherwise the
        // dialog wraps its content.
        return isFullHeight() ? ScreenUtils.getAppScreenHeight() - com.blankj.utilcode.util.BarUtils.getStatusBarHeight() - com.blankj.utilcode.util.BarUtils.getNavBarHeight() : WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Example: with a screen width of 1080 px and 64dp converting to 192 px, the dialog width is
     * 888 px.
     */
    protected int getDialogWidth() {
        //屏幕宽度减去64dp
        return ScreenMetrics.screenWidth - UiUtils.dp2px(64.0F);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Nothing is shown when the manager is destroyed or has saved its state, which avoids
        // committing after onSaveInstanceState; in that case the call does nothing and reports
        // nothing.
        if (!(manager.isDestroyed() || manager.isStateSaved())) {
            super.show(manager, tag);
        }
    }

    @Override
    public void showLoadingOverlay() {
        // The overlay goes through LeveragePresenter with this fragment rather than through a
        // target view.
        LeveragePresenter.show(this);
    }

    @Override
    public void hideLoadingOverlay() {
        LeveragePresenter.hide(this);
    }

    /**
     * 绑定生命周期
     *
     * @param <T> 泛型
     */

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return this.bindToLifecycle();
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    /**
     * app显示等待框
     *
     * @param messageRes 文案
     * @param cancelable 是否支持取消
     */
    @Override
    public void showWaiting(@StringRes int messageRes, boolean cancelable) {
        this.showWaiting(this.getString(messageRes), cancelable);
    }

    /**
     * app显示等待框
     *
     * @param message    文案
     * @param cancelable 是否支持取消
     */
    @Override
    public void showWaiting(String message, boolean cancelable) {
        // Any held dialog is dismissed first, so at most one waiting dialog is tracked at a time.
        stopWaiting();
        loadingDialog = new LoadingDialog();
        loadingDialog.setCancelable(cancelable);
        // Using the child manager ties the waiting dialog to this fragment's lifecycle.
        loadingDialog.show(getChildFragmentManager(), "LoadingDialog");
        loadingDialog.setMessage(message);
    }

    /**
     * app关闭等待框
     */
    @Override
    public void stopWaiting() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    protected boolean isLoading() {
        // A waiting dialog that the user cancelled still counts as loading until stopWaiting
        // clears the field.
        return loadingDialog != null;
    }

    /**
     * These loading, list-load and no-data callbacks are empty, and subclasses override the ones
     * they need.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void showNoLogin(int text) {

    }

    /**
     * Captured once when the fragment is constructed.
     */
    private EventBus eventBus = EventBus.getDefault();

    private void updateEventBus(boolean isEnabled) {
        if (eventBus != null) {
            if (isEnabled) {
                eventBus.register(this);
            } else {
                eventBus.unregister(this);
            }
        }
    }

    protected void unregisterEventBus() {
        updateEventBus(false);
    }

    @Override
    public void onLoadError(int errorCode, String reason) {

    }

    @Override
    public void onLoad(boolean isRefresh, List data) {

    }

    @Override
    public void showNoData() {

    }
}
