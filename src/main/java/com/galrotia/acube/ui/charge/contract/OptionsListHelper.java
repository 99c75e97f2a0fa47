/*
 * Holds two static methods taking a raw OptionsView and a raw List, named for loaded and updated
 * options.
 */
package com.galrotia.acube.ui.charge.contract;

import com.galrotia.acube.bean.MainBean;

import java.util.List;

/*
选项列表委托
 */
public final class OptionsListHelper<T extends MainBean> {

    public static void showOptions(ChargeContract.OptionsContract.OptionsView optionsView, List optionsTypeBeanList) {
    }

    public static void showOptionsUpdate(ChargeContract.OptionsContract.OptionsView optionsView, List optionsTypeBeanList) {
    }
}
