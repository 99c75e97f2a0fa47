/*
 * Binds one quote row to a QuotesListBean and keeps it live as price ticks arrive. setView draws
 * the bound item in order: chart, collapsed holder list, symbol, market-closed icon, then prices
 * and tints. Price ticks reach onPriceChange through EventBus. It builds a fresh bean, and
 * refreshQuotes compares that bean against the stored item before replacing it, so price-direction
 * tints need the old item still in place. The holder panel shows the item's open positions with a
 * summed profit that every tick recomputes. The panel expands or collapses when its header is
 * tapped.
 */
package com.galrotia.acube.adapter.view.quotes;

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
import com.galrotia.acube.utils.view.LineChartView;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemBarProductView3 extends BaseItemView<QuotesListBean> {
    @BindView(R.id.tv_quotes_name)
    TextView tvQuotesName;
    @BindView(R.id.tv_bid_price)
    TextView tvBidPrice;
    @BindView(R.id.tv_ask_price)
    TextView tvAskPrice;
    @BindView(R.id.iv_market_close)
    ImageView ivMarketClose;
    @BindView(R.id.cl_item)
    LinearLayoutCompat clItem;
    @BindView(R.id.tv_quotes_limit)
    TextView tvQuotesLimit;
    @BindView(R.id.chart_view)
    LineChartView chartView;
    @BindView(R.id.tv_bid_hint)
    TextView tvBidHint;
    @BindView(R.id.tv_ask_hint)
    TextView tvAskHint;
    @BindView(R.id.ll_bid_info)
    LinearLayoutCompat llBidInfo;
    @BindView(R.id.ll_ask_info)
    LinearLayoutCompat llAskInfo;
    @BindView(R.id.tv_price_chg)
    TextView tvPriceChg;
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

    /**
     * Gates both refreshHoldList and updateHoldProfit; while false, the holder panel is never
     * populated or recomputed.
     */
    private boolean holderListEnabled;
    /**
     * Passed with highlightColorRes to the detail route in openDetail; both start as the same
     * colour resource.
     */
    private int normalColorRes = R.color.black_AAA;
    private int highlightColorRes = R.color.black_AAA;

    /**
     * Only read by openDetail, where a null or empty list stops the detail page from opening.
     */
    private List<QuotesListBean> holdList;
    /**
     * Created in refreshHoldList only when the item has positions; updateHoldProfit does nothing
     * while it is null.
     */
    QuotationHoldListAdapter holderAdapter;

    public ItemBarProductView3(Context context) {
        this(context, null);
    }

    public ItemBarProductView3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemBarProductView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_quotes_info_3;
    }

    public void setHoldList(List<QuotesListBean> holdList) {
        this.holdList = holdList;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void setView(QuotesListBean bean) {
        // updateChart and refreshHoldList read the stored item rather than the bean argument.
        updateChart();
        refreshHoldList();
        tvQuotesName.getPaint().setFakeBoldText(true);
        tvQuotesName.setText(bean.getSymbolCode());
        tvQuotesName.getPaint().setFakeBoldText(true);
        // Any failure in binding or colouring is reported to Crashlytics and the log instead of
        // being thrown, so one bad bean does not break the list.
        try {
            clItem.setOnClickListener(this::onItemClick);
            // The closed-market icon shows exactly when trading is closed; the bid/ask backgrounds
            // get their base tints only while open.
            ivMarketClose.setVisibility(bean.isTradeOpen() ? View.GONE : View.VISIBLE);
            if (bean.isTradeOpen()) {
                llBidInfo.setBackgroundTintList(ContextCompat.getColorStateList(
                        getContext(), PriceColorUtil.getBackgroundColor(true)));
                llAskInfo.setBackgroundTintList(ContextCompat.getColorStateList(
                        getContext(), PriceColorUtil.getBackgroundColor(false)));
            }
            updatePrices(bean);
            setTextColor(bean);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    private void onItemClick(View view) {
        // Passes "Item" as the source tag to openDetail.
        openDetail("Item");
    }

    public void setHolderListEnable(boolean show) {
        this.holderListEnabled = show;
    }

    /**
     * Resets the panel to collapsed (unchecked box, hidden list, fully rounded header) on every
     * bind, so a recycled row never keeps an earlier expand state.
     */
    private void refreshHoldList() {
        if (!holderListEnabled) {
            return;
        }
        cbShowHoldList.setChecked(false);
        holderRecyclerView.setVisibility(View.GONE);
        llQuotationHolderTop.setBackgroundResource(R.drawable.round_corner_3);
        clQuotationHolderView.setVisibility(item.getHoldList().size() > 0 ? VISIBLE : GONE);
        if (item.getHoldList().size() > 0) {
            // A new adapter over the item's position list is built on each bind. updateHoldProfit
            // later mutates those same list entries and notifies this adapter.
            holderAdapter = new QuotationHoldListAdapter(item.getHoldList(), getFragmentManager());
            holderRecyclerView.setAdapter(holderAdapter);
            UIUtils.setRecyclerDes(getContext(), holderRecyclerView, false);
            // The count is shown in parentheses, e.g. three positions give "(3)".
            tvQuotationHolderCount.setText("(" + item.getHoldList().size() + ")");
            updateHoldProfit(item.getHoldList());
        }
    }

    /**
     * Sets each position's current price to the item's bid for buys and its ask for sells, then
     * sums getProfitPrice over all of them. For example, profits 12.345 and -2.1 sum to 10.245,
     * shown rounded half-up as 10.25.
     */
    private void updateHoldProfit(List<TradeListBean> holderList) {
        if (!holderListEnabled) {
            return;
        }
        if (holderAdapter == null) {
            return;
        }
        BigDecimal profitFeeAmount = BigDecimal.ZERO;
        for (int i = 0; i < holderList.size(); i++) {
            holderList.get(i).setCurrentPrice(holderList.get(i).isBuy() ? item.getBid() : item.getAsk());
            profitFeeAmount = profitFeeAmount.add(holderList.get(i).getProfitPrice());
        }
        tvQuotationHolderProfitCount.setText(Price.moneyHandle(profitFeeAmount.setScale(2, BigDecimal.ROUND_HALF_UP)));
        // Only a strictly positive total gets the "true" colour; zero and losses share the other
        // colour.
        tvQuotationHolderProfitCount.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(profitFeeAmount.compareTo(BigDecimal.ZERO) > 0)));
        holderAdapter.notifyDataSetChanged();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void refreshQuotes(QuotesListBean bean) {
        try {
            updatePrices(bean);
            setTextColor(bean);
            item = bean;
            updateHoldProfit(bean.getHoldList());
        } catch (Exception e) {
            // Tick-refresh failures are logged with their stack trace and recorded, not rethrown
            // to the event bus.
            FirebaseCrashlytics.getInstance().log("行情socket刷新" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Opens the detail route only when a non-empty holdList was supplied through setHoldList;
     * otherwise the tap does nothing.
     */
    public void openDetail(String from) {
        if (holdList != null && holdList.size() > 0) {
            AppRouter.openQuotesDetailAuto(item, from, highlightColorRes, normalColorRes, getClass().getSimpleName());
        }
    }


    /**
     * Skips drawing when the chart is hidden, when there is no item, or when there is no cached
     * k-line data. An empty converted array also leaves the chart as it was.
     */
    public void updateChart() {
        try {
            if (chartView.getVisibility() != View.VISIBLE) {
                return;
            }
            if (item == null || item.getSelectKlineCache() == null) {
                return;
            }
            float[][] chartData = DataUtils.getInstance().getFloatArr(item.getSymbolCode(), item.getSelectKlineCache());
            if (chartData.length > 0) {
                // Line colour comes from the bid against the previous close (getYc). The fill
                // start uses that same colour at alpha 64, and the dashed line sits at the current
                // bid.
                chartView.setLineColor(PriceColorUtil.getColor(getContext(), item.getBid(), item.getYc()));
                chartView.setStartColor(PriceColorUtil.setAlphaComponent(
                        PriceColorUtil.getColor(getContext(), item.getBid(), item.getYc()),
                        64
                ));
                chartView.setDashLineY(item.getBid().floatValue());
                chartView.setPointCount(item.getSelectKlineCache().size());
                chartView.setPoints(chartData);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("行情列表分时图数据：" + item.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    public void updatePrices(QuotesListBean bean) {
        if (bean == null) {
            return;
        }
        // Gated on the current item's trading flag, not the bean's. Example: bid 1.1050 and close
        // 1.1000 give 0.0050 / 1.1000 = 0.004545…, rounded away from zero at four places to
        // 0.0046. A zero close leaves the change percent as it was.
        if (item.isTradeOpen() && bean.getYc().signum() != 0) {
            // 计算涨跌幅：(最新卖价 - 昨收) / 昨收
            tvQuotesLimit.setText(DataUtils.getInstance().formatPercent(bean.getBid().subtract(bean.getYc()).divide(bean.getYc(), 4, BigDecimal.ROUND_UP)));
        }
        tvBidPrice.setText(bean.getBid().toPlainString());
        tvAskPrice.setText(bean.getAsk().toPlainString());
        // The absolute change (bid minus previous close) is always written, even when the percent
        // above is skipped.
        tvPriceChg.setText(DataUtils.format2Add(bean.getBid().subtract(bean.getYc())));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyColorChangeEvent(MoneyColorChangeEvent notice) {
        setTextColor(item);
        updateChart();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // Ignores ticks while the app is in the background, ticks whose id lacks "QUOTATION_LIST",
        // ticks with no data, and ticks for any other symbol.
        if (BaseApp.isBackground) {
            return;
        }
        if (!event.getStrId().contains("QUOTATION_LIST")) return;
        if (event.getData() == null) return;
        if (!event.getData().getS().equals(item.getSymbolCode())) return;

        // The new bean copies every field of the current item except the values taken from the
        // tick data, including the same position list.
        refreshQuotes(new QuotesListBean(item.getCategoryCode(), event.getData().getA(), event.getData().getB(),
                item.getDescription(), event.getData().getS(), item.isSelect(), item.getTitle(),
                item.getContent(), item.getPriceScale(), item.isTradeOpen(), item.getTickSize(), event.getData().getT(), item.getYc(),
                item.getHoldList()));
    }

    @OnClick({R.id.ll_quotation_holder_top})
    public void onViewClick(View view) {
        switch (view.getId()) {
            default:
                break;
            // Toggles the position list. The checkbox and the header's corner drawable follow the
            // list's visibility: a top-rounded header when expanded, a fully rounded one when
            // collapsed.
            case R.id.ll_quotation_holder_top:
                if (holderRecyclerView.getVisibility() == VISIBLE) {
                    holderRecyclerView.setVisibility(GONE);
                    cbShowHoldList.setChecked(false);
                    llQuotationHolderTop.setBackgroundResource(R.drawable.round_corner_3);
                } else {
                    holderRecyclerView.setVisibility(VISIBLE);
                    cbShowHoldList.setChecked(true);
                    llQuotationHolderTop.setBackgroundResource(R.drawable.round_corner_top_3);
                }
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setTextColor(QuotesListBean bean) {
        // Does nothing while trading is closed, so a closed market keeps whatever colours were
        // last set.
        if (!item.isTradeOpen()) {
            return;
        }
        // Bid 变色
        if (bean.getBid().compareTo(item.getBid()) != 0) {
            llBidInfo.setBackgroundTintList(ContextCompat.getColorStateList(
                    getContext(), PriceColorUtil.getBuySellColor(
                            bean.getBid().compareTo(item.getBid()) > 0)));
        }
        // Ask 变色
        if (bean.getAsk().compareTo(item.getAsk()) != 0) {
            llAskInfo.setBackgroundTintList(ContextCompat.getColorStateList(
                    getContext(), PriceColorUtil.getBuySellColor(
                            bean.getAsk().compareTo(item.getAsk()) >= 0)));
        }
        // 涨跌变色
        tvQuotesLimit.setTextColor(ContextCompat.getColorStateList(
                getContext(), PriceColorUtil.getBuySellColor(
                bean.getBid().compareTo(bean.getYc()) > 0)));
        tvPriceChg.setTextColor(tvQuotesLimit.getTextColors());
    }
}
