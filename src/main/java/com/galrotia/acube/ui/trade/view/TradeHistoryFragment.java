/*
 * Shows a tabbed trade-history screen. initViews loads tab descriptors from PageDataUtils, builds
 * an SPTradeHistoryAdapter on the child fragment manager, and links the TabLayout to the
 * MyViewPager with fixed tabs. The fragment also acts as a TradeCapitalView for a
 * TradeCapitalPresenter it creates itself. Statistics results go to TradeStatisticsHelper, and
 * MvpViewHelper handles the wait state and the Rx lifecycle.
 */
package com.galrotia.acube.ui.trade.view;

import butterknife.BindView;

import com.selvenor.viewpager.MyViewPager;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.section.SPTradeHistoryAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.MyBaseFragment;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;
import com.galrotia.acube.bean.trade.TradeStatisticsBean;
import com.galrotia.acube.ui.trade.presenter.TradeCapitalPresenter;
import com.galrotia.acube.utils.data.PageDataUtils;

import java.util.List;

import app.trade.mvp.TradeContract;
import app.trade.mvp.TradeStatisticsHelper;

/*
    资金
 */
public class TradeHistoryFragment extends MyBaseFragment<TradeCaoitalBean, TradeCapitalPresenter> implements TradeContract.TradeStatisticsContract.TradeCapitalView<TradeCaoitalBean> {


    /**
     * Both fields are filled by TradeHistoryFragment_ViewBinding and become null again after its
     * unbind.
     */
    @BindView(R.id.view_pager)
    MyViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabs;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_trade_history;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // One list drives both the pages and the tab labels. setAdapter runs first so that
        // setupWithViewPager can build the tabs from the adapter's page titles straight away.
        List<TableBean> list = PageDataUtils.getInstance().initTradeHistoryTabData(getContext());
        // Uses the child fragment manager, so any page fragments the adapter adds are managed by
        // this fragment rather than by the activity.
        SPTradeHistoryAdapter spAdapter = new SPTradeHistoryAdapter(getContext(), list, getChildFragmentManager());
        viewPager.setAdapter(spAdapter);
        tabs.setupWithViewPager(viewPager);
        // With MODE_FIXED the tabs split the width evenly and do not scroll.
        tabs.setTabMode(TabLayout.MODE_FIXED);

    }

    @Override
    protected TradeCapitalPresenter createPresenter() {
        // The presenter receives this fragment as its view.
        return new TradeCapitalPresenter(this);
    }

    @Override
    protected void initData() {


    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void retry() {
        // Ends the wait state through MvpViewHelper, passing this fragment.
        MvpViewHelper.stopWaiting(this);

    }

    @Override
    public void showCapitalError() {

    }


    public static TradeHistoryFragment newInstance(String str) {
        return new TradeHistoryFragment();
    }

    @Override
    public void showCapitalDetail(TradeCaoitalBean tradeCaoitalBean) {

    }

    @Override
    public void showEmptyCapital() {

    }


    @Override
    public void showStatisticsDetail(TradeStatisticsBean tradeStatisticsBean) {
        // Passes this fragment along with the bean, so the helper works on this fragment when it
        // binds the statistics.
        TradeStatisticsHelper.bindStatistics(this,tradeStatisticsBean);
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        // Delegates to the same MvpViewHelper used by retry, passing this fragment.
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

}
