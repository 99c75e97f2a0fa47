/*
 * Holds the LiveData that the cashback screen observes. InvitationFriendPresenter writes
 * inviterInfo, totalRecords and cashReceived with setValue, so those writes must happen on the
 * main thread.
 */
package com.galrotia.acube.ui.person.invitation.model.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.my.invitation.InvitationMyBean;
import com.galrotia.acube.ui.person.invitation.presenter.InvitationFriendPresenter;

public class FriendCashbackViewModel extends BaseViewModel {

    public MutableLiveData<InvitationMyBean> inviterInfo     = new MutableLiveData<>();

    public MutableLiveData<String> message = new MutableLiveData<>();

    public MutableLiveData<InvitationFriendPresenter.SortType> sortType = new MutableLiveData<>();

    /**
     * The presenter only ever sets this to true, after a successful cash collection.
     */
    public MutableLiveData<Boolean> cashReceived = new MutableLiveData<>();

    public MutableLiveData<Integer> totalRecords = new MutableLiveData<>();

}
