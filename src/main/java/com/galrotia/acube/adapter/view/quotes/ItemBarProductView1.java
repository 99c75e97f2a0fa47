package com.galrotia.acube.adapter.view.quotes;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.adapter.quotes.QuotationHoldListAdapter;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.event.MoneyColorChangeEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Quote list row with an expandable list of held positions under it. Price ticks arrive through
 * EventBus on the main thread.
 */
public class ItemBarProductView1 extends BaseItemView<QuotesListBean> {
    @BindView(R.id.tv_quotes_name)
    TextView tvQuotesName;
    @BindView(R.id.tv_quotes_description)
    TextView tvQuotesDescription;
    @BindView(R.id.tv_bid_price)
    TextView tvBidPrice;
    @BindView(R.id.iv_market_close)
    ImageView ivMarketClose;
    @BindView(R.id.cl_item)
    LinearLayoutCompat clItem;
    /**
     * Only openDetail reads this. While it is null or empty, tapping the row opens nothing.
     */
    private List<QuotesListBean> quotesList;

    @BindView(R.id.tv_quotes_time)
    TextView tvQuotesTime;
    @BindView(R.id.tv_quotes_limit)
    TextView tvQuotesLimit;

    @BindView(R.id.cl_quotation_holder_view)
    ConstraintLayout clQuotationHolderView;
    @BindView(R.id.ll_quotation_holder_top)
    LinearLayoutCompat llQuotationHolderTop;
    @BindView(R.id.recycler_view)
    RecyclerView holderRecyclerView;
    @BindView(R.id.tv_quotation_holder_count)
    TextView tvQuotationHolderCount;
    @BindView(R.id.tv_quotation_holder_profit_count)
    TextView tvQuotationHolderProfitCount;
    @BindView(R.id.cb_show_hold_list)
    CheckBox cbShowHoldList;
    QuotationHoldListAdapter holderAdapter;

    @BindView(R.id.view_color_bg)
    View viewColorBg;
    private boolean holderListEnabled;

    private int routeTextColorRes = R.color.black_AAA;
    private int routeBgColorRes = R.color.black_AAA;

    public ItemBarProductView1(Context context) {
        this(context, null);
    }

    public ItemBarProductView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemBarProductView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_quotes_info_1;
    }

    public void setQuotesList(List<QuotesListBean> quotesList) {
        this.quotesList = quotesList;
    }


    /**
     * Reads boundItem, not the quotes passed to setView. Every bind collapses the hold list. The section
     * stays hidden when the hold list is empty, and a new adapter is built each time.
     */
    private void updateHoldList() {
        if (!holderListEnabled) {
            return;
        }
        cbShowHoldList.setChecked(false);
        holderRecyclerView.setVisibility(GONE);
        llQuotationHolderTop.setBackgroundResource(R.drawable.round_corner_3);
        clQuotationHolderView.setVisibility(boundItem.getHoldList().size() > 0 ? VISIBLE : GONE);
        if (boundItem.getHoldList().size() > 0) {
            holderAdapter = new QuotationHoldListAdapter(boundItem.getHoldList(), getFragmentManager());
            holderRecyclerView.setAdapter(holderAdapter);
            UIUtils.setRecyclerDes(getContext(), holderRecyclerView, false);
            tvQuotationHolderCount.setText("(" + boundItem.getHoldList().size() + ")");
            updateHoldProfit(boundItem.getHoldList());
        }

    }

    /**
     * Buy positions are valued at boundItem's bid and sell positions at boundItem's ask, then their profits are
     * summed. The total is rounded HALF_UP to 2 places, so 12.345 becomes 12.35 and -0.005 becomes
     * -0.01. Only a total above zero gets the up colour; zero gets the down colour.
     */
    private void updateHoldProfit(List<TradeListBean> tradeListBeans) {
        if (!holderListEnabled) {
            return;
        }
        if (holderAdapter == null) {
            return;
        }
        BigDecimal count = BigDecimal.ZERO;
        for (int i = 0; i < tradeListBeans.size(); i++) {
            tradeListBeans.get(i).setCurrentPrice(tradeListBeans.get(i).isBuy() ? boundItem.getBid() : boundItem.getAsk());
            count = count.add(tradeListBeans.get(i).getProfitPrice());
        }
        tvQuotationHolderProfitCount.setText(Price.moneyHandle(count.setScale(2, BigDecimal.ROUND_HALF_UP)));
        tvQuotationHolderProfitCount.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(count.compareTo(BigDecimal.ZERO) > 0)));

        holderAdapter.notifyDataSetChanged();
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void setView(QuotesListBean quotes) {

        // This call sits outside the try below, so an exception here reaches the caller instead of
        // Crashlytics.
        updateHoldList();

        tvQuotesName.getPaint().setFakeBoldText(true);
        tvQuotesName.setText(quotes.getSymbolCode());
        tvQuotesName.getPaint().setFakeBoldText(true);
        tvQuotesDescription.setText(quotes.getDescription());
        try {
            clItem.setOnClickListener(v -> onItemClick());
            ivMarketClose.setVisibility(quotes.isTradeOpen() ? GONE : VISIBLE);
            updateQuoteText(quotes);
            setTextColor(quotes);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }


    /**
     * Order matters. updateQuoteText and setTextColor must still see the previous boundItem to compare
     * bids, and updateHoldProfit must see the new boundItem to price positions. Assigning boundItem first makes
     * every bid compare equal, so the colour change and flash never run.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void onQuoteUpdate(QuotesListBean quotes) {
        try {
            updateQuoteText(quotes);
            setTextColor(quotes);
            this.boundItem = quotes;
            updateHoldProfit(quotes.getHoldList());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("行情socket刷新" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Change against yc, kept to 4 places and rounded away from zero. Bid 1.2345 over yc 1.2000
     * gives 0.02875, kept as 0.0288. While boundItem is closed or yc is zero, the percentage keeps its old
     * text.
     */
    public void updateQuoteText(QuotesListBean quotes) {
        if (quotes == null) return;
        long time = quotes.getT();
        tvQuotesTime.setText(TimeUtils.millis2String(time, "HH:mm:ss"));
        if (boundItem.isTradeOpen() && quotes.getYc().signum() != 0) {
            BigDecimal value = quotes.getBid().subtract(quotes.getYc()).divide(quotes.getYc(), 4, RoundingMode.UP);//涨跌幅
            tvQuotesLimit.setText(DataUtils.getInstance().formatPercent(value));
        }
        tvBidPrice.setText(quotes.getBid().toPlainString());
    }

    public void openDetail(String tag) {
        if (quotesList == null || quotesList.size() <= 0) {
            return;
        }
        AppRouter.openQuotesDetailAuto(boundItem, tag, routeBgColorRes, routeTextColorRes, getClass().getSimpleName());
    }

    /**
     * setTextColor(boundItem) compares boundItem with itself, so only the tvQuotesLimit tint is refreshed. The bid
     * colour and flash are skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyColorChangeEvent(MoneyColorChangeEvent event) {
        setTextColor(boundItem);
    }

    /**
     * Ignores ticks while BaseApp.isBackground is true, ticks whose id lacks QUOTATION_LIST, and ticks for
     * other symbols.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onPriceChange(PriceChangeEvent priceChangeEvent) {
        if (BaseApp.isBackground) {
            return;
        }
        if (!priceChangeEvent.getStrId().contains("QUOTATION_LIST"))
            return;

        if (null != priceChangeEvent.getData() && priceChangeEvent.getData().getS().equals(boundItem.getSymbolCode())) {
            // Only the getA, getB, getS and getT values come from the tick. Every other field,
            // including the hold list, is carried over from boundItem.
            QuotesListBean quotes = new QuotesListBean(boundItem.getCategoryCode(),
                    priceChangeEvent.getData().getA(),
                    priceChangeEvent.getData().getB(),
                    boundItem.getDescription(),
                    priceChangeEvent.getData().getS(),
                    boundItem.isSelect(),
                    boundItem.getTitle(),
                    boundItem.getContent(),
                    boundItem.getPriceScale(),
                    boundItem.isTradeOpen(),
                    boundItem.getTickSize(),
                    priceChangeEvent.getData().getT(),
                    boundItem.getYc(), boundItem.getHoldList());

            onQuoteUpdate(quotes);
        }
    }

    private void onItemClick() {
        openDetail("Item");
    }

    /**
     * The checkbox and header background follow the list's visibility. The header uses the
     * top-only rounded drawable while the list is open below it.
     */
    @OnClick(R.id.ll_quotation_holder_top)
    public void onViewClick(View view) {
        if (view.getId() == R.id.ll_quotation_holder_top) {
            if (holderRecyclerView.getVisibility() == View.VISIBLE) {
                holderRecyclerView.setVisibility(GONE);
                cbShowHoldList.setChecked(false);
                llQuotationHolderTop.setBackgroundResource(R.drawable.round_corner_3);
            } else {
                holderRecyclerView.setVisibility(VISIBLE);
                cbShowHoldList.setChecked(true);
                llQuotationHolderTop.setBackgroundResource(R.drawable.round_corner_top_3);
            }
        }
    }

    /**
     * While boundItem is closed this returns at once, so the tvQuotesLimit tint is not updated either.
     * Bids are compared with compareTo, so 1.20 and 1.2 count as equal and do not flash. The flash
     * fades view_color_bg alpha from 1 to 0 over 500 ms. It runs unless the sp_price_shining
     * preference is set to false.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setTextColor(QuotesListBean quotes) {
        if (!boundItem.isTradeOpen())
            return;
        if (quotes.getBid().compareTo(boundItem.getBid()) != 0) {
            tvBidPrice.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(quotes.getBid().compareTo(boundItem.getBid()) > 0)));//根据颜色方案设置字体颜色
            if (SPUtils.getInstance().getBoolean("sp_price_shining", true)) {
                boolean isUp = quotes.getBid().compareTo(boundItem.getBid()) > 0;
                viewColorBg.setBackgroundResource(PriceColorUtil.getItemColorBgResource(isUp));
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 0);
                valueAnimator.addUpdateListener(this::updateBgAlpha);
                valueAnimator.setDuration(500);
                valueAnimator.start();
            }
        }

        // setBackgroundTintList needs API 21, which is why LOLLIPOP is required. A bid equal to yc
        // gets the down colour.
        tvQuotesLimit.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), PriceColorUtil.getBuySellColor(quotes.getBid().compareTo(quotes.getYc()) > 0)));

    }

    private void updateBgAlpha(ValueAnimator animation) {
        viewColorBg.setAlpha((float) animation.getAnimatedValue());
    }

    /**
     * Takes effect at the next bind. While false, hold-list setup and profit updates are skipped.
     */
    public void setHolderListEnable(boolean isEnable) {
        holderListEnabled = isEnable;
    }

}
