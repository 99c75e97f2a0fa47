/*
 * Shows a list of live streams with a banner and a set of history tabs backed by a view pager,
 * driven by a LiveStreamPresenter. A load starts in loadData, which asks the presenter for the
 * record list and sets up the tabs. When a list reaches onLoad, the banner list is requested, and
 * showLiveBannerList hands the banner columns to the presenter. EventBus handlers on the main
 * thread update the first banner's subscribe flag or reload the records. The other live-room view
 * callbacks are forwarded unchanged to LiveViewHelper with this fragment.
 */
package com.galrotia.acube.ui.community.view;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.live.LiveStreamAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMRVFragment;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.galrotia.acube.databinding.FragmentLiveStreamListBinding;
import com.galrotia.acube.event.LiveSubsribeSuccessEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.model.viewmodel.LiveStreamListViewModel;
import com.galrotia.acube.ui.home.presenter.LiveStreamPresenter;
import com.galrotia.acube.ui.home.view.live.LiveRoomUtils;
import com.landavo.chat.beans.LiveRewardBean;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import app.mvp.contract.LiveViewHelper;
import app.mvp.contract.MvpContracts;
import live.LiveStateEvent;

public class LiveStreamListFragment extends BaseVMRVFragment<LiveStreamBean, LiveStreamPresenter, LiveStreamListViewModel, FragmentLiveStreamListBinding> implements MvpContracts.LiveContracts.LiveRoomView<LiveStreamBean> {
    /**
     * An empty argument Bundle is attached, so getArguments() on this fragment returns a Bundle
     * rather than null.
     */
    public static LiveStreamListFragment newInstance() {
        LiveStreamListFragment fragment = new LiveStreamListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /** 直播页面的加载图骨架 */
    private SkeletonScreen liveSkeletonScreen;

    /**
     * liveSkeletonScreen is only assigned in showSkeleton, so showSkeleton must run before this.
     */
    @Override
    protected void hideSkeleton() {
        super.hideSkeleton();
        liveSkeletonScreen.hide();
    }

    @Override
    public void onRefresh(RefreshLayout loadParams) {
        super.onRefresh(loadParams);
        // The flag is set on the presenter after the base refresh has run. Nothing in this
        // fragment clears it again.
        presenter.pendingBannerEvent = true;
    }

    /**
     * Two skeletons are bound: one over the whole live stream root and one over the history tabs.
     * Only the first is held in liveSkeletonScreen; the other goes to the inherited skeletonScreen
     * field.
     */
    @Override
    protected void showSkeleton() {
        // Both skeletons use the same angle, duration and no shimmer. Only the layout differs: the
        // shared view holder for the root, and getSkeletonLayoutId for the tabs.
        liveSkeletonScreen = Skeleton.bind(binding.livestreamRoot)
                .shimmer(false)
                .angle(30).duration(1000)
                .load(R.layout.layout_view_holder)
                .show();
        skeletonScreen = Skeleton.bind(binding.tabsHistory)
                .shimmer(false)
                .angle(30).duration(1000)
                .load(getSkeletonLayoutId())
                .show();
    }

    /**
     * 更新开播信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void liveSubscribeEvent(LiveSubsribeSuccessEvent event) {
        // The handler stops with no event or with a null or empty banner list, so get(0) below
        // never reads an empty list.
        if (event == null || presenter.getLiveBannerList() == null || presenter.getLiveBannerList().size() == 0) {
            return;
        }
        // Only the first banner item is checked. If the first banner and the event share a column
        // ID, the flag is copied and the banner redrawn; an event for any other column leaves the
        // banner untouched.
        if (presenter.getLiveBannerList().get(0).getColumnId().equals(event.getItemBean().getColumnId())) {
            presenter.getLiveBannerList().get(0).setSubscribeFlag(event.getItemBean().getSubscribeFlag());
            // The banner is rebuilt with an empty column list and the presenter's own banner list
            // as data, so the changed subscribe flag appears.
            presenter.setupBanner(binding.bannerLive, new ArrayList<>(), presenter.getLiveBannerList());
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // Any exception from reading the item at position or from navigation is logged rather than
        // thrown, so a stale position does not crash the click.
        try {
            AppRouter.openLiveBroadcast(data.get(position).getId(), LiveRoomUtils.isLiving(data.get(position).getStatus()));
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    /**
     * 直播间状态变化以后刷新数据
     *
     * @param event 直播间变化的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveStateEvent(LiveStateEvent event) {
        // With no presenter yet, the event is dropped. Otherwise it makes the same record-list
        // call that loadData starts with, but the tabs are not set up again.
        if (presenter == null) return;
        presenter.loadLiveRecordList();
    }

    @Override
    public void onLoad(boolean refresh, List<LiveStreamBean> list) {
        // The banner list is requested again on every load, after the base handling of the new
        // list.
        super.onLoad(refresh, list);
        presenter.loadBannerList();
    }

    @Override
    protected void loadData(int page) {
        // The page number is not used. Load more is disabled, so each load asks for the record
        // list with no page.
        presenter.loadLiveRecordList();
        // The tabs and view pager are set up again on every call to loadData, not only on the
        // first.
        presenter.setupListTabs(binding.tabsHistory, binding.viewPager);
    }

    @Override
    public void showStreamItem(int status, LiveStreamBean liveStreamBean) {
        // This and the other contract callbacks that only call LiveViewHelper pass this fragment
        // as the view, so their behaviour lives in that helper.
        LiveViewHelper.showStreamItem(this,status,liveStreamBean);
    }

    @Override
    public void showReward(LiveRewardBean bean) {
        LiveViewHelper.showReward(this,bean);
    }

    @Override
    protected LiveStreamPresenter createPresenter() {
        // The presenter gets this view and the inherited viewModel field, whose value is created
        // by createViewModel.
        return new LiveStreamPresenter(this, viewModel);
    }

    @Override
    public void showMessageSent(int messageType, String content) {
        LiveViewHelper.showMessageSent(this,messageType,content);
    }

    @Override
    protected LiveStreamListViewModel createViewModel() {
        return new LiveStreamListViewModel();
    }

    @Override
    protected int getSkeletonLayoutId() {
        return R.layout.layout_tablayout_holder;
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<LiveStreamBean> list) {
        // The adapter also receives the presenter, so the list items can reach it.
        return new LiveStreamAdapter(list, 0, presenter);
    }


    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    protected void setRecyclerDescription(RecyclerView recyclerView) {
        UIUtils.setGridView(getContext(), recyclerView, 2, 8, false);
    }

    @Override
    public void showLastMessages(List list) {
        LiveViewHelper.showLastMessages(this,list);
    }

    @Override
    public void showLiveBannerList(List<LiveStreamBean> columnList) {
        // The banner receives the columns from the presenter together with the fragment's current
        // list data.
        presenter.setupBanner(binding.bannerLive, columnList, data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_stream_list;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void setLiveEnabled(boolean enabled) {
        LiveViewHelper.setLiveEnabled(this,enabled);
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }

    @Override
    public boolean shouldRefreshOnResume() {
        // Returning false stops the list from reloading when the fragment resumes. Reloads come
        // from refresh and the live-state event.
        return false;
    }


    @Override
    public void showLiveRewardReceived() {
        LiveViewHelper.showLiveRewardReceived(this);
    }

    @Override
    public void showStatus(Boolean aBoolean) {
        LiveViewHelper.showStatus(this,aBoolean);
    }

    @Override
    public void showLiveRoomTimeUploaded(String type) {
        LiveViewHelper.showLiveRoomTimeUploaded(this,type);
    }

    @Override
    public void showChatList(List chatRooms) {
        LiveViewHelper.showChatList(this,chatRooms);
    }
}
