package com.galrotia.acube.ui.charge.presenter;

import com.galrotia.acube.base.mvp.BaseOPresenter;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.model.WithdrawOptionModel;

import java.util.List;

/**
 * Thin bridge: requests go to WithdrawOptionModel, which reports back through
 * setWithdrawOptionList.
 */
public class WithdrawOptionPresenter
        extends BaseOPresenter<MainBean, ChargeContract.WithdrawOptionInterface.WithdrawOptionView<MainBean>>
        implements ChargeContract.WithdrawOptionInterface.WithdrawOptionListener<MainBean>,
        ChargeContract.WithdrawOptionInterface.WithdrawOptionPresenter {

    private ChargeContract.WithdrawOptionInterface.WithdrawOptionModel model = new WithdrawOptionModel(this);

    public WithdrawOptionPresenter(ChargeContract.WithdrawOptionInterface.WithdrawOptionView view) {
        super(view);
    }

    @Override
    public void setWithdrawOptionList(List<OptionsTypeBean> list) {
        view.getWithdrawOptionList(list);
    }

    @Override
    public void requestWithdrawOptionsList(boolean isOption) {
        model.requestWithdrawOptionsList(isOption);
    }
}
