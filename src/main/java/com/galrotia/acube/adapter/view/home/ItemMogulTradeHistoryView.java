/*
 * Renders one trade record as a list row and, for rows whose type is "MyPush" and whose position
 * is not fully closed, keeps the profit text live. setView fills every text view from the bean on
 * each bind and uses the type set through setType to pick one of two arrangements of titles and
 * values. The two EventBus handlers store a new price or exchange rate on the inherited item and
 * then call refreshProfit, which redraws the profit at most once per 500 ms. type and
 * lastClickTime live on the view and setView never resets them, so a recycled row keeps both
 * across binds.
 */
package com.galrotia.acube.adapter.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.selvenor.log.NLog;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.utils.data.DateUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.beans.QuotesInfoBean;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.event.RateChangeEvent;

import java.math.BigDecimal;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description ：交易账户的历史成交列表
 */
public class ItemMogulTradeHistoryView extends BaseItemView<MogulTradeInfoBean> {
    @BindView(R.id.tv_mogul_order_name)
    TextView tvMogulOrderName;
    @BindView(R.id.tv_mogul_order_sign)
    TextView tvMogulOrderSign;
    @BindView(R.id.tv_order_history_time)
    TextView tvOrderHistoryTime;
    @BindView(R.id.tv_open_price)
    TextView tvOpenPrice;
    @BindView(R.id.tv_lot_num)
    TextView tvLotNum;
    @BindView(R.id.tv_order_profit)
    TextView tvOrderProfit;

    /**
     * These three value views change meaning with the mode: outside "MyPush" they hold SL/TP,
     * follower count and bonus, while in the open "MyPush" mode they hold open time, SL/TP and
     * follower count.
     */
    @BindView(R.id.tv_sl_tp_price)
    TextView tvSlTpPrice;
    @BindView(R.id.tv_order_follow_num)
    TextView tvOrderFollowNum;
    @BindView(R.id.tv_bonus_price)
    TextView tvBonusPrice;

    @BindView(R.id.tv_open_time_title)
    TextView tvOpenTimeTitle;
    @BindView(R.id.tv_order_follow_num_title)
    TextView tvOrderFollowNumTitle;
    @BindView(R.id.tv_bonus_price_title)
    TextView tvBonusPriceTitle;

    /**
     * Time of the last profit redraw that passed the throttle; it starts at 0, so the first
     * refreshProfit call always draws.
     */
    private long lastClickTime;
    /**
     * Only the exact value "MyPush" turns on the open-position layout and the live updates; null
     * or any other value gives the closed-trade layout.
     */
    private String type;
    private static final long CLICK_INTERVAL_MS = 500;

    public ItemMogulTradeHistoryView(Context context) {
        this(context, null);
    }

    public ItemMogulTradeHistoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemMogulTradeHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must be set before the row is bound for setView to choose the matching layout; a later
     * change affects the event handlers at once but the labels only on the next bind.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void bind(MogulTradeInfoBean cell) {
        super.bind(cell);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_mogul_trade_history_view;
    }

    @Override
    protected void setView(MogulTradeInfoBean bean) {
        try {
            // Seeds the current price from the stored quote: bid for a buy, ask for a sell, the
            // same side onPriceChange uses later.
            item.setCurrentPrice(bean.isBuy() ? item.getBidPrice() : item.getAskPrice());
            // Default-mode values are written first; the "MyPush" branch below overwrites these
            // three views with shifted content.
            tvSlTpPrice.setText(Price.priceHandle(bean.getSl()) + " / " + Price.priceHandle(bean.getTp())); //止损止盈
            tvOrderFollowNum.setText(bean.getFollowPeopleCount() + "");
            tvBonusPrice.setText(Price.priceHandle(bean.getTotalBonusProfit()));
            String openDate = TimeUtils.millis2String(bean.getOpenTime(), "MM/dd HH:mm");
            String closeDate = TimeUtils.millis2String(bean.getLastCloseTime(), "MM/dd HH:mm");
            // The default time line joins the open and close stamps, each in MM/dd HH:mm, with " -
            // " between them.
            String s = openDate + " - " + closeDate;
            // Open-position mode needs all three checks to pass: a non-empty type, type equal to
            // "MyPush" and a position not fully closed; both event handlers test the same
            // condition.
            if (!StringUtils.isEmpty(type) && "MyPush".equals(type)&& !item.isAlreadyCloseAll()) {
                // Relative time since opening, from DateUtils, replaces the open-close range as
                // the time line.
                String time = DateUtils.getCurrentTimeDistance(getContext(), bean.getOpenTime(), 1);
                tvOpenTimeTitle.setText(R.string.Position_OpenTime);
                tvSlTpPrice.setText(TimeUtils.millis2String(bean.getOpenTime(), "MM/dd HH:mm"));
                tvOrderFollowNumTitle.setText(R.string.Position_SLTP);
                tvOrderFollowNum.setText(Price.priceHandle(bean.getSl()) + " / " + Price.priceHandle(bean.getTp())); //止损止盈
                tvBonusPrice.setText(bean.getFollowPeopleCount() + "");
                tvBonusPriceTitle.setText(R.string.Home_Follows_Number);
                tvOrderProfit.setText(Price.profitHandle(bean.getCurrentProfit()));
                s = time;
            } else {
                tvOpenTimeTitle.setText(R.string.Position_SLTP);
                tvOrderFollowNumTitle.setText(R.string.Home_Follows_Number);
                tvBonusPriceTitle.setText(R.string.Genius_Bonus_Amount);
                // Closed trades show the total close profit, while the open branch shows the
                // current profit that the handlers keep refreshing.
                tvOrderProfit.setText(Price.profitHandle(bean.getTotalCloseProfit()));
            }
            tvOrderHistoryTime.setText(s);
            tvMogulOrderName.setText(bean.getSymbol());
            tvMogulOrderSign.setText(bean.getOrientation());
            PriceColorUtil.getMogulBuySellBackgroundColor(bean.isBuy(), tvMogulOrderSign);
            tvOpenPrice.setText(Price.priceHandle(bean.getOpenPrice()));
            tvLotNum.setText(Price.priceHandle(bean.getVolumeType()));
        } catch (Exception e) {
            NLog.e(e);
            tvOrderHistoryTime.setText("-- --");
        }
    }

    /**
     * Runs on the main thread, so it may touch views directly. It acts only for open "MyPush"
     * rows, while the app is in the foreground, on quotation-list events for the same symbol.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        if (!StringUtils.isEmpty(type) && "MyPush".equals(type)&& !item.isAlreadyCloseAll()) {
            if (BaseApp.isBackground) return;
            if (!event.getStrId().contains("QUOTATION_LIST")) return;
            if (event.getData() == null) return;
            if (event.getData().getS().equals(item.getSymbol())) {
                boolean isBuy = item.isBuy();
                QuotesInfoBean quotesInfoBean = event.getData();
                // A buy position takes the bid and a sell takes the ask, matching how setView
                // seeds the price. The price is stored on the bean first, then refreshProfit reads
                // the profit back from that bean.
                BigDecimal price = isBuy ? quotesInfoBean.getB() : quotesInfoBean.getA();
                //设置当前价格
                item.setCurrentPrice(price);
                //更新盈利
                refreshProfit(item);
            }
        }
    }

    /**
     * Uses the same gates as onPriceChange, but matches rate events whose currency equals the
     * position's profit currency, then stores both ask and bid rates before refreshing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReteChangeEvent(RateChangeEvent event) {
        if (!StringUtils.isEmpty(type) && "MyPush".equals(type)&& !item.isAlreadyCloseAll()) {
            if (BaseApp.isBackground) return;
            if (!event.getStrId().contains("trade_exchange_rate")) return;
            if (event.getData() == null) return;
            if (event.getData().getC().equals(item.getProfitCurrency())) {
                item.setAskExchangeRate(event.getData().getA());
                item.setBidExchangeRate(event.getData().getB());
                //更新盈利
                refreshProfit(item);
            }
        }
    }

    /**
     * 更新盈利
     */
    public void refreshProfit(MogulTradeInfoBean cell) {
        // Throttle example: with the last redraw at 1000 ms, a call at 1400 ms (gap 400, not over
        // 500) returns without drawing, and one at 1600 ms draws and records 1600. Skipped values
        // are not drawn later, so the text waits for the next event that passes.
        long timeMillis = System.currentTimeMillis();
        if ((timeMillis - lastClickTime) <= CLICK_INTERVAL_MS) {
            return;
        }
        lastClickTime = timeMillis;
        tvOrderProfit.setText(Price.profitHandle(cell.getCurrentProfit()));
    }
}
