/*
 * Fetches the header totals for InviteProgressActivity and hands the result to its view. Errors
 * are dropped, so on failure the header keeps its layout values. The request is given the
 * bindToLife() value of view.getActivity(), which therefore must not be null when the call is
 * made.
 */
package com.galrotia.acube.ui.person.invitation.progress;

import com.galrotia.acube.bean.invite.InviteProgressInfo;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;

public class InviteProgressInfoPresenter implements InviteProgressContract.InviteProgressInfoLoader {
    private InviteProgressContract.InviteProgressInfoView view;

    public InviteProgressInfoPresenter(InviteProgressContract.InviteProgressInfoView view) {
        this.view = view;
    }

    @Override
    public void requestInviteProgressInfo() {
        NetWorkRequest.requestInviteProgressInfo(new NetWorkSubscriber<InviteProgressInfo>() {
            @Override
            public void onSuccess(InviteProgressInfo inviteProgressInfoBaseBean) {
                view.showInviteProgressInfo(inviteProgressInfoBaseBean);
            }

            @Override
            public void onError(int errorCode, String error) {

            }
        }, view.getActivity().bindToLife());
    }
}
