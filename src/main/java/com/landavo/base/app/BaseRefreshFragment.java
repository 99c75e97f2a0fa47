/*
 * Base for pull-to-refresh fragments: initViews finds R.id.refresh_layout, enables refresh with
 * this fragment as the listener and turns load-more off. Each pull calls loadData, and
 * finishRefreshing stops the indicator.
 */
package com.landavo.base.app;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.galrotia.acube.R;

/**
 * @Class BaseRefreshFragment一些默认设置MVP的基类 *
 */
public abstract class BaseRefreshFragment extends BaseFragment implements OnRefreshListener {

    protected RefreshLayout refreshLayout;

    protected abstract void loadData();

    @Override
    protected void initViews() {
        // The layout must contain refresh_layout; a subclass that overrides initViews must call
        // this first, or refreshLayout stays null.
        refreshLayout = (RefreshLayout) mRootView.findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    /**
     * 完成刷新
     */
    public void finishRefreshing() {
        refreshLayout.finishRefresh();
    }
}
