/*
 * Fetches the withdrawal options and the general payment options for an options view, using the
 * view's retry and stopWaiting as the waiting indicator and passing its getRxLifecycle binding to
 * each request. Both requests call stopWaiting in both outcomes.
 */
package com.galrotia.acube.ui.charge.model;

import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.charge.contract.ChargeContract;

import java.util.List;

public class WithdrawOptionsModel implements ChargeContract.OptionsContract.OptionsCallback {
    ChargeContract.OptionsContract.OptionsView view;

    public WithdrawOptionsModel(ChargeContract.OptionsContract.OptionsView view) {
        this.view = view;
    }

    @Override
    public void requestWithdrawOptions() {
        view.retry();
        NetWorkRequest.getWithdrawOptionsList(new NetWorkSubscriber<List<OptionsTypeBean>>() {
            @Override
            public void onSuccess(List<OptionsTypeBean> list) {
                view.onOptionsUpdated(list);
                view.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                view.stopWaiting();
            }
        }, view.getRxLifecycle());
    }

    @Override
    public void requestOptions(boolean showAnimation) {
        if (showAnimation) {
            view.retry();
        }
        NetWorkRequest.getOptionsList(new NetWorkSubscriber<List<OptionsTypeBean>>() {
            @Override
            public void onSuccess(List<OptionsTypeBean> list) {
                view.stopWaiting();
                view.onOptionsLoaded(list);
            }

            @Override
            public void onError(int code, String message) {
                view.stopWaiting();
            }
        }, view.getRxLifecycle());
    }
}
