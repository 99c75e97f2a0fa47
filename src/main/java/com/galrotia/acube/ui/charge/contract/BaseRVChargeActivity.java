/*
 * Gives list-based charge screens, built on BaseRVActivity, the same callback behavior as
 * BaseChargeActivity. The main-charge, transfer-info, agent, option and tutorial callbacks pass
 * this activity and their data to MainTransferHelper, and the remaining callbacks do nothing.
 * createAdapter returns null and fetchPage is empty, so a subclass that lists data has to override
 * both to get an adapter and to load pages. Its ChargePresenter is created for this activity.
 */
package com.galrotia.acube.ui.charge.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.base.view.BaseRVActivity;
import com.galrotia.acube.bean.charge.ChargeBean;
import com.galrotia.acube.bean.charge.ChargeInfoBean;
import com.galrotia.acube.bean.charge.PaymentOrderInfoBean;
import com.galrotia.acube.bean.charge.RateBean;
import com.galrotia.acube.bean.charge.TutorialBean;
import com.galrotia.acube.bean.charge.card.CardInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawDetailBean;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.bean.my.CalcTransferInfoBean;
import com.galrotia.acube.ui.charge.presenter.ChargePresenter;
import com.landavo.base.app.BaseActivity;

import java.util.List;

/**
 * Description: 支付基类
 */
public class BaseRVChargeActivity<T extends ChargeBean> extends BaseRVActivity<T, ChargePresenter> implements ChargeContract.MainChargeContract.MainChargePresenter<T> {

    @Override
    public void requestMainCharge() {
        // Finishes the main charge through the same helper call as the non-list base.
        MainTransferHelper.finishMainCharge(this);
    }

    @Override
    public void requestChargeInfo(ChargeInfoBean bean) {

    }

    @Override
    public void requestPaymentOrder(PaymentOrderInfoBean bean) {

    }

    @Override
    public BaseActivity getBaseActivity() {
        // Returning itself lets helpers that receive the contract reach the activity.
        return this;
    }

    @Override
    public void requestTransferInfo(CalcTransferInfoBean bean) {
        MainTransferHelper.fetchTransferInfo(this, bean);
    }

    @Override
    public void requestAgent(AgentBean bean) {
        MainTransferHelper.fetchAgent(this, bean);
    }

    @Override
    public void requestMainReset() {

    }

    @Override
    public void requestOptions(List options) {
        MainTransferHelper.fetchOptions(this, options);
    }

    @Override
    public void requestTutorial(TutorialBean bean) {
        MainTransferHelper.fetchTutorial(this, bean);
    }

    @Override
    public void requestChargeUpdate(ChargeInfoBean chargeInfoBean) {

    }

    @Override
    public void requestWithdrawDetail(WithdrawDetailBean bean) {

    }

    @Override
    public void requestCardInfoList(List<CardInfoBean> beans) {

    }

    @Override
    protected ChargePresenter createPresenter() {
        // The presenter is given this activity as its view.
        return new ChargePresenter(this);
    }

    @Override
    public void requestRate(RateBean bean) {

    }

    @Override
    protected BaseQuickAdapter createAdapter(List<T> data) {
        // No adapter is created by default.
        return null;
    }

    @Override
    protected void fetchPage(int page) {

    }

    @Override
    public void requestChargeRefresh(ChargeInfoBean bean) {

    }

}
