package com.galrotia.acube.adapter.view.quotes;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selvenor.log.NLog;
import com.blankj.utilcode.util.SPUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.event.MoneyColorChangeEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.view.LineChartView;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Compact quote row with an intraday line chart and no hold list.
 */
public class ItemBarProductView2 extends BaseItemView<QuotesListBean> {
    @BindView(R.id.tv_quotes_name)
    TextView tvQuotesName;
    @BindView(R.id.tv_bid_price)
    TextView tvBidPrice;
    @BindView(R.id.iv_market_close)
    ImageView ivMarketClose;
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;
    /**
     * Only openDetail reads this. While it is null or empty, tapping the row opens nothing.
     */
    private List<QuotesListBean> quotesList;

    @BindView(R.id.tv_quotes_limit)
    TextView tvQuotesLimit;
    @BindView(R.id.chart_view)
    LineChartView chartView;

    @BindView(R.id.view_color_bg)
    View viewColorBg;

    private int routeTextColorRes = R.color.black_AAA;
    private int routeBgColorRes = R.color.black_AAA;

    public ItemBarProductView2(Context context) {
        this(context, null);
    }

    public ItemBarProductView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemBarProductView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_quotes_info_2;
    }

    public void setQuotesList(List<QuotesListBean> quotesList) {
        this.quotesList = quotesList;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void setView(QuotesListBean quotes) {
        // The chart is drawn from boundItem, not from quotes. It has its own try, so its errors never
        // reach the block below.
        updateKlineChart();
        tvQuotesName.getPaint().setFakeBoldText(true);
        tvQuotesName.setText(quotes.getSymbolCode());
        tvQuotesName.getPaint().setFakeBoldText(true);
        try {
            clItem.setOnClickListener(v -> onItemClick());
            ivMarketClose.setVisibility(quotes.isTradeOpen() ? GONE : VISIBLE);
            // INVISIBLE rather than GONE keeps the change field's space while the market is closed.
            tvQuotesLimit.setVisibility(quotes.isTradeOpen() ? VISIBLE : INVISIBLE);
            updateBidText(quotes);
            setTextColor(quotes);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }


    /**
     * Same order rule as ItemBarProductView1: compare against the old boundItem, then replace it. Ticks do
     * not redraw the chart; only binds and colour-scheme events do.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void refreshQuote(QuotesListBean quotes) {
        try {
            updateBidText(quotes);
            setTextColor(quotes);
            this.boundItem = quotes;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("行情socket刷新" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }



    /**
     * Change against yc, kept to 4 places and rounded away from zero. Bid 1.19 over yc 1.20 gives
     * -0.00833, kept as -0.0084. A zero yc leaves the change percent as it was.
     */
    public void updateBidText(QuotesListBean quotes) {
        if (quotes == null) return;
        if (boundItem.isTradeOpen() && quotes.getYc().signum() != 0) {
            BigDecimal value = quotes.getBid().subtract(quotes.getYc()).divide(quotes.getYc(), 4, RoundingMode.UP);//涨跌幅
            tvQuotesLimit.setText(DataUtils.getInstance().formatPercent(value));
        }
        tvBidPrice.setText(quotes.getBid().toPlainString());
    }

    public void openDetail(String tag) {
        if (quotesList == null || quotesList.size() <= 0) return;
        AppRouter.openQuotesDetailAuto(boundItem, tag, routeBgColorRes, routeTextColorRes, getClass().getSimpleName());
    }

    /**
     * Redraws the chart so its colours follow the new scheme. setTextColor(boundItem) compares boundItem with
     * itself, so the bid flash is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyColorChangeEvent(MoneyColorChangeEvent event) {
        setTextColor(boundItem);
        updateKlineChart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onPriceChange(PriceChangeEvent priceChangeEvent) {
        if (BaseApp.isBackground) return;
        if (!priceChangeEvent.getStrId().contains("QUOTATION_LIST"))
            return;

        // Only the getA, getB, getS and getT values come from the tick. Everything else is copied
        // from boundItem.
        if (priceChangeEvent.getData() != null && priceChangeEvent.getData().getS().equals(boundItem.getSymbolCode())) {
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
                    boundItem.getYc());
            refreshQuote(quotes);
        }
    }

    private void onItemClick() {
        openDetail("Item");
    }

    /**
     * While boundItem is closed this returns at once. An equal bid leaves the colour unchanged and does
     * not flash. The change text gets the up colour only when the bid is above yc.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setTextColor(QuotesListBean quotes) {
        if (!boundItem.isTradeOpen())
            return;
        if (quotes.getBid().compareTo(boundItem.getBid()) != 0) {
            tvBidPrice.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(quotes.getBid().compareTo(boundItem.getBid()) > 0)));//根据颜色方案设置字体颜色
            if (SPUtils.getInstance().getBoolean("sp_price_shining", true)) {
                boolean isUp = quotes.getBid().compareTo(boundItem.getBid()) > 0;
                viewColorBg.setBackgroundResource(PriceColorUtil.getItemColorBg2Resource(isUp));
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 0);
                valueAnimator.addUpdateListener(this::updateBgAlpha);
                valueAnimator.setDuration(500);
                valueAnimator.start();
            }
        }
        tvQuotesLimit.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(quotes.getBid().compareTo(quotes.getYc()) > 0)));
    }

    private void updateBgAlpha(ValueAnimator animation) {
        viewColorBg.setAlpha((float) animation.getAnimatedValue());
    }

    /**
     * 更新分时图
     */
    public void updateKlineChart() {
        // Nothing is drawn while the chart is not visible, boundItem or its kline cache is null, or the
        // converted points are empty. Line and fill colours follow the bid against yc, and the
        // dashed line marks the current bid.
        try {
            if (chartView.getVisibility()!=VISIBLE) {
                return;
            }
            if (null == boundItem  ||  boundItem.getSelectKlineCache() == null) return;
            float[][] points = DataUtils.getInstance().getFloatArr(boundItem.getSymbolCode(), boundItem.getSelectKlineCache());
            if (points.length <= 0) return;
            chartView.setLineColor(PriceColorUtil.getColor(getContext(), boundItem.getBid(), boundItem.getYc()));
            chartView.setStartColor(PriceColorUtil.setAlphaComponent(PriceColorUtil.getColor(getContext(), boundItem.getBid(), boundItem.getYc()), 64));
            chartView.setDashLineY(boundItem.getBid().floatValue());
            // The point count comes from the cache size, not from points.length.
            chartView.setPointCount(boundItem.getSelectKlineCache().size());
            chartView.setPoints(points);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("行情列表分时图数据：" + boundItem.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }
}
