/*
 * Shows a one-column list of live streams in a mode chosen by the jump type argument, "history" or
 * "room". With "history", tapping an item opens its playback, paging loads more, and records are
 * requested for the given live room id. With "room", the list leaves out the stream currently
 * playing, is cut to six items and never pages. In that mode a tap posts UpdateLiveRoomEvent and
 * makes the tapped stream the one to leave out. The remaining LiveRoomView callbacks are forwarded
 * to LiveViewHelper with this fragment as the view.
 */
package com.galrotia.acube.ui.home.view.live.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.live.LiveStreamAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMRVFragment;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.galrotia.acube.databinding.FragmentLiveChatVideoListBinding;
import com.galrotia.acube.event.UpdateLiveRoomEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.model.viewmodel.LiveStreamListViewModel;
import com.galrotia.acube.ui.home.presenter.LiveStreamPresenter;
import com.landavo.chat.beans.LiveRewardBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;
import app.mvp.contract.LiveViewHelper;
import app.mvp.contract.MvpContracts;

public class LiveChatHistoryListFragment extends BaseVMRVFragment<LiveStreamBean, LiveStreamPresenter, LiveStreamListViewModel, FragmentLiveChatVideoListBinding>
        implements MvpContracts.LiveContracts.LiveRoomView<LiveStreamBean> {
    private static final String KEY_LIVE_ROOM_ID = "live_room_id";
    private static final String KEY_LIVING_ID = "living_id";
    private static final String KEY_JUMP_LIVE_HISTORY_TYPE = "jump_live_history_type";
    /**
     * livingId is the stream left out of room-mode lists and liveRoomId the column used for
     * non-room loads; both start from the arguments and change when an item is tapped outside
     * history mode.
     */
    private String livingId, liveRoomId;

    /**
     * jumpLiveHistoryType must not be null, since onItemClick, onLoad, isLoadMoreEnabled and
     * loadData call equals on it; the two ids may be null and are then read back as "".
     */
    public static LiveChatHistoryListFragment newInstance(String livingId, String liveRoomId,String jumpLiveHistoryType) {
        LiveChatHistoryListFragment historyListFragment = new LiveChatHistoryListFragment();

        Bundle args = new Bundle();
        args.putString(KEY_LIVING_ID, livingId);
        args.putString(KEY_LIVE_ROOM_ID, liveRoomId);
        args.putString(KEY_JUMP_LIVE_HISTORY_TYPE, jumpLiveHistoryType);
        historyListFragment.setArguments(args);
        return historyListFragment;
    }

    @Override
    protected void initData() {
        livingId = getArguments().getString(KEY_LIVING_ID,"");
        liveRoomId = getArguments().getString(KEY_LIVE_ROOM_ID,"");
        super.initData();
    }

    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // Any type other than "history" takes the room branch: the event switches the room to the
        // tapped stream, and storing its id and column means the next onLoad filters that stream
        // out.
        if(getArguments().getString(KEY_JUMP_LIVE_HISTORY_TYPE).equals("history")){
            AppRouter.openLivingPlayback(data.get(position).getId());
        }else{
            EventBus.getDefault().post(new UpdateLiveRoomEvent(data.get(position)));
            livingId = data.get(position).getId();
            liveRoomId = data.get(position).getColumnId();
        }
    }

    @Override
    public void onLoad(boolean clearData, List<LiveStreamBean> liveStreamBeans) {
        // The loop removes only the first item whose id matches livingId and breaks at once, since
        // continuing a for-each after a removal would throw ConcurrentModificationException. At
        // most six items then stay, e.g. 10 loaded, 1 removed, and 9 cut to the first 6; subList
        // returns a view backed by the original list.
        if(getArguments().getString(KEY_JUMP_LIVE_HISTORY_TYPE).equals("room")){
            for(LiveStreamBean item : liveStreamBeans){
                if(item.getId().equals(livingId)){
                    liveStreamBeans.remove(item);
                    break;
                }
            }
            if(liveStreamBeans.size() > 6){
                liveStreamBeans = liveStreamBeans.subList(0,6);
            }
        }
        super.onLoad(clearData, liveStreamBeans);
    }

    /**
     * This and the other view callbacks below hand the work to LiveViewHelper, passing this
     * fragment as the view.
     */
    @Override
    public void showStreamItem(int index, LiveStreamBean liveStreamBean) {
        LiveViewHelper.showStreamItem(this, index, liveStreamBean);

    }

    @Override
    protected void afterSetup() {

    }

    @Override
    public void showReward(LiveRewardBean reward) {
        LiveViewHelper.showReward(this, reward);
    }

    @Override
    public void retry() {
        // retry only calls MvpViewHelper.stopWaiting and starts no new load.
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    protected LiveStreamPresenter createPresenter() {
        return new LiveStreamPresenter(this, viewModel);
    }

    @Override
    public void showMessageSent(int messageType, String content) {
        LiveViewHelper.showMessageSent(this, messageType, content);
    }

    @Override
    public int getSkeletonLayoutId() {
        return R.layout.item_livestream_holder;
    }

    @Override
    protected LiveStreamListViewModel createViewModel() {
        return new LiveStreamListViewModel();
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<LiveStreamBean> data) {
        return new LiveStreamAdapter(data, 1,presenter);
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    protected void setRecyclerDescription(RecyclerView recycler) {
        UIUtils.setGridView(getContext(), recycler, 1, 0, false);
    }

    @Override
    public void showChatList(List result) {
        LiveViewHelper.showChatList(this, result);
    }

    @Override
    public void showLastMessages(List result) {
        LiveViewHelper.showLastMessages(this, result);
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
    public void showStatus(Boolean subscribed) {
        LiveViewHelper.showStatus(this, subscribed);
    }

    @Override
    public void showLiveRoomTimeUploaded(String type) {
        LiveViewHelper.showLiveRoomTimeUploaded(this, type);
    }

    @Override
    public void showLiveRewardReceived() {
        LiveViewHelper.showLiveRewardReceived(this);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // EventBus registration is off; the fragment only posts UpdateLiveRoomEvent and receives
        // no events.
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_chat_video_list;
    }

    @Override
    protected boolean isShowLoading() {
        return true;
    }

    @Override
    public boolean shouldRefreshOnResume() {
        return true;
    }

    @Override
    public void showLiveBannerList(List result) {
        LiveViewHelper.showLiveBannerList(this, result);
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // Room mode has no paging, in line with onLoad keeping at most six items; every other type
        // pages.
        return !getArguments().getString(KEY_JUMP_LIVE_HISTORY_TYPE).equals("room");
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected void loadData(int record) {
        // Room mode asks for records with an empty column id and other types with liveRoomId;
        // record is passed through unchanged.
        presenter.loadColumnRecords(getArguments().getString(KEY_JUMP_LIVE_HISTORY_TYPE).equals("room") ? "" : liveRoomId, record);
    }
}
