/*
 * Collects static fetch, finish and reset methods. Each takes a raw MainChargePresenter first and
 * is paired with one of the presenter's request methods, for example fetchAgent with requestAgent,
 * finishMainCharge with requestMainCharge, and resetMainCharge with requestMainReset.
 */
package com.galrotia.acube.ui.charge.contract;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.charge.ChargeInfoBean;
import com.galrotia.acube.bean.charge.PaymentOrderInfoBean;
import com.galrotia.acube.bean.charge.RateBean;
import com.galrotia.acube.bean.charge.TutorialBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawDetailBean;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.bean.my.CalcTransferInfoBean;

import java.util.List;

public final class MainTransferHelper<T extends MainBean> {

    public static void fetchAgent(ChargeContract.MainChargeContract.MainChargePresenter mainChargePresenter, AgentBean bean) {
    }

    /**
     * The one method here whose bean type, CalcTransferInfoBean, has no match in MainChargeHelper.
     * It follows MainChargePresenter.requestTransferInfo.
     */
    public static void fetchTransferInfo(ChargeContract.MainChargeContract.MainChargePresenter mainChargePresenter, CalcTransferInfoBean bean) {
    }

    /**
     * fetchCardList and fetchOptions take raw Lists. The presenter's requestCardInfoList and
     * requestOptions expect CardInfoBean and OptionsTypeBean items.
     */
    public static void fetchCardList(ChargeContract.MainChargeContract.MainChargePresenter mainChargePresenter, List bean) {
    }

    public static void finishMainCharge(ChargeContract.MainChargeContract.MainChargePresenter mainChargePresenter) {
    }

    /**
     * fetchChargeInfo, fetchChargeRefresh and fetchChargeUpdate take the same ChargeInfoBean,
     * matching requestChargeInfo, requestChargeRefresh and requestChargeUpdate, so only the method
     * chosen separates them.
     */
    public static void fetchChargeInfo(ChargeContract.MainChargeContract.MainChargePresenter mainChargePresenter, ChargeInfoBean bean) {
    }

    public static void fetchOptions(ChargeContract.MainChargeContract.MainChargePresenter mainChargePresenter, List bean) {
    }

    public static void fetchPaymentOrder(ChargeContract.MainChargeContract.MainChargePresenter mainChargePresenter, PaymentOrderInfoBean bean) {
    }

    public static void fetchChargeRefresh(ChargeContract.MainChargeContract.MainChargePresenter mainChargePresenter, ChargeInfoBean bean) {
    }

    public static void fetchRate(ChargeContract.MainChargeContract.MainChargePresenter mainChargePresenter, RateBean bean) {
    }

    public static void fetchTutorial(ChargeContract.MainChargeContract.MainChargePresenter mainChargePresenter, TutorialBean bean) {
    }

    public static void fetchChargeUpdate(ChargeContract.MainChargeContract.MainChargePresenter mainChargePresenter, ChargeInfoBean bean) {
    }

    public static void resetMainCharge(ChargeContract.MainChargeContract.MainChargePresenter mainChargePresenter) {
    }

    public static void fetchWithdrawDetail(ChargeContract.MainChargeContract.MainChargePresenter mainChargePresenter, WithdrawDetailBean bean) {
    }
}
