/*
 * Shows a paged list of fund history records, in the same shape as the closed-trade list. When the
 * adapter is built over an empty list, that list is first filled from the cached fund list and the
 * skeleton is hidden. Pages are then requested through TradeListPresenter.requestOrderList. Each
 * resume reloads, except the one right after autoRefresh was set.
 */
package com.galrotia.acube.ui.trade.view.list;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.trade.TradeFundHistoryListAdapter;
import com.galrotia.acube.base.view.BaseRVFragment;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.ui.trade.presenter.TradeListPresenter;
import com.galrotia.acube.utils.data.CacheUtils;
import com.landavo.base.app.BaseFragment;

import java.util.List;

import app.trade.mvp.TradeContract.TradeListContract.TradeListDataView;

public class TradeFundHistoryListFragment extends BaseRVFragment<TradeListBean, TradeListPresenter> implements TradeListDataView {

    private static final String TRADE_KEY = "trade";

    /**
     * The trade string is kept in the arguments under TRADE_KEY, so it survives recreation of the
     * fragment.
     */
    public static TradeFundHistoryListFragment newInstance(String trade) {
        TradeFundHistoryListFragment fragment = new TradeFundHistoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TRADE_KEY, trade);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected BaseQuickAdapter createAdapter(List<TradeListBean> list) {

        // The cached fund list fills the adapter only when no rows are present yet. If the cache
        // is null or rows already exist, the list is left as passed in.
        List<TradeListBean> tempList = CacheUtils.getTradeFundList();
        if (tempList != null && list.size() == 0) {
            list.addAll(tempList);
            hideSkeleton();
        }
        return new TradeFundHistoryListAdapter(list);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_close_fund_list;
    }

    @Override
    protected boolean isLoginRequiredWhenEmpty() {
        return true;
    }

    @Override
    protected boolean isDescriptionShown() {
        return false;
    }

    @Override
    protected void loadData(int page) {
        // The page number goes to requestOrderList, the presenter's paged order request.
        presenter.requestOrderList(page);
    }

    @Override
    protected void initViews() {
        super.initViews();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown so no reference to the refresh layout outlives the
        // fragment.
        refreshLayout = null;
    }

    @Override
    protected void setRecyclerDescription(RecyclerView recyclerView) {
       // The base description setup runs first and UIUtils then applies its own. The closed-trade
       // list skips the base step.
       super.setRecyclerDescription(recyclerView);
        UIUtils.setRecyclerDes(this.getContext(), recyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // One resume is skipped when autoRefresh is set, and the flag is reset; any other resume
        // refreshes.
        if (autoRefresh) {
            autoRefresh = false;
            return;
        }
        requestPage(true);
    }

    @Override
    public void showRefreshDone() {
    }

    @Override
    protected TradeListPresenter createPresenter() {
        return new TradeListPresenter(this);
    }


    @Override
    public void showLoadMoreDone() {
    }

    @Override
    public BaseFragment getBaseActivity() {
        return this;
    }

    @Override
    public int getSkeletonLayoutId() {
        return R.layout.item_trade_fund_history_info_holder;
    }
}
