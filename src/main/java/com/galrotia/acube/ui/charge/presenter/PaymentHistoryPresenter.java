/*
 * Turns page and cancel requests from the history view into calls on a PaymentHistoryModel, which
 * the constructor builds with this presenter as its callback. Page requests are wrapped in
 * parameter maps with a fixed page size. When the model reports a finished task, onTaskComplete
 * asks the view to request again, and getBaseActivity passes the view's fragment through.
 */
package com.galrotia.acube.ui.charge.presenter;

import android.util.ArrayMap;

import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.bean.charge.PaymentHistoryBean;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.model.PaymentHistoryModel;
import com.landavo.base.app.BaseFragment;

public class PaymentHistoryPresenter extends BasePresenter<PaymentHistoryBean, ChargeContract.TaskContract.TaskPresenter<PaymentHistoryBean>> implements ChargeContract.TaskContract.TaskResultCallback, ChargeContract.TaskContract.TaskView<PaymentHistoryBean> {

    private ChargeContract.TaskContract.TaskCallback paymentHistoryModel;

    public PaymentHistoryPresenter(ChargeContract.TaskContract.TaskPresenter view) {
        super(view);
        // The model receives this presenter, which implements both the result-callback and view
        // interfaces; one model is created per presenter.
        paymentHistoryModel = new PaymentHistoryModel(this);
    }

    @Override
    public void requestWithdrawHistory(String pageNum) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("pageNum", pageNum);
        // Page size is fixed at 20. The page number is forwarded as the given string, under
        // "pageNum".
        params.put("pageSize", "20");
        paymentHistoryModel.requestWithdrawHistory(params);
    }

    /**
     * Sends the page under the key "pageNo" to the model's requestPaymentHistory.
     * requestWithdrawHistory uses a different key and a different model entry point.
     */
    @Override
    public void requestPaymentHistory(String pageNo) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", "20");
        paymentHistoryModel.requestPaymentHistory(params);
    }

    @Override
    public void onTaskComplete() {
        // Each completion the model reports becomes a fresh requestTask on the view.
        view.requestTask();
    }

    @Override
    public BaseFragment getBaseActivity() {
        return view.getBaseActivity();
    }

    @Override
    public void requestWithdrawCancel(String withdrawalsNo) {
        // The withdrawal number is passed straight to the model with no map.
        paymentHistoryModel.requestWithdrawCancel(withdrawalsNo);
    }
}
