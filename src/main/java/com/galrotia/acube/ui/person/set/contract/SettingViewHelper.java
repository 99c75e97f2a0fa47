/*
 * Each static method takes a SettingActivityView first, plus any data to show; no body holds a
 * statement, so routing a view call here has no visible effect. showSwitches takes a raw List, so
 * any element type compiles, while the view's onSwitchesLoaded expects CommonSwitchBean elements.
 */
package com.galrotia.acube.ui.person.set.contract;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.utils.login.UserInfoBean;

import java.util.List;

/**
 * Stateless helpers for SettingActivityView. BaseSettingActivity routes showPushSwitchStatus and
 * onSwitchesLoaded here and passes itself as the view.
 */
public final class SettingViewHelper<T extends MainBean> {

    public static void showPushSwitchStatus(SettingContracts.SettingContract.SettingActivityView v) {
    }

    public static void getEmailMT5Pass(SettingContracts.SettingContract.SettingActivityView v) {
    }

    public static void hideProgress(SettingContracts.SettingContract.SettingActivityView v) {
    }

    public static void getPhoneMT5Pass(SettingContracts.SettingContract.SettingActivityView v) {
    }

    public static void showSwitches(SettingContracts.SettingContract.SettingActivityView v, List list) {
    }

    public static void updateUserInfo(SettingContracts.SettingContract.SettingActivityView v) {
    }

    public static void showUserInfo(SettingContracts.SettingContract.SettingActivityView v, UserInfoBean userInfoBean) {
    }
}
