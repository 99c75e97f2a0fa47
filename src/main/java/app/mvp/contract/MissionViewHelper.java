/*
 * Four static methods match MissionView's show methods and take the raw view first. Their empty
 * bodies read neither argument and never reach the view.
 */
package app.mvp.contract;

import com.galrotia.acube.bean.MainBean;

import java.util.List;

// No-op counterparts of the MissionView callbacks.
public final class MissionViewHelper<T extends MainBean> {

    public static void showMission(MissionContracts.MissionView view, MainBean bean) {
    }

    public static void showMissionStatus(MissionContracts.MissionView view, MainBean bean) {
    }

    public static void showMissionReward(MissionContracts.MissionView view, MainBean bean) {
    }

    public static void showMissionList(MissionContracts.MissionView view, List list) {
    }


}
