/*
 * One static hook that receives an InfoView with an error code and a message; its body holds no
 * statements.
 */
package com.galrotia.acube.ui.person.set.contract;

import com.selvenor.language.CheckBoxBean;

public final class InfoHelper<T extends CheckBoxBean> {

    public static void showInfoError(SettingContracts.InfoContract.InfoView v, int code, String msg) {
    }
}
