/*
 * Holds one static method giving a raw WithdrawView an int tag and a WithdrawInfoBean, the shape
 * of displayWithdrawInfoByIndex.
 */
package com.galrotia.acube.ui.charge.contract;

import com.galrotia.acube.bean.charge.ChargeBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawInfoBean;

public final class WithdrawBankHelper<T extends ChargeBean> {

    public static void showWithdrawInfo(ChargeContract.WithdrawContract.WithdrawView withdrawView, int mBankTag, WithdrawInfoBean withdrawInfoBean) {
    }
}
