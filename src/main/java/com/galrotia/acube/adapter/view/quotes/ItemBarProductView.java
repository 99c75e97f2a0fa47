/*
 * Renders one row of a quotes list: symbol, description, high and low, bid and ask prices, spread,
 * change percent, a small line chart and a collapsible list of the user's open positions in that
 * symbol. setView fills the row from the bound QuotesListBean. EventBus handlers on the main
 * thread keep it current: price pushes build a new bean and pass it to applyQuote, while settings
 * and color events rerun updateColors, updateVisibility and updateChart. The field item is the
 * shared state, and change coloring compares each new quote with the previous item, so item may be
 * replaced only after those comparisons.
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
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.adapter.quotes.QuotationHoldListAdapter;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesSettingBean;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.event.ListHolderSwitchEvent;
import com.galrotia.acube.event.LoginChangeEvent;
import com.galrotia.acube.event.MoneyColorChangeEvent;
import com.galrotia.acube.event.QuotestSettingEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.galrotia.acube.utils.view.LineChartView;
import com.galrotia.acube.utils.view.PriceView;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The row also registers EventBus subscriptions. Taps on the row, the bid or the ask open the
 * trade screen with the colors computed last.
 */
public class ItemBarProductView extends BaseItemView<QuotesListBean> {


    @BindView(R.id.cl_item)
    LinearLayoutCompat clItem;
    @BindView(R.id.tv_spread_value)
    TextView tvSpreadValue;
    @BindView(R.id.tv_bid_price)
    PriceView tvBidPrice;
    @BindView(R.id.tv_ask_price)
    PriceView tvAskPrice;
    @BindView(R.id.tv_quotes_name)
    TextView tvQuotesName;
    @BindView(R.id.tv_quotes_limit)
    TextView tvQuotesLimit;
    @BindView(R.id.cl_quotes_ask_info)
    TextView clQuotesAskInfo;
    @BindView(R.id.cl_quotes_bid_info)
    TextView clQuotesBidInfo;
    @BindView(R.id.tv_quotes_description)
    TextView tvQuotesDescription;
    @BindView(R.id.tv_quotes_top_price)
    TextView tvQuotesTopPrice;
    @BindView(R.id.tv_quotes_bottom_price)
    TextView tvQuotesBottomPrice;
    @BindView(R.id.tv_quotes_time)
    TextView tvQuotesTime;
    @BindView(R.id.chart_view)
    LineChartView chartView;
    @BindView(R.id.iv_market_close)
    ImageView ivMarketClose;
    @BindView(R.id.ll_quotation_holder_top)
    LinearLayoutCompat llQuotationHolderTop;
    @BindView(R.id.tv_quotation_holder_profit_count)
    TextView tvQuotationHolderProfitCount;
    @BindView(R.id.tv_quotation_holder_count)
    TextView tvQuotationHolderCount;
    @BindView(R.id.cb_show_hold_list)
    CheckBox cbShowHoldList;
    @BindView(R.id.recycler_view)
    RecyclerView holderRecyclerView;
    @BindView(R.id.cl_quotation_holder_view)
    ConstraintLayout clQuotationHolderView;

    /**
     * False by default. While false, updateHolderList and updateHolderProfit leave the holder
     * section alone, except when the preference hides it. setHolderListEnable(true) must therefore
     * come before binding for positions to appear.
     */
    private boolean holderListEnabled;

    /**
     * Only gates openTrade: navigation happens just when this is non-null and non-empty. Its
     * elements are never read here.
     */
    private List<QuotesListBean> quotesList;
    /**
     * Rebuilt by each updateHolderList call that finds positions. It stays null until then, and
     * while null updateHolderProfit does nothing.
     */
    QuotationHoldListAdapter holderAdapter;
    /**
     * askColor and bidColor hold color resource ids, not ARGB values. They start neutral and are
     * recomputed from the price direction by setTextColor and setTextColorInit. openTrade passes
     * them to the trade screen.
     */
    private int askColor = R.color.black_AAA;
    private int bidColor = R.color.black_AAA;

    public ItemBarProductView(Context context) {
        this(context, null);
    }

    public ItemBarProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemBarProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void setView(QuotesListBean item) {
        // updateVisibility must run before updateChart, because updateChart returns early unless
        // chartView is already VISIBLE. These three helpers read the field item, not the
        // parameter.
        updateVisibility();
        updateChart();
        updateHolderList();
        tvQuotesName.setText(item.getSymbolCode());
        //设置符号粗体
        UIUtils.setTextBold(tvQuotesName, 0.8f);
        tvQuotesDescription.setText(item.getDescription());
        // Any exception from here on, such as a null high or low price, is recorded and logged,
        // and the remaining steps are skipped.
        try {
            tvQuotesTopPrice.setText(getContext().getString(R.string.hight_H, item.getH().toPlainString()));
            tvQuotesBottomPrice.setText(getContext().getString(R.string.low_L, item.getL().toPlainString()));
            clItem.setOnClickListener(this::onItemClick);
            tvBidPrice.setOnClickListener(this::onBidClick);
            tvAskPrice.setOnClickListener(this::onAskClick);
            ivMarketClose.setVisibility(item.isTradeOpen() ? View.GONE : View.VISIBLE);

            // setTextColorInit must run before updatePrices. It compares the bean's prices with
            // the values the PriceViews still show from the previous bind, and updatePrices
            // overwrites those values.
            tvSpreadValue.setText(QuotesDataUtils.getInstance().getSpreadValue(item));
            //初始化设置颜色
            setTextColorInit(item);
            //初始化设置显示内容

            updatePrices(item);


        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    @Override
    protected void refreshAfterAttach() {
        super.refreshAfterAttach();
        // Reapplies the base bid and ask colors each time the view is attached, so a recycled row
        // starts from the current color mode.
        updateColors();
    }

    private void onItemClick(View view) {
        openTrade("Item");
    }

    private void onBidClick(View view) {
        //点击卖出
        openTrade("Sell");
    }

    private void onAskClick(View view) {
        //点击买入
        openTrade("Buy");
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.item_quotes_info;
    }


    public void setQuotesList(List<QuotesListBean> quotesList) {
        this.quotesList = quotesList;
    }

    public void openTrade(String orderEnum) {
        // Opens the detail screen for the bound item, not for an element of quotesList. The mode
        // string tells which tap started it: "Item", "Sell" or "Buy".
        if (quotesList != null && quotesList.size() > 0) {
            AppRouter.openQuotesDetailAuto(item, orderEnum, bidColor, askColor, getClass().getSimpleName());
        }


    }

    public void updateChart() {

        try {
            // Skips work while the chart is hidden or INVISIBLE. A closed market or a disabled
            // chart setting therefore costs nothing here.
            if (chartView.getVisibility() != View.VISIBLE) return;
            if (item != null && item.getSelectKlineCache() != null) {
                float[][] points = DataUtils.getInstance().getFloatArr(item.getSymbolCode(), item.getSelectKlineCache());
                // An empty point array leaves the chart showing whatever it drew before.
                if (points.length > 0) {
                    chartView.setLineColor(PriceColorUtil.getColor(getContext(), item.getBid(), item.getYc()));
                    // Fill start color is the line color with alpha 64 of 255, about 25% opacity.
                    // The line color depends on whether bid is above or below yc.
                    chartView.setStartColor(PriceColorUtil.setAlphaComponent(PriceColorUtil.getColor(getContext(), item.getBid(), item.getYc()), 64));
                    // A dashed reference line is drawn at the current bid.
                    chartView.setDashLineY(item.getBid().floatValue());
                    chartView.setPointCount(item.getSelectKlineCache().size());
                    chartView.setPoints(points);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("行情列表分时图数据：" + item.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void updateColors() {

        try {
            // In self-color mode the prices are white on tinted blocks, the bid block tinted with
            // the sell color and the ask block with the buy color. Otherwise the blocks are
            // transparent and the text itself carries those colors.
            if (DataUtils.getInstance().getQuotesSettingData().isSelfColor()) {
                //白色
                tvBidPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tvAskPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                clQuotesBidInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), PriceColorUtil.getBuySellColor(true)));
                clQuotesAskInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), PriceColorUtil.getBuySellColor(false)));

            } else {
                clQuotesBidInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.transparent));
                clQuotesAskInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.transparent));

                //买卖颜色
                tvBidPrice.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(true)));
                tvAskPrice.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(false)));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    //更新显示内容
    public void updateVisibility() {
        QuotesSettingBean quotesSetting = DataUtils.getInstance().getQuotesSettingData();
        // The spread uses INVISIBLE rather than GONE, so its space is kept and the row layout does
        // not shift.
        tvSpreadValue.setVisibility(quotesSetting.isSpreadValue() ? View.VISIBLE : View.INVISIBLE);
        tvQuotesTopPrice.setVisibility(quotesSetting.isTopBottomPrice() ? View.VISIBLE : View.GONE);
        tvQuotesBottomPrice.setVisibility(quotesSetting.isTopBottomPrice() ? View.VISIBLE : View.GONE);
        tvQuotesDescription.setVisibility(quotesSetting.isRiseFall() ? View.VISIBLE : View.GONE);
        // The change percent also stays hidden while trading is closed, matching updatePrices,
        // which does not refresh it then.
        tvQuotesLimit.setVisibility(quotesSetting.isRiseFall() && item.isTradeOpen() ? View.VISIBLE : View.INVISIBLE);
        if (quotesSetting.isRiseFall()) {
            tvQuotesTime.setVisibility(View.GONE);
            chartView.setVisibility(View.INVISIBLE);
        }
        // These last two lines set the final visibility of the time and the chart from the chart
        // setting. The chart additionally requires an open market.
        tvQuotesTime.setVisibility(quotesSetting.isChartView() ? View.VISIBLE : View.GONE);
        chartView.setVisibility(quotesSetting.isChartView() && item.isTradeOpen() ? View.VISIBLE : View.INVISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListHolderSwitchEvent(ListHolderSwitchEvent event) {
        // Ignored while the app is in the background and before any item is bound.
        if (BaseApp.isBackground) return;

        if (item == null) return;

        updateHolderList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangeEvent(LoginChangeEvent event) {
        // Logging out collapses the expanded position list. Logging in changes nothing here.
        if (!event.getLogin()) {
            holderRecyclerView.setVisibility(View.GONE);
        }
    }


    private void updateHolderList() {
        // The "sp_list_holder" preference defaults to true. When it is false the whole holder
        // section is hidden, even when holderListEnabled is set.
        if (!SPUtils.getInstance().getBoolean("sp_list_holder", true)) {
            clQuotationHolderView.setVisibility(View.GONE);
            return;
        }

        if (!holderListEnabled) return;
        // Each rebind resets the section to collapsed: checkbox unchecked, list gone and the
        // header fully rounded.
        cbShowHoldList.setChecked(false);
        holderRecyclerView.setVisibility(View.GONE);
        llQuotationHolderTop.setBackgroundResource(R.drawable.round_corner_3);
        clQuotationHolderView.setVisibility(item.getHoldList().size() > 0 ? View.VISIBLE : View.GONE);
        if (item.getHoldList().size() > 0) {
            // A fresh adapter is created for every bind, so the adapter is never shared between
            // rows. The section is shown only when there is at least one position.
            holderAdapter = new QuotationHoldListAdapter(item.getHoldList(), getFragmentManager());
            holderRecyclerView.setAdapter(holderAdapter);
            UIUtils.setRecyclerDes(getContext(), holderRecyclerView, false);
            // Count is shown in parentheses, for example 3 positions give "(3)".
            tvQuotationHolderCount.setText("(" + item.getHoldList().size() + ")");
            updateHolderProfit(item.getHoldList());
        }
    }

    /**
     * Called on bind and after every price push. It updates each position's current price in place
     * and sums their profits.
     */
    private void updateHolderProfit(List<TradeListBean> holderList) {
        if (!SPUtils.getInstance().getBoolean("sp_list_holder", true)) return;

        if (!holderListEnabled) return;
        if (holderAdapter == null) return;
        BigDecimal totalProfit = BigDecimal.ZERO;
        for (int i = 0; i < holderList.size(); i++) {
            // Buy positions are priced at the bid and sell positions at the ask. The profit is
            // read only after the current price is set.
            holderList.get(i).setCurrentPrice(holderList.get(i).isBuy() ? item.getBid() : item.getAsk());
            totalProfit = totalProfit.add(holderList.get(i).getProfitPrice());
        }

        // The sum is rounded to 2 places, half up. For example, profits 1.005 and 2.1 give 3.105,
        // shown as 3.11 after Price.moneyHandle formatting.
        tvQuotationHolderProfitCount.setText(Price.moneyHandle(totalProfit.setScale(2, RoundingMode.HALF_UP)));
        // A positive total takes the buy-side color. Zero and negative totals take the other
        // color.
        tvQuotationHolderProfitCount.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(totalProfit.compareTo(BigDecimal.ZERO) > 0)));
        // The adapter rows read the same TradeListBean objects, so a full refresh shows the new
        // current prices.
        holderAdapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onQuotestSettingEvent(QuotestSettingEvent event) {
        // Same guards as the holder switch: nothing happens in the background or before binding.
        if (BaseApp.isBackground) return;

        if (item == null) return;
        updateColors();
        updateVisibility();
        updateChart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyColorChangeEvent(MoneyColorChangeEvent event) {
        // Clears the colors held by the PriceViews before the base colors are reapplied for the
        // new scheme.
        tvBidPrice.clearColor();
        tvAskPrice.clearColor();
        updateColors();
        updateVisibility();
        updateChart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onPriceChange(PriceChangeEvent event) {
        if (BaseApp.isBackground) return;
        // Only pushes whose id contains "QUOTATION_LIST" are handled. Each row then keeps just the
        // push for its own symbol.
        if (!event.getStrId().contains("QUOTATION_LIST")) return;

        if (event.getData() != null && event.getData().getS().equals(item.getSymbolCode())) {
            // Ask, bid, symbol and time come from the push. All other fields, including yc and the
            // position list, are copied from the current item, so positions carry over to the new
            // bean.
            applyQuote(new QuotesListBean(item.getCategoryCode(), event.getData().getA(), event.getData().getB(),
                    item.getDescription(), event.getData().getS(), item.isSelect(), item.getTitle(),
                    item.getContent(), item.getPriceScale(), item.isTradeOpen(), item.getTickSize(),
                    event.getData().getT(), item.getYc(), item.getHoldList()));
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void applyQuote(QuotesListBean data) {
        try {
            // Order matters. updatePrices reads item.isTradeOpen, and setTextColor compares data
            // with the previous item. Only after both is item replaced, and updateHolderProfit
            // then prices positions from the new bid and ask.
            updatePrices(data);
            setTextColor(data);
            item = data;
            updateHolderProfit(data.getHoldList());
        } catch (Exception e) {
            // A failing push is recorded with its stack trace. item may already be replaced,
            // depending on which step threw.
            FirebaseCrashlytics.getInstance().log("行情socket刷新" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    @OnClick(R.id.ll_quotation_holder_top)
    public void onViewClick(View view) {
        if (view.getId() == R.id.ll_quotation_holder_top) {
            // Toggles the position list. The expanded header uses the top-rounded background so it
            // joins the list below it.
            if (holderRecyclerView.getVisibility() == View.VISIBLE) {
                holderRecyclerView.setVisibility(View.GONE);
                cbShowHoldList.setChecked(false);
                llQuotationHolderTop.setBackgroundResource(R.drawable.round_corner_3);
            } else {
                holderRecyclerView.setVisibility(View.VISIBLE);
                cbShowHoldList.setChecked(true);
                llQuotationHolderTop.setBackgroundResource(R.drawable.round_corner_top_3);
            }
        }
    }

    public void updatePrices(QuotesListBean data) {

        if (data == null) return;
        // Quote timestamp in milliseconds, shown as hours, minutes and seconds on a 24-hour clock.
        String time = TimeUtils.millis2String(data.getT(), "HH:mm:ss");
        tvQuotesTime.setText(time);

        // Uses the open state of the currently bound item. When the market is closed the change
        // percent is also left as it was.
        if (item.isTradeOpen() && data.getYc().signum() != 0) {
            // Change versus yc, rounded up to 4 places: bid 1.1050 and yc 1.1000 give 0.004545…,
            // which becomes 0.0046. A zero yc leaves the change percent as it was.
            tvQuotesLimit.setText(DataUtils.getInstance().formatPercent(data.getBid().subtract(data.getYc()).divide(data.getYc(), 4, BigDecimal.ROUND_UP)));
        }
        // Runs after the optional percent update. The PriceViews always receive the new bid and
        // ask, whatever the market state.
        tvBidPrice.setTextBigDecimal(data.getBid());
        tvAskPrice.setTextBigDecimal(data.getAsk());
        tvSpreadValue.setText(QuotesDataUtils.getInstance().getSpreadValue(data));
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setTextColor(QuotesListBean data) {
        QuotesSettingBean quotesSetting = DataUtils.getInstance().getQuotesSettingData();

        // Color ids come from comparing the new price with the previous item's price. For example,
        // a bid moving from 1.1040 to 1.1050 yields the rising color id.
        askColor = PriceColorUtil.getColorValue(data.getAsk(), item.getAsk());
        bidColor = PriceColorUtil.getColorValue(data.getBid(), item.getBid());

        if (quotesSetting.isSelfColor()) {
            tvBidPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tvAskPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            // Only the side whose price changed is recolored. An unchanged side keeps the color
            // from its last move.
            if (data.getBid().compareTo(item.getBid()) != 0)//变色
                clQuotesBidInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), bidColor));
            if (data.getAsk().compareTo(item.getAsk()) != 0)//变色
                clQuotesAskInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), askColor));

        } else {
            // In the normal color mode the blocks are cleared to transparent, and the text color
            // shows the direction instead.
            clQuotesBidInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.transparent));
            clQuotesAskInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.transparent));
            if (data.getBid().compareTo(item.getBid()) != 0)
                //买卖颜色
                tvBidPrice.setTextColor(PriceColorUtil.getColor(getContext(), data.getBid(), item.getBid()));
            if (data.getAsk().compareTo(item.getAsk()) != 0)
                //买卖颜色
                tvAskPrice.setTextColor(PriceColorUtil.getColor(getContext(), data.getAsk(), item.getAsk()));
        }


    }

    //闭市状态下，默认显示
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setTextColorInit(QuotesListBean data) {
        // With the market closed, the row shows the static buy and sell colors rather than tick
        // direction.
        if (!item.isTradeOpen()) {
            updateColors();
            return;
        }

        if (tvBidPrice.getBigDecimalPrice() == BigDecimal.ZERO && tvAskPrice.getBigDecimalPrice() == BigDecimal.ZERO)
            return;

        QuotesSettingBean quotesSetting = DataUtils.getInstance().getQuotesSettingData();
        // On first bind there is no previous item, so the direction is taken against the prices
        // the PriceViews currently display.
        askColor = PriceColorUtil.getColorValue(data.getAsk(), tvAskPrice.getBigDecimalPrice());
        bidColor = PriceColorUtil.getColorValue(data.getBid(), tvBidPrice.getBigDecimalPrice());
        if (quotesSetting.isSelfColor()) {
            // As in setTextColor, only a side whose displayed price differs is recolored. Text is
            // white on the tinted block.
            if (data.getBid().compareTo(tvBidPrice.getBigDecimalPrice()) != 0) {
                tvBidPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.white));//白色
                clQuotesBidInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), bidColor));
            }
            if (data.getAsk().compareTo(tvAskPrice.getBigDecimalPrice()) != 0) {
                tvAskPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.white));//白色
                clQuotesAskInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), askColor));
            }

        } else {
            clQuotesBidInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.transparent));
            clQuotesAskInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.transparent));
            if (data.getBid().compareTo(tvBidPrice.getBigDecimalPrice()) != 0)
                //买卖颜色
                tvBidPrice.setTextColor(PriceColorUtil.getColor(getContext(), data.getBid(), tvBidPrice.getBigDecimalPrice()));
            if (data.getAsk().compareTo(tvAskPrice.getBigDecimalPrice()) != 0)
                //买卖颜色
                tvAskPrice.setTextColor(PriceColorUtil.getColor(getContext(), data.getAsk(), tvAskPrice.getBigDecimalPrice()));
        }
    }

    /**
     * Sets holderListEnabled. Takes effect at the next updateHolderList call, on bind or on
     * ListHolderSwitchEvent.
     */
    public void setHolderListEnable(boolean b) {
        holderListEnabled = b;
    }
}
