/*
 * Holds the inviter binding result as LiveData. InvitationInviteePresenter posts to it through
 * getInviterBind(), which returns the same public field.
 */
package com.galrotia.acube.ui.person.invitation.model.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.my.invitation.InviterBindBean;

public class InvitationInviteeViewModel extends BaseViewModel {

    public MutableLiveData<InviterBindBean> getInviterBind() {
        return inviterBind;
    }

    public MutableLiveData<InviterBindBean> inviterBind = new MutableLiveData<>();

}
