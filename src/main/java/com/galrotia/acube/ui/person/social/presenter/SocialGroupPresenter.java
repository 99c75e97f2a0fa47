/*
 * Loads the social group list and joins a group over the network, and reports results only through
 * the view model's LiveData. getSocialGroupList shows a waiting indicator, stops it on both
 * success and error, and posts the list only on success. joinSocialGroup shows no indicator. On
 * success it marks the passed group JOINED and posts that same object; on error it does nothing.
 */
package com.galrotia.acube.ui.person.social.presenter;

import com.galrotia.acube.base.viewmodel.BaseVMPresenter;
import com.galrotia.acube.bean.social.SocialGroupInfo;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.person.social.model.SocialGroupViewModel;

import java.util.List;

import com.galrotia.acube.ui.person.social.contract.SocialGroupContract;

public class SocialGroupPresenter extends BaseVMPresenter<SocialGroupInfo, SocialGroupContract.IView, SocialGroupViewModel> implements SocialGroupContract.IPresenter {
    public SocialGroupPresenter(SocialGroupContract.IView baseView, SocialGroupViewModel viewModel) {
        super(baseView, viewModel);
    }

    @Override
    public void getSocialGroupList() {
        showWaiting();
        NetWorkRequest.getSocialGroupList(new NetWorkSubscriber<List<SocialGroupInfo>>() {
            @Override
            public void onSuccess(List<SocialGroupInfo> socialGroups) {
                // The list is posted before waiting stops; the activity turns it into a new
                // adapter.
                viewModel.getGroupListLiveData().postValue(socialGroups);
                SocialGroupPresenter.this.stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                SocialGroupPresenter.this.stopWaiting();
            }
        }, getRxLifecycle());
    }

    @Override
    public void joinSocialGroup(SocialGroupInfo info) {
        NetWorkRequest.joinSocialGroup(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The status is set on the passed object itself. When that object is the adapter's
                // item, a plain redraw then shows it as joined.
                info.setStatus("JOINED");
                viewModel.getJoinLiveData().postValue(info);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, info.getAssociationId());
    }
}
