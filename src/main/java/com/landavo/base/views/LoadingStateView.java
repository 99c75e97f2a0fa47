/*
 * Defines the contract for a view that switches among loading, no-data, not-logged-in,
 * network-error and hidden states; the no-data and not-logged-in states take a resource id, and
 * retries arrive through a click listener.
 */
package com.landavo.base.views;

import android.view.View;

import androidx.annotation.StringRes;

/**
 * 加载时的各种状态
 */
public interface LoadingStateView {

    /**
     * 正在加载
     */
    void loading();

    /**
     * 没有数据
     */
    void noData(@StringRes int resId);
    /**
     * 没有数据
     */
    void noData(String msg,int resId);
    /**
     * 未登录
     */
    void noLogin(int resId);

    /**
     * 网络错误
     */
    void netErr();

    /**
     * 隐藏
     */
    void hide();

    /**
     * 是否正在加载
     */
    boolean isLoading();

    /**
     * 设置重试点击监听
     */
    void setRetryListener(View.OnClickListener lis);

    void setLoadingBgColor(int color);
}
