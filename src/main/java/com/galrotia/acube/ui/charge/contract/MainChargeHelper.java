/*
 * Collects static notify methods. Each takes a raw MainChargeView first and, where the matching
 * view method has data, the bean or list that method takes. The names follow the view, for example
 * notifyAgent with onAgentLoaded, notifyMainComplete with onMainChargeFinished, and
 * notifyMainReset with onMainChargeReset.
 */
package com.galrotia.acube.ui.charge.contract;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.charge.ChargeInfoBean;
import com.galrotia.acube.bean.charge.PaymentOrderInfoBean;
import com.galrotia.acube.bean.charge.RateBean;
import com.galrotia.acube.bean.charge.TutorialBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawDetailBean;
import com.galrotia.acube.bean.my.AgentBean;

import java.util.List;

public final class MainChargeHelper<T extends MainBean> {

    public static void notifyAgent(ChargeContract.MainChargeContract.MainChargeView mainChargeView, AgentBean info) {
    }

    /**
     * The list parameters are raw, so the compiler accepts any element type. onCardInfoListLoaded
     * and onMainOptionsLoaded expect CardInfoBean and OptionsTypeBean items.
     */
    public static void notifyCardInfoList(ChargeContract.MainChargeContract.MainChargeView mainChargeView, List bean) {
    }

    public static void notifyMainComplete(ChargeContract.MainChargeContract.MainChargeView mainChargeView) {
    }

    /**
     * notifyChargeInfo, notifyChargeInfoRefresh and notifyChargeInfoUpdate share one signature, so
     * only the method called separates them.
     */
    public static void notifyChargeInfo(ChargeContract.MainChargeContract.MainChargeView mainChargeView, ChargeInfoBean bean) {
    }

    public static void notifyOptions(ChargeContract.MainChargeContract.MainChargeView mainChargeView, List bean) {
    }

    public static void notifyPaymentOrder(ChargeContract.MainChargeContract.MainChargeView mainChargeView, PaymentOrderInfoBean bean) {
    }

    public static void notifyChargeInfoRefresh(ChargeContract.MainChargeContract.MainChargeView mainChargeView, ChargeInfoBean bean) {
    }

    public static void notifyRate(ChargeContract.MainChargeContract.MainChargeView mainChargeView, RateBean bean) {
    }

    public static void notifyTutorial(ChargeContract.MainChargeContract.MainChargeView mainChargeView, TutorialBean bean) {
    }

    public static void notifyChargeInfoUpdate(ChargeContract.MainChargeContract.MainChargeView mainChargeView, ChargeInfoBean bean) {
    }

    public static void notifyMainReset(ChargeContract.MainChargeContract.MainChargeView mainChargeView) {
    }

    public static void notifyWithdrawDetail(ChargeContract.MainChargeContract.MainChargeView mainChargeView, WithdrawDetailBean bean) {
    }
}
