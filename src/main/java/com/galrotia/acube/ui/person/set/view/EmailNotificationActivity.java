/*
 * Shows the email notification switches and saves each change. A local SettingBean list is built
 * from DataUtils and the presenter asks for the server's switch statuses. onSwitchesLoaded merges
 * those statuses into the list before building the RecyclerView, and each toggle is then saved on
 * its own through SettingPresenter.updateSwitch. The remaining SettingActivityView methods
 * delegate to SettingViewHelper, StateChangeNotifier or MvpViewHelper.
 */
package com.galrotia.acube.ui.person.set.view;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.my.SettingBean;
import com.galrotia.acube.bean.set.CommonSwitchBean;
import com.galrotia.acube.databinding.LayoutTitleRefreshRecyclerWithLoadingBinding;
import com.galrotia.acube.event.StateChangeListener;
import com.galrotia.acube.event.StateChangeNotifier;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.contract.SettingViewHelper;
import com.galrotia.acube.ui.person.set.presenter.SettingPresenter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.login.UserInfoBean;

import java.util.List;


@Route(path = "/email/notification")
public class EmailNotificationActivity extends BaseVMActivity<SettingBean, SettingPresenter, BaseViewModel, LayoutTitleRefreshRecyclerWithLoadingBinding>
    implements SettingContracts.SettingContract.SettingActivityView<SettingBean>, StateChangeListener {

    /**
     * Created in initViews, changed in place by applySwitchStatus and handed to the adapter, so
     * the adapter and onStateChanged see the same beans.
     */
    private List<SettingBean> settings;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_title_refresh_recycler_with_loading;
    }

    @Override
    protected void initViews() {
        super.initViews();
        settings = DataUtils.getInstance().initEmailNotificationData(this);
        // The list must exist before this request, because onSwitchesLoaded merges into it.
        presenter.requestSwitchList(DataUtils.getInstance().settingList2SwitchArr(settings));
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleRes(R.string.Setting_Notify_Email);
        // Refresh and load-more are off; the switches are loaded once, in initViews.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onStateChanged(boolean isChecked, int pos) {
        // pos is used as a bean code, not a list index: pos 2 selects the bean whose code is 2.
        // With no match, the switch type sent is an empty string.
        presenter.updateSwitch(isChecked, presenter.findSwitchTypeName(settings, pos));
    }

    @Override
    public void onSwitchesLoaded(List<CommonSwitchBean> settings) {
        // The parameter hides the field; this.settings is the local list. The adapter is built
        // only after the merge, so the switches first appear with the server state.
        presenter.applySwitchStatus(settings, this.settings);
        presenter.setupRecycler(binding.recyclerView, this.settings, this);
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected BaseViewModel createViewModel() {
        // This screen uses no view model.
        return null;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void onEnabledChanged(boolean enabled) { StateChangeNotifier.notifyEnabled(this, enabled); }

    @Override
    public void onVisibleChanged(boolean visible) { StateChangeNotifier.notifyVisibility(this, visible); }

    @Override
    public void onEditSaved() { SettingViewHelper.hideProgress(this); }

    @Override
    public void getPhoneMT5Pass() { SettingViewHelper.getPhoneMT5Pass(this); }

    @Override
    public void getEmailMT5Pass() { SettingViewHelper.getEmailMT5Pass(this); }

    @Override
    public void showPushSwitchStatus() { SettingViewHelper.showPushSwitchStatus(this); }

    @Override
    public void onUserInfoLoaded(UserInfoBean user) { SettingViewHelper.showUserInfo(this, user); }

    @Override
    public void updateUserInfo() { SettingViewHelper.updateUserInfo(this); }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() { return MvpViewHelper.getRxLifecycle(this); }

    @Override
    public Context getContext() { return MvpViewHelper.getContext(this); }

    @Override
    public Activity getActivity() { return MvpViewHelper.getActivity(this); }

    @Override
    public void retry() { MvpViewHelper.stopWaiting(this); }
}
