/*
 * Holds two static methods taking a raw OptionsPresenter and a raw List, shaped like the
 * presenter's displayOptions and displayOptionsUpdate.
 */
package com.galrotia.acube.ui.charge.contract;

import com.galrotia.acube.bean.MainBean;

import java.util.List;

/**
 * 选项持有者委托
 */
public final class OptionsPresenterHelper<T extends MainBean> {

    public static void fetchOptions(ChargeContract.OptionsContract.OptionsPresenter optionsPresenter, List optionsTypeBeanList) {
    }

    public static void fetchOptionsUpdate(ChargeContract.OptionsContract.OptionsPresenter optionsPresenter, List optionsTypeBeanList) {
    }
}
