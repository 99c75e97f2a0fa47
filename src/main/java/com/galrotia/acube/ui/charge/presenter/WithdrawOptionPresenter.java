/*
 * Sits between a caller typed as the options presenter interface and a WithdrawOptionsModel2,
 * while implementing the options view interface itself. Option requests pass straight to the model
 * along with the checked flag. Loaded lists are handed back unchanged to the caller through
 * getWithdrawOptionList.
 */
package com.galrotia.acube.ui.charge.presenter;

import com.galrotia.acube.base.mvp.ContextViewPresenter;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.model.WithdrawOptionsModel2;

import java.util.List;

/**
 * Thin bridge: requests go to WithdrawOptionsModel2, which reports back through
 * onWithdrawOptionsLoaded.
 */
public class WithdrawOptionPresenter
        extends ContextViewPresenter<MainBean, ChargeContract.WithdrawOptionsContract.WithdrawOptionsPresenter<MainBean>>
        implements ChargeContract.WithdrawOptionsContract.WithdrawOptionsView<MainBean>,
        ChargeContract.WithdrawOptionsContract.WithdrawOptionsResultCallback {

    /**
     * The model is built in the field initializer with this as its result callback.
     */
    private ChargeContract.WithdrawOptionsContract.WithdrawOptionsCallback model = new WithdrawOptionsModel2(this);

    public WithdrawOptionPresenter(ChargeContract.WithdrawOptionsContract.WithdrawOptionsPresenter view) {
        super(view);
    }

    @Override
    public void onWithdrawOptionsLoaded(List<OptionsTypeBean> list) {
        // Passes the list on without filtering or copying.
        view.getWithdrawOptionList(list);
    }

    @Override
    public void requestWithdrawOptions(boolean checked) {
        // Forwards the flag to the model, which decides what it means.
        model.requestWithdrawOptions(checked);
    }
}
