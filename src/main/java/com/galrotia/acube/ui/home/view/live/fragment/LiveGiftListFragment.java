/*
 * Shows a four-column grid of live-room gifts from a LiveViewModel, the user's available USDT
 * margin, and a deposit button that starts the charge flow. Gift data comes from viewModel.gifts,
 * so newInstance or setViewModel must supply the model before initViews runs. The balance label
 * and the adapter's balance are set from App.sTradeCapital at start and then from trade margin and
 * trade info bus events. The host can call refreshGifts to reload the list or refreshAdapter to
 * re-enable sending; both do nothing until the views exist.
 */
package com.galrotia.acube.ui.home.view.live.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;
import com.galrotia.acube.event.TradeMarginPriceEvent;
import com.galrotia.acube.event.UpdateTradeInfoEvent;
import com.galrotia.acube.ui.home.model.LiveViewModel;
import com.galrotia.acube.ui.home.view.live.adapter.GiftListAdapter;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.Price;
import com.landavo.base.app.BaseFragment;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveGiftListFragment extends BaseFragment {
    @BindView(R.id.rv_gift)
    RecyclerView rvGift;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;

    private GiftListAdapter adapter;

    private LiveViewModel viewModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_gift_list_layout;
    }

    @Override
    protected void initViews() {
        // Reads the gifts once from the view model; if viewModel were still null here this line
        // would throw, so the setter must run first.
        adapter = new GiftListAdapter(getContext(), viewModel.gifts.getValue());
        UIUtils.setGridView(getContext(), rvGift, 4, SizeUtils.dp2px(10.0F), false);
        rvGift.setAdapter(adapter);
        adapter.setItemClickListener((view, position) -> {
            onGiftClick(view, position);
        });

        // Seeds the label from the app-wide capital before any margin event arrives; a null value
        // shows 0.
        updateAmount(App.sTradeCapital);

        tvDeposit.setOnClickListener(v -> {
            onDepositClick(v);
        });
    }

    @Override
    protected void initData() {
    }

    private void onGiftClick(View v, int position) {
        adapter.select(position);
    }

    private static void onDepositClick(View v) {
        AdvertChargeUtils.getInstance().goCharge();
    }

    public static LiveGiftListFragment newInstance(LiveViewModel viewModel) {
        LiveGiftListFragment giftList = new LiveGiftListFragment();
        giftList.setViewModel(viewModel);
        return giftList;
    }

    public void setViewModel(LiveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Swaps in the current gift list, re-enables sending and preselects the first gift. It returns
     * early while adapter is null, that is, before initViews.
     */
    public void refreshGifts() {
        if (adapter == null)
            return;
        adapter.setData(viewModel.gifts.getValue());
        adapter.setSendEnabled(true);
        adapter.select(0);
    }

    public void refreshAdapter() {
        if (adapter == null)
            return;
        adapter.setSendEnabled(true);
    }

    private void updateAmount(TradeCaoitalBean tradeCaoitalBean) {
        // A null bean shows a formatted zero, but the adapter's balance is left unchanged because
        // there is no margin to pass.
        String free = tradeCaoitalBean != null ? Price.amountHandleStripZerosUnit(tradeCaoitalBean.getFreeMargin())
                : Price.amountHandleStripZerosUnit(new BigDecimal(0));
        tvAmount.setText(getString(R.string.USDT_Avaiable) + ":" + free);
        if (adapter != null && tradeCaoitalBean != null) {
            adapter.setBalance(tradeCaoitalBean.getFreeMargin());
        }
    }

    /**
     * Both events are delivered on the main thread because updateAmount writes to tvAmount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeMarginPriceEvent(TradeMarginPriceEvent event) {
        updateAmount(event.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTradeInfoEvent(UpdateTradeInfoEvent event) {
        updateAmount(event.getData());
    }
}
