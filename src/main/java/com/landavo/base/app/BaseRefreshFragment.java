package com.landavo.base.app;

import androidx.annotation.NonNull;

import refreshlistener.RefreshListener;

import refreshlayout.LoadParams;

import res.R;

/**
 * @Class BaseRefreshFragment一些默认设置MVP的基类 *
 */
public abstract class BaseRefreshFragment extends BaseFragment implements RefreshListener {

    protected LoadParams refreshLayout;

    protected abstract void loadData();

    @Override
    protected void initViews() {
        // The layout must contain R.id.refresh_layout, or the calls below throw. Subclasses
        // overriding initViews must call super. Pull-to-refresh is on and load-more is off.
        refreshLayout = (LoadParams) mRootView.findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshEnabled(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void onRefresh(@NonNull LoadParams refreshLayout) {
        loadData();
    }

    /**
     * 完成刷新
     */
    public void finishRefreshing() {
        // refreshLayout is only set once initViews() has run.
        refreshLayout.finishRefresh();
    }
}
