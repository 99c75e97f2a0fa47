/*
 * Shows a paged list of invited friends for one month, loading pages through
 * InvitationFriendPresenter into a FriendCashbackAdapter. The FriendCashbackViewModel supplies the
 * month string, the sort type and the record total used for each request and each result.
 * Pull-to-refresh is off and paging is by load-more. Any cashReceived event reloads the list.
 */
package com.galrotia.acube.ui.person.invitation.view.fragment;

import android.os.Bundle;

import com.blankj.utilcode.util.TimeUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.invitation.FriendCashbackAdapter.FriendCashbackAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMRVFragment;
import com.galrotia.acube.bean.my.invitation.InvitationFriendBean;
import com.galrotia.acube.databinding.FragmentFriendListBinding;
import com.galrotia.acube.ui.person.invitation.model.viewmodel.FriendCashbackViewModel;
import com.galrotia.acube.ui.person.invitation.presenter.InvitationFriendPresenter;
import com.trello.rxlifecycle4.LifecycleTransformer;
import contract.invitation.friend.FriendListView;

import java.util.List;

public class InvitationFriendFragment extends BaseVMRVFragment<InvitationFriendBean, InvitationFriendPresenter, FriendCashbackViewModel, FragmentFriendListBinding> implements FriendListView<InvitationFriendBean> {

    public static InvitationFriendFragment newInstance() {

        Bundle args = new Bundle();
        InvitationFriendFragment fragment = new InvitationFriendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void afterSetup() {
        super.afterSetup();
        // Every emission of cashReceived, whatever its value, calls requestPage(true); the emitted
        // value itself is ignored.
        viewModel.cashReceived.observe(this, values -> {
            requestPage(true);
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_friend_list;
    }

    @Override
    protected InvitationFriendPresenter createPresenter() {
        return new InvitationFriendPresenter(this,viewModel);
    }

    @Override
    protected FriendCashbackViewModel createViewModel() {
        return new FriendCashbackViewModel();
    }

    @Override
    protected FriendCashbackAdapter createAdapter(List<InvitationFriendBean> data) {
        return new FriendCashbackAdapter(data);
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected void loadData(int pageNum) {
        // sortType must already hold a value before the first page loads, because its inner
        // getValue() is read here without a null check; message is sent as the month.
        presenter.requestMonthInvitees(pageNum,viewModel.message.getValue(),viewModel.sortType.getValue().getValue());
    }

    @Override
    public void onLoad(boolean isReset, List<InvitationFriendBean> data) {
        ((FriendCashbackAdapter) adapter).setSortType(viewModel.sortType.getValue());
        // The adapter gets its sort type and total before super.onLoad hands the rows over, so
        // rows bound from this page see the current values. The total is forced to 0 when message
        // equals the current month formatted as yyyy-MM; otherwise totalRecords is used.
        String currentMonth = TimeUtils.millis2String(System.currentTimeMillis(),"yyyy-MM");
        ((FriendCashbackAdapter) adapter).setTotal(currentMonth.equals(viewModel.message.getValue())?0:viewModel.totalRecords.getValue());
        super.onLoad(isReset, data);

    }


    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void retry() {
        // Only ends the waiting indicator through MvpViewHelper; no new request is issued here.
        MvpViewHelper.stopWaiting(this);

    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }
}
