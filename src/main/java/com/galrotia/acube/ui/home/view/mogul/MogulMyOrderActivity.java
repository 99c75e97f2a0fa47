/*
 * Hosts the followed-order screen, reached by its route path. Its tab bar and pager come from the
 * layout and are handed to the presenter, which sets up the order tabs. initData sets the screen
 * title and enables the event bus, so page events with certain codes can close the activity. The
 * remaining members meet the view contract by passing this activity to static helpers;
 * getAutoFollow maps to a loading display, and getOInstance returns the activity itself.
 */
package com.galrotia.acube.ui.home.view.mogul;

import android.app.Activity;
import android.content.Context;
import android.util.ArrayMap;

import butterknife.BindView;

import com.selvenor.viewpager.MyViewPager;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.event.MainGoPageEvent;
import com.galrotia.acube.ui.home.presenter.MogulHomePresenter;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import app.mvp.contract.MogulViewHelper;
import app.mvp.contract.MvpContracts;

@Route(
        path = "/app/home/mogul/order/person"
)
public class MogulMyOrderActivity extends MyBaseActivity<MogulInfoBean, MogulHomePresenter> implements MvpContracts.MogulContracts.MogulListView<MogulInfoBean> {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    MyViewPager viewPager;

    @Override
    protected MogulHomePresenter createPresenter() {
        // A new presenter is created for each activity instance, with this activity as its view.
        return new MogulHomePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        // The order history screen shares this layout and fills the same tabs and pager
        // differently.
        return R.layout.activity_mogul_my_order_info;
    }

    @Override
    protected void initData() {
        // Base initialisation runs first, and the title and event-bus flag are applied on top of
        // it.
        super.initData();
        this.setTitleRes(R.string.Genius_Followed_Order);
        // ensureEventBus is passed true, and onMainGoPageEvent below relies on this activity being
        // registered.
        this.ensureEventBus(true);
    }

    @Override
    protected void setupContent() {
        // Both views must already be bound, because the presenter attaches the order tabs and
        // pages to them.
        this.presenter.setupMyOrderTabs(this.viewPager, this.tabs);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onMainGoPageEvent(MainGoPageEvent event) {
        // Runs on the main thread. Codes 101 and 102 finish the screen, and any other code leaves
        // it open.
        if (event.getCode() == 101 || event.getCode() == 102) {
            this.finish();
        }
    }

    @Override
    public void getMasterData() {
        MogulViewHelper.getMasterData(this);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Object getOInstance() {
        // Returns the activity itself rather than a helper result.
        return this;
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }

    @Override
    public void getAutoFollow() {
        // The auto-follow callback only shows the loading state here.
        MvpViewHelper.showLoading(this);
    }

    @Override
    public void showMogulFollowUpdated(String result, ArrayMap params) {
        MogulViewHelper.showMogulFollowUpdated(this, result, params);
    }

    @Override
    public void showFollowOrderPushed(String result) {
        MogulViewHelper.showFollowOrderPushed(this, result);
    }

    @Override
    public void showMogulInfo(MogulInfoBean data) {
        MogulViewHelper.showMogulInfo(this, data);
    }

    @Override
    public void showMasterOrderDetail(MogulTradeInfoBean data) {
        MogulViewHelper.showMasterOrderDetail(this, data);
    }

    @Override
    public void showProfitRanking(ProfitRankingBean data) {
        MogulViewHelper.showProfitRanking(this, data);
    }

    @Override
    public void showOrderList(List data) {
        MogulViewHelper.showOrderList(this, data);
    }

    @Override
    public void showDateList(List data) {
        MogulViewHelper.showDateList(this, data);
    }

    @Override
    public void showQuotesWithTrade(QuotesListBean quotes, MogulTradeInfoBean tradeDetail) {
        MogulViewHelper.showQuotesWithTrade(this, quotes, tradeDetail);
    }

    @Override
    public void showMogulTradeInfo(MogulTradeInfoBean data) {
        MogulViewHelper.showMogulTradeInfo(this, data);
    }

    @Override
    public void showQuotesDetail(QuotesDetailBean quotesDetail) {
        MogulViewHelper.showQuotesDetail(this, quotesDetail);
    }

    @Override
    public void showRankingInfo(MogulProfitRankingInfoBean data) {
        MogulViewHelper.showRankingInfo(this, data);
    }
}
