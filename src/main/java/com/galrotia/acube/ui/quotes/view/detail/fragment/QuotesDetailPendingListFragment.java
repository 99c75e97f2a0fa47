/*
 * Shows the pending orders of the symbol on a quote detail screen from data already held in
 * QuotesViewModel, never from a paged request. loadData and the quotesDetail observer both pass
 * the trading pending list to onLoad. Price ticks and exchange-rate events rewrite fields of the
 * pending list in quotesDetail in place, then refresh the whole adapter. A trade-close event
 * either shows the next open time, when the snapshot reports trading closed, or cancels the order
 * through TradeOrderPresenter. TradeListPresenter and TradeDetailHelper serve the list and detail
 * view callbacks.
 */
package com.galrotia.acube.ui.quotes.view.detail.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.selvenor.date.DateFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.quotes.detail.QuotesPendingListAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMRVFragment;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesOpenBean;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.databinding.FragmentPositionPendingListBinding;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuotesDetailPendingListFragment extends BaseVMRVFragment<TradeListBean, TradeListPresenter, QuotesViewModel, FragmentPositionPendingListBinding>
        implements TradeContract.TradeListContract.TradeListDataView,
        TradeContract.TradeDetailContract.TradeDetailDataView<TradeListBean> {
    /**
     * Made in initViews; onTradeCloseEvent uses it to cancel an order by id.
     */
    private TradeOrderPresenter tradePresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_position_pending_list;
    }

    @Override
    protected void afterSetup() {
        super.afterSetup();
        // Each new quotesDetail value replaces the shown list with its pending list; observing
        // with this fragment as owner stops updates once it is destroyed.
        viewModel.quotesDetail.observe(this, new Observer<QuotesAllBean>() {
            @Override
            public void onChanged(QuotesAllBean quotesAllBean) {
                onLoad(false, quotesAllBean.getTradingPendingList());
            }
        });
    }

    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }


    @Override
    protected void initViews() {
        super.initViews();
        tradePresenter = new TradeOrderPresenter(this);
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<TradeListBean> data) {
        return new QuotesPendingListAdapter(data);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // Opens trade details with 1 and the clicked order from data.
        AppRouter.openTradeDetails(1, data.get(position));
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // No updates while the app is in the background; after that, only ticks whose id contains
        // "QUOTATION_LIST" and that carry data go on.
        if (BaseApp.isBackground) {
            return;
        }
        if (!event.getStrId().contains("QUOTATION_LIST")) {
            return;
        }

        if (event.getData() == null){
            return;
        }
        // Only ticks for the symbol in viewModel.quotes are applied; none while quotes is unset.
        if (viewModel.quotes.getValue() != null && event.getData().getS().equals(viewModel.quotes.getValue().getBaseInfo().getSymbolCode())){
            updatePendingPrices(event.getData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReteChangeEvent(RateChangeEvent event) {
        if (BaseApp.isBackground) {
            return;
        }
        // Only rate events whose id contains "trade_exchange_rate" are applied.
        if (!event.getStrId().contains("trade_exchange_rate")) {
            return;
        }
        if (event.getData() == null) {
            return;
        }


        updateProfitRates(event.getData());


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeCloseEvent(QuotesDetailTradeCloseEvent event) {
        // Only type 1 acts. When the snapshot says trading is closed and a next open time is
        // known, the user sees that time instead of a cancel; a closed market with no next open
        // time still goes to cancelOrderById.
        if (event.getType() == 1) {
            if (!viewModel.quotesSnapshot.getValue().getSymbolTradeInfoDTO().isTradeOpen() && viewModel.quotesSnapshot.getValue().getSymbolTradeInfoDTO().getNextOpenTime() != null) {

                String time = getString(R.string.Quotation_NextOpenTime) + ": " + DateFormatUtils.getDateAll(viewModel.quotesSnapshot.getValue().getSymbolTradeInfoDTO().getNextOpenTime().longValue());
                DataUtils.getInstance().showContentDialog(time, getChildFragmentManager());
            } else {
                tradePresenter.cancelOrderById(event.getData().getOrderId());
            }
        }
    }

    @Override
    protected void loadData(int page) {
        // quotes takes precedence over quotesDetail; with neither set nothing is loaded, and the
        // page number is never used.
        if (viewModel.getQuotes().getValue() != null) {
            onLoad(false, viewModel.getQuotes().getValue().getTradingPendingList());
        } else if (viewModel.getQuotesDetail().getValue() != null) {
            onLoad(false, viewModel.getQuotesDetail().getValue().getTradingPendingList());

        }
    }


    public static QuotesDetailPendingListFragment newInstance() {
        return new QuotesDetailPendingListFragment();
    }


    @Override
    protected TradeListPresenter createPresenter() {
        return new TradeListPresenter(this);
    }


    @Override
    public void showRefreshDone() {
        // A finished refresh is passed on as a TradeDataRefreshEvent for other listeners.
        EventBus.getDefault().post(new TradeDataRefreshEvent());
    }

    @Override
    public void showLoadMoreDone() {
    }


    @Override
    public BaseFragment getBaseActivity() {
        return this;
    }

    @Override
    public void showFinishPending() {
        TradeDetailHelper.showDetailFinishPending(this);
    }

    @Override
    public void showPreOrderDetail(VoucherTradeOrderPreInfoBean infoBean) {
        TradeDetailHelper.showDetailPreOrder(this, infoBean);
    }

    private void updatePendingPrices(QuotesInfoBean infoBean) {
        List<TradeListBean> pendingList = viewModel.getQuotesDetail().getValue().getTradingPendingList();
        for (int i = 0; i < pendingList.size(); i++) {
            // The old price is saved before the new one is written; buy orders take the tick's
            // getB value and all others take getA.
            pendingList.get(i).setOldCurrentPrice(pendingList.get(i).getCurrentPrice());
            pendingList.get(i).setCurrentPrice(pendingList.get(i).isBuy() ? infoBean.getB() : infoBean.getA());
        }
        adapter.notifyDataSetChanged();
    }


    private void updateProfitRates(QuotesInfoBean infoBean) {
        List<TradeListBean> tradeList = viewModel.getQuotesDetail().getValue().getTradingPendingList();
        for (int i = 0; i < tradeList.size(); i++) {
            // Only rows whose profit currency equals the event's getC take its getA as ask rate
            // and its getB as bid rate.
            if (infoBean.getC().equals(tradeList.get(i).getProfitCurrency())) {
                tradeList.get(i).setProfitAskExchangeRate(infoBean.getA());
                tradeList.get(i).setProfitBidExchangeRate(infoBean.getB());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDetailResult(String code, Object object) {
        TradeDetailHelper.showDetailResult(this, code, object);
    }

    @Override
    public void showPlaceOrder(String type, QuotesOpenBean quotesOpenBean) {
        // A placed order is not added to the list here; a TradeDataRefreshEvent is posted instead.
        EventBus.getDefault().post(new TradeDataRefreshEvent());
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void retry() {
        // Only stops the waiting indicator; nothing is requested again.
        MvpViewHelper.stopWaiting(this);
    }

}
