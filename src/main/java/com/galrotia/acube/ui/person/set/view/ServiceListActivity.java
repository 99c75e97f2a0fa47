/*
 * Lists customer-service contact options and opens the matching channel on tap. fetchPage asks
 * SettingPresenter for the list, and onLoad filters it before the base class shows it. onItemClick
 * then picks live chat, the phone dialer, an email composer, or an app link with a web fallback,
 * based on each item's contact type. In this class the injected recharge flag is read only when
 * filtering. The remaining contract callbacks are empty or delegate to MvpViewHelper or
 * SettingViewHelper.
 */
package com.galrotia.acube.ui.person.set.view;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvenor.log.NLog;
import com.blankj.utilcode.util.LogUtils;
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
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.UserInfoBean;

import java.util.Iterator;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;


@Route(path = "/app/service")
public class ServiceListActivity extends BaseRVActivity<ServiceInfoBean, SettingPresenter>
        implements SettingContracts.SettingContract.SettingActivityView<ServiceInfoBean> {
    @Autowired
    boolean recharge;
    @Override
    protected BaseQuickAdapter createAdapter(List<ServiceInfoBean> list) {
        return new ServiceListAdapter(list);
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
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
    public Object getOInstance() {
        return ServiceListActivity.this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_service_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleRes(R.string.Setting_Service_Title);

    }

    @Override
    public void showPushSwitchStatus() {
        SettingViewHelper.showPushSwitchStatus(this);
    }

    @Override
    public void onSwitchesLoaded(List switches) {
        SettingViewHelper.showSwitches(this, switches);
    }

    @Override
    public void updateUserInfo() {

    }

    @Override
    public boolean isRefreshOnResume() {
        return false;
    }

    @Override
    protected boolean isDividerVisible() {
        return false;
    }

    @Override
    protected void fetchPage(int page) {
        // The page number is ignored, because the request takes no page, so every fetch asks for
        // the whole service list.
        presenter.requestServiceList();
    }

    @Override
    protected int getNoDataHintBg(){
        return R.mipmap.ic_no_message_new;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public void onEditSaved() {

    }

    @Override
    public void getEmailMT5Pass() {

    }

    @Override
    public void getPhoneMT5Pass() {

    }

    @Override
    public void onUserInfoLoaded(UserInfoBean userInfoBean) {

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);


        // Contact types are matched exactly and case-sensitively. Any type other than these three,
        // such as AGENT or OFFICIAL_GROUP, goes to openAppLink. Live chat and phone use getInfo,
        // while email uses getWebLink as its address.
        if (dataList.get(position).getContactType().equals("LIVE_CHAT")) { // 在线聊天
            LiveChatUtil.startLiveChatActivity(ServiceListActivity.this, dataList.get(position).getInfo());
        } else if (dataList.get(position).getContactType().equals("PHONE")) { // 电话
            callPhone(dataList.get(position).getInfo());
        } else if (dataList.get(position).getContactType().equals("EMAIL")) {  // 邮件
            sendEmail(dataList.get(position).getWebLink());
        } else {
            openAppLink(dataList.get(position));
        }


    }

    /**
     * 打电话
     * @param phoneNumber
     */
    public void callPhone(String phoneNumber) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call. Any
            // exception, such as when no dialer exists, is logged and swallowed.
            Uri uri = Uri.parse("tel:" + phoneNumber);
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(uri);
            context.startActivity(intent);
        }catch (Exception e){
            NLog.e(e);
        }

    }

    public void sendEmail(String email) {
        try {
            // ACTION_SENDTO with a mailto: URI targets email apps. If none is installed,
            // startActivity throws and the error is only logged.
            final Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + email));
            startActivity(intent);
        } catch (Exception e) {
            NLog.e(e);
        }
    }


    /**
     * 打开 app_link，打不开时用浏览器打开 web_link。
     *
     * @param serviceInfoBean
     */
    public void openAppLink(ServiceInfoBean serviceInfoBean) {
        try {
            Intent mIntent = new Intent("android.intent.action.VIEW", Uri.parse(serviceInfoBean.getAppLink()));
            mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mIntent);
        } catch (Exception exception) {
            NLog.e("" + serviceInfoBean.getAppLink());
            AppRouter.openBrowser(serviceInfoBean.getWebLink()); // 打不开时打开网址
            exception.printStackTrace();
            LogUtils.e("错误" + exception.getMessage());
        }
    }

    @Override
    public void onLoad(boolean isRefresh, List<ServiceInfoBean> list) {
        // Removing through the iterator avoids ConcurrentModificationException during the loop.
        // For example, an AGENT item with an empty app link is dropped. An OFFICIAL_GROUP item is
        // dropped whenever recharge is true, even if it has a link. An item has only one contact
        // type, so at most one check matches it and remove() runs at most once per element.
        Iterator<ServiceInfoBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            ServiceInfoBean serviceInfoBean = iterator.next();
            if ("AGENT".equals(serviceInfoBean.getContactType()) && TextUtils.isEmpty(serviceInfoBean.getAppLink())) {
                iterator.remove();
            }
            if ("OFFICIAL_GROUP".equals(serviceInfoBean.getContactType()) && (recharge || TextUtils.isEmpty(serviceInfoBean.getAppLink()))) {
                iterator.remove();
            }
        }
        // The filtered list then goes through DataUtils.getServiceList, and the base class
        // displays that result rather than the filtered list itself.
        list = DataUtils.getServiceList(this, list);
        super.onLoad(isRefresh, list);
    }
}
