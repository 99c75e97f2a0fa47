/*
 * Shows a live-room quote row from a LiveQuotesBean through a generated data binding: symbol, bid,
 * ask and spread, with buy and sell buttons tinted by PriceColorUtil. Pending, buy and sell taps
 * go through showOrderDialog. That method shows the next open time when trading is closed, and
 * otherwise opens the quick order dialog. onPriceChange takes main-thread PriceChangeEvent updates
 * for the same symbol and builds a new bean from the event's getA and getB plus the held fields.
 * updateQuote then redraws the text, recolors against the held quote, and stores the new one.
 */
package com.galrotia.acube.adapter.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.selvenor.date.DateFormatUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseVMItemView;
import com.galrotia.acube.bean.home.live.LiveQuotesBean;
import com.galrotia.acube.databinding.ItemLiveRoomQuotesInfoBinding;
import com.galrotia.acube.event.MoneyColorChangeEvent;
import com.galrotia.acube.ui.home.model.viewmodel.LiveStreamListViewModel;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 直播间报价
 */
public class ItemLiveRoomQuotesView extends BaseVMItemView<LiveQuotesBean, ItemLiveRoomQuotesInfoBinding> {

    private LiveStreamListViewModel viewModel;

    public ItemLiveRoomQuotesView(Context context) {
        this(context, null);
    }

    public ItemLiveRoomQuotesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemLiveRoomQuotesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(LiveQuotesBean data) {
        super.bind(data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_live_room_quotes_info;
    }

    @Override
    protected void setView(LiveQuotesBean data) {
        binding.quotesNameText.setText(data.getSymbolCode());
        TextUtils.setBoldText(binding.quotesNameText);
        TextUtils.setBoldText(binding.bidPriceText);
        TextUtils.setBoldText(binding.askPriceText);
        // getBuySellColor(true) gives the ask button's tint and false gives the bid button's.
        binding.btnAsk.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), PriceColorUtil.getBuySellColor(true)));
        binding.btnBid.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), PriceColorUtil.getBuySellColor(false)));

        binding.btnPending.setOnClickListener(this::onPendingClick);
        binding.btnAsk.setOnClickListener(this::onBuyClick);
        binding.btnBid.setOnClickListener(this::onSellClick);
        setPriceText(data);
    }


    /**
     * setTextColor must run before the assignment, because it treats this.data as the previous
     * quote.
     */
    private void updateQuote(LiveQuotesBean currentQuote) {
        setPriceText(currentQuote);
        setTextColor(currentQuote);
        this.data = currentQuote;
    }


    public void showOrderDialog(String side) {
        // When trading is closed, no order dialog opens. The dialog text is the localized
        // next-open-time label, a colon, and getNextOpenTime converted with longValue and
        // formatted by DateFormatUtils.getDateAll.
        if (!data.getTradeOpen()) {
            String content = getContext().getString(R.string.Quotation_NextOpenTime) + ": " + DateFormatUtils.getDateAll(data.getNextOpenTime().longValue());
            DataUtils.getInstance().showContentDialog(content, getFragmentManager());
            return;
        }
        int orderType;
        // Pending maps to order type 1, and any other side maps to 3. The boolean passed is true
        // only for Buy, so Pending and Sell both pass false.
        if (side.equals("Pending")) {
            orderType = 1;
        } else {
            orderType = 3;
        }
        DialogUtils.getInstance().showAnalysisQuickOrderDialog(getFragmentManager(), orderType, side.equals("Buy"), data.getSymbolCode(), "living");
    }

    public void setPriceText(LiveQuotesBean data) {

        if (data == null) {
            return;
        }
        //更新价格
        binding.bidPriceText.setText(data.getBid().toPlainString());
        binding.askPriceText.setText(data.getAsk().toPlainString());
        // The spread text is computed by QuotesDataUtils from the whole bean.
        binding.spreadValueText.setText(QuotesDataUtils.getInstance().getLiveQuotesSpreadValue(data));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // Updates are skipped while BaseApp.isBackground is true, for ids without "QUOTATION_LIST", and for
        // events whose getS differs from this symbol code.
        if (BaseApp.isBackground) {
            return;
        }
        if (!event.getStrId().contains("QUOTATION_LIST")) {
            return;
        }
        if (event.getData() != null && event.getData().getS().equals(this.data.getSymbolCode())) {
            // Only the two event prices, getA and getB, are new. Price scale, tick size, trade
            // state and next open time are copied from the held quote, so a tick never changes the
            // trading status.
            final LiveQuotesBean quotesBean = new LiveQuotesBean(event.getData().getA(), event.getData().getB(),
                    data.getCategoryCode(), data.getDescription(), data.getPriceScale(), data.getSymbolCode(), data.getTickSize(),
                    data.getTradeOpen(), data.getNextOpenTime());
            updateQuote(quotesBean);
        }
    }

    /**
     * 根据买卖价格变化的结果设置价格字体颜色
     */
    public void setTextColor(LiveQuotesBean currentQuote) {
        //跟上一笔报价比较
        if (currentQuote.getBid().compareTo(this.data.getBid()) != 0) {
            // Each price is recolored by comparing new against previous. There is no trade-open
            // check here, so a moved price is recolored even while trading is closed.
            binding.bidPriceText.setTextColor(PriceColorUtil.getColor(getContext(), currentQuote.getBid(), this.data.getBid()));
        }
        //跟上一笔报价比较
        if (currentQuote.getAsk().compareTo(this.data.getAsk()) != 0) {
            binding.askPriceText.setTextColor(PriceColorUtil.getColor(getContext(), currentQuote.getAsk(), this.data.getAsk()));
        }
    }

    private void onPendingClick(View view) {
        showOrderDialog("Pending");
    }

    private void onBuyClick(View view) {
        showOrderDialog("Buy");
    }

    private void onSellClick(View view) {
        showOrderDialog("Sell");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyColorChangeEvent(MoneyColorChangeEvent notice) {
    }

}
