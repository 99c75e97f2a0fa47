/*
 * Turns payment-history, withdraw-history and withdraw-cancel requests into calls on a
 * PaymentModel. The model is built with this presenter as its listener and calls back through
 * setWithdrawCancelResult, which relays to the view.
 */
package com.galrotia.acube.ui.charge.presenter;

import android.util.ArrayMap;

import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.bean.charge.PaymentHistoryBean;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.model.PaymentModel;
import com.landavo.base.app.BaseFragment;

public class PaymentPresenter
        extends BasePresenter<PaymentHistoryBean, ChargeContract.PaymentInterface.PaymentView<PaymentHistoryBean>>
        implements ChargeContract.PaymentInterface.PaymentPresenter, ChargeContract.PaymentInterface.PaymentListener<PaymentHistoryBean> {

    /**
     * Created in the field initializer with this as listener, so the model exists before the
     * constructor body runs.
     */
    private ChargeContract.PaymentInterface.PaymentModel model = new PaymentModel(this);

    public PaymentPresenter(ChargeContract.PaymentInterface.PaymentView view) {
        super(view);
    }

    @Override
    public BaseFragment getInstance() {
        // Lets the model reach the view's fragment.
        return view.getInstance();
    }

    @Override
    public void requestPaymentHistory(String pageIndex) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Payment history pages with pageNo while withdraw history uses pageNum; each endpoint
        // expects its own key, and both fix the page size at 20.
        params.put("pageNo", pageIndex);
        params.put("pageSize", "20");
        model.requestPaymentHistory(params);
    }

    @Override
    public void requestWithdrawHistory(String pageIndex) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("pageNum", pageIndex);
        params.put("pageSize", "20");
        model.requestWithdrawHistory(params);
    }

    @Override
    public void requestWithdrawCancel(String withdrawalsNo) {
        model.requestWithdrawCancel(withdrawalsNo);
    }

    @Override
    public void setWithdrawCancelResult() {
        // Invoked by the model once a cancel completes, then forwarded unchanged to the view.
        view.getWithdrawCancelResult();
    }
}
