/*
 * Shows the held positions for the quoted symbol on a quote detail screen and keeps their profit
 * current. The hold list comes from the view model's quote detail LiveData and is handed to the
 * base list fragment through onLoad. Price and exchange-rate events from EventBus then update the
 * position objects in the view model's quote detail value. Each such update sums their profit,
 * posts it as a QuotesDetailTotalProfitEvent and redraws the adapter. A close request arrives as a
 * QuotesDetailTradeCloseEvent; it either shows a next-open-time dialog or shows a wait indicator
 * and calls the trade order presenter, whose showPlaceOrder callback reloads holdings. Refresh and
 * paging are disabled, so all rows arrive through the view model.
 */
package com.galrotia.acube.ui.quotes.view.detail.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.selvenor.date.DateFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.quotes.detail.QuotesPositionListAdapter;
import com.galrotia.acube.app.App;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMRVFragment;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesOpenBean;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.databinding.FragmentPositionPendingListBinding;
import com.galrotia.acube.event.QuotesDetailTotalProfitEvent;
import com.galrotia.acube.event.QuotesDetailTradeCloseEvent;
import com.galrotia.acube.event.TradeDataRefreshEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;
import com.galrotia.acube.ui.trade.presenter.TradeListPresenter;
import com.galrotia.acube.ui.trade.presenter.TradeOrderPresenter;
import com.galrotia.acube.utils.data.DataUtils;
import com.landavo.base.app.BaseApp;
import com.landavo.base.app.BaseFragment;
import com.landavo.investment.quotation.beans.QuotesInfoBean;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.event.RateChangeEvent;

import app.trade.mvp.TradeContract;
import app.trade.mvp.TradeDetailHelper;

import com.trello.rxlifecycle4.LifecycleTransformer;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuotesDetailPositionListFragment extends BaseVMRVFragment<TradeListBean,
        TradeListPresenter, QuotesViewModel, FragmentPositionPendingListBinding> implements
        TradeContract.TradeListContract.TradeListDataView,
        TradeContract.TradeDetailContract.TradeDetailDataView<TradeListBean> {

    /**
     * Takes this fragment as its view and is created in initViews, so onTradeCloseEvent depends on
     * initViews having run before any close event arrives.
     */
    private TradeOrderPresenter tradePresenter;

    @Override
    protected BaseQuickAdapter createAdapter(List<TradeListBean> data) {
        return new QuotesPositionListAdapter(data);
    }

    @Override
    protected void afterSetup() {
        super.afterSetup();

        // The observer is bound to the fragment's lifecycle, so LiveData delivers values only
        // while the fragment is at least started. Each new quote detail value replaces the rows
        // with its hold position list.
        viewModel.quotesDetail.observe(this, new Observer<QuotesAllBean>() {
            @Override
            public void onChanged(QuotesAllBean quotesBean) {
                onLoad(false, quotesBean.getTradingHoldPositionList());
            }
        });
    }

    @Override
    public void showPlaceOrder(String type, QuotesOpenBean quotesOpenBean) {
        // An order result ends the wait started before closeOrder, then reloads the
        // hold list and asks other screens to refresh trade data.
        stopWaiting();
        AccountDataLoader.getInstance().loadTradeHoldList();
        EventBus.getDefault().post(new TradeDataRefreshEvent());
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void showDetailResult(String s, Object o) {
        TradeDetailHelper.showDetailResult(this, s, o);
    }

    @Override
    public void showPreOrderDetail(VoucherTradeOrderPreInfoBean voucherTradeOrderPreInfoBean) {
        TradeDetailHelper.showDetailPreOrder(this, voucherTradeOrderPreInfoBean);
    }

    /**
     * Both this method and getOInstance return the fragment itself, so the helpers and presenters
     * that ask for a host get this fragment.
     */
    @Override
    public BaseFragment getBaseActivity() {
        return this;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected void initViews() {
        super.initViews();
        tradePresenter = new TradeOrderPresenter(this);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // The position indexes the base class's data list, which onLoad filled from the hold
        // positions, so the tapped row's TradeListBean is the one routed to the trade details
        // screen.
        AppRouter.openTradeDetails(0, data.get(position));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // Ticks are dropped while the app is in the background or when the event id lacks
        // "QUOTATION_LIST". A tick is applied only when its symbol matches the base info of
        // viewModel.quotes, even though the rows updated come from quotesDetail.
        if (BaseApp.isBackground) {
            return;
        }
        if (!event.getStrId().contains("QUOTATION_LIST")) {
            return;
        }
        if (event.getData() != null && viewModel.quotes.getValue() != null && event.getData().getS().equals(viewModel.quotes.getValue().getBaseInfo().getSymbolCode())) {
            updateCurrentPrices(event.getData());
        }
    }

    /**
     * 更新实时价格
     */
    private void updateCurrentPrices(QuotesInfoBean data) {
        // Buy positions get data.getB() as their current price, and the others get data.getA().
        // The total is summed from getProfitPrice after each price is set. For example, two
        // positions whose profits become 12.5 and -3 post 9.5, and an empty list posts zero.
        List<TradeListBean> holdPositionList = viewModel.getQuotesDetail().getValue().getTradingHoldPositionList();
        BigDecimal totalPrice = BigDecimal.ZERO;
        for (int i = 0; i < holdPositionList.size(); i++) {
            holdPositionList.get(i).setCurrentPrice(holdPositionList.get(i).isBuy() ? data.getB() : data.getA());
            totalPrice = totalPrice.add(holdPositionList.get(i).getProfitPrice());
        }
        EventBus.getDefault().post(new QuotesDetailTotalProfitEvent(totalPrice));
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReteChangeEvent(RateChangeEvent event) {
        if (BaseApp.isBackground) {
            return;
        }
        // Only events whose id contains "trade_exchange_rate" and that carry data reach
        // updateExchangeRates.
        if (!event.getStrId().contains("trade_exchange_rate")) {
            return;
        }
        if (event.getData() == null) {
            return;
        }
        updateExchangeRates(event.getData());
    }

    /**
     * 更新汇率
     */
    private void updateExchangeRates(QuotesInfoBean data) {
        // Only positions whose profit currency equals data.getC() take the new ask and bid rates,
        // but the total still adds every position. With three positions of which one matches, one
        // is updated and all three are summed.
        List<TradeListBean> holdPositionList = viewModel.getQuotesDetail().getValue().getTradingHoldPositionList();
        BigDecimal totalPrice = BigDecimal.ZERO;
        for (int i = 0; i < holdPositionList.size(); i++) {
            if (data.getC().equals(holdPositionList.get(i).getProfitCurrency())) {
                holdPositionList.get(i).setProfitAskExchangeRate(data.getA());
                holdPositionList.get(i).setProfitBidExchangeRate(data.getB());
            }
            totalPrice = totalPrice.add(holdPositionList.get(i).getProfitPrice());
        }
        EventBus.getDefault().post(new QuotesDetailTotalProfitEvent(totalPrice));
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeCloseEvent(QuotesDetailTradeCloseEvent event) {
        // Only type 0 closes a position. When the snapshot says trading is shut and gives a next
        // open time, the user sees that time formatted in a dialog and no order is sent. When
        // trading is shut but no next open time is given, the close still goes ahead.
        if (event.getType() == 0) {
            if (!viewModel.quotesSnapshot.getValue().getSymbolTradeInfoDTO().isTradeOpen() && viewModel.quotesSnapshot.getValue().getSymbolTradeInfoDTO().getNextOpenTime() != null) {
                String strStop = getString(R.string.Quotation_NextOpenTime) + ": ";
                strStop += DateFormatUtils.getDateAll(viewModel.quotesSnapshot.getValue().getSymbolTradeInfoDTO().getNextOpenTime().longValue());
                DataUtils.getInstance().showContentDialog(strStop, getChildFragmentManager());
                return;
            }
            // The wait indicator stays up until showPlaceOrder or retry stops it.
            showWaiting("", true);
            // The volume is sent with toPlainString, so a value such as 1E+1 goes out as "10". The
            // current profit, the account equity from App.sTradeCapital and the position's
            // direction travel with the order id and symbol.
            tradePresenter.closeOrder(event.getData().getOrderId(), event.getData().getVolume().toPlainString(), event.getData().getSymbol(), event.getData().getProfitPrice(), App.sTradeCapital.getEquity(), event.getData().isBuy());
        }
    }

    /**
     * Left empty because refresh and load-more are both disabled below, so there is no refresh or
     * paging state to reset.
     */
    @Override
    public void showRefreshDone() {

    }

    @Override
    public void showLoadMoreDone() {

    }

    @Override
    public void showFinishPending() {
        TradeDetailHelper.showDetailFinishPending(this);
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    /**
     * The page number is ignored, since paging is off. The hold list in viewModel.quotes is
     * preferred, with quotesDetail as fallback. When both are null nothing loads, and rows wait
     * for the quotesDetail observer.
     */
    @Override
    protected void loadData(int page) {
        if (viewModel.getQuotes().getValue() != null) {
            onLoad(false, viewModel.getQuotes().getValue().getTradingHoldPositionList());
        } else if (viewModel.getQuotesDetail().getValue() != null){
            onLoad(false, viewModel.getQuotesDetail().getValue().getTradingHoldPositionList());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_position_pending_list;
    }

    @Override
    protected TradeListPresenter createPresenter() {
        return new TradeListPresenter(this);
    }

    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }

    public static QuotesDetailPositionListFragment newInstance() {
        return new QuotesDetailPositionListFragment();
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }
}
