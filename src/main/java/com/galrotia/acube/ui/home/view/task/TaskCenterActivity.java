/*
 * Hosts the task centre screen. It binds the view model into the data-binding layout, asks the
 * presenter for mission categories, and turns each category list the view model publishes into
 * tabs over a view pager. The presenter is built with both this view and the view model. Mission
 * callbacks go to MissionViewHelper, and the activity, context, lifecycle and retry calls go to
 * MvpViewHelper. Status updates and pull-to-refresh only set the view model's loading flag, which
 * is observed to call onInitialized.
 */
package com.galrotia.acube.ui.home.view.task;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.home.task.CategoryBean;
import com.galrotia.acube.bean.home.task.MissionBean;
import com.galrotia.acube.databinding.ActivityTaskCenterBinding;
import com.galrotia.acube.ui.home.model.viewmodel.TaskCenterViewModel;
import com.galrotia.acube.ui.home.presenter.TaskCenterPresenter;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

import app.mvp.contract.MissionContracts;
import app.mvp.contract.MissionViewHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 任务中心
 */
@Route(path = "/app/home/taskCenter", extras = 1)
public class TaskCenterActivity extends BaseVMActivity<MissionBean, TaskCenterPresenter, TaskCenterViewModel, ActivityTaskCenterBinding>
        implements MissionContracts.MissionBaseView<MissionBean>, MissionContracts.MissionView<MissionBean> {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_task_center;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected boolean isFullScreenStatusBar() {
        return true;
    }

    @Override
    protected void initViews() {
        // The layout's binding expressions read from this view model, so it is attached before the
        // category request and the base setup run.
        binding.setViewModel(viewModel);
        // No result is handled in this method; tabs appear only when the view model's category
        // list emits, which afterSetup observes.
        presenter.requestMissionCategory();
        super.initViews();
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleText(getString(R.string.Home_Task_Center));
        ensureEventBus(true);
    }

    @Override
    protected void afterSetup() {
        super.afterSetup();

        // Observers follow this activity's lifecycle, so a list emitted before this line runs is
        // still delivered once the activity is active, and every later emission calls setupTabs
        // again.
        viewModel.getCategoryList().observe(this,
                list -> bindCategories(list));
        viewModel.loading.observe(this, aBoolean -> TaskCenterActivity.this.onInitialized());
    }

    private void bindCategories(List<CategoryBean> list) {
        // Hands the pager, the tab strip, the list and this activity's support fragment manager to
        // the view model, which does the tab building.
        viewModel.setupTabs(binding.viewPager, binding.tabLayout, list, getSupportFragmentManager());
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    public void showMissionStatus(MainBean object) {
        // Only sets the shared loading flag; the observer registered in afterSetup reacts by
        // calling onInitialized.
        viewModel.loading.setValue(true);
    }

    @Override
    protected TaskCenterPresenter createPresenter() {
        // The presenter gets this view for callbacks and the view model as well.
        return new TaskCenterPresenter(this, viewModel);
    }

    @Override
    protected TaskCenterViewModel createViewModel() {
        return new TaskCenterViewModel();
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public void onLoad(boolean clean, List<MissionBean> list) {

    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void showMissionList(List list) {
        // The list arrives as a raw List and is passed on unchanged to the shared helper.
        MissionViewHelper.showMissionList(this, list);
    }

    @Override
    public void showMission(MainBean response) {
        MissionViewHelper.showMission(this, response);
    }

    @Override
    public void showMissionReward(MainBean response) {
        MissionViewHelper.showMissionReward(this, response);
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout params) {
        // A pull-to-refresh fetches nothing here; like showMissionStatus it only sets the loading
        // flag.
        viewModel.loading.setValue(true);
    }
}
