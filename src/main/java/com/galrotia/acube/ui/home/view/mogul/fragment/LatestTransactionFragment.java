/*
 * Lists profit records page by page, ten per request, through HomeProfitPresenter; pull-to-refresh
 * is off, and login-state and home-refresh events reload the first page. A profit update stores
 * the record on the presenter and requests its symbol's quotes; the quotes reply then opens the
 * quotes detail screen labelled with that record's orientation. Trade-info updates and the other
 * list callbacks are passed on to ProfitEventDispatcher and AnalysisHelper.
 */
package com.galrotia.acube.ui.home.view.mogul.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.home.HomeProfitdapter;
import com.galrotia.acube.base.view.BaseRVFragment;
import com.galrotia.acube.bean.home.HomeProfitBean;
import com.galrotia.acube.bean.home.MasterEjectBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingPopupBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.event.HomeRefreshUpdateEvent;
import com.galrotia.acube.event.LoginStateChangeEvent;
import com.galrotia.acube.event.ProfitEventDispatcher;
import com.galrotia.acube.event.TradeInfoListener;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.presenter.HomeProfitPresenter;

import app.mvp.contract.AnalysisHelper;
import app.mvp.contract.MvpContracts;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the presenter's list view and as the trade listener handed to its adapter.
 */
public class LatestTransactionFragment extends BaseRVFragment<HomeProfitBean, HomeProfitPresenter> implements MvpContracts.HomeContracts.HomeListView<HomeProfitBean>, TradeInfoListener {

    public LatestTransactionFragment() {

    }

    public static LatestTransactionFragment newInstance() {
        return new LatestTransactionFragment();
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pending_list;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected BaseQuickAdapter createAdapter(List data) {
        // Passes this fragment to the adapter, which can then call onProfitUpdate and
        // onMogulTradeInfoUpdate.
        return new HomeProfitdapter(data, this);
    }

    @Override
    public void showBannerList(List noticeList) {
        AnalysisHelper.showBannerList(this, noticeList);
    }

    @Override
    public void showBannerList(String bannerType, List list) {
        AnalysisHelper.showBannerList(this, bannerType, list);
    }

    @Override
    public void showNoticeList(List profitAnalysis) {
        AnalysisHelper.showNoticeList(this, profitAnalysis);
    }

    @Override
    public void showProfitList(List termList) {
        AnalysisHelper.showProfitList(this, termList);
    }

    @Override
    public void showQuotesList(List hotTermList) {
        AnalysisHelper.showQuotesList(this, hotTermList);
    }

    @Override
    public void showProfitPopup(ProfitRankingPopupBean rankingPopup) {
        AnalysisHelper.showProfitPopup(this, rankingPopup);
    }

    @Override
    public void showMasterEject(MasterEjectBean masterHint) {
        AnalysisHelper.showMasterEject(this, masterHint);
    }

    @Override
    public void showFloatingViewInfo(List profitList) {
        AnalysisHelper.showFloatingViewInfo(this, profitList);
    }

    @Override
    protected void loadData(int page) {
        // Sends the page number as text with a fixed size of "10"; for example, page 2 sends "2"
        // and "10".
        presenter.requestProfitPage(page + "", "10", false);
    }

    @Override
    public void onProfitUpdate(HomeProfitBean profitBean) {
        // The bean is stored before the quotes request, because showQuotesDetail reads it later.
        // Without an earlier onProfitUpdate, showQuotesDetail does nothing.
        presenter.profitBean = profitBean;
        presenter.requestSymbolQuotes(profitBean.getSymbol());
    }

    @Override
    public void showQuotesDetail(QuotesListBean quotesListBean) {
        // Returns without navigating when no profit record has been stored.
        if (presenter.profitBean == null) {
            return;
        }
        // The label comes from getString on the stored record's orientation resource id, and the
        // class simple name is passed as the source screen.
        AppRouter.openQuotesDetail(quotesListBean, presenter.profitBean != null ? getString(presenter.profitBean.getOrientation()) : "Item", getClass().getSimpleName());
    }

    @Override
    public void onMogulTradeInfoUpdate(MogulTradeInfoBean mogulTradeInfo) {
        // Trade-info updates are not handled here; they go to the shared dispatcher.
        ProfitEventDispatcher.dispatchMogulTradeInfo(this, mogulTradeInfo);
    }

    @Override
    protected HomeProfitPresenter createPresenter() {
        return new HomeProfitPresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
        // A change in login state changes the data, so the list is reloaded from the first page.
        requestPage(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeRefreshUpdateEvent(HomeRefreshUpdateEvent event){
        // A home refresh reloads this list from the first page too.
        requestPage(true);
    }
}
