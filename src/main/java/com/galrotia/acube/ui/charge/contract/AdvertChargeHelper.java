/*
 * Collects static notify methods. Each takes a raw AdvertPresenter first, followed by the data
 * that one presenter method accepts: a novice recharge bean, an advert charge bean, an error code,
 * a festival charge bean or a user tag.
 */
package com.galrotia.acube.ui.charge.contract;

import com.galrotia.acube.bean.charge.AdvertChargeBean;
import com.galrotia.acube.bean.charge.ChargeBean;
import com.galrotia.acube.bean.charge.FestivalChargeBean;
import com.galrotia.acube.bean.charge.UserTagBean;

public final class AdvertChargeHelper<T extends ChargeBean> {

    public static void notifyNoviceRecharge(ChargeContract.AdvertContract.AdvertPresenter advertPresenter, AdvertChargeBean.NoviceRechargeBean noviceRechargeBean) {
    }

    /**
     * isOpenAdvertCharge, mBankTag and advertChargeBean follow the boolean, int, bean order of
     * AdvertPresenter.getAdvertChargeInfo.
     */
    public static void notifyAdvertCharge(ChargeContract.AdvertContract.AdvertPresenter advertPresenter, boolean isOpenAdvertCharge, int mBankTag, AdvertChargeBean advertChargeBean) {
    }

    public static void notifyErrorCode(ChargeContract.AdvertContract.AdvertPresenter advertPresenter, int payStatusCode) {
    }

    public static void notifyFestivalChange(ChargeContract.AdvertContract.AdvertPresenter advertPresenter, boolean isOpenFestivalChange, FestivalChargeBean festivalChargeBean) {
    }

    public static void notifyUserTag(ChargeContract.AdvertContract.AdvertPresenter advertPresenter, UserTagBean userTagBean) {
    }
}
