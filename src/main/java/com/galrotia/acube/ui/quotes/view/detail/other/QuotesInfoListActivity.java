/*
 * Shows a single, unpaged list of QuotesDetailBean rows under the Symbol_Summary title, opened
 * through its route path. The base list activity drives loading by calling fetchPage, which asks
 * QuotesDetailPresenter2 for data using a string taken from the launching intent. As the
 * presenter's view, it forwards most data callbacks to QuotesDetailViewHelper, and two callbacks
 * do nothing.
 */
package com.galrotia.acube.ui.quotes.view.detail.other;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.quotes.QuotesInfoListAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVActivity;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.ui.quotes.presenter.QuotesDetailPresenter2;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

import contract.QuotesContract;
import contract.QuotesDetailViewHelper;


@Route(path = "/quotation/details/info/list")
public class QuotesInfoListActivity extends BaseRVActivity<QuotesDetailBean, QuotesDetailPresenter2> implements QuotesContract.QuotesDetailContract.QuotesDetailDataView {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_quotes_info_list;
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs after super.initData() so this title is the one left in place.
        setTitleRes(R.string.Symbol_Summary);
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<QuotesDetailBean> list) {
        return new QuotesInfoListAdapter(list);
    }

    @Override
    protected boolean isRefreshEnabled() {
        // With refresh and load-more both off, the list is filled by one request and never
        // re-requested from the list itself.
        return false;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected void setRecyclerDecoration(RecyclerView recycler) {
        super.setRecyclerDecoration(recycler);

        // Runs after the base setup and leaves the adapter with no item click listener, so tapping
        // a row does nothing.
        adapter.setOnItemClickListener(null);
    }

    @Override
    protected void fetchPage(int p) {
        // The page number p is ignored; the request uses the intent extra under the key exactly as
        // spelled here, so callers must use the same key, and a missing extra passes null.
        presenter.requestQuotesInfoList(getIntent().getStringExtra("quotest_info_list_data"), "行情信息列表");
    }

    @Override
    protected QuotesDetailPresenter2 createPresenter() {
        return new QuotesDetailPresenter2(this);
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
        return this;
    }

    @Override
    public void retry() {
        // Only stops the waiting indicator; it does not issue the request again.
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void showQuotesDetailItem(QuotesDetailBean bean) {

    }

    @Override
    public void showSymbolDetailItem(SymbolDetailBean bean) {
        QuotesDetailViewHelper.renderSymbolItem(this, bean);
    }

    @Override
    public void showQuotesListDetail(QuotesListBean bean) {
        QuotesDetailViewHelper.renderQuotesListDetail(this, bean);
    }

    @Override
    public void showVoucherOrderInfo(VoucherTradeOrderPreInfoBean bean) {
        QuotesDetailViewHelper.renderVoucherItem(this, bean);
    }

    @Override
    public void showQuotesAllItem(QuotesAllBean bean) {
        QuotesDetailViewHelper.renderQuotesAll(this, bean);
    }

    @Override
    public void showCouponItems(List list) {
        QuotesDetailViewHelper.renderCouponItems(this, list);
    }

    @Override
    public void showQuotesMessage(String msg) {

    }

    @Override
    public void showQuotesAllWithFlag(QuotesAllBean bean, boolean isWarn) {
        QuotesDetailViewHelper.renderQuotesAllFlagged(this, bean, isWarn);
    }

    @Override
    public void showPriceRiseFallList(List list) {
        QuotesDetailViewHelper.renderQuotesPriceList(this, list);
    }
}
