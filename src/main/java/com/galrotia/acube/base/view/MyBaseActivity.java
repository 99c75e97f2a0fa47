/*
 * Builds the presenter and the content during onCreate, then attaches to a SmartRefreshLayout
 * looked up in initData. Its animations are ended whenever loading stops, waiting stops or the
 * activity stops. The app language is applied again on resume and restart, and global density is
 * recomputed in landscape. On destroy it clears Rx disposables and unregisters from the default
 * EventBus.
 */
package com.galrotia.acube.base.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.language.AppLanguageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.net.utils.RxUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.PresenterContracts;

import java.util.List;

import me.jessyan.autosize.AutoSize;

import org.greenrobot.eventbus.EventBus;

public abstract class MyBaseActivity<T, P extends BasePresenter> extends BaseActivity
    implements View.OnClickListener, PresenterContracts.ListContract<T>, OnRefreshListener {

  protected T data;

  protected P presenter;

  protected RelativeLayout loadingLayout;

  protected int pageIndex;

  protected int pageSize;
  private SmartRefreshLayout refreshLayout;

  @Override
  public void onClick(View v) {
    switch (v.getId()) {

      default:
        break;
    }
  }

  /**
   * 创建或初始化 presenter
   */
  protected abstract P createPresenter();

  /**
   * Expects a non-null list; an empty one shows the no-data view, any other hides the loading view
   * and the refresh animations.
   */
  @Override
  public void onLoad(boolean down, List<T> data) {
    if (data.isEmpty()) {
      showNoData();
    } else {
      hideLoading();
    }
  }

  /**
   * Shows the network-error view and also toasts the message unless shouldShowErrorToast returns
   * false.
   */
  @Override
  public void onLoadError(int code, String msg) {
    showNetError();
    if (shouldShowErrorToast()) {
      ToastUtils.showLong(msg);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {


    // Route arguments are injected and the presenter is created before super.onCreate, so both
    // exist when the base class runs; setupContent runs last.
    ARouter.getInstance().inject(this);
    presenter = createPresenter();
    super.onCreate(savedInstanceState);

    App.getInstance().setInstance();
    setupContent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clears the disposables held by the shared RxUtils instance before the loading view is hidden
    // and the event bus unregistered.
    RxUtils.getInstance().removeDisposable();
    hideLoading();
    unregisterEventBus();

  }

  public void finishBack(View view) {
    finish();
  }

  @Override
  protected void onResume() {
    super.onResume();
    AppLanguageUtils.setSystemChangeLanguage(this);
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    AppLanguageUtils.setSystemChangeLanguage(this);
  }

  /**
   * 隐藏加载动画
   */
  @Override
  public void hideLoading() {
    super.hideLoading();
    stopRefreshing();
  }

  @Override
  protected void onStop() {
    super.onStop();
    stopRefreshing();
  }

  protected void onRefreshStateChanged(boolean isRefresh) {
  }

  protected void showContent() {
    loadingLayout.setVisibility(View.GONE);
  }

  protected void unregisterEventBus() {
    setEventBusRegistered(false);
  }

  private void setEventBusRegistered(boolean register) {
    if (EventBus.getDefault() != null) {
      if (register) {
        EventBus.getDefault().register(this);
      } else {
        EventBus.getDefault().unregister(this);
      }
    }
  }


  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      AutoSize.autoConvertDensityOfGlobal(this);  // 横屏时重新适配全局密度
    }

  }

  @Override
  protected void initData() {
    // The refresh layout is optional; if the content has no view with this id, every refresh
    // helper below does nothing.
    refreshLayout = findViewById(R.id.refresh_layout);
    initRefreshLayout();
  }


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
   * The refresh listener is set only when refresh is enabled, while the load-more flag is always
   * applied; no load-more listener is set here.
   */
  protected void initRefreshLayout() {
    if (refreshLayout != null) {
      if (isRefreshEnabled()) {
        refreshLayout.setOnRefreshListener(this);
      }
      refreshLayout.setEnableLoadMore(isLoadMoreEnabled());
    }
  }

  @Override
  public void stopWaiting() {
    super.stopWaiting();
    stopRefreshing();
  }

  /**
   * Called from hideLoading, stopWaiting and onStop, so each of them closes both the refresh
   * header and the load-more footer.
   */
  protected void stopRefreshing() {
    if (refreshLayout != null) {
      refreshLayout.finishRefresh();
      refreshLayout.finishLoadMore();
    }
  }

  @Override
  protected void initViews() {

  }

  protected void onInitialized() {
  }

  /**
   * After the base retry, onInitialized lets subclasses restart their own loading.
   */
  @Override
  protected void onRetry() {
    super.onRetry();
    onInitialized();
  }

  /**
   * 提示错误时是否需要显示 Toast
   */
  protected boolean shouldShowErrorToast() {
    return true;
  }

  protected abstract void setupContent();

  @Override
  public void onRefresh(@NonNull RefreshLayout loadParams) {

  }

  /**
   * Only registers; passing false leaves any existing registration as it is.
   */
  protected void ensureEventBus(boolean enable) {
    if (enable) {
      registerEventBus();
    }
  }

  protected void registerEventBus() {
    setEventBusRegistered(true);
  }
}
