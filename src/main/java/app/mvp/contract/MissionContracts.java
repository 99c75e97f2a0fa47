/*
 * MissionView receives a mission list plus single-bean mission, status and reward results, and
 * MissionBaseView adds nothing to MvpView. MissionPresenter takes String mission ids, apart from
 * its argument-free loads and the int index of selectMissionTab.
 */
package app.mvp.contract;

import com.galrotia.acube.base.mvp.MvpView;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.home.task.MissionBean;

import java.util.List;

public interface MissionContracts {

    public interface MissionView<T extends MainBean> extends MvpView<T> {

        /**
         * These three take MainBean rather than T, so any MainBean subtype is accepted whatever T
         * the view was declared with.
         */
        public void showMission(MainBean bean);

        public void showMissionList(List<MissionBean> list);

        public void showMissionStatus(MainBean bean);

        public void showMissionReward(MainBean bean);

    }

    public interface MissionBaseView<T extends MainBean> extends MvpView<T> {
    }

    public interface MissionPresenter {

        public void loadMissionList();

        public void requestMissionCategory();

        public void requestMissionReward(String missionId);

        public void finishViewMission(String missionId);

        public void submitMission(String missionId);

        public void loadMissionStatus();

        public void receiveMissionReward(String missionId);

        public void selectMissionTab(int tabIndex);

        public void loadMissionDetail(String missionId);

    }

}
