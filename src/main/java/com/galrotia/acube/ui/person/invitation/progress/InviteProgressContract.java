/*
 * Declares the view and presenter contracts for the invite-progress screen. The activity shows
 * header totals that InviteProgressInfoLoader requests, and each list fragment pages invitees and
 * reacts to remind and claim results that InviteProgressActions triggers.
 */
package com.galrotia.acube.ui.person.invitation.progress;

import com.galrotia.acube.base.mvp.MvpFragmentView;
import com.galrotia.acube.bean.invite.InviteProgressInfo;
import com.galrotia.acube.bean.invite.InviteProgressListInfo;
import com.landavo.base.app.BaseActivity;

public interface InviteProgressContract {
    interface InviteProgressInfoView {
        void showInviteProgressInfo(InviteProgressInfo info);

        BaseActivity getActivity();
    }

    interface InviteProgressInfoLoader {
        void requestInviteProgressInfo();
    }

    interface InviteProgressActions {
        /**
         * Page number and size are passed as strings and sent as request parameters.
         */
        void requestInviteProgressList(String inviteProgressType,String pageNo,String pageSize);

        void remindInvitee(String inviteesId);

        void receiveRedPackage(String inviteesId, String redPackageUserId);
    }

    interface InviteProgressListView extends MvpFragmentView<InviteProgressListInfo> {

        void onRemindSuccess();

        void onReceiveSuccess();
    }


}
