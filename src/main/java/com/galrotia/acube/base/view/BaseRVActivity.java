/*
 * Runs a paged, pull-to-refresh RecyclerView list: initData binds refresh_layout and
 * recycler_view, creates the presenter and adapter, and requestData asks the subclass's fetchPage
 * for a page. The presenter answers through onLoad or onLoadError, which finish the refresh and
 * load-more animations, merge the page into the shared dataList and advance the page counter or
 * show the empty and error states. Overridable flags choose refresh, load-more, dividers, error
 * toasts and whether loading starts in initViews or on every onResume.
 */
package com.galrotia.acube.base.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.PresenterContracts;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseRVActivity<T, P extends BasePresenter> extends BaseActivity implements PresenterContracts.ListContract<T>, OnRefreshListener, OnLoadMoreListener, OnItemClickListener, View.OnClickListener {

    protected RecyclerView recyclerView;
    protected RefreshLayout refreshLayout;
    protected BaseQuickAdapter adapter;
    protected List<T> dataList;
    /**
     * Next page to fetch; reset to getStartPage by a refresh and advanced only by an onLoad that
     * reports more data.
     */
    protected int page;
    protected P presenter;

    private void setEventBusRegistered(boolean register) {
        // Skipped when EventBus.getDefault() returns null.
        if (EventBus.getDefault() == null) {
            return;
        }

        if (register) {
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initViews() {
        // Without refresh-on-resume the first page is requested here; otherwise onResume requests
        // it, so the start does not fetch it twice.
        if (!isRefreshOnResume()) {
            // With the default getCurrentCount of 0 the plain loading view is shown; a positive
            // count switches to the skeleton placeholder.
            if (getCurrentCount() == 0) {
                showLoading();
            } else {
                showSkeleton();
            }
            requestData(true);
        } else {
            if (getCurrentCount() == 0) {
                showLoading();
            } else {
                showSkeleton();
            }
        }
    }


    @Override
    protected void initData() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        presenter = createPresenter();
        setupContent();
    }

    protected void setupContent() {
        // The adapter is built on this list; onLoad later clears and refills the same instance in
        // place instead of replacing it, then notifies the adapter.
        dataList = new ArrayList<>();
        adapter = createAdapter(dataList);
        adapter.setOnItemClickListener(this);
        setRecyclerDecoration(recyclerView);
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(isRefreshEnabled());
            if (isRefreshEnabled()) refreshLayout.setOnRefreshListener(this);
            refreshLayout.setEnableLoadMore(isLoadMoreEnabled());
            if (isLoadMoreEnabled()) {
                refreshLayout.setOnLoadMoreListener(this);
                refreshLayout.setEnableAutoLoadMore(isLoadMoreEnabled());
            }
        }
        if (shouldPrepareAdapter()) {
            prepareAdapter(adapter);
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setAdapter(adapter);
        }
    }

    protected void setRecyclerDecoration(RecyclerView recyclerView) {
        UIUtils.setRecyclerDes(this, recyclerView, isDividerVisible());
    }

    protected boolean shouldPrepareAdapter() {
        return false;
    }

    protected void prepareAdapter(BaseQuickAdapter adapter) {

    }

    protected abstract BaseQuickAdapter createAdapter(List<T> dataList);

    protected SkeletonScreen skeletonScreen;

    protected void showSkeleton() {
        // Needs recyclerView and adapter from initData, so it must not run before them; the
        // skeleton shows 10 placeholder items until hideSkeleton.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(adapter)
                .shimmer(false)
                .angle(30)
                .frozen(true)
                .duration(1000)
                .count(10)
                .load(getCurrentCount())
                .show();

    }

    protected void hideSkeleton() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    /**
     * 可以通过重写此方法设置是否显示分割线
     */
    protected boolean isDividerVisible() {
        return false;
    }

    /**
     * 可以通过重写此方法设置是否允许加载更多
     */
    protected boolean isLoadMoreEnabled() {
        return true;
    }


    /**
     * 可以通过重写此方法设置是否允许刷新
     */
    protected boolean isRefreshEnabled() {
        return true;
    }

    /**
     * 可以通过重写此方法设置加载出错时是否弹出提示
     */
    protected boolean isToastOnError() {
        return true;
    }

    @Override
    public void hideLoading() {
        // Besides the base loading view, this also ends a running pull-to-refresh and removes the
        // skeleton.
        super.hideLoading();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        hideSkeleton();
    }

    protected abstract P createPresenter();

    protected void requestData(boolean resetPage) {
        // Only a reset rewinds page; load-more fetches the value onLoad last advanced to.
        if (resetPage) {
            page = getStartPage();
        }
        fetchPage(page);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);// 注入路由参数
        super.onCreate(savedInstanceState);
    }

    protected abstract void fetchPage(int page);


    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        unregisterEventBus();
    }

    protected void unregisterEventBus() {
        setEventBusRegistered(false);
    }

    @Override
    public void onRefresh(RefreshLayout refresh) {
        requestData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refresh) {
        requestData(false);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    @Override
    public void onLoad(boolean hasMore, List<T> dataList) {
        // refreshLayout is used without a null check here and in onLoadError, so the layout must
        // contain refresh_layout.
        refreshLayout.finishRefresh();
        // Trace with start page 1: a refresh fetches page 1 and the list is replaced; with hasMore
        // page becomes 2 and the next load-more appends page 2, while another refresh rewinds page
        // to 1 before fetching, so the list is cleared again.
        if (page == getStartPage()) {
            this.dataList.clear();
        }
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // Without more data page stays put and the footer shows the no-more-data state; otherwise
        // page moves to the next one.
        if (!hasMore) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            page++;
            refreshLayout.finishLoadMore();
        }
        // The check uses the merged list, so an empty page after earlier pages still counts as
        // data and only hides loading.
        if (this.dataList.isEmpty()) {
            showNoData();
            hideSkeleton();
        } else {
            hideLoading();
        }
    }

    @Override
    public void onLoadError(int errorType, String msg) {
        refreshLayout.finishRefresh();
        // A failed load-more is marked as failed; page is left unchanged, so the next load-more
        // asks for the same page again.
        if (page != getStartPage()) {
            refreshLayout.finishLoadMore(false);
        }
        // An empty list gets the full network-error view; when data is already shown the error is
        // at most a toast, controlled by isToastOnError.
        if (this.dataList.isEmpty()) {
            showNetError();
        } else if (isToastOnError()) {
           ToastUtils.showLong(msg);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refresh-on-resume subclasses reload from the start page on every resume, including the
        // first after creation.
        if (isRefreshOnResume()) {
            requestData(true);
        }
    }

    public boolean isRefreshOnResume() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_base_refresh_load_recycler_with_loading;
    }

    protected int getStartPage() {
        return 1;
    }

    @Override
    protected void onRetry() {
        requestData(true);
    }

    protected int getPageSize() {
        return 20;
    }

    public boolean isRefreshing() {
        return refreshLayout.getState().isOpening;
    }

    protected int getCurrentCount() {
        return 0;
    }

    protected void registerEventBus() {
        setEventBusRegistered(true);
    }

    //绑定Eventbus
    protected void registerEventBusIf(boolean enabled) {
        if (enabled) registerEventBus();
    }

}
