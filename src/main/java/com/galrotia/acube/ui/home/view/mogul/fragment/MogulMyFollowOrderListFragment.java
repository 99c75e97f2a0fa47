/*
 * Lists the user's own orders, either followed orders or published ones, chosen by an int type in
 * the fragment arguments. Type 0 pairs a MogulDocumentaryAdapter tagged MyOrder with requests for
 * FOLLOW. Any other value pairs a MogulTradeHistorydapter tagged MyPush with requests for PUBLISH.
 * Each loadData asks MogulHomePresenter for one page of that kind. Every other contract callback
 * except getOInstance forwards to MogulViewHelper or MvpViewHelper with this fragment as the view.
 */
package com.galrotia.acube.ui.home.view.mogul.fragment;

import android.os.Bundle;
import android.util.ArrayMap;

import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.mogul.MogulDocumentaryAdapter;
import com.galrotia.acube.adapter.home.mogul.MogulTradeHistorydapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVFragment;
import com.galrotia.acube.bean.home.MogulInfoBean;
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
public class MogulMyFollowOrderListFragment extends BaseRVFragment<MogulTradeInfoBean, MogulHomePresenter>
        implements MvpContracts.MogulContracts.MogulListView<MogulTradeInfoBean> {

    /**
     * Bundle key for the order type written by newInstance.
     */
    private static final String ARG_ORDER_TYPE = "mogul_my_order_type";
    /**
     * Request values: followType is sent for type 0 and publishType for any other type.
     */
    private final String followType = "FOLLOW";
    private final String publishType = "PUBLISH";
    /**
     * Copied from the arguments in initData, and loadData relies on it. The field starts at 0, so
     * a load before initData would send FOLLOW.
     */
    private int orderType;

    public static MogulMyFollowOrderListFragment newInstance(int type) {
        MogulMyFollowOrderListFragment fragment = new MogulMyFollowOrderListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER_TYPE, type);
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
        // Passes 8 to UIUtils.setRecyclerDes, where the other two list fragments pass 15.
        UIUtils.setRecyclerDes(getContext(), recyclerView, 8);
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<MogulTradeInfoBean> data) {
        // Reads the arguments directly rather than orderType, so the choice of adapter does not
        // depend on initData having run. The adapter and the request kind always match because
        // both come from the same argument.
        int type = getArguments().getInt(ARG_ORDER_TYPE, 0);
        if (type == 0) {
            return new MogulDocumentaryAdapter(data, null, false, "MyOrder");
        } else {
            return new MogulTradeHistorydapter(data, "MyPush");
        }
    }

    @Override
    public boolean shouldRefreshOnResume() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        orderType = getArguments().getInt(ARG_ORDER_TYPE, 0);
    }

    @Override
    protected void loadData(int page) {
        // The page is passed on unchanged as an int, unlike the history list, which turns it into
        // a string.
        presenter.requestMineOrders(orderType == 0 ? followType : publishType, page);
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
        // Only stops the waiting state; it does not reload.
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
        // Unlike MoguListFragment, this fragment does not split the ranking itself; it forwards
        // the data to MogulViewHelper.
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
