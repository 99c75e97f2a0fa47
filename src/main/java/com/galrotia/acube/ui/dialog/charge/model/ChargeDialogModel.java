/*
 * Runs the two order-completion requests for the charge dialog and hands each result to the
 * presenter given to the constructor. Each request shows the dialog's waiting indicator first, and
 * both the success and the error callback clear it. Only success forwards the response, through
 * setFinishStatus. Each call is tied to the dialog's lifecycle by the transformer taken from the
 * dialog instance.
 */
package com.galrotia.acube.ui.dialog.charge.model;

import com.galrotia.acube.bean.charge.ChargeBean;
import com.galrotia.acube.bean.charge.ChargeInfoBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.dialog.charge.presenter.ChargeDialogPresenter;

public class ChargeDialogModel implements ChargeContract.ChargeDialogInterface.ChargeDialogModel {
    ChargeContract.ChargeDialogInterface.ChargeDialogListener listener;

    public ChargeDialogModel(ChargeDialogPresenter listener) {
        this.listener = listener;
    }

    @Override
    public void requestFinishOrder(String strId) {
        listener.getInstance().showWaiting("",true);
        NetWorkRequest.getFinishOrder(new NetWorkSubscriber<ChargeBean>() {

            @Override
            public void onSuccess(ChargeBean result) {
                // setFinishStatus runs before stopWaiting, so the view gets the result while the
                // indicator is still showing.
                listener.setFinishStatus(result);
                listener.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                // Errors only clear the indicator, so the view receives no finish status.
                listener.getInstance().stopWaiting();
            }
        }, strId, listener.getInstance().bindToLife());
    }

    @Override
    public void requestUSDTFinishOrder(String id) {
        listener.getInstance().showWaiting("",true);
        // Same flow as requestFinishOrder, but for the USDT endpoint, with a ChargeInfoBean result
        // and bindToLifecycle in place of bindToLife.
        NetWorkRequest.finishUSDTOrder(new NetWorkSubscriber<ChargeInfoBean>() {
            @Override
            public void onSuccess(ChargeInfoBean result) {
                listener.setFinishStatus(result);
                listener.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().stopWaiting();
            }
        }, id, listener.getInstance().bindToLifecycle());
    }
}
