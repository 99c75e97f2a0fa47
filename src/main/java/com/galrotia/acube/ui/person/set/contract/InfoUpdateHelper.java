/*
 * One static hook that receives an InfoUpdateView with an error code and a message; its body holds
 * no statements.
 */
package com.galrotia.acube.ui.person.set.contract;

import com.selvenor.language.CheckBoxBean;

public final class InfoUpdateHelper<T extends CheckBoxBean> {

    public static void showUpdateError(SettingContracts.InfoContract.InfoUpdateView v, int errorCode, String message) {
    }
}
