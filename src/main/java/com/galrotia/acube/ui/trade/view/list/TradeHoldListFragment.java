/*
 * Shows open positions and handles the actions taken on them. It keeps three presenters:
 * TradeListPresenter loads the list and sums profit, TradeOrderPresenter closes orders, closes
 * vouchers and sets stop loss and take profit, and MogulHomePresenter sends follow-order requests.
 * Actions arrive as EventBus events on the main thread, and each handler first filters on a type
 * or code. Loaded rows go both to the adapter and to AccountDataLoader.tradeListLiveData. Per-row
 * profit updates edit data in place and post a throttled account total. The trade-detail and mogul
 * view callbacks are forwarded to TradeDetailHelper and MogulViewHelper.
 */
package com.galrotia.acube.ui.trade.view.list;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.trade.TradeHoldListAdapter;
import com.galrotia.acube.app.App;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVFragment;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesOpenBean;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.bean.trade.TradeQuickOrderBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.event.ChangeFloatAllPriceEvent;
import com.galrotia.acube.event.ChangeTradeInfoEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.ExitConfirmEvent;
import com.galrotia.acube.event.LoadingTradeHoldDataEvent;
import com.galrotia.acube.event.QuotesOpenEvent;
import com.galrotia.acube.event.SLTPChangeEvent;
import com.galrotia.acube.event.TradeCloseEvent;
import com.galrotia.acube.event.TradeCloseRequestEvent;
import com.galrotia.acube.event.UpdateSLTPEvent;
import com.galrotia.acube.event.VoucherTradeCloseEvent;
import com.galrotia.acube.ui.home.presenter.MogulHomePresenter;
import com.galrotia.acube.ui.trade.presenter.TradeListPresenter;
import com.galrotia.acube.ui.trade.presenter.TradeOrderPresenter;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.data.TradeDataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseFragment;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.mvp.contract.MogulViewHelper;
import app.mvp.contract.MvpContracts.MogulContracts.MogulListView;
import app.trade.mvp.TradeContract.TradeDetailContract.TradeDetailDataView;
import app.trade.mvp.TradeContract.TradeListContract.TradeListDataView;
import app.trade.mvp.TradeDetailHelper;

public class TradeHoldListFragment extends BaseRVFragment<TradeListBean, TradeListPresenter>
        implements MogulListView<TradeListBean>, TradeListDataView, TradeDetailDataView<TradeListBean> {

    private final static String TRADE_KEY = "trade";

    /**
     * Wall-clock time in ms of the last ChangeFloatAllPriceEvent post, compared against
     * THROTTLE_MS.
     */
    private long lastTradeInfoTime;
    /**
     * Minimum gap between two total-profit posts. Updates that arrive sooner change only their own
     * row.
     */
    private static final long THROTTLE_MS = 500;

    private TradeOrderPresenter tradePresenter;
    private MogulHomePresenter homePresenter;


    public static TradeHoldListFragment newInstance(String trade) {
        TradeHoldListFragment fragment = new TradeHoldListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TRADE_KEY, trade);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pending_list;
    }

    @Override
    protected TradeListPresenter createPresenter() {
        return new TradeListPresenter(this);
    }

    @Override
    protected boolean isLoginRequiredWhenEmpty() {
        return true;
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<TradeListBean> list) {
        // Seeds an empty list from the cached hold list and hides the skeleton. Rows already
        // present keep the cache out.
        List<TradeListBean> tempList = CacheUtils.getTradeHoldList();
        if (tempList != null && list.size() == 0) {
            list.addAll(tempList);
            hideSkeleton();
        }
        return new TradeHoldListAdapter(list, getChildFragmentManager());
    }

    @Override
    public void showPlaceOrder(String type, QuotesOpenBean openBean) {
        // After an order is placed, QuotesOpenEvent is broadcast and the whole hold list is
        // requested again so the new position appears.
        EventBus.getDefault().post(new QuotesOpenEvent());
        presenter.requestTradeHoldList();
    }

    @Override
    protected boolean isDescriptionShown() {
        return false;
    }


    @Override
    protected void setRecyclerDescription(RecyclerView recyclerView) {
        super.setRecyclerDescription(recyclerView);
        UIUtils.setRecyclerDes(this.getContext(), recyclerView);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Both presenters are created only here, and the close, SLTP, voucher and follow handlers
        // use them. Those events must therefore not reach the fragment before initViews has run.
        tradePresenter = new TradeOrderPresenter(this);
        homePresenter = new MogulHomePresenter(this);

    }

    @Override
    public void showRefreshDone() {

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        refreshLayout = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A set autoRefresh flag swallows one resume and is cleared; otherwise every resume
        // refreshes.
        if (autoRefresh) {
            autoRefresh = false;
            return;
        }
        requestPage(true);
    }

    @Override
    public void onLoad(boolean isRefresh, List<TradeListBean> list) {
        super.onLoad(isRefresh, list);
        // The loaded rows are also published to AccountDataLoader.tradeListLiveData for other
        // observers, after the base class has handled them.
        AccountDataLoader.tradeListLiveData.postValue(list);
        // The "hold_list" tag reaches onCloseDialogEvent below, which stops the waiting indicator
        // that a close request started.
        EventBus.getDefault().post(new CloseDialogEvent("hold_list"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadingTradeHoldDataEvent(LoadingTradeHoldDataEvent event) {
        // The field is read into a local and checked, because onDestroy nulls it and this event
        // can still be delivered afterwards.
        RefreshLayout layout = refreshLayout;
        if (layout == null) {
            return;
        }
        layout.finishRefresh();
        // Nested scrolling is turned back on here and turned off again further down if the list
        // ends up empty.
        recyclerView.setNestedScrollingEnabled(true);
        // the first page replaces the list, later pages append to it
        if (page == getStartPage()) {
            data.clear();
        }
        // A null trade list adds nothing. On the start page this leaves data cleared, which leads
        // to the empty branch.
        if (event.getTradeList() != null) {
            data.addAll(event.getTradeList());
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        refreshLayout.finishLoadMore();
        if (data.isEmpty()) {
            recyclerView.setNestedScrollingEnabled(false);
            // isLoginRequiredWhenEmpty is true in this class, so an empty list always takes the
            // showNoLogin branch.
            if (isLoginRequiredWhenEmpty()) {
                showNoLogin(100);
            } else {
                showNoData();
            }
        } else {
            hideLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeCloseEvent(TradeCloseEvent event) {
        // Only type 0 is handled here. With quick close on, the waiting indicator is shown and the
        // order is closed at once, using the current equity from App.sTradeCapital. Otherwise the
        // place dialog opens. The volume is sent with toPlainString, so a BigDecimal such as 1E-7
        // goes out as "0.0000001" and never in exponent form.
        if (event.getType() != 0) return;
        if (AccountManager.getInstance().isQuickClose()) {
            showWaiting("",false);
            //平倉
            tradePresenter.closeOrder(event.getData().getOrderId(), event.getData().getVolume().toPlainString(),
                    event.getData().getSymbol(), event.getData().getProfitPrice(), App.sTradeCapital.getEquity(), event.getData().isBuy());
        } else {
            //默认行为
            TradeDataUtils.getInstance().showPlaceDialog(getChildFragmentManager(),new TradeQuickOrderBean(event.getData().getOrderId(),
                    event.getData().getDirection().equals("BUY"), event.getData().getSymbol(), event.getData().getCurrentPrice().toPlainString(), 1,
                    event.getData().getVolume().toPlainString()),event.getData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeUpdateEvent(UpdateSLTPEvent event) {
        if (event.getType() != 0) return;
        // Sends the event's stop loss and take profit for this order id, for type 0 only.
        tradePresenter.setStopLoss(event.getData().getOrderId(), event.getData().getSl(), event.getData().getTp());
    }


    /**
     * 處理平倉挑起的dialog
     * 平倉 呼叫API
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeCloseRequestEvent(TradeCloseRequestEvent event) {
        // Only type 1 is handled. An empty or null voucher number means an ordinary close with
        // lots, profit and equity. Any other value closes the voucher order by that number alone.
        // Unlike the quick-close path, no waiting indicator is shown here.
        if (event.getType() != 1) return;
        if (StringUtils.isEmpty(event.getVoucherOrderNo())) {
            tradePresenter.closeOrder(event.getOrderId(), event.getLots(), event.getSymbol(), event.getProfit(), App.sTradeCapital.getEquity(), event.isBuy());
        } else {
            //voucher close
            tradePresenter.closeVoucherOrder(event.getVoucherOrderNo());
        }
    }

    //挂单 spinnerPosition="1" 持仓 spinnerPosition="0"
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSLTPChangeEvent(SLTPChangeEvent event) {
        if (event.getType() != 0) return;
        // Opens the update dialog with list code 0. The pending list passes 1 for its own rows.
        TradeDataUtils.getInstance().showUpdateInfoDialog(getChildFragmentManager(),0, event.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // Only the "hold_list" and "error" types stop the waiting indicator. Null, empty or other
        // types are ignored.
        if (StringUtils.isEmpty(event.getType())) return;
        if (!event.getType().equals("hold_list") && !event.getType().equals("error")) return;
        stopWaiting();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoucherTradeCloseEvent(VoucherTradeCloseEvent event) {
        if (event.getType() != 0) return;
        // The waiting indicator is shown before the voucher close and is stopped later by a
        // "hold_list" or "error" CloseDialogEvent.
        showWaiting("",false);
        tradePresenter.closeVoucherOrder(event.getData().getVoucherOrderNo());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogContentBackEvent(DialogContentBackEvent event) {
        // Only code 10011 with non-empty params sends a follow-order push through the home
        // presenter.
        if (event.getCode() == 10011 && !StringUtils.isEmpty(event.getParams())) {
            homePresenter.requestPushFollowOrder(event.getParams());
        }
    }

    @Override
    public void showPreOrderDetail(VoucherTradeOrderPreInfoBean voucherTradeOrderPreInfoBean) {
        TradeDetailHelper.showDetailPreOrder(this, voucherTradeOrderPreInfoBean);
    }

    @Override
    public int getSkeletonLayoutId() {
        return R.layout.item_trade_hold_info_holder;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public BaseFragment getBaseActivity() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTradeInfoEvent(ChangeTradeInfoEvent event) {
        // A position past the end of data (an empty list, or one a reload shrank) has no row to
        // update.
        if (event.getPosition() >= data.size()) return;
        // The row's profit changes at once, even when the total is throttled. Suppose the last
        // post was at 1000 ms. An update at 1400 only edits the row, while one at 1501 re-sums
        // every row and posts the total. That total is rounded half-up to two places, so 12.345
        // becomes 12.35.
        data.get(event.getPosition()).setProfit(event.getProfit());

        if ((System.currentTimeMillis() - this.lastTradeInfoTime) > THROTTLE_MS) {
            lastTradeInfoTime = System.currentTimeMillis();
            BigDecimal bigDecimal = presenter.sumProfit(data);
            EventBus.getDefault().post(new ChangeFloatAllPriceEvent(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)));
        }
    }

    /**
     * The key is ignored; any trigger requests a refresh.
     */
    public void onRefreshTrigger(@Nullable String key) {
        this.requestPage(true);
    }



    @Override
    public void getAutoFollow() {
        // This and the MogulListView callbacks below pass straight through to MogulViewHelper,
        // with this fragment as the view.
        MogulViewHelper.getAutoFollow(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountListEvent(ExitConfirmEvent event) {
        // Skipped when no presenter exists yet; otherwise the full hold list is fetched again.
        if (presenter == null) return;
        presenter.requestTradeHoldList();
    }

    @Override
    public void showOrderList(List<com.galrotia.acube.bean.home.MogulOrderBean> list) {
        MogulViewHelper.showOrderList(this, list);
    }


    @Override
    public void showMogulFollowUpdated(@NonNull String key, @NonNull ArrayMap<String, String> params) {
        MogulViewHelper.showMogulFollowUpdated(this, key, params);
    }

    @Override
    public void showDateList(@NonNull List<com.galrotia.acube.bean.home.DateInfoBean> list) {
        MogulViewHelper.showDateList(this, list);
    }


    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    /**
     * Detail results are handed to TradeDetailHelper, which works against this fragment.
     */
    @Override
    public void showDetailResult(String type, Object result) {
        TradeDetailHelper.showDetailResult(this, type, result);
    }


    @Override
    public void showMogulInfo(MogulInfoBean mogulInfoBean) {
        MogulViewHelper.showMogulInfo(this, mogulInfoBean);
    }

    @Override
    public void showQuotesDetail(QuotesDetailBean quotesDetailBean) {
        MogulViewHelper.showQuotesDetail(this, quotesDetailBean);
    }

    @Override
    public void showQuotesWithTrade(QuotesListBean quotesListBean, MogulTradeInfoBean mogulTradeInfoBean) {
        MogulViewHelper.showQuotesWithTrade(this, quotesListBean, mogulTradeInfoBean);
    }

    @Override
    public void showMogulTradeInfo(MogulTradeInfoBean mogulTradeInfoBean) {
        MogulViewHelper.showMogulTradeInfo(this, mogulTradeInfoBean);
    }

    @Override
    public void showMasterOrderDetail(MogulTradeInfoBean mogulTradeInfoBean) {
        MogulViewHelper.showMasterOrderDetail(this, mogulTradeInfoBean);
    }

    @Override
    public void showProfitRanking(ProfitRankingBean profitRankingBean) {
        MogulViewHelper.showProfitRanking(this, profitRankingBean);
    }

    @Override
    public void getMasterData() {
        MogulViewHelper.getMasterData(this);
    }

    @Override
    public void showRankingInfo(MogulProfitRankingInfoBean mogulProfitRankingInfoBean) {
        MogulViewHelper.showRankingInfo(this, mogulProfitRankingInfoBean);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
    }


    @Override
    public void showLoadMoreDone() {
        // A finished load-more starts a fresh refresh here, whereas the history lists leave this
        // callback empty.
        requestPage(true);
    }

    @Override
    public void retry() {
    }

    public int getRootViewHeight() {
        // Returns the root view's measured height as SizeUtils reports it.
        return SizeUtils.getMeasuredHeight(mRootView);
    }

    @Override
    protected void loadData(int page) {
        // The page argument is not used: the whole hold list is requested each time. The field
        // page still decides clear-or-append in onLoadingTradeHoldDataEvent.
        presenter.requestTradeHoldList();
    }

    @Override
    public void showFinishPending() {
        TradeDetailHelper.showDetailFinishPending(this);
    }
}
