/*
 * Shows pending orders and handles cancelling and editing them. When the list starts empty, it is
 * filled from the cached pending list. Each load requests the whole pending list through
 * TradeListPresenter. TradeOrderPresenter, created in initViews, cancels orders by id and modifies
 * price, stop loss and take profit. Event handlers act on a non-zero type, which keeps them apart
 * from the hold list's type-0 events. A finished load posts CloseDialogEvent("hold_list"), and
 * showRefreshDone asks for another refresh.
 */
package com.galrotia.acube.ui.trade.view.list;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.trade.TradePendListAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVFragment;
import com.galrotia.acube.bean.quotes.QuotesOpenBean;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.SLTPChangeEvent;
import com.galrotia.acube.event.TradeCloseEvent;
import com.galrotia.acube.event.UpdateSLTPEvent;
import com.galrotia.acube.ui.trade.presenter.TradeListPresenter;
import com.galrotia.acube.ui.trade.presenter.TradeOrderPresenter;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.data.TradeDataUtils;
import com.landavo.base.app.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.trade.mvp.TradeContract.TradeDetailContract.TradeDetailDataView;
import app.trade.mvp.TradeContract.TradeListContract.TradeListDataView;
import app.trade.mvp.TradeDetailHelper;

public class TradePendListFragment extends BaseRVFragment<TradeListBean, TradeListPresenter>
        implements
        TradeDetailDataView<TradeListBean>, TradeListDataView {
    private final static String TRADE_KEY = "trade";

    private TradeOrderPresenter tradePresenter;

    public static TradePendListFragment newInstance(String trade) {
        TradePendListFragment fragment = new TradePendListFragment();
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

        // Cached pending orders are copied in only when the incoming list is empty and the cache
        // is not null. Then the skeleton is hidden.
        List<TradeListBean> tempList = CacheUtils.getTradePendList();
        if (tempList != null && list.size() == 0) {
            list.addAll(tempList);
            hideSkeleton();
        }
        return new TradePendListAdapter(list, getChildFragmentManager());
    }

    @Override
    protected boolean isDescriptionShown() {
        return false;
    }

    @Override
    protected void loadData(int page) {
        // The page argument is ignored; the full pending list is requested on every load.
        presenter.requestTradePendingList();
    }

    @Override
    protected void setRecyclerDescription(RecyclerView recyclerView) {
        super.setRecyclerDescription(recyclerView);
        UIUtils.setRecyclerDes(this.getContext(), recyclerView);
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Created here; the cancel and modify handlers below depend on it, so they need initViews
        // to have run first.
        tradePresenter = new TradeOrderPresenter(this);

    }

    @Override
    public void showRefreshDone() {
        // When the presenter reports a refresh as done, another refresh is requested.
        requestPage(true);
    }


    @Override
    public void showLoadMoreDone() {
    }

    @Override
    public void onLoad(boolean isRefresh,List<TradeListBean> list) {
        super.onLoad(isRefresh,list);
        // Uses the hold list's "hold_list" tag, so TradeHoldListFragment stops its waiting
        // indicator when this list loads, if it is registered.
        EventBus.getDefault().post(new CloseDialogEvent("hold_list"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // One resume is skipped while autoRefresh is set, and the flag is cleared for the next
        // one.
        if (autoRefresh) {
            autoRefresh = false;
            return;
        }
        requestPage(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeCloseEvent(TradeCloseEvent event) {
        if (event.getType() != 1) return;
       // Type 1 close events cancel the pending order by id rather than closing a position.
       tradePresenter.cancelOrderById(event.getData().getOrderId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeUpdateEvent(UpdateSLTPEvent event) {
        if (event.getType() != 1) return;
        // The new pending price is sent with toPlainString, so it never goes out in exponent
        // notation. Stop loss and take profit come from the event as they are.
        tradePresenter.modifyOrder(event.getData().getOrderId(), event.getData().getPendingPrice().toPlainString(), event.getData().getSl(), event.getData().getTp());
    }


    //挂单 spinnerPosition="1" 持仓 spinnerPosition="0"
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSLTPChangeEvent(SLTPChangeEvent event) {
        // Any non-zero type opens the update dialog with list code 1, not only type 1.
        if (event.getType() == 0) return;
        TradeDataUtils.getInstance().showUpdateInfoDialog(getChildFragmentManager(),1, event.getData());
    }

    @Override
    public void showPlaceOrder(String type, QuotesOpenBean openBean) {
    }

    @Override
    public BaseFragment getBaseActivity() {
        return this;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void showPreOrderDetail(VoucherTradeOrderPreInfoBean voucherTradeOrderPreInfoBean) {
        TradeDetailHelper.showDetailPreOrder(this, voucherTradeOrderPreInfoBean);
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void showDetailResult(String type, Object result) {
        TradeDetailHelper.showDetailResult(this, type, result);
    }

    @Override
    public void showFinishPending() {
        TradeDetailHelper.showDetailFinishPending(this);
    }


    @Override
    public void retry() {
    }
}
