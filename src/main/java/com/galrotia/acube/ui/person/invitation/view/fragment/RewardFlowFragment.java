/*
 * Lists reward-flow records for the month passed to newInstance, paging by load-more through
 * InvitationFriendPresenter into a RewardFlowAdapter. The month string travels in the fragment
 * arguments under MONTH_YEAR and is read back on every loadData call, so it is kept when Android
 * recreates the fragment. The presenter is built with no view model, and pull-to-refresh is off.
 */
package com.galrotia.acube.ui.person.invitation.view.fragment;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.invitation.RewardFlowAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVFragment;
import com.galrotia.acube.bean.my.invitation.RewardFlowBean;
import com.galrotia.acube.ui.person.invitation.presenter.InvitationFriendPresenter;
import com.trello.rxlifecycle4.LifecycleTransformer;
import contract.invitation.friend.FriendListView;

import java.util.List;

public class RewardFlowFragment extends BaseRVFragment<RewardFlowBean, InvitationFriendPresenter> implements FriendListView<RewardFlowBean> {

    private static final String MONTH_YEAR = "month_year";

    public static RewardFlowFragment newInstance(String monthYear) {

        Bundle args = new Bundle();
        RewardFlowFragment fragment = new RewardFlowFragment();
        args.putString(MONTH_YEAR, monthYear);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_reward_flow;
    }

    @Override
    protected InvitationFriendPresenter createPresenter() {
        return new InvitationFriendPresenter(this,null);
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<RewardFlowBean> data) {
        return new RewardFlowAdapter(data);
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected void loadData(int pageNum) {
        // getArguments() is non-null only for instances made through newInstance; a null monthYear
        // given there is passed on to the presenter unchanged.
        presenter.requestRewardFlow(pageNum,getArguments().getString(MONTH_YEAR));
    }


    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void retry() {
        // Only ends the waiting indicator; no new request is issued.
        MvpViewHelper.stopWaiting(this);

    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }
}
