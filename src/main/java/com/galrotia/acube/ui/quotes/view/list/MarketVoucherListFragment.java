/*
 * Shows a list of MarketVoucherBean items that is filled only from outside through setVouchers,
 * because refresh and load-more are turned off and loadData fetches nothing. Tapping the
 * background view removes the fragment through FragmentUtils. The presenter is built with this
 * fragment as its view. The three show… callbacks hand their lists, together with this fragment,
 * to QuotesTabViewHelper.
 */
package com.galrotia.acube.ui.quotes.view.list;

import android.os.Build;

import androidx.annotation.RequiresApi;

import butterknife.OnClick;

import com.blankj.utilcode.util.FragmentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.quotes.MarketVoucherAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVFragment;
import com.galrotia.acube.bean.quotes.MarketVoucherBean;
import com.galrotia.acube.ui.quotes.presenter.QuotesListPresenter;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

import contract.QuotesContract;
import contract.QuotesTabViewHelper;

public class MarketVoucherListFragment  extends BaseRVFragment<MarketVoucherBean, QuotesListPresenter> implements QuotesContract.QuotesListContract.QuotesListDataView<MarketVoucherBean> {

    public static MarketVoucherListFragment newInstance() {
        return new MarketVoucherListFragment();
    }

    /**
     * The generated binding class calls this through a debouncing click listener on bg_view, so
     * the area behind the list acts as a tap-to-close target.
     */
    @OnClick(R.id.bg_view)
    void onViewClick() {
        FragmentUtils.remove(this);
    }

    @Override
    protected QuotesListPresenter createPresenter() {
        return new QuotesListPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_market_voucher_list;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<MarketVoucherBean> data) {
        return new MarketVoucherAdapter(data);
    }

    /**
     * Pull-to-refresh and load-more are both disabled, so the visible rows change only when
     * setVouchers replaces them.
     */
    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    /**
     * A skeleton layout shared with the quotes list screens, shown by the base fragment while
     * content is pending.
     */
    @Override
    protected int getSkeletonLayoutId() {
        return R.layout.item_quotes_info_holder;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    protected void initListener() {

    }

    @Override
    protected void loadData(int nextId) {

    }


    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }


    /**
     * A 150 ms value handed to the base fragment, which decides what is delayed by it.
     */
    @Override
    protected int getDelayMillis() {
        return 150;
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void showQuotesListItems(List list) {
        QuotesTabViewHelper.renderQuotesTabItems(this, list);
    }

    @Override
    public void showQuotesListGroups(List list) {
        QuotesTabViewHelper.renderQuotesTabListItems(this, list);
    }

    @Override
    public void showQuotesTradeGenList(boolean refresh, List list) {
        QuotesTabViewHelper.renderQuotesTradeGenList(this, refresh, list);
    }

    /**
     * Replaces the adapter's whole content with the given list, so the caller passes the complete
     * voucher set each time. It relies on the adapter field that the base fragment fills from
     * createAdapter, so it only works once that has run.
     */
    public void setVouchers(List<MarketVoucherBean> vouchers) {
        adapter.setList(vouchers);
    }
}
