/*
 * Shows a paged list of messages of one type, taken from the "msgType" intent extra. fetchPage
 * sends "NOTICE" to the notice-list request and every other type to the message-list request
 * together with that type. A tapped row opens its link. The close button hides an info panel.
 * Charge and withdraw events carrying code 666 finish the screen. Refresh on resume is turned on.
 */
package com.galrotia.acube.ui.person.message.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.messsage.NoticeListAdapter;
import com.galrotia.acube.base.view.BaseRVActivity;
import com.galrotia.acube.bean.my.message.MessageBean;
import com.galrotia.acube.event.CloseChargeViewEvent;
import com.galrotia.acube.event.CloseWithdrawViewEvent;
import com.galrotia.acube.route.AppRouter;
import com.landavo.base.app.BaseActivity;

import message.contract.MessageContract;
import message.presenter.MessagePresenter;

import java.util.List;


import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/message/list", extras = 1)
public class MessageListActivity extends BaseRVActivity<MessageBean, MessagePresenter> implements MessageContract.MessageMvp.ListView<MessageBean> {

    @BindView(R.id.cl_system_messsage_info)
    ConstraintLayout clSystemMesssageInfo;
    /**
     * Stays null until getLayoutResId reads the intent extra. fetchPage depends on it.
     */
    String messageType;

    @Override
    public void showUnread(Boolean unread) {

    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleRes(R.string.Message_Title);
        // Registers on EventBus so that the two @Subscribe handlers receive close events.
        registerEventBusIf(true);
    }

    @Override
    public void showNoticeUnread(String str) {

    }

    @Override
    protected void fetchPage(int pageIndex) {
        // A switch on a null String throws NullPointerException. Fetching stops here when
        // StringUtils.isEmpty(messageType) holds, so the list stays unloaded.
        if(StringUtils.isEmpty(messageType)) {
            return;
        }
        // 公告
        switch (messageType) {
            case "NOTICE":
                // The page index is sent as a string: page 2 becomes "2". The notice request takes
                // no type.
                presenter.requestNoticeList(pageIndex + "");
                break;
            default:
                // Any non-empty type other than "NOTICE" lands here and is passed to the request
                // as the message type.
                presenter.requestMessageList(pageIndex + "", messageType);
                break;
        }
    }


    /**
     * 接收关于充值的通知事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseChargeViewEvent event) {
        // Only code 666 finishes the screen; other codes are ignored.
        if (event.getCode() == 666) {
            finish();
        }
    }

    /**
     * 列表项点击：打开消息链接
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // Opens the link of the tapped row; position indexes dataList directly.
        AppRouter.openLink(dataList.get(position).getLink());
    }


    /**
     * 接收关于提现的通知事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseWithdrawViewEvent event) {
        // EventBus routes withdraw events here by parameter type, despite the shared method name.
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
    protected BaseQuickAdapter createAdapter(List<MessageBean> dataList) {
        return new NoticeListAdapter(dataList);
    }

    /**
     * 设置无数据提示
     */
    @Override
    protected int getNoDataTipsRes() {
        return R.string.Empty_Tip_NoData;
    }

    /**
     * 设置无数据提示图片
     */
    @Override
    protected int getNoDataHintBg() {
        // Image shown together with the no-data text when a load returns no messages.
        return R.mipmap.ic_no_message_new;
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
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @OnClick(R.id.img_close)
    public void onClicked(View view){
        // Hides the info panel for this screen only; nothing here stores the choice.
        clSystemMesssageInfo.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutResId() {
        // Read while the layout is requested, so the type is in place when fetchPage later checks
        // it. If the extra is absent, messageType stays null and fetchPage loads nothing.
        messageType = getIntent().getStringExtra("msgType");
        return R.layout.activity_message_list;
    }
}
