/*
 * Shows closed voucher positions on the view-binding base BaseVMRVFragment, reusing the
 * closed-trade adapter. Unlike the other lists, it seeds no rows from a cache. Rows appear only
 * after the first page arrives from TradeListPresenter.requestVoucherClosePositionList. Refresh on
 * resume is asked for through shouldRefreshOnResume rather than an onResume override.
 */
package com.galrotia.acube.ui.trade.view.list;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.trade.TradeCloseHistoryListAdapter;
import com.galrotia.acube.base.viewmodel.BaseVMRVFragment;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.databinding.FragmentVoucherCloseListBinding;
import com.galrotia.acube.ui.trade.presenter.TradeListPresenter;
import com.landavo.base.app.BaseFragment;

import java.util.List;

import app.trade.mvp.TradeContract.TradeListContract.TradeListDataView;

public class VoucherCloseListFragment extends BaseVMRVFragment<TradeListBean, TradeListPresenter, BaseViewModel, FragmentVoucherCloseListBinding>
        implements TradeListDataView {
    private static final String TRADE_KEY = "trade";

    /**
     * The trade string is stored in the arguments under TRADE_KEY, so Android restores it with the
     * fragment.
     */
    public static VoucherCloseListFragment newInstance(String trade) {
        VoucherCloseListFragment fragment = new VoucherCloseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TRADE_KEY, trade);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_voucher_close_list;
    }

    @Override
    protected boolean isLoginRequiredWhenEmpty() {
        // True makes the empty state the login prompt rather than the plain no-data view.
        return true;
    }

    @Override
    protected void loadData(int page) {
        // The page number is forwarded, so each call loads that page of closed vouchers.
        presenter.requestVoucherClosePositionList(page);
    }

    @Override
    protected boolean isDescriptionShown() {
        return false;
    }

    /**
     * Tells the base class that every resume should refresh, in place of the autoRefresh check the
     * other lists perform.
     */
    @Override
    public boolean shouldRefreshOnResume() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    public void showRefreshDone() {

    }

    @Override
    public void showLoadMoreDone() {

    }

    @Override
    protected TradeListPresenter createPresenter() {
        return new TradeListPresenter(this);
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<TradeListBean> list) {
        // The adapter wraps the incoming list directly; with no cache step, the list stays empty
        // until the first load.
        return new TradeCloseHistoryListAdapter(list, getChildFragmentManager());
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public BaseFragment getBaseActivity() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the fragment keeps no reference to its refresh
        // layout.
        refreshLayout = null;
    }
}
