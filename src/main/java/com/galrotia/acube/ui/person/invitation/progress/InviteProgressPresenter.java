/*
 * Requests the user's invite progress info over the network and passes a successful result to the
 * view given at construction. The request is bound to the lifecycle of that view's activity.
 */
package com.galrotia.acube.ui.person.invitation.progress;

import com.galrotia.acube.bean.invite.InviteProgressInfo;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;

/**
 * 邀请进度信息
 */

public class InviteProgressPresenter implements InviteProgressContract.InviteProgressInfoLoader {
    private InviteProgressContract.InviteProgressInfoView view;

    public InviteProgressPresenter(InviteProgressContract.InviteProgressInfoView progressView) {
        this.view = progressView;
    }

    @Override
    public void requestInviteProgressInfo() {
        // view.getActivity() is read when the request starts, so the view must already be attached
        // to an activity. On success the result goes to the view unchanged.
        NetWorkRequest.requestInviteProgressInfo(new NetWorkSubscriber<InviteProgressInfo>() {
            @Override
            public void onSuccess(InviteProgressInfo result) {
                view.showInviteProgressInfo(result);
            }

            @Override
            public void onError(int code, String message) {

            }
        }, view.getActivity().bindToLife());
    }
}
