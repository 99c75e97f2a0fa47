/*
 * Holds one static method, initTask, taking a raw TaskPresenter from ChargeContract.TaskContract.
 */
package com.galrotia.acube.ui.charge.contract;

import com.galrotia.acube.bean.charge.ChargeBean;

public final class ChargeCodeHelper<T extends ChargeBean> {

    public static void initTask(ChargeContract.TaskContract.TaskPresenter taskPresenter) {
    }

}
