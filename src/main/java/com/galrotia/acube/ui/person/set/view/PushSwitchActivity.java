/*
 * Runs the push-notification switch screen. initViews builds the local settings list. setupContent
 * asks the presenter for the server-side state of those switches. onSwitchesLoaded stores the
 * returned switches on the account, copies their status into the list and builds the rows.
 * Toggling a row comes back through onStateChanged, which turns the row's code into a switch type
 * name and sends the change. A banner offering to open the system notification settings is visible
 * only while notifications are disabled for the app. settingList is shared by all these steps, so
 * initViews has to run before setupContent.
 */
package com.galrotia.acube.ui.person.set.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.blankj.utilcode.util.NotificationUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.my.SettingBean;
import com.galrotia.acube.bean.set.CommonSwitchBean;
import com.galrotia.acube.databinding.ActivityPushSettingBinding;
import com.galrotia.acube.event.StateChangeListener;
import com.galrotia.acube.event.StateChangeNotifier;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.contract.SettingViewHelper;
import com.galrotia.acube.ui.person.set.model.LogoffViewModel;
import com.galrotia.acube.ui.person.set.presenter.SettingPresenter;
import com.galrotia.acube.utils.NotificationsUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import java.util.List;


@Route(path = "/app/set/push")
public class PushSwitchActivity extends BaseVMActivity<SettingBean,
        SettingPresenter,
        LogoffViewModel, ActivityPushSettingBinding> implements SettingContracts.SettingContract.SettingActivityView<SettingBean>,
        StateChangeListener {
    /**
     * Filled once in initViews. The presenter reads it to build the switch request and writes
     * server status into it, and onStateChanged looks codes up in it.
     */
    private List<SettingBean> settingList;

    @Override
    protected void initViews() {
        super.initViews();
        settingList = DataUtils.getInstance().initPushSwitchData(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_push_setting;
    }

    @Override
    protected void setupContent() {
        setTitleRes(R.string.Setting_Notify_Notification);
        // The request carries only the switch identifiers derived from settingList. The answer
        // arrives later in onSwitchesLoaded.
        presenter.requestSwitchList(DataUtils.getInstance().settingList2SwitchArr(settingList));
    }

    @Override
    public void onSwitchesLoaded(List<CommonSwitchBean> list) {
        // The order matters: the account copy is updated, then the status is written into
        // settingList, and only then are rows built, so the rows show server states.
        AccountManager.getInstance().updateCommonSwitchList(list);
        presenter.applySwitchStatus(list, settingList);
        presenter.setupPushList(binding, settingList, this);
    }

    @OnClick(R.id.tv_warn_open)
    public void onOpenClicked(View view) {
        // Opens the system settings only when notifications are off; if they are already on, the
        // tap does nothing.
        if (!NotificationUtils.areNotificationsEnabled()) {
            NotificationsUtils.setNotification(context);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume, so coming back from the system settings with notifications
        // enabled hides the banner.
        binding.settingsLayout.setVisibility(NotificationUtils.areNotificationsEnabled() ?
                View.GONE : View.VISIBLE);
    }

    private void hideLoadingLater() {
        hideLoading();
    }

    @Override
    public void onEditSaved() { SettingViewHelper.hideProgress(this); }

    @Override
    public void getPhoneMT5Pass() { SettingViewHelper.getPhoneMT5Pass(this); }

    @Override
    public void getEmailMT5Pass() { SettingViewHelper.getEmailMT5Pass(this); }

    @Override
    public void showPushSwitchStatus() {
        // Posted on the recycler view, so the loading indicator is hidden on the UI thread after a
        // 100 ms delay.
        binding.pushRecyclerView.postDelayed(this::hideLoadingLater, 100L);
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean user) { SettingViewHelper.showUserInfo(this, user); }

    @Override
    public void onStateChanged(boolean status, int code) {
        // The row reports only a code. The presenter resolves it to a switch type name through
        // settingList before sending the new status.
        presenter.updateSwitch(status, presenter.findSwitchTypeName(settingList, code));
    }

    @Override
    public void updateUserInfo() { SettingViewHelper.updateUserInfo(this); }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() { return MvpViewHelper.getRxLifecycle(this); }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected LogoffViewModel createViewModel() { return new LogoffViewModel(); }

    @Override
    public Context getContext() { return MvpViewHelper.getContext(this); }

    @Override
    public Object getOInstance() { return this; }

    @Override
    public void onEnabledChanged(boolean status) {
        StateChangeNotifier.notifyEnabled(this, status);
    }

    @Override
    public void onVisibleChanged(boolean status) {
        StateChangeNotifier.notifyVisibility(this, status);
    }

    @Override
    public Activity getActivity() { return MvpViewHelper.getActivity(this); }

    @OnClick(R.id.img_close)
    public void onCloseClicked(View v) { binding.settingsLayout.setVisibility(View.GONE); }

    @Override
    public void retry() { MvpViewHelper.stopWaiting(this); }
}
