/*
 * Collects static methods that each take a raw WithdrawPresenter first, followed by data that one
 * of the presenter's methods accepts. Bank-tagged calls carry an int mBankTag before a
 * WithdrawInfoBean, matching the presenter's int-code-then-bean methods. List calls take raw
 * Lists, so element types are not checked at compile time.
 */
package com.galrotia.acube.ui.charge.contract;

import com.galrotia.acube.bean.charge.AdvertChargeBean;
import com.galrotia.acube.bean.charge.ChargeBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawAmountBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawFeeBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawPageInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawRiskBean;
import com.galrotia.acube.utils.login.UserInfoBean;

import java.util.List;

/**
 * 提现信息委托
 */
public final class WithdrawHelper<T extends ChargeBean> {

    /**
     * initWithdraw, resetWithdraw and submitWithdraw take only the presenter and pass no data.
     */
    public static void initWithdraw(ChargeContract.WithdrawContract.WithdrawPresenter withdrawPresenter) {
    }

    /**
     * fetchWithdrawInfo, saveWithdrawInfo and checkWithdrawInfo share the presenter, int,
     * WithdrawInfoBean shape, so only the method chosen separates them.
     */
    public static void fetchWithdrawInfo(ChargeContract.WithdrawContract.WithdrawPresenter withdrawPresenter, int mBankTag, WithdrawInfoBean withdrawInfoBean) {
    }

    /**
     * The presenter's account-type method expects WithdrawAccountTypeBean items, while
     * displayBankAccountTypes expects BankAccountTypeBean items.
     */
    public static void fetchAccountTypeList(ChargeContract.WithdrawContract.WithdrawPresenter withdrawPresenter, List typeLists) {
    }

    /**
     * Takes the bean without a bank tag, the same shape as WithdrawPresenter.displayWithdrawInfo.
     */
    public static void submitWithdrawInfo(ChargeContract.WithdrawContract.WithdrawPresenter withdrawPresenter, WithdrawInfoBean withdrawInfoBean) {
    }

    /**
     * mBankTag sits in the int position that WithdrawPresenter.displayAdvertForWithdraw calls
     * code.
     */
    public static void fetchAdvertCharge(ChargeContract.WithdrawContract.WithdrawPresenter withdrawPresenter, int mBankTag, AdvertChargeBean advertChargeBean) {
    }

    /**
     * fetchBankList and fetchBankNames both take raw Lists. WithdrawPresenter expects
     * WithdrawBankBean items for displayWithdrawBanks and BankNameBean items for displayBankNames.
     */
    public static void fetchBankList(ChargeContract.WithdrawContract.WithdrawPresenter withdrawPresenter, List bankNameList) {
    }

    public static void fetchBankNames(ChargeContract.WithdrawContract.WithdrawPresenter withdrawPresenter, List bankNameBeanList) {
    }

    /**
     * fetchWithdrawOptions and fetchWithdrawOptionList have the same signature. The presenter has
     * a single option-list method, getWithdrawOptionList.
     */
    public static void fetchWithdrawOptions(ChargeContract.WithdrawContract.WithdrawPresenter withdrawPresenter, List optionsTypeBeanList) {
    }

    public static void fetchUserInfo(ChargeContract.WithdrawContract.WithdrawPresenter withdrawPresenter, UserInfoBean userInfoBean) {
    }

    public static void fetchWithdrawAmount(ChargeContract.WithdrawContract.WithdrawPresenter withdrawPresenter, WithdrawAmountBean withdrawAmountBean) {
    }

    public static void resetWithdraw(ChargeContract.WithdrawContract.WithdrawPresenter withdrawPresenter) {
    }

    public static void saveWithdrawInfo(ChargeContract.WithdrawContract.WithdrawPresenter withdrawPresenter, int mBankTag, WithdrawInfoBean withdrawInfoBean) {
    }

    /**
     * Takes one WithdrawFeeBean, the type that displayWithdrawFee accepts.
     */
    public static void fetchWithdrawFee(ChargeContract.WithdrawContract.WithdrawPresenter withdrawPresenter, WithdrawFeeBean withdrawFeeBeanList) {
    }

    public static void checkWithdrawInfo(ChargeContract.WithdrawContract.WithdrawPresenter withdrawPresenter, int mBankTag, WithdrawInfoBean withdrawInfoBean) {
    }

    public static void fetchWithdrawOptionList(ChargeContract.WithdrawContract.WithdrawPresenter withdrawPresenter, List optionsTypeBeanList) {
    }

    public static void fetchWithdrawPage(ChargeContract.WithdrawContract.WithdrawPresenter withdrawPresenter, WithdrawPageInfoBean withdrawPageInfoBean) {
    }

    /**
     * orderNo is a String, the type that displayWithdrawSubmitted accepts.
     */
    public static void fetchWithdrawSubmitted(ChargeContract.WithdrawContract.WithdrawPresenter withdrawPresenter, String orderNo) {
    }

    public static void fetchWithdrawRisk(ChargeContract.WithdrawContract.WithdrawPresenter withdrawPresenter, WithdrawRiskBean withdrawRiskBean) {
    }

    public static void submitWithdraw(ChargeContract.WithdrawContract.WithdrawPresenter withdrawPresenter) {
    }
}
