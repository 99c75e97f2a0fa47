/*
 * Performs the list fragment's three network calls: a paged invitee query, a reminder to one
 * invitee and a red-package claim. List results go to the base presenter's onLoad with the
 * has-next flag, and failures go to onLoadError. Remind and claim show a waiting dialog first and
 * stop it on both success and error, showing the error text in a long toast on failure.
 */
package com.galrotia.acube.ui.person.invitation.progress;

import android.util.ArrayMap;

import com.blankj.utilcode.util.ToastUtils;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.bean.base.BaseListBean;
import com.galrotia.acube.bean.invite.InviteProgressListInfo;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;

public class InviteProgressListPresenter extends BasePresenter<InviteProgressListInfo, InviteProgressContract.InviteProgressListView> implements InviteProgressContract.InviteProgressActions {

    public InviteProgressListPresenter(InviteProgressContract.InviteProgressListView v) {
        super(v);
    }

    @Override
    public void requestInviteProgressList(String inviteProgressType, String pageNo, String pageSize) {
        // An ArrayMap holds the three query parameters by name, and the type key is passed through
        // unchanged from the fragment.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("inviteProgressType", inviteProgressType);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        NetWorkRequest.requestInviteProgressInfoList(new NetWorkSubscriber<BaseListBean<InviteProgressListInfo>>() {
            @Override
            public void onSuccess(BaseListBean<InviteProgressListInfo> inviteProgressListInfoBaseListBean) {
                onLoad(inviteProgressListInfoBaseListBean.isHaveNext(), inviteProgressListInfoBaseListBean.getList());
            }

            @Override
            public void onError(int errorCode, String error) {
                onLoadError(errorCode, error);
            }
        }, params);
    }

    @Override
    public void remindInvitee(String inviteesId) {
        // The waiting dialog is shown before the request so it covers the whole round trip.
        view.getBaseActivity().showWaiting("",true);
        NetWorkRequest.inviteRemind(new NetWorkSubscriber<Object>() {
            @Override
            public void onError(int errorCode, String error) {
                ToastUtils.showLong(error);
                view.getBaseActivity().stopWaiting();
            }

            @Override
            public void onSuccess(Object info) {
                // The view reloads the list here and the dialog is closed afterwards;
                // receiveRedPackage uses the reverse order.
                view.onRemindSuccess();
                view.getBaseActivity().stopWaiting();
            }
        }, inviteesId);
    }

    @Override
    public void receiveRedPackage(String inviteesId, String redPackageUserId) {
        view.getBaseActivity().showWaiting("",true);
        NetWorkRequest.getInviteRedPackage(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object inviteProgressInfoBaseBean) {
                view.getBaseActivity().stopWaiting();
                view.onReceiveSuccess();
            }

            @Override
            public void onError(int errorCode, String error) {
                view.getBaseActivity().stopWaiting();
                ToastUtils.showLong(error);
            }
        }, inviteesId,redPackageUserId,view.getBaseActivity().bindToLife());
    }
}
