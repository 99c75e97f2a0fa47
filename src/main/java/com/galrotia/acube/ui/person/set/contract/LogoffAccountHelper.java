/*
 * One static hook that receives a LogoffAccountView and a result code; its body holds no
 * statements.
 */
package com.galrotia.acube.ui.person.set.contract;

import com.galrotia.acube.bean.MainBean;

public final class LogoffAccountHelper<T extends MainBean> {

    public static void showLogoffResult(SettingContracts.LogoffContract.LogoffAccountView v, int code) {
    }

}
