package com.galrotia.acube.ui.person.set.contract;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.utils.login.UserInfoBean;

import java.util.List;

/**
 * Stateless helpers for SettingActivityView. BaseSettingActivity routes showPushSwitchStatus and
 * onSwitchesLoaded here and passes itself as the view.
 */
public final class SettingViewHelper<T extends MainBean> {

    public static void loadSettings(SettingContracts.SettingContract.SettingActivityView v) {
    }

    public static void showProgress(SettingContracts.SettingContract.SettingActivityView v) {
    }

    public static void hideProgress(SettingContracts.SettingContract.SettingActivityView v) {
    }

    public static void showEmpty(SettingContracts.SettingContract.SettingActivityView v) {
    }

    public static void showSwitches(SettingContracts.SettingContract.SettingActivityView v, List list) {
    }

    public static void refreshComplete(SettingContracts.SettingContract.SettingActivityView v) {
    }

    public static void showUserInfo(SettingContracts.SettingContract.SettingActivityView v, UserInfoBean userInfoBean) {
    }
}
