/*
 * Sends the order-finish requests of the charge verify flow and hands each successful result to
 * the view. Each request shows a waiting indicator on the view's base activity and ties the
 * network subscription to that activity's lifecycle. The indicator is hidden on success or error,
 * and errors reach the view only as the indicator closing.
 */
package com.galrotia.acube.ui.dialog.charge.model;

import com.galrotia.acube.bean.charge.ChargeBean;
import com.galrotia.acube.bean.charge.ChargeInfoBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import charge.ChargeHost;

public class ChargeOrderModel implements ChargeContract.VerifyContract.VerifyCallback {

    ChargeContract.VerifyContract.VerifyView view;

    /**
     * The ChargeHost passed in is stored as the verify view, so it must implement that view
     * interface.
     */
    public ChargeOrderModel(ChargeHost view) {
        this.view = view;
    }

    /**
     * USDT orders use their own endpoint and return ChargeInfoBean, while requestFinishOrder below
     * receives ChargeBean; both results go to the same onVerifyResult.
     */
    @Override
    public void requestUSDTFinishOrder(String orderNo) {
        view.getBaseActivity().showWaiting("", true);
        NetWorkRequest.finishUSDTOrder(new NetWorkSubscriber<ChargeInfoBean>() {
            @Override
            public void onSuccess(ChargeInfoBean result) {
                view.onVerifyResult(result);
                view.getBaseActivity().stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                view.getBaseActivity().stopWaiting();
            }
        }, orderNo, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void requestFinishOrder(String orderNo) {
        view.getBaseActivity().showWaiting("", true);
        NetWorkRequest.getFinishOrder(new NetWorkSubscriber<ChargeBean>() {
            @Override
            public void onSuccess(ChargeBean result) {
                view.onVerifyResult(result);
                view.getBaseActivity().stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                view.getBaseActivity().stopWaiting();
            }
        }, orderNo, view.getBaseActivity().bindToLife());
    }
}
