/*
 * Shows a paged list of trade items for the quote type passed in as an argument. When the adapter
 * is built over an empty list, cached items for that type are copied in so something shows before
 * the network reply. loadData asks the presenter for a page, and the presenter's reply comes back
 * through showQuotesTradeGenList into the base class's onLoad. Colour and login events redraw or
 * reload the list.
 */
package com.galrotia.acube.ui.quotes.view.list;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.quotes.TradeGenListAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVFragment;
import com.galrotia.acube.bean.quotes.QuotesTradeGenListBean;
import com.galrotia.acube.event.MoneyColorChangeEvent;
import com.galrotia.acube.event.LoginChangeEvent;
import com.galrotia.acube.ui.quotes.presenter.QuotesListPresenter;
import com.galrotia.acube.utils.data.CacheUtils;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

import contract.QuotesContract;
import contract.QuotesTabViewHelper;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class TradeGenListFragment extends BaseRVFragment<QuotesTradeGenListBean, QuotesListPresenter> implements QuotesContract.QuotesListContract.QuotesListDataView<QuotesTradeGenListBean> {

    /**
     * Bundle key that newInstance writes and initViews reads into quoteType.
     */
    private static String ARG_QUOTATION_LIST = "QuotationList";
    /**
     * Both the cache lookup and every page request use this key.
     */
    private String quoteType;

    @Override
    protected BaseQuickAdapter createAdapter(List<QuotesTradeGenListBean> list) {
        // Uses the cached list for this quote type, if any, to fill the list before the first load
        // returns.
        List<QuotesTradeGenListBean> quoteTradeGenList = CacheUtils.getQuoteTradeGenList(quoteType);
        // The cache is copied in only when the list is empty, so existing rows are never
        // duplicated.
        if (quoteTradeGenList != null && list.size() == 0) {
            list.addAll(quoteTradeGenList);
        }
        return new TradeGenListAdapter(list);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Assigned after super.initViews() returns, so quoteType is still null while that call
        // runs.
        quoteType = getArguments().getString(ARG_QUOTATION_LIST);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyColorChangeEvent(MoneyColorChangeEvent event) {
        // Clears the cached row views so that every row is rebuilt and drawn with the new colours.
        recyclerView.getRecycledViewPool().clear();
        adapter.notifyDataSetChanged();
    }


    @Override
    protected QuotesListPresenter createPresenter() {
        return new QuotesListPresenter(this);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    protected void setRecyclerDescription(RecyclerView recyclerView) {
        // Adds a 6dp divider in the color_fa colour between rows.
        UIUtils.setRecyclerDes(getContext(), recyclerView, true, SizeUtils.dp2px(6), ContextCompat.getColor(getContext(), R.color.color_fa));
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onLoad(boolean isRefresh, List<QuotesTradeGenListBean> result) {
        super.onLoad(isRefresh, result);
    }

    /**
     * 登录变更事件监听
     *
     * @param changeEvent 登录变更事件
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangeEvent(LoginChangeEvent changeEvent) {
        // Any login change reloads the list from a refresh.
        requestPage(true);
    }

    public static TradeGenListFragment newInstance(String quotationList) {
        Bundle args = new Bundle();
        args.putString(ARG_QUOTATION_LIST, quotationList);
        TradeGenListFragment fragment = new TradeGenListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isDescriptionShown() {
        // True, so the base class is told this list uses the divider set in
        // setRecyclerDescription.
        return true;
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void showQuotesListItems(List items) {
        QuotesTabViewHelper.renderQuotesTabItems(this, items);
    }

    @Override
    public void showQuotesListGroups(List groups) {
        QuotesTabViewHelper.renderQuotesTabListItems(this, groups);
    }


    @Override
    public void showQuotesTradeGenList(boolean refresh, List<QuotesTradeGenListBean> list) {
        // The presenter delivers trade items through this callback, which sends them into the same
        // onLoad path as other base-class page results.
        onLoad(refresh, list);
    }

    @Override
    protected void loadData(int page) {
        // The page number comes from the base class, and quoteType picks which list the presenter
        // loads.
        presenter.loadTradeGen(page, quoteType);
    }
}
