/*
 * Loads the withdrawal options list and reports it to the options view, with the checked flag
 * choosing the progress style. The same flag picks which indicator is cleared on success and on
 * error, so the pair always matches.
 */
package com.galrotia.acube.ui.charge.model;

import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.presenter.WithdrawOptionsPresenter;

import java.util.List;

public class WithdrawOptionsModel2 implements ChargeContract.WithdrawOptionsContract.WithdrawOptionsCallback {
    ChargeContract.WithdrawOptionsContract.WithdrawOptionsView view;

    public WithdrawOptionsModel2(ChargeContract.WithdrawOptionsContract.WithdrawOptionsView view) {
        this.view = view;
    }

    @Override
    public void requestWithdrawOptions(boolean checked) {
        // True calls retry and later stopWaiting; false shows loading and later hideLoading. For
        // example, checked false shows loading, then on success hides it after
        // onWithdrawOptionsLoaded and onLoad(false, list) have run.
        if (checked) {
            view.retry();
        } else {
            view.showLoading();
        }
        NetWorkRequest.getWithdrawOptionsList(new NetWorkSubscriber<List<OptionsTypeBean>>() {
            @Override
            public void onSuccess(List<OptionsTypeBean> optionsTypeBeans) {
                view.onWithdrawOptionsLoaded(optionsTypeBeans);
                view.onLoad(false, optionsTypeBeans);
                if(checked) {
                    view.stopWaiting();
                }else{
                    view.hideLoading();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if(checked) {
                    view.stopWaiting();
                }else{
                    view.hideLoading();
                }
            }
        },view.getRxLifecycle());
    }
}
