/*
 * Fetches the mission category list for a task center screen and hands it to a view model.
 * requestMissionCategory shows a waiting indicator and starts a network request tied to the view's
 * lifecycle. On either success or error it stops the indicator. Only a successful, non-null result
 * is posted into the view model's category list, which observers of the view model then pick up.
 */
package com.galrotia.acube.ui.home.presenter;

import com.galrotia.acube.base.viewmodel.BaseVMPresenter;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.home.task.CategoryBean;
import com.galrotia.acube.bean.home.task.MissionBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.home.model.viewmodel.TaskCenterViewModel;

import java.util.List;

import app.mvp.contract.MissionContracts;
import mvp.TaskCenterContracts;

/**
 * 任务中心Presenter层
 */
public class TaskCenterPresenter extends BaseVMPresenter<MainBean, MissionContracts.MissionBaseView<MissionBean>, TaskCenterViewModel> implements TaskCenterContracts.TaskCenterMignetPresenter {


    public TaskCenterPresenter(MissionContracts.MissionBaseView<MissionBean> view, TaskCenterViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void requestMissionCategory() {
        showWaiting();
        // The subscriber's two callbacks are the only place the waiting state begun by showWaiting
        // ends, so each of them calls stopWaiting.
        NetWorkRequest.requestMissionCategory(new NetWorkSubscriber<List<CategoryBean>>() {
            @Override
            public void onSuccess(List<CategoryBean> missionCategory) {
                stopWaiting();
                // A null result leaves the previous category list untouched rather than clearing
                // it.
                if(missionCategory != null) {
                    viewModel.getCategoryList().postValue(missionCategory);
                }
            }

            @Override
            public void onError(int type, String result) {
                stopWaiting();
            }
        },getRxLifecycle());
    }

    @Override
    public void requestMissionList() {}

    @Override
    public void requestMissionProgress() {}

    @Override
    public void receiveMissionReward(String missionId) {}

    @Override
    public void requestMissionsByType(int type) {}

    @Override
    public void finishViewMission(String missionId) {}

    @Override
    public void startMission(String missionId) {}

    @Override
    public void finishShareMission(String missionId) {}

    @Override
    public void completeMission(String missionId) {}
}
