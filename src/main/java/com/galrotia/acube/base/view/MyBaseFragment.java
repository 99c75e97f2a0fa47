/*
 * In initViews it finds the toolbar and an optional SmartRefreshLayout, creates the presenter and
 * wires refresh; hideLoading and onStop then close the refresh animations. A load result only
 * chooses between the no-data view and hiding the loading view. Errors always show the
 * network-error view.
 */
package com.galrotia.acube.base.view;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.base.mvp.LoadDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landavo.base.app.BaseFragment;

import java.util.List;

public abstract class MyBaseFragment<T, P extends BasePresenter> extends BaseFragment
    implements LoadDataView<T>, View.OnClickListener,
    OnRefreshListener {

  public T data;

  protected P presenter;

  @Override
  public void onClick(View v) {

  }


  @Override
  protected void initData() {




  }

  /**
   * 创建或初始化 presenter
   */
  protected abstract P createPresenter();

  protected Toolbar toolbar;
  protected TextView toolbarTitle;

  /**
   * 初始化布局
   */
  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_base_view_pager;
  }

  private SmartRefreshLayout refreshLayout;

  protected void setRefreshEnabled(boolean isRefresh) {
    if (refreshLayout != null) {
      refreshLayout.setEnableRefresh(isRefresh);
    }
  }

  protected boolean isRefreshEnabled() {
    return true;
  }

  protected boolean isLoadMoreEnabled() {
    return true;
  }

  /**
   * Sets the listener only when refresh is enabled; load-more is only switched on or off, with no
   * listener.
   */
  protected void initRefreshLayout() {
    if (refreshLayout != null) {
      if (isRefreshEnabled()) {
        refreshLayout.setOnRefreshListener(this);
      }
      refreshLayout.setEnableLoadMore(isLoadMoreEnabled());
    }
  }

  protected void stopRefreshing() {
    if (refreshLayout != null) {
      refreshLayout.finishRefresh();
      refreshLayout.finishLoadMore();
    }
  }

  protected void setToolbarTitle(@StringRes int title) {
    // Looks the title view up on every call, so the inflated layout must contain toolbar_title.
    TextView tvTitle = mRootView.findViewById(R.id.toolbar_title);
    tvTitle.setText(title);
  }

  protected void setToolbarTitle(String title) {
    TextView tvTitle = mRootView.findViewById(R.id.toolbar_title);
    tvTitle.setText(title);
  }

  /**
   * 初始化控件
   */
  @Override
  protected void initViews() {
    toolbar = mRootView.findViewById(R.id.toolbar);
    // The layout may not contain a refresh layout; every helper checks it for null first.
    refreshLayout = mRootView.findViewById(R.id.refresh_layout);
    presenter = createPresenter();
    initRefreshLayout();
  }

  @Override
  public void hideLoading() {
    super.hideLoading();
    if (refreshLayout != null) {
      refreshLayout.finishRefresh();
      refreshLayout.finishLoadMore();
    }
  }

  @Override
  public void onLoad(boolean down, List<T> data) {
    // Expects a non-null list; an empty one shows the no-data view, otherwise loading and refresh
    // animations end.
    if (data.isEmpty()) {
      showNoData();
    } else {
      hideLoading();
    }
  }

  @Override
  public void onLoadError(int code, String msg) {
    // No toast is shown for the message here.
    showNetError();
  }

  @Override
  public void onStop() {
    super.onStop();
    stopRefreshing();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout loadParams) {

  }
}
