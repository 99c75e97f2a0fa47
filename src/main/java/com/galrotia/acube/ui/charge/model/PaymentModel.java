/*
 * Sends the history and cancel requests through NetWorkRequest and routes each answer to the
 * presenter held as listener: a history page goes to onLoad with its has-next flag, and a cancel
 * goes to setWithdrawCancelResult. Failures end up on the listener's view, as a network error
 * state or as a toast.
 */
package com.galrotia.acube.ui.charge.model;

import android.util.ArrayMap;

import com.blankj.utilcode.util.ToastUtils;
import com.galrotia.acube.bean.base.BaseListBean;
import com.galrotia.acube.bean.charge.PaymentHistoryBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.presenter.PaymentPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Payment and withdraw history paging, plus withdraw cancel, for PaymentPresenter. Pages go to the
 * listener's onLoad; the fragment from getInstance() binds the requests and shows the error state.
 */
public class PaymentModel implements ChargeContract.PaymentInterface.PaymentModel {
    /**
     * Set once by the constructor; every callback and every lifecycle binding goes through it.
     */
    ChargeContract.PaymentInterface.PaymentListener<PaymentHistoryBean> listener;

    public PaymentModel(PaymentPresenter listener) {
        this.listener = listener;
    }

    @Override
    public void requestPaymentHistory(ArrayMap<String, String> params) {
        // Only an envelope with errcode 200 reaches onSuccess. Any other errcode, or a failed
        // call, reaches onError; a 402 also logs the account out after onError.
        NetWorkRequest.getPaymentHistoryList(new NetWorkSubscriber<BaseListBean<PaymentHistoryBean>>() {
            @Override
            public void onSuccess(BaseListBean<PaymentHistoryBean> result) {
                // If onLoad throws, the base subscriber catches it and calls onError with the
                // UNKNOWN code, so the view shows the network error.
                listener.onLoad(result.isHaveNext(), result.getList());
            }

            @Override
            public void onError(int code, String message) {
                // Unlike the withdraw list, this path also hides the loading indicator before
                // closing the dialog and showing the error state.
                listener.getInstance().hideLoading();
                EventBus.getDefault().post(new CloseDialogEvent());
                listener.getInstance().showNetError();
            }
        }, params, listener.getInstance().bindToLifecycle());
    }

    @Override
    public void requestWithdrawHistory(ArrayMap<String, String> params) {
        NetWorkRequest.getWithdrawHistoryList(new NetWorkSubscriber<BaseListBean<PaymentHistoryBean>>() {
            @Override
            public void onSuccess(BaseListBean<PaymentHistoryBean> result) {
                listener.onLoad(result.isHaveNext(), result.getList());
            }

            @Override
            public void onError(int code, String message) {
                EventBus.getDefault().post(new CloseDialogEvent());
                listener.getInstance().showNetError();
            }
        }, params, listener.getInstance().bindToLifecycle());
    }

    @Override
    public void requestWithdrawCancel(String withdrawalsNo) {
        NetWorkRequest.withdrawCancel(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object object) {
                listener.setWithdrawCancelResult();
            }

            @Override
            public void onError(int code, String message) {
                // message is the server's errmsg for an envelope error, the ErrorCode text for a
                // failed call, or the exception text if setWithdrawCancelResult threw.
                ToastUtils.showLong(message);
            }
        }, withdrawalsNo, listener.getInstance().bindToLifecycle());
    }
}
