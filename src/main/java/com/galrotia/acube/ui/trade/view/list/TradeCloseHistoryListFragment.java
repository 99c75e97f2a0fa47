/*
 * Shows a paged list of closed trades, built on BaseRVFragment, which runs loading, refresh and
 * the skeleton placeholder. When the adapter is built over an empty list, that list is first
 * filled from the cached close list, so rows show before the first request returns. Each page then
 * comes from TradeListPresenter.requestTradeCloseList. Every resume reloads, unless the
 * autoRefresh flag asks for one resume to be skipped. A sticky TradeUnReadChangeEvent redraws the
 * rows.
 */
package com.galrotia.acube.ui.trade.view.list;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.trade.TradeCloseHistoryListAdapter;
import com.galrotia.acube.base.view.BaseRVFragment;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.event.TradeUnReadChangeEvent;
import com.galrotia.acube.ui.trade.presenter.TradeListPresenter;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.data.TradeDataUtils;
import com.landavo.base.app.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.trade.mvp.TradeContract.TradeListContract.TradeListDataView;

public class TradeCloseHistoryListFragment extends BaseRVFragment<TradeListBean, TradeListPresenter> implements TradeListDataView {

    private static final String TRADE_KEY = "trade";

    /**
     * The trade string goes into the fragment arguments under TRADE_KEY, so Android restores it
     * when it recreates the fragment.
     */
    public static TradeCloseHistoryListFragment newInstance(String trade) {
        TradeCloseHistoryListFragment fragment = new TradeCloseHistoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TRADE_KEY, trade);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_close_fund_list;
    }

    @Override
    protected TradeListPresenter createPresenter() {
        return new TradeListPresenter(this);
    }

    /**
     * True makes an empty list show the login prompt rather than the plain no-data view, as the
     * hold list's own empty handling shows with showNoLogin against showNoData.
     */
    @Override
    protected boolean isLoginRequiredWhenEmpty() {
        return true;
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<TradeListBean> list) {
        // The cache is copied in only when the list handed in has no rows and the cache is not
        // null. This keeps rows the base class already holds from being doubled. The skeleton is
        // hidden at once because real rows are about to be drawn.
        List<TradeListBean> tempList = CacheUtils.getTradeCloseList();
        if (tempList != null && list.size() == 0) {
            list.addAll(tempList);
            hideSkeleton();
        }
        return new TradeCloseHistoryListAdapter(list, getChildFragmentManager());
    }

    @Override
    protected boolean isDescriptionShown() {
        return false;
    }

    @Override
    protected void loadData(int page) {
        // The page number is passed through, so the presenter fetches that page of closed trades.
        presenter.requestTradeCloseList(page);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    public void onRefresh(RefreshLayout load) {
        // A pull-to-refresh clears the unread marker in TradeDataUtils, but only while it is
        // shown, and then hands off to the base refresh.
        if (TradeDataUtils.isShowUnRead()) {
            TradeDataUtils.changeUnReadData(false);
        }
        super.onRefresh(load);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown so the destroyed fragment no longer points at its refresh
        // layout.
        refreshLayout = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A set autoRefresh flag skips exactly one resume and is cleared, so the next resume
        // requests a refresh again.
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
    public void showLoadMoreDone() {
    }

    @Override
    protected void setRecyclerDescription(RecyclerView recyclerView) {
        UIUtils.setRecyclerDes(this.getContext(), recyclerView);
    }

    /**
     * Because the subscription is sticky, an event posted before this fragment registered is still
     * delivered. Removing it afterwards stops the same event from being handed out again on a
     * later registration. The adapter check covers delivery before createAdapter has run.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTradeUnReadChangeEvent(TradeUnReadChangeEvent event) {
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public BaseFragment getBaseActivity() {
        return this;
    }

    @Override
    public int getSkeletonLayoutId() {
        return R.layout.item_trade_close_history_info_holder;
    }
}
