/*
 * Loads the payment and withdrawal history pages and cancels a withdrawal by its transaction id,
 * reporting to the presenter handed to the constructor. Both history calls share one bean type and
 * pass their results to onLoad, so the view receives pages the same way whichever list it asked
 * for. History failures move the activity into its network-error state, while a failed cancel
 * shows the server message in a toast.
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
import com.galrotia.acube.ui.charge.presenter.PaymentHistoryPresenter;

import org.greenrobot.eventbus.EventBus;

public class PaymentHistoryModel implements ChargeContract.TaskContract.TaskCallback {
    /**
     * Presenter given to the constructor; the callbacks use it both for view updates and, through
     * getBaseActivity, for the activity.
     */
    ChargeContract.TaskContract.TaskView view;

    public PaymentHistoryModel(PaymentHistoryPresenter presenter) {
        this.view = presenter;
    }

    @Override
    public void requestPaymentHistory(ArrayMap<String, String> params) {
        // The paging flag comes from isHaveNext(). On failure the loading indicator is hidden and
        // the network error state is shown.
        NetWorkRequest.getPaymentHistoryList(new NetWorkSubscriber<BaseListBean<PaymentHistoryBean>>() {
            @Override
            public void onSuccess(BaseListBean<PaymentHistoryBean> result) {
                view.onLoad(result.isHaveNext(), result.getList());
            }

            @Override
            public void onError(int code, String message) {
                view.getBaseActivity().hideLoading();
                view.getBaseActivity().showNetError();
            }
        }, params, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void requestWithdrawHistory(ArrayMap<String, String> params) {
        // Failure posts a CloseDialogEvent built with no argument, unlike the card flows that pass
        // 0 or 1, and then shows the network error.
        NetWorkRequest.getWithdrawHistoryList(new NetWorkSubscriber<BaseListBean<PaymentHistoryBean>>() {
            @Override
            public void onSuccess(BaseListBean<PaymentHistoryBean> result) {
                view.onLoad(result.isHaveNext(), result.getList());
            }

            @Override
            public void onError(int code, String message) {
                EventBus.getDefault().post(new CloseDialogEvent());
                view.getBaseActivity().showNetError();
            }
        }, params, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void requestWithdrawCancel(String tranId) {
        NetWorkRequest.withdrawCancel(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object object) {
                view.onTaskComplete();
            }

            @Override
            public void onError(int i, String s) {
                view.getBaseActivity().hideLoading();
                ToastUtils.showLong(s);
            }
        }, tranId, view.getBaseActivity().bindToLifecycle());
    }
}
