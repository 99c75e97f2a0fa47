/*
 * Base for withdrawal screens, implementing the withdraw contract mostly with empty callbacks. Six
 * callbacks forward to WithdrawHelper static methods, always passing this activity plus the data
 * they received: the indexed withdraw info, the advert at a position, the fee, the bank account
 * types, the option list and the user info. The remaining display, success and loading callbacks
 * do nothing unless a subclass overrides them. The presenter type Q is left open, so each concrete
 * subclass picks its WithdrawPresenter. getLayoutResId returns 0 and the setup hooks are empty.
 */
package com.galrotia.acube.ui.charge.contract;

import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.charge.AdvertChargeBean;
import com.galrotia.acube.bean.charge.ChargeBean;
import com.galrotia.acube.bean.charge.WithdrawAccountTypeBean;
import com.galrotia.acube.bean.charge.withdraw.BankAccountTypeBean;
import com.galrotia.acube.bean.charge.withdraw.BankNameBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawAmountBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawBankBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawFeeBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawPageInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawRiskBean;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

import java.util.List;

/**
 * Description: 提现基类
 */
public abstract class BaseWithdrawActivity<T extends ChargeBean, Q extends WithdrawPresenter> extends MyBaseActivity<T, Q> implements ChargeContract.WithdrawContract.WithdrawPresenter<T> {
    @Override
    public void displayWithdrawPage(WithdrawPageInfoBean bean) {

    }

    @Override
    public void displayWithdrawInfo(WithdrawInfoBean bean) {

    }

    @Override
    public void displayWithdrawInfoSaved(int index, WithdrawInfoBean bean) {

    }

    @Override
    public void displayWithdrawInfoUpdate(int index, WithdrawInfoBean bean) {

    }

    @Override
    public void displayWithdrawAmount(WithdrawAmountBean bean) {

    }

    @Override
    public void displayBankNames(List<BankNameBean> beans) {

    }

    @Override
    public void displayWithdrawBanks(List<WithdrawBankBean> beans) {

    }

    @Override
    public void displayAccountTypes(List<WithdrawAccountTypeBean> beans) {

    }

    @Override
    public void displayWithdrawInfoByIndex(int index, WithdrawInfoBean data) {
        // The index and data are forwarded unchanged, so the helper gets the position this info
        // belongs to.
        WithdrawHelper.fetchWithdrawInfo(this, index, data);
    }

    @Override
    public void displayWithdrawSubmitted(String msg) {

    }

    @Override
    public void showWithdrawSuccess() {

    }

    @Override
    public void showWithdrawLoading() {

    }

    @Override
    public void hideWithdrawLoading() {

    }

    @Override
    public void displayAdvertForWithdraw(int position, AdvertChargeBean data) {
        // The position is passed along with the advert data so the helper knows which slot it came
        // from.
        WithdrawHelper.fetchAdvertCharge(this, position, data);
    }

    @Override
    public void displayWithdrawRisk(WithdrawRiskBean bean) {

    }

    @Override
    public void displayWithdrawFee(WithdrawFeeBean bean) {
        WithdrawHelper.fetchWithdrawFee(this, bean);
    }

    @Override
    public void displayBankAccountTypes(List<BankAccountTypeBean> types) {
        // The account types go to fetchBankList, not to a method named after types.
        WithdrawHelper.fetchBankList(this, types);
    }

    @Override
    public void getWithdrawOptionList(List options) {
        // The raw list is forwarded with no check on its element type.
        WithdrawHelper.fetchWithdrawOptionList(this, options);
    }

    @Override
    public void displayUserInfo(UserInfoBean bean) {
        WithdrawHelper.fetchUserInfo(this, bean);
    }

    @Override
    public BaseActivity getBaseActivity() {
        // Returning itself lets WithdrawHelper and the contract reach the activity.
        return this;
    }

    @Override
    protected int getLayoutResId() {
        // A 0 layout id means a subclass has to supply a real layout to show anything.
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupContent() {

    }

    @Override
    protected void initViews() {

    }

}
