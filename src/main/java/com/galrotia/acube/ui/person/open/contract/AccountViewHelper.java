/*
 * Static counterparts of the AdultAgeView callbacks, each taking the view as its first argument;
 * every body is empty, so calling one has no effect.
 */
package com.galrotia.acube.ui.person.open.contract;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.config.AdultAgeBean;

import java.util.List;

public final class AccountViewHelper<T extends MainBean> {

    public static void showAdultAge(OpenAccountContract.AccountContract.AdultAgeView presenter, AdultAgeBean bean) {
    }

    public static void showAreaList(OpenAccountContract.AccountContract.AdultAgeView presenter, List areaList) {
    }

    public static void onAccountAudited(OpenAccountContract.AccountContract.AdultAgeView presenter) {
    }

}
