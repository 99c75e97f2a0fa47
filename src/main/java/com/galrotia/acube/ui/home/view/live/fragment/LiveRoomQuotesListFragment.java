/*
 * Shows live-room quote items in a list fed by LiveStreamListViewModel instead of paged requests.
 * createPresenter gives LiveStreamPresenter the fragment's view model, the same one loadData
 * observes, and each list it emits goes to onLoad as a full load with isLoadMore false. A login
 * change requests the first page again, which runs loadData. Live-room display callbacks are
 * forwarded to LiveViewHelper, while retry and the Rx lifecycle go through MvpViewHelper.
 */
package com.galrotia.acube.ui.home.view.live.fragment;

import app.mvp.contract.MvpContracts;
import app.mvp.contract.LiveViewHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.live.LiveRoomQuotesAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMRVFragment;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.galrotia.acube.bean.home.live.LiveQuotesBean;
import com.galrotia.acube.databinding.FragmentLiveQuotesListBinding;
import com.galrotia.acube.event.LoginChangeEvent;
import com.galrotia.acube.ui.home.model.viewmodel.LiveStreamListViewModel;
import com.galrotia.acube.ui.home.presenter.LiveStreamPresenter;
import com.landavo.chat.beans.LiveRewardBean;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveRoomQuotesListFragment extends BaseVMRVFragment<LiveQuotesBean, LiveStreamPresenter, LiveStreamListViewModel, FragmentLiveQuotesListBinding> implements MvpContracts.LiveContracts.LiveRoomView<LiveQuotesBean> {

    public static LiveRoomQuotesListFragment newInstance() {
        return new LiveRoomQuotesListFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_quotes_list;
    }

    @Override
    protected void afterSetup() {

    }

    @Override
    protected boolean isDescriptionShown() {
        return false;
    }

    @Override
    protected LiveStreamPresenter createPresenter() {
        // The presenter receives the view model whose quotes list loadData observes.
        return new LiveStreamPresenter(this, viewModel);
    }

    @Override
    protected LiveStreamListViewModel createViewModel() {
        return new LiveStreamListViewModel();
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<LiveQuotesBean> dataList) {
        return new LiveRoomQuotesAdapter(dataList, getChildFragmentManager());
    }

    @Override
    protected void loadData(int page) {
        // the list is fed by the view model instead of a page request
        try {
            // The fragment is the lifecycle owner, so LiveData delivers only while it is at least
            // started and drops the observer when it is destroyed; if observing throws, the
            // exception is swallowed and the list stays as it was.
            viewModel.getQuotesList().observe(this, newList -> onLoad(false, newList));
        } catch (Exception e) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onLoginChangeEvent(LoginChangeEvent event) {
        // The base handler is not called; any login or logout just reloads the first page.
        requestPage(true);
    }

    @Override // data listener
    public Object getOInstance() {
        return this;
    }

    @Override // listener
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override // listener
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void setLiveEnabled(boolean isEnabled) {
        LiveViewHelper.setLiveEnabled(this, isEnabled);
    }

    @Override
    public void showLiveRoomTimeUploaded(String type) {
        LiveViewHelper.showLiveRoomTimeUploaded(this, type);
    }

    @Override
    public void showChatList(List data) {
        LiveViewHelper.showChatList(this, data);
    }

    @Override
    public void showLastMessages(List data) {
        LiveViewHelper.showLastMessages(this, data);
    }

    @Override
    public void showLiveBannerList(List streamList) {
        LiveViewHelper.showLiveBannerList(this, streamList);
    }

    @Override
    public void showStatus(Boolean status) {
        LiveViewHelper.showStatus(this, status);
    }

    @Override
    public void showMessageSent(int messageType, String content) {
        LiveViewHelper.showMessageSent(this, messageType, content);
    }

    @Override
    public void showStreamItem(int index, LiveStreamBean liveBean) {
        LiveViewHelper.showStreamItem(this, index, liveBean);
    }

    @Override
    public void showReward(LiveRewardBean reward) {
        LiveViewHelper.showReward(this, reward);
    }

    @Override
    public void showLiveRewardReceived() {
        LiveViewHelper.showLiveRewardReceived(this);
    }
}
