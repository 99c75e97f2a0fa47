/*
 * Shows the message centre as a list of message types, loaded in one request. fetchPage asks the
 * presenter for the type list. onLoad puts an announcement entry first, hands the list to the base
 * class and then asks for the notice unread count. showNoticeUnread publishes that count as a
 * MessageUnread event. A tapped item opens the notice screen or a message list for its type.
 * Charge and withdraw events carrying code 666 close the screen.
 */
package com.galrotia.acube.ui.person.message.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.messsage.MessageTypeAdapter;
import com.galrotia.acube.base.view.BaseRVActivity;
import com.galrotia.acube.bean.my.message.MessageTypeBean;
import com.galrotia.acube.event.CloseChargeViewEvent;
import com.galrotia.acube.event.CloseWithdrawViewEvent;
import com.galrotia.acube.event.MessageUnread;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.landavo.base.app.BaseActivity;

import message.contract.MessageContract;
import message.presenter.MessagePresenter;

import java.math.BigDecimal;
import java.util.List;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/message/center", extras = 1)
public class MessageActivity extends BaseRVActivity<MessageTypeBean, MessagePresenter> implements MessageContract.MessageMvp.ListView<MessageTypeBean> {

    @Override
    public void showUnread(Boolean unread) {

    }

    @Override
    protected void initViews() {
        super.initViews();
        // Analytics
        AnalyticsUtils.getInstance().setViewMessages();
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleRes(R.string.Message_Title);
        // Registers on EventBus so that the two @Subscribe handlers below receive close events.
        registerEventBusIf(true);
    }

    /**
     * 列表不为空时发送公告未读数，空值按 "0" 处理
     */
    @Override
    public void showNoticeUnread(String str) {
        // The count defaults to "0" and is replaced by str only when StringUtils.isEmpty(str) is false. Nothing
        // is posted while the list is empty.
        String count = "0";
        if (dataList != null && dataList.size() > 0) {
            if(StringUtils.isEmpty(str)) {

            } else {
                count = str;
            }
            // For example, with a non-empty list and str "5" this posts MessageUnread("5"). With
            // str "" it posts MessageUnread("0").
            EventBus.getDefault().post(new MessageUnread(count));
        }
    }

    /**
     * 接收关于充值的通知事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseChargeViewEvent event) {
        // Only code 666 finishes the screen; any other code is ignored.
        if (event.getCode() == 666) {
            finish();
        }
    }

    /**
     * 列表项点击：公告打开公告页，其余打开对应类型的消息列表
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // 公告
        if (dataList.get(position).getTypeCode().equals("NOTICE")) {
            AppRouter.openNotice();
        } else {
            AppRouter.openMessageList(dataList.get(position).getTypeCode());
        }
    }

    @Override
    public void onLoad(boolean isFinished, List<MessageTypeBean> dataList) {
        // 将公告 item 添加到列表首位
        dataList.add(0, new MessageTypeBean("NOTICE", getString(R.string.Message_Type_Announcement), BigDecimal.valueOf(0)));
        super.onLoad(isFinished, dataList);
        // Issued on every type-list load, so the unread event is posted again each time the list
        // reloads.
        presenter.requestNoticeUnread();
    }

    /**
     * 接收关于提现的通知事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseWithdrawViewEvent event) {
        if (event.getCode() == 666) {
            finish();
        }
    }

    /**
     * 初始化适配器
     *
     * @param dataList 数据源集合
     */
    @Override
    protected BaseQuickAdapter createAdapter(List<MessageTypeBean> dataList) {
        return new MessageTypeAdapter(dataList);
    }

    /**
     * 是否开启加载更多功能
     */
    @Override
    protected boolean isLoadMoreEnabled() {
        // All types come in a single request, so paging beyond the first load is turned off.
        return false;
    }

    /**
     * rv 开启下拉刷新
     */
    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    /**
     * 是否显示分割线
     */
    @Override
    protected boolean isDividerVisible() {
        return false;
    }

    /**
     * 获取当前 Activity
     */
    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    /**
     * 每次恢复activity是否都刷新数据
     */
    @Override
    public boolean isRefreshOnResume() {
        return true;
    }

    @Override
    protected void fetchPage(int pageIndex) {
        // pageIndex is ignored, because the whole type list is requested each time.
        presenter.requestMessageTypeList();
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message_type;
    }
}
