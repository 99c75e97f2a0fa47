/*
 * Drives a paged list screen: initViews looks up the views and wires the adapter, then initData or
 * onResume asks for the start page. Pull-to-refresh and load-more both go through requestPage,
 * which passes the page number to the subclass's loadData. Results come back through onLoad, which
 * replaces or extends the shared data list, moves page forward and sets the footer state.
 * onLoadError maps status codes to placeholders. Subclasses change behaviour by overriding the
 * boolean and int hooks.
 */
package com.galrotia.acube.base.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.event.LoadingStatusEvent;
import com.galrotia.acube.event.LoginChangeEvent;
import com.galrotia.acube.route.AppRouter;
import com.landavo.base.app.BaseFragment;
import com.landavo.base.app.PresenterContracts;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 带刷新带加载更多的RecyclerView Fragment
 */
public abstract class BaseRVFragment<T, P extends BasePresenter> extends BaseFragment implements
    PresenterContracts.ListContract<T>,
    OnRefreshListener,
    OnLoadMoreListener,
    OnItemClickListener,
    View.OnClickListener {

  /**
   * The adapter holds this same list, so onLoad changes it in place and only notifies; a logout
   * swaps in a new list and adapter together.
   */
  protected List<T> data;

  protected P presenter;

  protected RefreshLayout refreshLayout;

  protected RecyclerView recyclerView;

  protected BaseQuickAdapter adapter;

  /**
   * 页码。
   */
  protected int page;

  /**
   * 自动刷新标志。
   */
  protected boolean autoRefresh = true;
  protected SkeletonScreen skeletonScreen;

  /**
   * 获取当前刷新状态 true 正在刷新
   */
  public boolean isRefreshing() {
    return refreshLayout.getState().isOpening;
  }

  /**
   * 创建或初始化 presenter
   */
  protected abstract P createPresenter();

  /**
   * Fragment 是否需要显示加载动画。
   */
  public boolean shouldShowLoading() {
    return true;
  }


  protected boolean isRefreshEnabled() {
    return true;
  }

  /**
   * 在可见时自动刷新标志。
   */
  public boolean shouldRefreshOnResume() {
    return false;
  }


  protected boolean isLoadMoreEnabled() {
    return true;
  }

  protected boolean isLoadingEnabled() {
    return true;
  }


  protected int getStartPage() {
    return 1;
  }

  protected int getPageSize() {
    return 20;
  }





  /**
   * When true, an empty result shows the no-login placeholder with code 100 instead of the no-data
   * view.
   */
  protected boolean isLoginRequiredWhenEmpty() {
    return false;
  }

  /**
   * A zero id means no skeleton, so initData falls back to showLoading; any non-zero id uses
   * showSkeleton instead.
   */
  protected int getSkeletonLayoutId() {
    return 0;
  }

  protected boolean hasHeaderView() {
    return false;
  }

  protected abstract BaseQuickAdapter createAdapter(List<T> data);


  protected void addHeader(BaseQuickAdapter adapter) {}



  @Override
  protected int getLayoutResId() {
    return R.layout.layout_base_refresh_load_recycler_with_loading;
  }

  @Override
  protected void initViews() {
    refreshLayout = mRootView.findViewById(R.id.refresh_layout);
    recyclerView = mRootView.findViewById(R.id.recycler_view);
    presenter = createPresenter();

    setupAdapter();
  }

  /**
   * Wraps the adapter that already exists, so it must run after setupAdapter, and shows ten
   * placeholder rows of the skeleton layout.
   */
  protected void showSkeleton() {
    skeletonScreen = Skeleton.bind(recyclerView)
        .adapter(adapter)
        .shimmer(false)
        .angle(30)
        .frozen(true)
        .duration(1000)
        .count(10)
        .load(getSkeletonLayoutId())    // view skeleton
        .show();
  }

  protected void hideSkeleton() {
    if (skeletonScreen != null) {
      skeletonScreen.hide();
      skeletonScreen = null;
    }
  }

  /**
   * The enable flags are always applied, but listeners are set only when enabled. Any header is
   * added before setAdapter.
   */
  protected void setupAdapter() {
    data = new ArrayList<>();
    adapter = createAdapter(data);
    adapter.setOnItemClickListener(this);

    setRecyclerDescription(recyclerView);
    // 下拉刷新
    refreshLayout.setEnableRefresh(isRefreshEnabled());
    if (isRefreshEnabled()) {
      refreshLayout.setOnRefreshListener(this);
    }

    // 上拉加载更多
    refreshLayout.setEnableLoadMore(isLoadMoreEnabled());
    if (isLoadMoreEnabled()) {
      refreshLayout.setOnLoadMoreListener(this);
      refreshLayout.setEnableAutoLoadMore(isLoadMoreEnabled());
    }
    if (hasHeaderView()) {
      addHeader(adapter);
      recyclerView.setAdapter(adapter);
    } else {
      recyclerView.setAdapter(adapter);
    }

  }

  /**
   * The flag decides paging: true moves page forward and keeps load-more open, false marks the
   * end. With start page 1: refresh sets page to 1; onLoad(true, 20 items) clears the list, adds
   * the items and moves page to 2. A later onLoad(true, ...) appends and moves page to 3.
   * onLoad(false, ...) appends, shows no-more-data and leaves page unchanged.
   */
  @Override
  public void onLoad(boolean isRefresh, List<T> list) {
    // Only a refresh of the first page clears an earlier no-more-data footer, so load-more works
    // again.
    if (isRefresh && page == getStartPage()) {
      refreshLayout.resetNoMoreData();
    }
    refreshLayout.finishRefresh();
    recyclerView.setNestedScrollingEnabled(true);
    // The start page replaces the old rows; a null list then leaves the list empty.
    if (page == getStartPage()) {
      data.clear();
    }
    if (list != null) {
      data.addAll(list);
    }
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
    if (!isRefresh) {
      refreshLayout.finishLoadMoreWithNoMoreData();
    } else {
      page++;
      refreshLayout.finishLoadMore();
    }
    // With no rows, nested scrolling is turned off and a placeholder is shown; otherwise the
    // loading view is hidden after getDelayMillis, which is zero by default.
    if (data.isEmpty()) {
      recyclerView.setNestedScrollingEnabled(false);
      if (isLoginRequiredWhenEmpty()) {
        showNoLogin(100);
      } else {
        showNoData();
      }
      hideSkeleton();
    } else {
      recyclerView.postDelayed(new Runnable() {
        @Override
        public void run() {
          hideLoading();
        }
      }, getDelayMillis());

    }
  }

  /**
   * 隐藏加载动画
   */
  @Override
  public void hideLoading() {
    super.hideLoading();
    if (refreshLayout != null) {
      refreshLayout.finishRefresh();
      refreshLayout.finishLoadMore();
    }
    hideSkeleton();
  }

  protected int getDelayMillis() {
    return 0;
  }

  @Override
  public void onLoadError(int code, String msg) {
    if (refreshLayout != null) {
      refreshLayout.finishRefresh();
    }
    // A failure after the first page marks load-more as failed; page was not moved forward, so the
    // next load-more asks for the same page.
    if (page != getStartPage() && refreshLayout != null) {
      refreshLayout.finishLoadMore(false);
    }
    // Codes 402, 403 and 404 show the no-login placeholder and skip the network-error view.
    if (code == 402 || code == 403 || code == 404) {
      showNoLogin(code);
      return;
    }
    showNetError();
  }

  /**
   * 下拉刷新
   */
  @Override
  public void onRefresh(RefreshLayout loadParams) {
    requestPage(true);
  }

  /**
   * 上拉加载更多
   */
  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    requestPage(false);
  }

  /**
   * A refresh rewinds to getStartPage; load-more reuses the current value, which onLoad has
   * already moved forward.
   */
  protected void requestPage(boolean refresh) {
    if (refresh) {
      page = getStartPage();
    }

    loadData(page);
  }

  protected abstract void loadData(int page);

  /**
   * 402 opens login, 405 opens registration, 403 and 404 open the quotation tab; other codes do
   * nothing.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoadingStatusEvent(LoadingStatusEvent loadingStatusEvent) {
    if (loadingStatusEvent.getCode() == 402) {
      AppRouter.openLogin();
    }


    if (loadingStatusEvent.getCode() == 405) {
      AppRouter.openRegister();
    }
    if (loadingStatusEvent.getCode() == 403 || loadingStatusEvent.getCode() == 404) {
      AppRouter.openQuotationTab();
    }
  }


  /**
   * On logout, builds a new list and adapter, including the header, and ends any loading. On
   * login, reruns initData.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginChangeEvent(LoginChangeEvent loginChangeEvent) {
    if (!loginChangeEvent.getLogin()) {
      data = new ArrayList<>();
      adapter = createAdapter(data);
      adapter.setOnItemClickListener(this);
      if (hasHeaderView()) {
        addHeader(adapter);
      }
      recyclerView.setAdapter(adapter);
      hideLoading();
      NLog.e(" 退出登录" + getClass().getSimpleName());
    } else {
      initData();
      NLog.e(" 登录" + getClass().getSimpleName());
    }


  }

  @Override
  protected void initData() {
    // The skeleton takes the place of the loading view whenever its id is non-zero. When
    // shouldRefreshOnResume is true, this only shows the indicator and onResume makes the request.
    if (!shouldRefreshOnResume()) {
      if (shouldShowLoading() && getSkeletonLayoutId() == 0) {
        showLoading();
      }
      if (getSkeletonLayoutId() != 0) {
        showSkeleton();
      }
      requestPage(true);
    } else {
      if (shouldShowLoading() && getSkeletonLayoutId() == 0) {
        showLoading();
      }
      if (getSkeletonLayoutId() != 0) {
        showSkeleton();
      }
    }
  }

  @Override
  public void onClick(View view) {

  }

  @Override
  public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
      int position) {

  }

  protected boolean isDescriptionShown() {
    return false;
  }

  @Override
  protected void onRetryClick() {
    showLoading();
    requestPage(true);
  }

  protected void setRecyclerDescription(RecyclerView recycler) {
    UIUtils.setRecyclerDes(getContext(), recycler, isDescriptionShown());
  }

  @Override
  public void onStop() {
    super.onStop();
    stopLoading();
  }

  protected void stopLoading() {
    stopWaiting();
    if (refreshLayout != null) {
      refreshLayout.finishRefresh();
    }

  }

  @Override
  public void onPause() {
    // Closes any open refresh header or load-more footer before the fragment pauses.
    if (refreshLayout != null) {
      if (refreshLayout.isLoading()) {
        refreshLayout.finishLoadMore();
      }
      if (refreshLayout.isRefreshing()) {
        refreshLayout.finishRefresh();
      }
    }
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (shouldRefreshOnResume()) {
      requestPage(true);
    }
  }
}
