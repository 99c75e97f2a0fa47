/*
 * Abstract fragment base that inflates its layout only while mRootView is null, which is on first
 * creation and again after each onDestroyView. Only then does it run ARouter injection,
 * ButterKnife binding, retry wiring, initViews and initData. Every onCreateView detaches the root
 * from any old parent and, if isRegisterEventBus allows, registers the fragment on the default
 * EventBus; onDestroyView unregisters it and drops the root. Loading-contract calls forward to an
 * optional loading-state view, and waiting dialogs live in the child fragment manager.
 */
package com.landavo.base.app;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landavo.base.app.rx.RxAppFragment;
import com.landavo.base.views.LoadingDialog;
import com.landavo.base.views.LoadingStateView;

import com.galrotia.acube.R;

import org.greenrobot.eventbus.EventBus;

import com.trello.rxlifecycle4.LifecycleTransformer;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends RxAppFragment implements ViewContracts.LoadingContract {

    //ButterKnife Unbinder
    Unbinder unbinder;
    //当前载入的Fragment View
    protected View mRootView;

    //等待框
    private LoadingDialog waitDialog;

    /**
     * Found by R.id.loading_view on inflation; while it is null the loading-state calls do
     * nothing.
     */
    @Nullable
    protected LoadingStateView mLoadingView;


    /**
     * 容器布局
     */
    @LayoutRes
    protected abstract int getLayoutResId();

    /**
     * 初始化控件
     */
    protected abstract void initViews();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    protected boolean isRegisterEventBus() {
        // The default true registers every subclass on the bus; override it to opt out.
        return true;
    }

    public void handEventBugs() {
        //1/注册eventBus-如果有注册，一定要解绑的，防止内存漏
        if (EventBus.getDefault() == null) {
            return;
        }
        if (isRegisterEventBus()) {
            // The isRegistered check keeps repeated onCreateView calls from registering the same
            // fragment twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                Log.e("测试", "注册" + this.getClass().getSimpleName());
                EventBus.getDefault().register(this);
            }
        }
    }

    /**
     * 初始化布局
     */
    protected View initLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Subclasses can override this to build the root view some other way.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // mRootView is null on first creation and after onDestroyView, so setup runs once for each
        // view lifetime.
        if (mRootView == null) {
            mRootView = initLayout(inflater, container);
            mLoadingView = mRootView.findViewById(R.id.loading_view);
            // Injection runs before binding and initViews, so injected fields are already set
            // inside them.
            ARouter.getInstance().inject(this);
            //butterKnife绑定fragment,这一步必须做的
            unbinder = ButterKnife.bind(this, mRootView);
            initDefaultViews();
            initViews();
            initData();
        }
        // A cached root that is still attached to an old parent is removed, because a view cannot
        // have two parents.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        //eventbus
        handEventBugs();
        return mRootView;
    }

    private void initDefaultViews() {
        if (mLoadingView != null) {
            mLoadingView.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The retry button calls onRetryClick, which is empty by default.
                    onRetryClick();
                }
            });
        }
    }

    protected void onRetryClick() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding waits until onDestroy, after onDestroyView has already dropped mRootView.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the registration in onCreateView, so a recreated view
        // registers again.
        unregisterEventBus();
        mRootView = null;
    }

    /**
     * 背景加载颜色
     *
     * @param color 颜色
     */
    @SuppressLint("SupportAnnotationUsage")
    @ColorRes
    protected void setLoadingBgColor(int color) {
        // Does nothing before onCreateView has found the loading view.
        if (mLoadingView != null) {
            mLoadingView.setLoadingBgColor(color);
        }
    }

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
        // Any held dialog is dismissed first, so at most one waiting dialog is tracked.
        stopWaiting();
        waitDialog = new LoadingDialog();
        waitDialog.setCancelable(cancelable);
        waitDialog.show(getChildFragmentManager(), "LoadingDialog");
        waitDialog.setMessage(message);
    }

    /**
     * app关闭等待框
     */
    @Override
    public void stopWaiting() {
        if (waitDialog != null) {
            waitDialog.dismissAllowingStateLoss();
            waitDialog = null;
        }
    }

    protected void unregisterEventBus() {
        if (EventBus.getDefault() == null) {
            return;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoadingOverlay() {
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

    @Override
    public void finish() {
        // Unlike the dialog base, finish here closes the host activity.
        requireActivity().finish();
    }

    @Override
    public void showLoading() {
        // The isShowLoading hook lets a subclass suppress the loading state while keeping the
        // other states.
        if (mLoadingView != null && isShowLoading()) {
            mLoadingView.loading();
        }
    }

    protected boolean isShowLoading() {
        return true;
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    @Override
    public void showNetError() {
        if (mLoadingView != null) {
            mLoadingView.netErr();
        }
    }

    @Override
    public void showNoData() {
        if (mLoadingView != null) {
            // The text and background come from hooks whose defaults are load_no_data and 0.
            mLoadingView.noData(getString(getNoDataTips()), loadNoDataHintBg());
        }
    }

    protected int loadNoDataHintBg() {
        return 0;
    }

    @StringRes
    protected int getNoDataTips() {
        return R.string.load_no_data;
    }

    @Override
    public void showNoLogin(int text) {
        if (mLoadingView != null) {
            mLoadingView.noLogin(text);
        }
    }
}
