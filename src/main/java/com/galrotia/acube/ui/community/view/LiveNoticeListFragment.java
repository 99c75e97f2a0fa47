/*
 * Lists live stream previews in a single column, filled from the presenter's live record list and,
 * before the first load, from a cached preview list. A subscription can be toggled from a row
 * (showStreamItem) or through a LiveSubsribeEvent. Both paths set presenter.currentLive and
 * selectedIndex before calling toggleSubscribe. showStatus then uses selectedIndex to update that
 * row and post it as a LiveSubsribeSuccessEvent. The remaining live-room callbacks are passed to
 * LiveViewHelper.
 */
package com.galrotia.acube.ui.community.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.live.LiveStreamAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMRVFragment;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.galrotia.acube.databinding.FragmentLiveChatVideoListBinding;
import com.galrotia.acube.event.LiveSubsribeEvent;
import com.galrotia.acube.event.LiveSubsribeSuccessEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.model.viewmodel.LiveStreamListViewModel;
import com.galrotia.acube.ui.home.presenter.LiveStreamPresenter;
import com.galrotia.acube.ui.home.view.live.LiveRoomUtils;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.landavo.chat.beans.LiveRewardBean;

import app.mvp.contract.LiveViewHelper;
import app.mvp.contract.MvpContracts;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class LiveNoticeListFragment extends BaseVMRVFragment<LiveStreamBean, LiveStreamPresenter, LiveStreamListViewModel, FragmentLiveChatVideoListBinding> implements MvpContracts.LiveContracts.LiveRoomView<LiveStreamBean> {


    /**
     * Row of the stream whose subscription is being toggled, read by showStatus; -1 when that
     * stream is not in this list.
     */
    private int selectedIndex;

    public static LiveNoticeListFragment newInstance() {
        LiveNoticeListFragment fragment = new LiveNoticeListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void showStreamItem(int position, LiveStreamBean item) {
        // currentLive and selectedIndex are set before toggleSubscribe so that the presenter and
        // showStatus refer to the same stream.
        presenter.currentLive = item;
        selectedIndex = position;
        presenter.toggleSubscribe();
    }


    @Override
    protected BaseQuickAdapter createAdapter(List<LiveStreamBean> dataList) {
        // Cached previews are copied in only when the list starts empty, so content shows before
        // the first load; a non-empty list is left unchanged.
        List<LiveStreamBean> livePreviewList = CacheUtils.getLivePreviewList();

        if (livePreviewList != null && dataList.size() == 0) {
            dataList.addAll(livePreviewList);
        }

        return new LiveStreamAdapter(dataList, 0, presenter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void liveSubscribeEvent(LiveSubsribeEvent liveSubsribeEvent) {
        if (liveSubsribeEvent != null) {
            presenter.currentLive = liveSubsribeEvent.getItemBean();
            // The event carries an item but no position, so the row is looked up by column id.
            selectedIndex = findPositionByColumnId(liveSubsribeEvent.getItemBean());
            presenter.toggleSubscribe();
        }
    }


    @Override
    protected LiveStreamPresenter createPresenter() {
        // The presenter is given this fragment's view model as well as the view.
        return new LiveStreamPresenter(this, viewModel);
    }


    @Override
    protected LiveStreamListViewModel createViewModel() {
        return new LiveStreamListViewModel();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_chat_video_list;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void setRecyclerDescription(RecyclerView recyclerView) {
        // One column, set through the shared grid helper.
        UIUtils.setGridView(getContext(), recyclerView, 1, 0, false);
    }

    @Override
    public int getSkeletonLayoutId() {
        return R.layout.item_livestream_holder;
    }

    @Override
    public boolean shouldRefreshOnResume() {
        return true;
    }

    /**
     * Callbacks from here to showReward have no list-specific handling and are forwarded to
     * LiveViewHelper with this fragment.
     */
    @Override
    public void showLiveBannerList(List dataList) {
        LiveViewHelper.showLiveBannerList(this, dataList);
    }

    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    /**
     * Paging is off: loadData ignores startPage and always requests the full live record list.
     */
    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected void loadData(int startPage) {
        presenter.loadLiveRecordList();
    }


    @Override
    public void showLiveRoomTimeUploaded(String type) {
        LiveViewHelper.showLiveRoomTimeUploaded(this, type);
    }


    @Override
    public void setLiveEnabled(boolean visible) {

        LiveViewHelper.setLiveEnabled(this, visible);
    }

    @Override
    public void showLiveRewardReceived() {
        LiveViewHelper.showLiveRewardReceived(this);
    }

    @Override
    public void showChatList(List data) {
        LiveViewHelper.showChatList(this, data);
    }

    @Override
    public void showMessageSent(int messageType, String content) {
        LiveViewHelper.showMessageSent(this, messageType, content);
    }

    @Override
    public void showStatus(Boolean subscribe) {
        try {
            // Subscribing (true) shows the subscribe tip dialog; unsubscribing shows nothing.
            if (subscribe) {
                DataUtils.getInstance().showContentDialog(getString(R.string.Living_Subscribe_Tip), getString(R.string.Btn_IKnow), getChildFragmentManager());
            }
            // A stream that is not in this list has no row to update.
            if (selectedIndex < 0) {
                return;
            }
            // The row's flag is changed in place, and the changed item is then posted so other
            // subscribers can reflect it.
            data.get(selectedIndex).setSubscribeFlag(subscribe);
            adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new LiveSubsribeSuccessEvent(data.get(selectedIndex)));
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    @Override
    public void showLastMessages(List data) {
        LiveViewHelper.showLastMessages(this, data);
    }

    @Override
    public void showReward(LiveRewardBean data) {
        LiveViewHelper.showReward(this, data);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        try {
            // Opens the broadcast screen with the stream id and whether its status counts as live.
            AppRouter.openLiveBroadcast(data.get(position).getId(), LiveRoomUtils.isLiving(data.get(position).getStatus()));
        } catch (Exception e) {
            NLog.e(e);
        }
    }


    // Returns -1 when no column matches
    private int findPositionByColumnId(LiveStreamBean itemBean) {
        // Compares the incoming item's column id with equals, so the first row with the same
        // column id is returned.
        for (int i = 0; i < data.size(); i++) {
            if (itemBean.getColumnId().equals(data.get(i).getColumnId())) {
                return i;
            }
        }
        return -1;
    }

}
