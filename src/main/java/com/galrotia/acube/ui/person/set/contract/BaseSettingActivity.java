/*
 * Acts as a base settings activity that implements SettingActivityView and creates a
 * SettingPresenter over itself. It hands most view work to the static helpers MvpViewHelper and
 * SettingViewHelper, passing itself as the argument. The layout id, the setup hooks and several
 * callbacks have empty bodies, which a subclass can override.
 */
package com.galrotia.acube.ui.person.set.contract;

import android.app.Activity;
import android.content.Context;

import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.my.SettingBean;
import com.galrotia.acube.bean.set.CommonSwitchBean;
import com.galrotia.acube.ui.person.set.presenter.SettingPresenter;
import com.galrotia.acube.utils.login.UserInfoBean;

import java.util.List;

public class BaseSettingActivity<T extends SettingBean> extends MyBaseActivity<T, SettingPresenter> implements SettingContracts.SettingContract.SettingActivityView<T> {

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onSwitchesLoaded(List<CommonSwitchBean> list) {
        SettingViewHelper.showSwitches(this, list);
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        // The transformer comes from MvpViewHelper for this activity; repositories in this package
        // pass their view's transformer into their NetWorkRequest calls, so each call is bound to
        // the view's lifecycle.
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    protected SettingPresenter createPresenter() {
        // Each call builds a new SettingPresenter and gives it this activity.
        return new SettingPresenter(this);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Object getOInstance() {
        // Returns the activity itself, not a wrapper object.
        return this;
    }

    @Override
    public void onEditSaved() {

    }

    @Override
    public void getPhoneMT5Pass() {

    }

    @Override
    public void getEmailMT5Pass() {

    }

    @Override
    public void showPushSwitchStatus() {
        SettingViewHelper.showPushSwitchStatus(this);
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean userInfoBean) {

    }

    @Override
    public void updateUserInfo() {

    }

    @Override
    protected void setupContent() {

    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public void retry() {
        // Here retry only stops the waiting indicator, through MvpViewHelper.
        MvpViewHelper.stopWaiting(this);
    }
}
