/*
 * Activity at route "/app/living/list" that lists live streams in a two-column grid. It loads the
 * whole list on every fetch and refreshes on resume. Each load sets up history tabs and then
 * requests banners, which the presenter draws into the view pager. Subscription toggling stores
 * the item's position, asks the presenter to toggle it, and on the reply updates that item's flag.
 * Most LiveRoomView callbacks only forward to LiveViewHelper or MvpViewHelper, and the screen
 * closes on MainGoPageEvent codes 101 or 102.
 */
package com.galrotia.acube.ui.home.view.live;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.live.LiveStreamAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMRVActivity;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.galrotia.acube.databinding.ActivityLiveStreamListBinding;
import com.galrotia.acube.event.MainGoPageEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.model.viewmodel.LiveStreamListViewModel;
import com.galrotia.acube.ui.home.presenter.LiveStreamPresenter;
import com.galrotia.acube.utils.data.DataUtils;
import com.landavo.chat.beans.LiveRewardBean;

import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import app.mvp.contract.LiveViewHelper;
import app.mvp.contract.MvpContracts;

@Route(path = "/app/living/list")
public class LiveStreamListActivity extends BaseVMRVActivity<LiveStreamBean, LiveStreamPresenter,
    LiveStreamListViewModel, ActivityLiveStreamListBinding>
    implements MvpContracts.LiveContracts.LiveRoomView<LiveStreamBean> {

  /**
   * Position saved by showStreamItem so that showStatus updates the same list item when the
   * presenter answers.
   */
  private int subscribeIndex;

  @Override
  public void showStreamItem(int position, LiveStreamBean data) {
    // The presenter toggles the stream held in currentLive, so it is set before toggleSubscribe
    // runs.
    presenter.currentLive = data;
    subscribeIndex = position;
    presenter.toggleSubscribe();
  }

  @Override
  protected void initData() {
    super.initData();
    setTitleRes(R.string.Living_Live_Stream);
    // Registering here lets onMainGoPageEvent receive events on the main thread.
    registerEventBusIf(true);
    presenter.setBoldText(binding.hintView1);
    presenter.setBoldText(binding.hintView2);
  }

  @Override
  public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                          int position) {
    super.onItemClick(adapter, view, position);
    try {
      // The second argument tells the router whether the item's status counts as live. Any
      // exception, such as a stale position, is only logged.
      AppRouter.openLiveBroadcast(dataList.get(position).getId(),
          LiveRoomUtils.isLiving(dataList.get(position).getStatus()));
    } catch (Exception e) {
      NLog.e(e);
    }
  }

  @Override
  public void onLoad(boolean success, List<LiveStreamBean> data) {
    super.onLoad(success, data);
    // Tabs are built from the loaded data before the banner request, whose reply arrives through
    // showLiveBannerList.
    presenter.setupHistoryTabs(binding, data);
    presenter.loadBannerList();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMainGoPageEvent(MainGoPageEvent event) {
    if (event.getCode() == 101 || event.getCode() == 102) {
      finish();
    }
  }

  @Override
  public void showStatus(Boolean isActive) {
    try {
      // The tip dialog appears only when subscribing; unsubscribing just updates the item.
      if (isActive) {
        DataUtils.getInstance().showContentDialog(getString(R.string.Living_Subscribe_Tip),
            getString(R.string.Btn_IKnow), getSupportFragmentManager());
      }
      dataList.get(subscribeIndex).setSubscribeFlag(isActive);
      // The whole grid is redrawn, not only the changed item.
      adapter.notifyDataSetChanged();
    } catch (Exception e) {
      NLog.e(e);
    }
  }

  @Override
  protected BaseQuickAdapter createAdapter(List<LiveStreamBean> dataList) {
    return new LiveStreamAdapter(dataList, 0, presenter);
  }

  @Override
  public void showReward(LiveRewardBean message) {
    LiveViewHelper.showReward(this, message);
  }

  @Override
  public void showMessageSent(int messageType, String content) {
    LiveViewHelper.showMessageSent(this, messageType, content);
  }

  @Override
  protected void setRecyclerDecoration(RecyclerView recyclerView) {
    // Two columns with a spacing value of 8.
    UIUtils.setGridView(this, recyclerView, 2, 8, false);
  }

  @Override
  protected boolean isLoadMoreEnabled() {
    // With load-more off, only refreshes call fetchPage.
    return false;
  }

  @Override
  public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
    return MvpViewHelper.getRxLifecycle(this);
  }

  @Override
  public boolean isRefreshOnResume() {
    return true;
  }

  @Override
  protected void fetchPage(int page) {
    // The page number is ignored; each fetch reloads the full record list.
    presenter.loadLiveRecordList();
  }

  @Override
  public void showChatList(List list) {
    LiveViewHelper.showChatList(this, list);
  }

  @Override
  public void showLiveBannerList(List<LiveStreamBean> banners) {
    // dataList is passed along with the banners, so the presenter can use the loaded list when
    // building the pager.
    presenter.setupBanner(binding.ultraViewPager, banners, dataList);
  }

  @Override
  public Context getContext() {
    return MvpViewHelper.getContext(this);
  }

  @Override
  public Object getOInstance() {
    return this;
  }

  @Override
  public void setLiveEnabled(boolean enabled) {
    LiveViewHelper.setLiveEnabled(this, enabled);
  }

  @Override
  protected void afterSetup() {

  }

  @Override
  public Activity getActivity() {
    return MvpViewHelper.getActivity(this);
  }

  @Override
  public void retry() {
    // This only calls MvpViewHelper.stopWaiting; it starts no new fetch.
    MvpViewHelper.stopWaiting(this);
  }

  @Override
  public void showLiveRewardReceived() {
    LiveViewHelper.showLiveRewardReceived(this);
  }

  @Override
  protected LiveStreamPresenter createPresenter() {
    // The presenter receives the activity as its view together with the activity's viewModel.
    return new LiveStreamPresenter(this, viewModel);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_live_stream_list;
  }

  @Override
  public void showLiveRoomTimeUploaded(String type) {
    LiveViewHelper.showLiveRoomTimeUploaded(this, type);
  }

  @Override
  public void showLastMessages(List list) {
    LiveViewHelper.showLastMessages(this, list);
  }

  @Override
  protected LiveStreamListViewModel createViewModel() {
    return new LiveStreamListViewModel();
  }
}
