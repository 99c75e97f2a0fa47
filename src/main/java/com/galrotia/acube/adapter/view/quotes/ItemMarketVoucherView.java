/*
 * Shows one ranked row of a quotes list: symbol, No. rank, high and low, bid and ask price views,
 * spread and a small line chart. Colors follow the quotes setting isSelfColor: when it is set,
 * price text is white on tinted bid and ask boxes; otherwise the boxes are transparent and the
 * text itself is colored. A live tick for the same symbol builds a new QuotesListBean and colors
 * each side by comparing it with the old bean. Only after that is bean replaced. The color
 * resources from that comparison are passed along when the row, bid or ask is tapped.
 */
package com.galrotia.acube.adapter.view.quotes;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selvenor.log.NLog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesSettingBean;
import com.galrotia.acube.event.MoneyColorChangeEvent;
import com.galrotia.acube.event.QuotestSettingEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.galrotia.acube.utils.view.LineChartView;
import com.galrotia.acube.utils.view.PriceView;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.beans.QuotesInfoBean;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行情列表
 *
 */
public class ItemMarketVoucherView extends BaseItemView<QuotesListBean> {

    @BindView(R.id.tv_quotes_name)
    TextView tvQuotesName;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.tv_ask_price)
    PriceView tvAskPrice;
    @BindView(R.id.tv_bid_price)
    PriceView tvBidPrice;
    @BindView(R.id.cl_item)
    LinearLayoutCompat clItem;
    @BindView(R.id.tv_spread_value)
    TextView tvSpreadValue;
    @BindView(R.id.chart_view)
    LineChartView chartView;
    @BindView(R.id.cl_quotes_bid_info)
    TextView clQuotesBidInfo;
    @BindView(R.id.cl_quotes_ask_info)
    TextView clQuotesAskInfo;
    @BindView(R.id.tv_quotes_top_price)
    TextView tvQuotesTopPrice;
    @BindView(R.id.tv_quotes_bottom_price)
    TextView tvQuotesBottomPrice;
    /**
     * Color resources from the last price comparison, handed to the detail dialog on tap. They
     * stay the grey black_AAA until a comparison sets them.
     */
    private int askColorRes = R.color.black_AAA;
    private int bidColorRes = R.color.black_AAA;

    public ItemMarketVoucherView(Context context) {
        this(context, null);
    }

    public ItemMarketVoucherView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemMarketVoucherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void setView(QuotesListBean data) {
        // updateChart reads bean, not data, so the chart shows whatever bean holds when setView is
        // called.
        updateChart();
        tvQuotesName.setText(data.getSymbolCode());
        // Position 0 shows No.1.
        tvRanking.setText("No." + (position + 1));
        // The rest shares one try, so an exception such as a null high or low skips every later
        // step and is only logged.
        try {
            tvQuotesTopPrice.setText(getContext().getString(R.string.hight_H, data.getH().toPlainString()));
            tvQuotesBottomPrice.setText(getContext().getString(R.string.low_L, data.getL().toPlainString()));


            clItem.setOnClickListener(view -> this.onItemClick(view));
            // Tapping the bid opens the dialog as Sell, and tapping the ask opens it as Buy.
            tvBidPrice.setOnClickListener(this::onSellClick);
            tvAskPrice.setOnClickListener(this::onBuyClick);
            tvSpreadValue.setText(QuotesDataUtils.getInstance().getSpreadValue(data));
            // setTextColorInit must run before updatePrices. It compares the incoming prices with
            // what the price views still show from the previous bind, and after updatePrices those
            // would be equal, so nothing would be recolored.
            setTextColorInit(data);
            updatePrices(data);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_market_voucher;
    }

    private void onItemClick(View view) {
        openTradePage("Item");
    }

    private void onSellClick(View view) {
        openTradePage("Sell");
    }

    private void onBuyClick(View view) {
        openTradePage("Buy");
    }

    @Override
    protected void refreshColors() {
        super.refreshColors();
        applyPriceColors();
    }

    /**
     * Does nothing until a bean is bound. Otherwise it passes the tap label with the current
     * bidColorRes and askColorRes, so the dialog gets the colors of the latest comparison.
     */
    public void openTradePage(String variable) {
        if (bean == null) return;
        AppRouter.openQuotesDetailWithDialog(bean, variable, bidColorRes, askColorRes, this.getClass().getSimpleName(), true);
    }


    /**
     * Works like the hot-trade chart but sets no background color. It is skipped while the chart
     * is hidden, the kline cache is null or the cache converts to an empty array. The fill is the
     * line color at alpha 64, and errors go to Crashlytics and NLog.
     */
    public void updateChart() {
        try {
            if (chartView.getVisibility() != View.VISIBLE) return;
            if (bean != null && bean.getSelectKlineCache() != null) {
                float[][] floats = DataUtils.getInstance().getFloatArr(bean.getSymbolCode(), bean.getSelectKlineCache());
                if (floats.length > 0) {
                    chartView.setLineColor(PriceColorUtil.getColor(this.getContext(), bean.getBid(), bean.getYc()));
                    chartView.setStartColor(PriceColorUtil.setAlphaComponent(PriceColorUtil.getColor(this.getContext(), bean.getBid(), bean.getYc()), 64));
                    chartView.setDashLineY(bean.getBid().floatValue());
                    chartView.setPointCount(bean.getSelectKlineCache().size());
                    chartView.setPoints(floats);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("行情列表分时图数据：" + bean.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void applyPriceColors() {
        try {
            if (DataUtils.getInstance().getQuotesSettingData().isSelfColor()) {
                tvBidPrice.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
                tvAskPrice.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
                clQuotesBidInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), PriceColorUtil.getBuySellColor(true)));
                clQuotesAskInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), PriceColorUtil.getBuySellColor(false)));
            } else {
                clQuotesBidInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.transparent));
                clQuotesAskInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.transparent));
                tvBidPrice.setTextColor(ContextCompat.getColor(this.getContext(), PriceColorUtil.getBuySellColor(true)));
                tvAskPrice.setTextColor(ContextCompat.getColor(this.getContext(), PriceColorUtil.getBuySellColor(false)));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }


    /**
     * A null item is ignored. The spread is recomputed here, so live ticks through refreshQuote
     * refresh it too.
     */
    public void updatePrices(QuotesListBean data) {
        if (data == null) {
            return;
        }
        tvBidPrice.setTextBigDecimal(data.getBid());
        tvAskPrice.setTextBigDecimal(data.getAsk());
        tvSpreadValue.setText(QuotesDataUtils.getInstance().getSpreadValue(data));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyColorChangeEvent(MoneyColorChangeEvent event) {
        //刷新涨跌颜色
        tvBidPrice.clearColor();
        tvAskPrice.clearColor();
        // The fixed colors are applied after clearColor, so both price views end up in the new
        // scheme.
        applyPriceColors();
        //刷新折线颜色
        updateChart();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // Ticks are dropped in the background, when the id lacks QUOTATION_LIST, or when the
        // symbol differs from bean's.
        if (BaseApp.isBackground) {
            return;
        }
        if (!event.getStrId().contains("QUOTATION_LIST")) return;
        if (event.getData() == null || !event.getData().getS().equals(bean.getSymbolCode())) return;
        QuotesInfoBean data = event.getData();
        // Only ask, bid, symbol and t come from the event. The other ten arguments are copied from
        // the current bean, so yc, trade status and the remaining fields stay as bound.
        refreshQuote(new QuotesListBean(
                bean.getCategoryCode(),
                data.getA(),
                data.getB(),
                bean.getDescription(),
                data.getS(),
                bean.isSelect(),
                bean.getTitle(),
                bean.getContent(),
                bean.getPriceScale(),
                bean.isTradeOpen(),
                bean.getTickSize(),
                data.getT(),
                bean.getYc(),
                bean.getHoldList()));
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotestSettingEvent(QuotestSettingEvent event) {
        // Ignored in the background or before a bean is bound. It reapplies the fixed colors,
        // replacing any tint from the last tick, and then redraws the chart.
        if (BaseApp.isBackground) {
            return;
        }
        if (bean == null) return;
        applyPriceColors();
        //刷新折线颜色
        updateChart();
    }


    /**
     * 刷新行情 计算涨跌颜色
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void refreshQuote(QuotesListBean data) {
        // The order matters: prices are written first, then setTextColor compares data with the
        // still-old bean, and only then is bean replaced. Assigning bean first would make every
        // comparison equal, so no side would be recolored. If an exception comes before the
        // assignment, bean keeps the old quote.
        try {
            updatePrices(data);
            setTextColor(data);
            bean = data;
        } catch (Exception e) {

            FirebaseCrashlytics.getInstance().log("行情socket刷新" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setTextColor(QuotesListBean data) {
        QuotesSettingBean quotesSettingData = DataUtils.getInstance().getQuotesSettingData();
        askColorRes = PriceColorUtil.getColorValue(data.getAsk(),bean.getAsk());
        bidColorRes = PriceColorUtil.getColorValue(data.getBid(),bean.getBid());
        if (quotesSettingData.isSelfColor()) {
            tvBidPrice.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
            tvAskPrice.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
            if (data.getBid().compareTo(bean.getBid()) != 0) {
                clQuotesBidInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), bidColorRes));
            }
            if (data.getAsk().compareTo(bean.getAsk()) != 0) {
                clQuotesAskInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), askColorRes));
            }
        } else {
            clQuotesBidInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.transparent));
            clQuotesAskInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.transparent));

            if (data.getBid().compareTo(bean.getBid()) != 0) {
                tvBidPrice.setTextColor(PriceColorUtil.getColor(this.getContext(), data.getBid(), bean.getBid()));
            }
            if (data.getAsk().compareTo(bean.getAsk()) != 0) {
                tvAskPrice.setTextColor(PriceColorUtil.getColor(this.getContext(), data.getAsk(), bean.getAsk()));
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setTextColorInit(QuotesListBean data) {
        // A closed market skips the comparison and shows the fixed bid/ask colors.
        if (!bean.isTradeOpen()) {
            applyPriceColors();
            return;
        }
        // When both views return the BigDecimal.ZERO instance itself (checked by identity), there
        // is nothing to compare against, and the colors stay as they are.
        if (tvBidPrice.getBigDecimalPrice() == BigDecimal.ZERO && tvAskPrice.getBigDecimalPrice() == BigDecimal.ZERO) {
            return;
        }
        QuotesSettingBean quotesSettingData = DataUtils.getInstance().getQuotesSettingData();
        // Same comparison as setTextColor, but the old price is what each PriceView currently
        // shows rather than bean. In self-color mode, white text is set only on the side that
        // moved.
        askColorRes = PriceColorUtil.getColorValue(data.getAsk(),tvAskPrice.getBigDecimalPrice());
        bidColorRes = PriceColorUtil.getColorValue(data.getBid(),tvBidPrice.getBigDecimalPrice());
        if (quotesSettingData.isSelfColor()) {
            if (data.getBid().compareTo(tvBidPrice.getBigDecimalPrice()) != 0) {
                tvBidPrice.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
                clQuotesBidInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), bidColorRes));
            }
            if (data.getAsk().compareTo(tvAskPrice.getBigDecimalPrice()) != 0) {
                tvAskPrice.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
                clQuotesAskInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), askColorRes));
            }
        } else {
            clQuotesBidInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.transparent));
            clQuotesAskInfo.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.transparent));
            if (data.getBid().compareTo(tvBidPrice.getBigDecimalPrice()) != 0) {
                tvBidPrice.setTextColor(PriceColorUtil.getColor(this.getContext(), data.getBid(), tvBidPrice.getBigDecimalPrice()));
            }
            if (data.getAsk().compareTo(tvAskPrice.getBigDecimalPrice()) != 0) {
                tvAskPrice.setTextColor(PriceColorUtil.getColor(this.getContext(), data.getAsk(), tvAskPrice.getBigDecimalPrice()));
            }
        }

    }
}
