/*
 * Loads the invitation home data: inviter info, welcome bonus, and a reward broadcast list. Each
 * method makes one NetWorkRequest and posts the success payload into its own LiveData on
 * InvitationHomeViewModel through postValue. Errors never post anything, so each LiveData keeps
 * its previous value. Only loadInviterInfo drives the waiting indicator.
 */
package com.galrotia.acube.ui.person.invitation.presenter;

import android.util.ArrayMap;

import com.galrotia.acube.base.viewmodel.BaseVMPresenter;
import com.galrotia.acube.bean.base.BaseListBean;
import com.galrotia.acube.bean.my.bonus.WelcomeBonusBean;
import com.galrotia.acube.bean.my.invitation.InvitationRewardBroadcast;
import com.galrotia.acube.bean.my.invitation.InviterBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.person.invitation.model.viewmodel.InvitationHomeViewModel;

import contract.home.InvitationHomeActions;
import contract.InvitationHomeContract.InvitationHomeView;

public class InvitationHomePresenter extends BaseVMPresenter<InviterBean,
        InvitationHomeView,
        InvitationHomeViewModel> implements InvitationHomeActions {


    public InvitationHomePresenter(InvitationHomeView view,
                                   InvitationHomeViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void loadInviterInfo(boolean isEntry) {
        // The waiting indicator appears only on entry, but stopWaiting() runs on both outcomes
        // whether or not it was started.
        if (isEntry) {
            startWaiting();
        }
        NetWorkRequest.getInviterInfo(new NetWorkSubscriber<InviterBean>() {
            @Override
            public void onSuccess(InviterBean data) {
                // postValue hands the value to the main thread, so this update does not depend on
                // which thread the callback runs on.
                viewModel.getInviter().postValue(data);
                stopWaiting();
            }

            @Override
            public void onError(int errorCode, String msg) {
                stopWaiting();
            }
        }, getRxLifecycle());
    }

    @Override
    public void loadWelcomeBonus() {
        // Errors are dropped here, so welcomeBonus keeps whatever it last held.
        NetWorkRequest.getWelcomeBonusInfo(new NetWorkSubscriber<WelcomeBonusBean>() {
            @Override
            public void onSuccess(WelcomeBonusBean data) {
                viewModel.getWelcomeBonus().postValue(data);
            }

            @Override
            public void onError(int errorCode, String msg) {
            }
        }, true);
    }

    @Override
    public void loadRewardBroadcast() {
        ArrayMap<String,String> params =new ArrayMap<>();
        // Only the first page is fetched, capped at 50 broadcast entries.
        params.put("pageNo","1");
        params.put("pageSize","50");
        NetWorkRequest.getInviteRewardBroadcast(new NetWorkSubscriber<BaseListBean<InvitationRewardBroadcast>>() {
            @Override
            public void onSuccess(BaseListBean<InvitationRewardBroadcast> data) {
                viewModel.getRewardBroadcasts().postValue(data.getList());
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        }, params, getRxLifecycle());
    }
}
