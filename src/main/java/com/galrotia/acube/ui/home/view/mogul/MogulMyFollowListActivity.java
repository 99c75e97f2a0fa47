/*
 * Shows a paged list of followed masters, reached by its route path and built on BaseRVActivity.
 * fetchPage turns a page number into a follow-list request, and tapping a row opens that master's
 * trade info by id. The activity subscribes to page events and follow-status events on the event
 * bus. A follow change either updates the matching row or removes it, and certain page events
 * close the screen. Most view-contract callbacks go to static helpers with this activity as the
 * view, while showMogulFollowUpdated re-posts its arguments as an event.
 */
package com.galrotia.acube.ui.home.view.mogul;

import android.app.Activity;
import android.content.Context;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;

import com.selvenor.log.NLog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.mogul.MogulFollowListdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVActivity;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulListBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.event.SetListenerMogulFollowEvent;
import com.galrotia.acube.event.MainGoPageEvent;
import com.galrotia.acube.event.MasterFocusOnUpdateEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.presenter.MogulHomePresenter;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.Iterator;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import app.mvp.contract.MogulViewHelper;
import app.mvp.contract.MvpContracts;

@Route(
        path = "/app/home/mogul/order/follow"
)
public class MogulMyFollowListActivity extends BaseRVActivity<MogulListBean, MogulHomePresenter> implements MvpContracts.MogulContracts.MogulListView<MogulListBean> {
    @Override
    protected MogulHomePresenter createPresenter() {
        return new MogulHomePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mogul_follow_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        this.setTitleRes(R.string.Genius_Focused_On);
        // registerEventBusIf is passed true, and the two @Subscribe handlers below rely on this
        // activity being registered.
        this.registerEventBusIf(true);
    }

    @Override
    protected void fetchPage(int page) {
        // The page number is sent as text; for example, page 2 becomes "2".
        this.presenter.requestFollowList("" + page);
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<MogulListBean> dataList) {
        // The adapter is given both the row list and the presenter.
        return new MogulFollowListdapter(dataList, this.presenter);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The base click handling runs first, and then the row's master id is read by position.
        super.onItemClick(adapter, view, position);

        // Any exception from the lookup or the routing, such as a position outside dataList, is
        // logged and reported to Crashlytics instead of crashing the screen.
        try {
            AppRouter.openMogulTradeInfo(this.dataList.get(position).getMasterId());
        } catch (Exception e) {
            NLog.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onMainGoPageEvent(MainGoPageEvent event) {
        // Codes 101 and 102 close this screen, and every other code is ignored.
        if (event.getCode() == 101 || event.getCode() == 102) {
            this.finish();
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void updateList(MasterFocusOnUpdateEvent event) {
        // A null event is ignored. Rows are matched by turning the item's master id into text and
        // comparing it with the event's id. Only the first matching row is handled.
        if (event != null) {
            Iterator iterator = this.dataList.iterator();

            while (iterator.hasNext()) {
                MogulListBean item = (MogulListBean) iterator.next();
                if (String.valueOf(item.getMasterId()).equals(event.getMasterId())) {
                    // A followed event marks the row as followed, and an unfollowed event removes
                    // the row from the list.
                    if (event.isFocusedOn()) {
                        item.setFollow(event.isFocusedOn());
                    } else {
                        // Removing through the list during iteration is workable here only because
                        // the loop breaks right after, before the iterator advances again.
                        this.dataList.remove(item);
                    }

                    // One full refresh covers both the changed row and the removed row.
                    this.adapter.notifyDataSetChanged();
                    break;
                }
            }

        }
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void getMasterData() {
        MogulViewHelper.getMasterData(this);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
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
    public void retry() {
        MvpViewHelper.retry(this);
    }

    @Override
    public void getAutoFollow() {
        // Unlike the tabbed screens, auto-follow here is delegated to MogulViewHelper.
        MogulViewHelper.getAutoFollow(this);
    }

    @Override
    public void showMogulFollowUpdated(String url, ArrayMap<String, String> params) {
        // Instead of updating this screen, the url and params are passed on as an event so that
        // subscribers can act on them.
        EventBus.getDefault().post(new SetListenerMogulFollowEvent(url, params));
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
