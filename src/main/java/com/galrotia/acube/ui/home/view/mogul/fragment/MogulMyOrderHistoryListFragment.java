/*
 * Shows a paged list of MogulOrderBean records for a weekly or monthly period, chosen by an int
 * type in the fragment arguments. Each loadData calls MogulHomePresenter.requestGeniusList with
 * WEEK for type 0 and MONTH otherwise, and passes the page number as a string. The same raw type
 * goes to MogulMyOrderHistorydapter. The remaining contract callbacks forward to MogulViewHelper
 * or MvpViewHelper with this fragment as the view, and getOInstance returns the fragment.
 */
package com.galrotia.acube.ui.home.view.mogul.fragment;

import android.os.Bundle;
import android.util.ArrayMap;

import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.mogul.MogulMyOrderHistorydapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVFragment;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulOrderBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.ui.home.presenter.MogulHomePresenter;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

import app.mvp.contract.MogulViewHelper;
import app.mvp.contract.MvpContracts;

/**
 * 我的订单
 *
 */
public class MogulMyOrderHistoryListFragment extends BaseRVFragment<MogulOrderBean, MogulHomePresenter>
        implements MvpContracts.MogulContracts.MogulListView<MogulOrderBean> {

    /**
     * Bundle key for the period type written by newInstance.
     */
    private static final String ARG_ORDER_HISTORY_TYPE = "mogul_my_order_history_type";
    /**
     * Copied from the arguments in initData. createAdapter and loadData read the argument
     * themselves, so they get the same value whether or not initData has run.
     */
    private int historyType;

    public static MogulMyOrderHistoryListFragment newInstance(int type) {
        MogulMyOrderHistoryListFragment fragment = new MogulMyOrderHistoryListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER_HISTORY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getNoDataTips() {
        return R.string.Load_Tip_Empty;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mogul_my_order_list;
    }

    @Override
    protected void setRecyclerDescription(RecyclerView recyclerView) {
        // Passes 15, the same value as MoguListFragment.
        UIUtils.setRecyclerDes(getContext(), recyclerView, 15);
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<MogulOrderBean> data) {
        // The adapter receives the raw int type, 0 or another value, not the WEEK or MONTH string.
        return new MogulMyOrderHistorydapter(data, getArguments().getInt(ARG_ORDER_HISTORY_TYPE, 0));
    }

    @Override
    public boolean shouldRefreshOnResume() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        historyType = getArguments().getInt(ARG_ORDER_HISTORY_TYPE, 0);
    }

    @Override
    protected void loadData(int page) {
        // 0 maps to WEEK and any other value to MONTH. A missing argument defaults to 0 and so to
        // WEEK.
        String type = getArguments().getInt(ARG_ORDER_HISTORY_TYPE, 0) == 0 ? "WEEK" : "MONTH";
        // page + "" turns page 2 into the string "2" before it is sent.
        presenter.requestGeniusList(type, page+"");
    }

    @Override
    protected MogulHomePresenter createPresenter() {
        // The presenter is given this fragment as its view.
        return new MogulHomePresenter(this);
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
    public void getMasterData() {
        MogulViewHelper.getMasterData(this);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void retry() {
        // Only stops the waiting state through MvpViewHelper; loadData is not called here.
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void getAutoFollow() {
        MogulViewHelper.getAutoFollow(this);
    }

    @Override
    public void showRankingInfo(MogulProfitRankingInfoBean bean) {
        MogulViewHelper.showRankingInfo(this, bean);
    }

    @Override
    public void showProfitRanking(ProfitRankingBean bean) {
        MogulViewHelper.showProfitRanking(this, bean);
    }

    @Override
    public void showMogulInfo(MogulInfoBean mogulInfoBean) {
        // Forwarded to MogulViewHelper, like every other contract callback in this fragment.
        MogulViewHelper.showMogulInfo(this, mogulInfoBean);
    }

    @Override
    public void showOrderList(List list) {
        MogulViewHelper.showOrderList(this, list);
    }

    @Override
    public void showQuotesDetail(QuotesDetailBean bean) {
        MogulViewHelper.showQuotesDetail(this, bean);
    }

    @Override
    public void showDateList(List list) {
        MogulViewHelper.showDateList(this, list);
    }

    @Override
    public void showQuotesWithTrade(QuotesListBean bean, MogulTradeInfoBean tradeBean) {
        MogulViewHelper.showQuotesWithTrade(this, bean, tradeBean);
    }

    @Override
    public void showMasterOrderDetail(MogulTradeInfoBean bean) {
        MogulViewHelper.showMasterOrderDetail(this, bean);
    }

    @Override
    public void showMogulTradeInfo(MogulTradeInfoBean bean) {
        MogulViewHelper.showMogulTradeInfo(this, bean);
    }

    @Override
    public Object getOInstance() {
        // Returns the fragment itself.
        return this;
    }
}
