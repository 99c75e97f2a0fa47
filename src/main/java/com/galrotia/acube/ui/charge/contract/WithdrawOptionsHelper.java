/*
 * Holds one static method pairing a raw WithdrawOptionsPresenter with a raw List, the argument
 * that getWithdrawOptionList takes.
 */
package com.galrotia.acube.ui.charge.contract;

import com.galrotia.acube.bean.MainBean;

import java.util.List;

public final class WithdrawOptionsHelper<T extends MainBean> {

    public static void fetchWithdrawOptions(ChargeContract.WithdrawOptionsContract.WithdrawOptionsPresenter presenter, List optionsTypeBeanList) {
    }
}
