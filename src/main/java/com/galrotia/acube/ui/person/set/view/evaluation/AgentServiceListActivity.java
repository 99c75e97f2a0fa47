/*
 * Shows a fixed list of contact services that arrives as a JSON array in the route's params_json
 * extra. onCreate injects the extra before the base class sets up, and initViews parses it into
 * serviceList. fetchPage hands that list to onLoad, which formats it through DataUtils before the
 * base list shows it. Tapping a row opens live chat, a phone call, an email or an app link,
 * depending on the row's contact type.
 */
package com.galrotia.acube.ui.person.set.view.evaluation;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.set.ServiceListAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVActivity;
import com.galrotia.acube.bean.my.ServiceInfoBean;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.contract.SettingViewHelper;
import com.galrotia.acube.ui.person.set.presenter.SettingPresenter;
import com.galrotia.acube.utils.LiveChatUtil;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;


/**
 * Reached through ARouter at this path; callers put the list to show in the params_json extra.
 */
@Route(path = "/app/agent/service", extras = 1)
public class AgentServiceListActivity extends BaseRVActivity<ServiceInfoBean, SettingPresenter> implements SettingContracts.SettingContract.SettingActivityView<ServiceInfoBean> {

    @Autowired(name = "params_json")
    String paramsJson;

    /**
     * Null until initViews parses a non-empty params_json, and stays null when the extra is
     * missing or empty.
     */
    List<ServiceInfoBean> serviceList;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_service_list;
    }

    @Override
    protected void initViews() {

        // Parsing happens before super.initViews, so serviceList is already set when the base list
        // setup runs.
        if (!StringUtils.isEmpty(paramsJson)) {
            serviceList = JSON.parseArray(paramsJson, ServiceInfoBean.class
            );
        }

        super.initViews();
    }

    @Override
    protected void initData() {

        super.initData();
        setTitleRes(R.string.Setting_Service_Title);

    }

    @Override
    protected boolean isRefreshEnabled() {
        // Refresh and load-more are both off, so the extra is the only source of rows.
        return false;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    // The list is passed in with the route, so no page is requested.
    @Override
    protected void fetchPage(int page) {
        // The page number is ignored. A null or empty list skips onLoad entirely.
        if (serviceList != null && serviceList.size() > 0) {
            onLoad(true, serviceList);
        }

        // Called on both branches, so the loading indicator is dismissed even when nothing is
        // shown.
        hideLoading();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so paramsJson is filled before any setup the base
        // class does there.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getNoDataHintBg() {
        return R.mipmap.ic_no_message_new;
    }

    @Override
    protected boolean isDividerVisible() {
        return false;
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<ServiceInfoBean> datas) {
        return new ServiceListAdapter(datas);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        super.onItemClick(adapter, view, position);

        // The contact type picks the action. LIVE_CHAT, PHONE and EMAIL pass only the row's info
        // string on, while any other type hands the whole row to AppRouter.openAppLink.
        if (dataList.get(position).getContactType().equals("LIVE_CHAT")) {
            LiveChatUtil.startLiveChatActivity(AgentServiceListActivity.this, dataList.get(position).getInfo());
        } else if (dataList.get(position).getContactType().equals("PHONE")) {
            AppRouter.callPhone(this, dataList.get(position).getInfo());
        } else if (dataList.get(position).getContactType().equals("EMAIL")) {
            AppRouter.sendMail(this, dataList.get(position).getInfo());
        } else {
            AppRouter.openAppLink(this, dataList.get(position));
        }

    }

    @Override
    public void showPushSwitchStatus() {
        SettingViewHelper.showPushSwitchStatus(this);
    }

    @Override
    public void onLoad(boolean flag, final List<ServiceInfoBean> list) {
        // The list is passed through DataUtils.formatServiceList, and the base class receives the
        // returned list; the flag is passed on unchanged.
        super.onLoad(flag, DataUtils.formatServiceList(this, list));
    }

    @Override
    public void onSwitchesLoaded(List list) {
        SettingViewHelper.showSwitches(this, list);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public boolean isRefreshOnResume() {
        // No reload on resume, so the list built from the extra stays as it was first shown.
        return false;
    }

    @Override
    public void getEmailMT5Pass() {

    }

    @Override
    public void onEditSaved() {

    }

    @Override
    public void getPhoneMT5Pass() {

    }

    @Override
    public void updateUserInfo() {

    }

    @Override
    public void retry() {
        // Retry only ends the waiting state; nothing is fetched again.
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean bean) {

    }

    @Override
    public Object getOInstance() {
        return this;

    }
}
