/*
 * Creates a WithdrawOptionsModel2 with itself as the result callback and forwards the view's
 * checked flag to it. Each list of OptionsTypeBean the model returns is handed on to the view's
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
 * Sits between the list view and WithdrawOptionsModel2. Option lists reach the view through
 * onWithdrawOptionsLoaded, and requestWithdrawOptions is forwarded to the model.
 */
public class WithdrawOptionsPresenter extends ContextViewPresenter<MainBean, ChargeContract.WithdrawOptionsContract.WithdrawOptionsPresenter<MainBean>> implements ChargeContract.WithdrawOptionsContract.WithdrawOptionsView<MainBean>, ChargeContract.WithdrawOptionsContract.WithdrawOptionsResultCallback {

    private ChargeContract.WithdrawOptionsContract.WithdrawOptionsCallback withdrawOptionsModel;

    public WithdrawOptionsPresenter(ChargeContract.WithdrawOptionsContract.WithdrawOptionsPresenter view) {
        super(view);
        withdrawOptionsModel = new WithdrawOptionsModel2(this);
    }

    @Override
    public void onWithdrawOptionsLoaded(List<OptionsTypeBean> data) {
        // The list is passed on unchanged, so null or empty data reaches the view as is.
        view.getWithdrawOptionList(data);
    }

    @Override
    public void requestWithdrawOptions(boolean checked) {
            // The flag goes to the model untouched; what it selects is decided there.
            withdrawOptionsModel.requestWithdrawOptions(checked);
    }
    
}
