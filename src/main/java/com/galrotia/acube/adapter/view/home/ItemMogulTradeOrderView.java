/*
 * Shows one currently open trade in a copy-trading list, with live profit and price and a button
 * to follow it. setView fills every view from the bean and hooks the follow button to the listener
 * given through setBackListener. EventBus handlers then update the inherited item on new prices,
 * new exchange rates or a successful follow order, and redraw the affected views. Unlike the
 * history row, quote redraws here are not throttled and run for every row, gated only by
 * foreground state and a matching symbol or currency.
 */
package com.galrotia.acube.adapter.view.home;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selvenor.date.DateFormatUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.event.MogulePlaceOrderOk;
import com.galrotia.acube.event.TradeInfoListener;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.view.OnSingleClickListener;
import com.landavo.base.app.BaseApp;
import com.landavo.base.utils.string.SpanTextUtils;
import com.landavo.investment.quotation.beans.QuotesInfoBean;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.event.RateChangeEvent;

import java.math.BigDecimal;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description ：交易账户的当前跟单列表
 */
public class ItemMogulTradeOrderView extends BaseItemView<MogulTradeInfoBean> {
    @BindView(R.id.tv_mogul_order_name)
    TextView tvMogulOrderName;
    @BindView(R.id.tv_mogul_order_sign)
    TextView tvMogulOrderSign;
    @BindView(R.id.btn_mogul_follow)
    TextView btnMogulFollow;
    @BindView(R.id.tv_open_price)
    TextView tvOpenPrice;
    @BindView(R.id.tv_lot_num)
    TextView tvLotNum;
    @BindView(R.id.tv_order_profit)
    TextView tvOrderProfit;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_sl_price)
    TextView tvSlPrice;
    @BindView(R.id.tv_tp_price)
    TextView tvTpPrice;
    @BindView(R.id.tv_order_follow_num)
    TextView tvOrderFollowNum;

    @BindView(R.id.tv_open_current_price)
    TextView tvOpenCurrentPrice;
    @BindView(R.id.tv_open_margin)
    TextView tvOpenMargin;

    /**
     * Receives the trade bean when the follow button is clicked; it may stay null, and then clicks
     * do nothing.
     */
    private TradeInfoListener backListener;

    public ItemMogulTradeOrderView(Context context) {
        this(context, null);
    }

    public ItemMogulTradeOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemMogulTradeOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(MogulTradeInfoBean cell) {
        super.bind(cell);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_mogul_trade_order_info_view;
    }


    /**
     * Sets the current price first, bid for a buy and ask for a sell, so the current-price text at
     * the end shows that side. It also reads the logged-in user from AccountManager, so a user
     * must be present when the row binds.
     */
    @Override
    protected void setView(final MogulTradeInfoBean tradeInfoBean) {
        //定义当前价格,根据买涨买跌判断
        this.item.setCurrentPrice(tradeInfoBean.isBuy() ? this.item.getBidPrice() : this.item.getAskPrice());
        //判断是不是自己跟自己的单;
        boolean isOwnOrder = AccountManager.getInstance().getUser().getId() == tradeInfoBean.getUserId();
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // between the user's own orders and other people's.
        btnMogulFollow.setVisibility(isOwnOrder ? View.INVISIBLE : View.VISIBLE);
        tvMogulOrderName.setText(tradeInfoBean.getSymbol());
        PriceColorUtil.getMogulBuySellBackgroundColor(tradeInfoBean.isBuy(), tvMogulOrderSign);
        tvOpenPrice.setText(Price.priceHandle(tradeInfoBean.getOpenPrice()));
        // Trailing zeros are removed before the lot label is added; for example, a volume of 0.10
        // shows as 0.1 followed by the Deal_Lot string.
        tvLotNum.setText(tradeInfoBean.getVolumeType().stripTrailingZeros().toPlainString() + getContext().getString(R.string.Deal_Lot));
        tvOrderProfit.setText(Price.profitHandle(tradeInfoBean.getCurrentProfit()));
        tvOpenTime.setText(DateFormatUtils.getDateMMddHHmm(tradeInfoBean.getOpenTime()));
        tvSlPrice.setText(Price.priceHandle(tradeInfoBean.getSl()));
        tvTpPrice.setText(Price.priceHandle(tradeInfoBean.getTp()));
        // The follower count is formatted into the Genius_Participate_Follows string, and then
        // that same number is colored with main_color inside the text.
        String text = getContext().getString(R.string.Genius_Participate_Follows, this.item.getFollowPeopleCount() + "");
        tvOrderFollowNum.setText(text);
        SpanTextUtils.colorizeTextView(tvOrderFollowNum, ContextCompat.getColor(getContext(), R.color.main_color), this.item.getFollowPeopleCount() + "");
        // toPlainString keeps BigDecimal prices out of exponent notation.
        tvOpenCurrentPrice.setText(this.item.getCurrentPrice().toPlainString());
        tvOpenMargin.setText(Price.moneyHandle(this.item.getOpenMargin()));
        //一键跟单
        btnMogulFollow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (backListener != null) {
                    backListener.onMogulTradeInfoUpdate(tradeInfoBean);
                }
            }
        });
        //加粗字体
        btnMogulFollow.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        btnMogulFollow.getPaint().setStrokeWidth(0.1f);
    }

    /**
     * A follow order for this trade is recognized when its copy id matches the item's open order
     * id. The count then rises by one, for example from 4 to 5, and the text and its highlight are
     * rebuilt. Unlike the quote handlers, this runs even while the app is in the background.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMogulePlaceOrderOk(MogulePlaceOrderOk event) {
        if(event.getCopyId().equals(item.getOpenOrderId())){
            this.item.setFollowPeopleCount(this.item.getFollowPeopleCount().add(BigDecimal.ONE));
            tvOrderFollowNum.setText(getContext().getString(R.string.Genius_Participate_Follows, this.item.getFollowPeopleCount() + ""));
            SpanTextUtils.colorizeTextView(tvOrderFollowNum, ContextCompat.getColor(getContext(), R.color.main_color), this.item.getFollowPeopleCount() + "");
        }
    }

    /**
     * Skipped while the app is in the background, for events that are not from the quotation list,
     * and for null data. A matching quote sets the side price for buy or sell and redraws the row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        if (BaseApp.isBackground) return;
        if (!event.getStrId().contains("QUOTATION_LIST")) return;
        if (event.getData() == null) return;
        if (event.getData().getS().equals(item.getSymbol())) {
            boolean isBuy = item.isBuy();
            QuotesInfoBean quotesInfoBean = event.getData();
            BigDecimal price = isBuy ? quotesInfoBean.getB() : quotesInfoBean.getA();
            //设置当前价格
            item.setCurrentPrice(price);
            //更新盈利
            refreshQuote(item);
        }
    }

    /**
     * For a rate event whose currency equals the position's profit currency, stores the new ask
     * and bid rates and then redraws with the price already held.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReteChangeEvent(RateChangeEvent event) {
        if (BaseApp.isBackground) return;
        if (!event.getStrId().contains("trade_exchange_rate")) return;
        if (event.getData() == null) return;
        if (event.getData().getC().equals(item.getProfitCurrency())) {
            item.setAskExchangeRate(event.getData().getA());
            item.setBidExchangeRate(event.getData().getB());
            //更新盈利
            refreshQuote(item);
        }
    }

    /**
     * Redraws profit and current price from the bean on every call, then hands the profit view and
     * current profit to PriceColorUtil.getColorZero.
     */
    public void refreshQuote(final MogulTradeInfoBean cell) {
        tvOrderProfit.setText(Price.profitHandle(cell.getCurrentProfit()));
        tvOpenCurrentPrice.setText(cell.getCurrentPrice().toPlainString());
        PriceColorUtil.getColorZero(tvOrderProfit, cell.getCurrentProfit());
    }

    public void setBackListener(TradeInfoListener backListener) {
        this.backListener = backListener;
    }
}
