/*
 * Shows the notification settings list as a non-paging recycler screen built on BaseVMRVActivity.
 * Rows come from DataUtils.initNotificationManagerData through fetchPage, and a tap routes by the
 * row's code to the push page or to the email flow. The SettingPresenter view callbacks hand off
 * to SettingViewHelper. The context, activity and lifecycle getters go through MvpViewHelper.
 */
package com.galrotia.acube.ui.person.set.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.set.NotificationManagerAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMRVActivity;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.my.SettingBean;
import com.galrotia.acube.databinding.LayoutTitleRefreshRecyclerWithLoadingBinding;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.contract.SettingViewHelper;
import com.galrotia.acube.ui.person.set.presenter.SettingPresenter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import java.util.List;


@Route(path = "/notification/manager")
public class NotificationManagerActivity extends BaseVMRVActivity<SettingBean, SettingPresenter, BaseViewModel, LayoutTitleRefreshRecyclerWithLoadingBinding>
        implements SettingContracts.SettingContract.SettingActivityView<SettingBean> {


    @Override
    protected int getLayoutResId() {
        return R.layout.layout_title_refresh_recycler_with_loading;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // Load more and pull to refresh are both turned off for this locally built list.
        return false;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected BaseViewModel createViewModel() {
        // No view model is created for this screen.
        return null;
    }

    @Override
    protected NotificationManagerAdapter createAdapter(List<SettingBean> dataList) {
        // The adapter is built over the list that the base class supplies.
        return new NotificationManagerAdapter(dataList);
    }

    @Override
    protected void initData() {
        super.initData();
        // Sets the title after the base setup has run.
        setTitleRes(R.string.Setting_Notify);
    }

    @Override
    protected void fetchPage(int page) {
        // The page number is ignored. The whole list is built locally and handed to onLoad in one
        // call, with hasMore set to true.
        onLoad(true, DataUtils.getInstance().initNotificationManagerData(this));

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Calls the base handler first, then dispatches on the row's code, not its position. Codes
        // other than 0 and 1 do nothing.
        super.onItemClick(adapter, view, position);
        switch (dataList.get(position).getCode()) {
            case 0:
                ARouter.getInstance().build("/app/set/push").navigation();
                break;
            case 1://Email
                // When the stored email fails the StringUtils.isEmpty check, the binding flow opens. Otherwise
                // the email notification page opens.
                if (StringUtils.isEmpty(AccountManager.getInstance().getUserEmail()))
                    AppRouter.openBindEmail();
                else
                    ARouter.getInstance().build("/email/notification").navigation();
                break;
        }

    }

    /**
     * 用户编辑信息保存完成回调方法。
     */
    @Override
    public void onEditSaved() {
        // Like the MT5 callbacks below, this only hands off to an empty SettingViewHelper method.
        SettingViewHelper.hideProgress(this);
    }

    /**
     * 手机设置MT5密码回调方法。
     */
    @Override
    public void getPhoneMT5Pass() {
        SettingViewHelper.getPhoneMT5Pass(this);

    }

    /**
     * 邮箱设置MT5密码回调方法。
     */
    @Override
    public void getEmailMT5Pass() {
        SettingViewHelper.getEmailMT5Pass(this);

    }

    /**
     * 推送开关状态回调方法。
     */
    @Override
    public void showPushSwitchStatus() {
        // Showing the push switch state is left to SettingViewHelper.
        SettingViewHelper.showPushSwitchStatus(this);
    }

    /**
     * 加载用户信息完成时调用的回调方法。
     *
     * @param userInfoBean 用户信息对象
     */
    @Override
    public void onUserInfoLoaded(UserInfoBean userInfoBean) {
        // The loaded user info goes to SettingViewHelper for display.
        SettingViewHelper.showUserInfo(this, userInfoBean);
    }

    /**
     * 更新用户信息回调方法。
     */
    @Override
    public void updateUserInfo() {
        // Only hands off to the helper; this screen changes no user info.
        SettingViewHelper.updateUserInfo(this);

    }

    /**
     * 加载开关列表回调方法。
     *
     * @param switches 开关列表
     */
    @Override
    public void onSwitchesLoaded(List switches) {
        // The raw switch list is passed on to SettingViewHelper unchanged.
        SettingViewHelper.showSwitches(this, switches);
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        // The RxLifecycle transformer comes from MvpViewHelper, as do the context and the activity
        // below.
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Object getOInstance() {
        // Returns this activity as the view instance.
        return this;
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public void retry() {
        // Retry only takes down the waiting view and does not call fetchPage again.
        MvpViewHelper.stopWaiting(this);
    }
}
