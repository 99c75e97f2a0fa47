/*
 * Handles the invitee side: reading the current inviter binding, binding an inviter by code, and
 * claiming or listing coupons. Each action makes one NetWorkRequest tied to getRxLifecycle().
 * Results go to the InvitationInviteeViewModel's inviterBind LiveData, or are passed directly to
 * the view for refreshes and coupon lists. Binding info, binding and coupon claims open the
 * waiting indicator before the request.
 */
package com.galrotia.acube.ui.person.invitation.presenter;

import com.galrotia.acube.base.viewmodel.BaseVMPresenter;
import com.galrotia.acube.bean.my.invitation.InviterBindBean;
import com.galrotia.acube.bean.set.coupon.CouponInfoBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.person.invitation.model.viewmodel.InvitationInviteeViewModel;

import java.util.List;

import contract.invitee.InvitationInviteeActions;
import contract.InvitationInviteeContract.InvitationInviteeView;

public class InvitationInviteePresenter extends BaseVMPresenter<InviterBindBean,
        InvitationInviteeView,
        InvitationInviteeViewModel> implements InvitationInviteeActions {

    public InvitationInviteePresenter(InvitationInviteeView view,
                                      InvitationInviteeViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void getInviterBindInfo() {
        startWaiting();
        NetWorkRequest.getInviterBindInfo(new NetWorkSubscriber<InviterBindBean>() {
            @Override
    public void onSuccess(InviterBindBean inviterBindBean) {
                // postValue delivers the binding to observers on the main thread before waiting
                // ends.
                viewModel.getInviterBind().postValue(inviterBindBean);
                stopWaiting();
          }
            @Override
            public void onError(int errorCode, String msg) {
                stopWaiting();
          }
        }, getRxLifecycle());
    }

    @Override
    public void bindInviter(String code) {
        startWaiting();
        // On success this only calls view.refreshData() and does not call stopWaiting(); only the
        // error path ends waiting here.
        NetWorkRequest.bindInviterForCode(new NetWorkSubscriber<Object>() {
            @Override
            public void onError(int errorCode, String msg) {
                stopWaiting();
            }

            @Override
            public void onSuccess(Object o) {
                view.refreshData();
            }
        }, code, getRxLifecycle());
    }

    @Override
    public void receiveCoupon(String code) {
        NetWorkSubscriber<CouponInfoBean> subscriber = new NetWorkSubscriber<CouponInfoBean>() {
            @Override
            public void onSuccess(CouponInfoBean data) {
                // Waiting ends before refreshCouponList(), so the view reacts with the indicator
                // already gone.
                stopWaiting();
                view.refreshCouponList();
            }

            @Override
            public void onError(int errorCode, String msg) {
                stopWaiting();
            }
        };
        // Waiting starts just before the request, after the subscriber is built, so each of its
        // callbacks can close it.
        startWaiting();
        NetWorkRequest.getCoupon(subscriber, code, getRxLifecycle());
    }

    @Override
    public void loadInviterCouponList() {
        // The coupon list loads without a waiting indicator. Errors are ignored, so the view keeps
        // its current list.
        NetWorkSubscriber<List<CouponInfoBean>> subscriber = new NetWorkSubscriber<List<CouponInfoBean>>() {
            @Override
            public void onSuccess(List<CouponInfoBean> data) {

                view.showCouponList(data);
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        };
        NetWorkRequest.getInviterCouponList(subscriber, getRxLifecycle());
    }
}
