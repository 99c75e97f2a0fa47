/*
 * Turns each invitation request into a NetWorkRequest call and sends the result back to the
 * FriendView passed to the constructor. Every call is bound to that view's getRxLifecycle(). Each
 * list and info request calls showLoading() before the network call and hideLoading() on error. On
 * success, only requestMonthInviterInfo hides loading; the list requests pass their page to onLoad
 * and do not hide loading here. receiveCash uses its own pair instead: retry() before the call,
 * and stopWaiting() on both outcomes.
 */
package com.galrotia.acube.ui.person.invitation.model;

import android.util.ArrayMap;

import com.galrotia.acube.bean.base.BaseListBean;
import com.galrotia.acube.bean.my.invitation.InvitationFriendBean;
import com.galrotia.acube.bean.my.invitation.InvitationHistoryBean;
import com.galrotia.acube.bean.my.invitation.InvitationMyBean;
import com.galrotia.acube.bean.my.invitation.InviteListBean;
import com.galrotia.acube.bean.my.invitation.RewardFlowBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;

import contract.invitation.friend.FriendModel;
import contract.invitation.friend.FriendView;

public class InvitationFriendModel implements FriendModel {

    /**
     * Every callback below reports to this object, so it must be non-null before any request runs;
     * the constructor sets it.
     */
    FriendView           presenter;

    public InvitationFriendModel(FriendView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestMonthInviterInfo() {

        presenter.showLoading();

        NetWorkRequest.requestMonthInviterInfo(new NetWorkSubscriber<InvitationMyBean>() {
            @Override
            public void onSuccess(InvitationMyBean invitationMyBean) {

                // The bean is delivered before the loading indicator is hidden, so the view
                // already holds the data when loading ends.
                presenter.onInviterInfo(invitationMyBean);
                presenter.hideLoading();
            }

            @Override
            public void onError(int errorCode, String msg) {
                presenter.hideLoading();
            }
        }, presenter.getRxLifecycle());
    }

    @Override
    public void requestMonthInviteesList(ArrayMap<String, String> map) {

        presenter.showLoading();

        NetWorkRequest.requestMonthInviteesList(new NetWorkSubscriber<InviteListBean<InvitationFriendBean>>() {
            @Override
            public void onSuccess(InviteListBean<InvitationFriendBean> invitationFriendBean) {

                // The total count is published before the page itself. The isHaveNext flag passed
                // to onLoad tells the list whether another page can be requested.
                presenter.onTotalRecords(invitationFriendBean.getTotalRecords());
                presenter.onLoad(invitationFriendBean.isHaveNext(), invitationFriendBean.getList());
            }

            @Override
            public void onError(int errorCode, String msg) {

                presenter.hideLoading();
            }
        }, map, presenter.getRxLifecycle());

    }

    @Override
    public void requestInviteHistoryReward(ArrayMap<String, String> map) {
        presenter.showLoading();

        NetWorkRequest.requestInviteHistoryReward(new NetWorkSubscriber<BaseListBean<InvitationHistoryBean>>() {
            @Override
            public void onSuccess(BaseListBean<InvitationHistoryBean> invitationFriendBean) {

                // Unlike the monthly invitee list, this BaseListBean response carries no total
                // count, so only the page and its has-next flag are forwarded.
                presenter.onLoad(invitationFriendBean.isHaveNext(), invitationFriendBean.getList());
            }

            @Override
            public void onError(int errorCode, String msg) {

                presenter.hideLoading();
            }
        }, map, presenter.getRxLifecycle());

    }

    @Override
    public void requestRewardFlow(ArrayMap<String, String> map) {

        presenter.showLoading();
        NetWorkRequest.requestRewardFlow(new NetWorkSubscriber<BaseListBean<RewardFlowBean>>() {
            @Override
            public void onSuccess(BaseListBean<RewardFlowBean> rewardFlowBeanBaseListBean) {
                presenter.onLoad(rewardFlowBeanBaseListBean.isHaveNext(), rewardFlowBeanBaseListBean.getList());
            }

            @Override
            public void onError(int errorCode, String msg) {
                presenter.hideLoading();
            }
        }, map, presenter.getRxLifecycle());

    }

    @Override
    public void receiveCash() {

        // Cash collection signals the view through retry() and stopWaiting() rather than
        // showLoading() and hideLoading(). Both outcomes end with stopWaiting().
        presenter.retry();
        NetWorkRequest.receiveCash(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String  val) {

                presenter.onCashReceived(val);
                presenter.stopWaiting();
            }

            @Override
            public void onError(int errorCode, String msg) {
                presenter.stopWaiting();
            }
        }, presenter.getRxLifecycle());

    }
}
