package mvp;

/**
 * Contract of the task center: what its presenter offers (categories, missions by type, progress,
 * starting, finishing and completing a mission, and receiving its reward).
 */
public interface TaskCenterContracts {

    interface TaskCenterMignetPresenter {
        void requestMissionCategory();

        void requestMissionList();

        void requestMissionProgress();

        void receiveMissionReward(String missionId);

        void requestMissionsByType(int type);

        void finishViewMission(String missionId);

        void startMission(String missionId);

        void finishShareMission(String missionId);

        void completeMission(String missionId);
    }
}
