package app.mvp.contract;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.set.CommonSwitchBean;

import java.util.List;

// No-op counterparts of the SwitchListView callbacks.
public final class SwitchViewHelper<T extends MainBean> {


    /**
     * All bodies in this class are empty statics. Nothing is read from the view or the strings, so
     * null or empty arguments change nothing.
     */
    public static void showAnalysisListPage(MvpContracts.SettingsContracts.SwitchListView view, String pageNo) {
    }

    public static void showSwitchList(MvpContracts.SettingsContracts.SwitchListView view, List list) {
    }

    public static void showSubscribeResult(MvpContracts.SettingsContracts.SwitchListView view, String status) {
    }

    /**
     * This covers the two-argument form, which exists only on SwitchListView. That is why the helper
     * cannot take a SwitchView.
     */
    public static void showSubscribeResultBySymbolCode(MvpContracts.SettingsContracts.SwitchListView view, String symbolCode, String status) {
    }

    public static void showSubscribeResultBySymbolCode(MvpContracts.SettingsContracts.SwitchListView view, String symbolCode, String status, String type) {
    }

    public static void showSupportResult(MvpContracts.SettingsContracts.SwitchListView view, boolean supportFlag, String supportId) {
    }

    public static void showSwitch(MvpContracts.SettingsContracts.SwitchListView view, CommonSwitchBean bean) {
    }

}
