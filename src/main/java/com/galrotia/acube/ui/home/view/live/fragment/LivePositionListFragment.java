/*
 * Shows the account's open trade positions in a refreshable list and acts on close,
 * stop-loss/take-profit and follow-order events that arrive over EventBus. Data reaches the shared
 * data list in two ways: loadData asks TradeListPresenter for the hold list, and
 * onLoadingTradeHoldDataEvent clears or appends the delivered list and redraws the adapter. onLoad
 * then broadcasts the position count, pushes the list into AccountDataLoader.tradeListLiveData and
 * posts the CloseDialogEvent that ends any waiting view. TradeListPresenter loads the list and
 * sums profit, TradeOrderPresenter closes orders and sets stop-loss/take-profit, and
 * MogulHomePresenter pushes follow orders; the last two exist only after initViews. Mogul and
 * trade-detail callbacks are forwarded to MogulViewHelper and TradeDetailHelper with this
 * fragment.
 */
package com.galrotia.acube.ui.home.view.live.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import events.LivePositionEvent;
import app.mvp.contract.MvpContracts;
import app.mvp.contract.MogulViewHelper;
import app.trade.mvp.TradeContract;
import app.trade.mvp.TradeDetailHelper;

import com.selvenor.ui.UIUtils;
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
import com.galrotia.acube.event.LoginChangeEvent;
import com.galrotia.acube.event.OpenOrderEvent;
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

public class LivePositionListFragment extends BaseRVFragment<TradeListBean, TradeListPresenter> implements MvpContracts.MogulContracts.MogulListView<TradeListBean>, TradeContract.TradeListContract.TradeListDataView, TradeContract.TradeDetailContract.TradeDetailDataView<TradeListBean> {

    /**
     * Argument key under which newInstance stores its type string; nothing in this class reads it
     * back.
     */
    private static final String KEY_TRADE = "trade";

    private MogulHomePresenter mogulHomePresenter;
    private TradeOrderPresenter tradeOrderPresenter;

    /**
     * Time in milliseconds of the last total-profit broadcast; it starts at 0, so the first
     * ChangeTradeInfoEvent always triggers one.
     */
    private long lastUpdateTime;
    /**
     * Minimum gap in milliseconds between two ChangeFloatAllPriceEvent posts.
     */
    private static final long THROTTLE_MS = 500;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_position_list;
    }

    @Override
    protected TradeListPresenter createPresenter() {
        return new TradeListPresenter(this);
    }

    @Override
    protected void setRecyclerDescription(RecyclerView recyclerView) {
        super.setRecyclerDescription(recyclerView);
        UIUtils.setRecyclerDes(getContext(), recyclerView);
    }

    @Override
    public int getSkeletonLayoutId() {
        return R.layout.item_trade_hold_info_holder;
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<TradeListBean> dataList) {
        // Cached positions are copied in only when the list is still empty, and the skeleton is
        // hidden so they show before the first request returns.
        List<TradeListBean> tradeHoldList = CacheUtils.getTradeHoldList();
        if (tradeHoldList != null && dataList.size() == 0) {
            dataList.addAll(tradeHoldList);
            hideSkeleton();
        }
        // The adapter gets the child fragment manager, so anything it opens is scoped to this
        // fragment.
        return new TradeHoldListAdapter(dataList, getChildFragmentManager());
    }

    public static LivePositionListFragment newInstance(String type) {
        LivePositionListFragment fragment = new LivePositionListFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TRADE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isDescriptionShown() {
        return false;
    }

    @Override
    protected boolean isLoginRequiredWhenEmpty() {
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // These presenters are created after super.initViews, and the order and follow-order event
        // handlers below use them without a null check.
        tradeOrderPresenter = new TradeOrderPresenter(this);
        mogulHomePresenter = new MogulHomePresenter(this);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
    }

    @Override
    protected void loadData(int page) {
        // The page number is ignored; every load requests the whole hold list, so there is no real
        // paging.
        this.presenter.requestTradeHoldList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A set autoRefresh flag is consumed once: that resume skips its reload and clears the
        // flag, and every later resume forces a first-page reload.
        if (autoRefresh) {
            autoRefresh = false;
            return;
        }
        requestPage(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onLoadingTradeHoldDataEvent checks this field, so hold-list events that arrive after
        // destruction are dropped.
        refreshLayout = null;
    }

    @Override // listener
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override // listener
    public BaseFragment getBaseActivity() {
        return this;
    }

    @Override // listener
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override // listener
    public void showFollowOrderPushed(String errorCode) {
        // A pushed follow order can change the positions, so the first page is reloaded.
        requestPage(true);
    }

    @Override // listener
    public void showRefreshDone() {

    }

    @Override // listener
    public void showLoadMoreDone() {
        // The hold list has no further pages, so a load-more completion reloads from the first
        // page.
        requestPage(true);
    }

    @Override // listener
    public void showFinishPending() {

    }

    @Override // listener
    public void getMasterData() {
        MogulViewHelper.getMasterData(this);
    }

    @Override // listener
    public void getAutoFollow() {
        MogulViewHelper.getAutoFollow(this);
    }

    @Override // listener
    public void showOrderList(List orderList) {
        MogulViewHelper.showOrderList(this, orderList);
    }

    @Override // listener
    public void showQuotesWithTrade(QuotesListBean quotesListBean, MogulTradeInfoBean tradeInfoBean) {
        MogulViewHelper.showQuotesWithTrade(this, quotesListBean, tradeInfoBean);
    }

    @Override // listener
    public void showMasterOrderDetail(MogulTradeInfoBean tradeInfoBean) {
        MogulViewHelper.showMasterOrderDetail(this, tradeInfoBean);
    }

    @Override // listener
    public void showMogulTradeInfo(MogulTradeInfoBean tradeInfoBean) {
        MogulViewHelper.showMogulTradeInfo(this, tradeInfoBean);
    }

    @Override // listener
    public void showQuotesDetail(QuotesDetailBean quotesDetailBean) {
        MogulViewHelper.showQuotesDetail(this, quotesDetailBean);
    }

    @Override // listener
    public void showMogulInfo(MogulInfoBean infoBean) {
        MogulViewHelper.showMogulInfo(this, infoBean);
    }

    @Override // listener
    public void showMogulFollowUpdated(String result, ArrayMap params) {
        MogulViewHelper.showMogulFollowUpdated(this, result, params);
    }

    @Override // listener
    public void showDateList(List list) {
        MogulViewHelper.showDateList(this, list);
    }

    @Override // listener
    public void showRankingInfo(MogulProfitRankingInfoBean bean) {
        MogulViewHelper.showRankingInfo(this, bean);
    }

    @Override // listener
    public void showProfitRanking(ProfitRankingBean bean) {
        MogulViewHelper.showProfitRanking(this, bean);
    }

    @Override // data listener
    public Object getOInstance() {
        return this;
    }

    @Override
    public void showPreOrderDetail(VoucherTradeOrderPreInfoBean bean) {
        TradeDetailHelper.showDetailPreOrder(this, bean);
    }

    @Override
    public void showDetailResult(String code, Object message) {
        TradeDetailHelper.showDetailResult(this, code, message);
    }

    @Override
    public void onLoad(boolean isLoadMore, List<TradeListBean> newData) {
        // The base class applies the list first; the count, the LiveData value and the dialog
        // close below all come from the same newData, e.g. three positions post
        // LivePositionEvent(3).
        super.onLoad(isLoadMore, newData);
        EventBus.getDefault().post(new LivePositionEvent(newData.size()));

        // postValue is used so that observers of the shared LiveData receive the list on the main
        // thread.
        AccountDataLoader.tradeListLiveData.postValue(newData);

        // close progress bar event
        EventBus.getDefault().post(new CloseDialogEvent("hold_list"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountListEvent(ExitConfirmEvent event) {
        // Account events may arrive before the presenter is created, and those are ignored.
        if (presenter == null) {
            return;
        }

        presenter.requestTradeHoldList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTradeInfoEvent(ChangeTradeInfoEvent event) {
        // Positions at or past the list end are ignored, which covers updates that arrive for rows
        // the last reload removed.
        if (event.getPosition() >= data.size()) {
            return;
        }
        // The profit is stored on every event, even when throttled, so the next sum still includes
        // it.
        data.get(event.getPosition()).setProfit(event.getProfit());

        // recompute the total floating profit at most once per THROTTLE_MS
        long currentTime = System.currentTimeMillis();
        // With events at 1000, 1300 and 1600 ms, the first posts and sets lastUpdateTime to 1000,
        // the second only stores its profit (300 is not over 500), and the third posts a sum that
        // includes both; a sum of 12.345 is posted as 12.35.
        if (currentTime - lastUpdateTime > THROTTLE_MS) {
            lastUpdateTime = currentTime;
            BigDecimal totalProfit = presenter.sumProfit(data);
            EventBus.getDefault().post(new ChangeFloatAllPriceEvent(totalProfit.setScale(2, BigDecimal.ROUND_HALF_UP)));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeUpdateEvent(UpdateSLTPEvent event) {
        // Only type 0 is handled here; other types are left to other subscribers.
        if (event.getType() == 0) {
            tradeOrderPresenter.setStopLoss(event.getData().getOrderId(), event.getData().getSl(), event.getData().getTp());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoucherTradeCloseEvent(VoucherTradeCloseEvent event) {
        if (event.getType() == 0) {
            // The waiting view stays until a CloseDialogEvent of type "hold_list" or "error"
            // reaches onCloseDialogEvent.
            showWaiting("", false);
            tradeOrderPresenter.closeVoucherOrder(event.getData().getVoucherOrderNo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeCloseEvent(TradeCloseEvent event) {
        if (event.getType() == 0) {
            // With quick close the order is closed at once using the current equity from
            // App.sTradeCapital; otherwise a place dialog opens prefilled with the direction, the
            // current price, the value 1 and the volume.
            if (AccountManager.getInstance().isQuickClose()) {
                showWaiting("", false);
                tradeOrderPresenter.closeOrder(event.getData().getOrderId(), event.getData().getVolume().toPlainString(), event.getData().getSymbol(), event.getData().getProfitPrice(), App.sTradeCapital.getEquity(), event.getData().isBuy());
            } else {
                TradeDataUtils.getInstance().showPlaceDialog(getChildFragmentManager(), new TradeQuickOrderBean(event.getData().getOrderId(), event.getData().getDirection().equals("BUY"), event.getData().getSymbol(), event.getData().getCurrentPrice().toPlainString(), 1, event.getData().getVolume().toPlainString()), event.getData());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeCloseRequestEvent(TradeCloseRequestEvent event) {
        // Only type 1 is handled here, while onTradeCloseEvent reacts to type 0.
        if (event.getType() == 1) {
            // When StringUtils.isEmpty holds for the voucher number, a regular order is closed; otherwise
            // the voucher order is closed. Unlike onTradeCloseEvent, no waiting view is shown
            // here.
            if (StringUtils.isEmpty(event.getVoucherOrderNo())) {
                tradeOrderPresenter.closeOrder(event.getOrderId(), event.getLots(), event.getSymbol(), event.getProfit(), App.sTradeCapital.getEquity(), event.isBuy());
            } else {
                tradeOrderPresenter.closeVoucherOrder(event.getVoucherOrderNo());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSLTPChangeEvent(SLTPChangeEvent event) {
        if (event.getType() == 0) {
            // Opens the stop-loss/take-profit edit dialog with mode 0 for the position; the actual
            // update arrives later as an UpdateSLTPEvent.
            TradeDataUtils.getInstance().showUpdateInfoDialog(getChildFragmentManager(), 0, event.getData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadingTradeHoldDataEvent(LoadingTradeHoldDataEvent event) {
        // A local copy is used so the null check and the later finish calls work on the same
        // instance.
        RefreshLayout pl = this.refreshLayout;
        if (pl == null) {
            return;
        }
        // Refresh is finished before the data changes; load-more is finished after the adapter is
        // notified.
        pl.finishRefresh();
        recyclerView.setNestedScrollingEnabled(true);

        // A first-page load replaces the list, and any other page appends to it.
        if (page == getStartPage()) {
            data.clear();
        }
        // A null trade list adds nothing, so a first-page event with null leaves an empty list and
        // shows the no-data view.
        if (null != event.getTradeList())
            data.addAll(event.getTradeList());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        pl.finishLoadMore();

        // An empty result turns off nested scrolling and shows the no-data view; otherwise the
        // loading view is hidden.
        if (data.isEmpty()) {
            recyclerView.setNestedScrollingEnabled(false);
            showNoData();
        } else {
            hideLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogContentBackEvent(DialogContentBackEvent event) {
        // Pushes the order only for code 10011, and only when StringUtils.isEmpty does not hold for the params.
        if (event.getCode() == 10011 && !StringUtils.isEmpty(event.getParams())) {
            mogulHomePresenter.requestPushFollowOrder(event.getParams());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // Types for which StringUtils.isEmpty holds are dropped before equals is called on them.
        if (StringUtils.isEmpty(event.getType())) {
            return;
        }
        // "hold_list" is posted by onLoad after each load; "error" stops the waiting view after a
        // failure.
        if (event.getType().equals("hold_list") || event.getType().equals("error")) {
            stopWaiting();
        }
    }

    @Override // listener
    public void showPlaceOrder(String type, QuotesOpenBean bean) {
        // The new order adds a position, so OpenOrderEvent is broadcast and the hold list
        // reloaded; the type and bean are not used.
        EventBus.getDefault().post(new OpenOrderEvent());
        this.presenter.requestTradeHoldList();
    }

    @Override
    public void onLoginChangeEvent(LoginChangeEvent event) {
        super.onLoginChangeEvent(event);
        // Only a login reloads the list; a logout is left to the base class.
        if (event.getLogin()) {
            this.presenter.requestTradeHoldList();
        }
    }
}
