/*
 * Renders one row of the trade ranking list: symbol, bid, change rate against yc, a badge for the
 * first three positions, hot icons, a buy/sell percentage bar and a small line chart. setView
 * fills everything from the bean and then draws the chart, which reads the inherited data field.
 * While the row lives, PriceChangeEvent refreshes the bid and the rate from live quotes, and
 * MoneyColorChangeEvent redraws the chart. Clicking the row opens the symbol's quote detail.
 */
package com.galrotia.acube.adapter.view.quotes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selvenor.log.NLog;
import com.blankj.utilcode.util.SizeUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.bean.quotes.QuotesTradeGenListBean;
import com.galrotia.acube.event.MoneyColorChangeEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.view.LineChartView;
import com.galrotia.acube.utils.view.PercentBarView;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.beans.QuotesInfoBean;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemTradeGenView extends BaseItemView<QuotesTradeGenListBean> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_bid)
    TextView tvBid;
    @BindView(R.id.rank_iv)
    ImageView rankIv;
    @BindView(R.id.chart_view)
    LineChartView chartView;
    @BindView(R.id.tv_quotes_bullish)
    TextView tvQuotesBullish;
    @BindView(R.id.tv_quotes_bearish)
    TextView tvQuotesBearish;
    @BindView(R.id.percent_bar)
    PercentBarView percentBar;
    @BindView(R.id.hot_layout)
    LinearLayoutCompat hotLayout;
    @BindView(R.id.item_view)
    ConstraintLayout itemView;

    @Override
    protected int getLayoutResId() {
        return R.layout.item_trade_gen_layout;
    }

    public ItemTradeGenView(Context context) {
        this(context, null);
    }

    public ItemTradeGenView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemTradeGenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setView(QuotesTradeGenListBean bean) {
        if (bean == null) {
            return;
        }
        itemView.setOnClickListener(v -> onItemClick(bean, v));
        tvName.setText(bean.getSymbolCode());
        tvBid.setText(bean.getBid().toPlainString());
        // A zero yc would make the division fail, so the rate is left as it was. The rate is (bid
        // − yc) / yc at four decimals, rounded away from zero. For example, bid 101 and yc 100
        // give 0.0100, and bid 100.005 and yc 100 give 0.0001.
        if (bean.getYc().compareTo(BigDecimal.ZERO) != 0) {
            BigDecimal bigDecimal = bean.getBid().subtract(bean.getYc()).divide(bean.getYc(), 4, BigDecimal.ROUND_UP);
            tvRate.setText(DataUtils.getInstance().formatPercent(bigDecimal));
            tvRate.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(bean.getBid().compareTo(data.getYc()) > 0)));
        }
        // Positions 0, 1 and 2 each get their own badge image, and every later position hides the
        // badge.
        if (position < 3) {
            rankIv.setVisibility(View.VISIBLE);
            switch (position) {
                case 0:
                    rankIv.setImageResource(R.mipmap.icon_gen_1);
                    break;
                case 1:
                    rankIv.setImageResource(R.mipmap.icon_gen_2);
                    break;
                case 2:
                    rankIv.setImageResource(R.mipmap.icon_gen_3);
                    break;
            }
        } else {
            rankIv.setVisibility(View.GONE);
        }
        // The bar is driven by the sell share, as a float of the bean's sell value.
        setHotLevel(bean.getHotLevel());
        percentBar.setPercent(bean.getSell().floatValue());
        tvQuotesBearish.setText(bean.getBuy() + "% " + getContext().getString(R.string.Deal_Buy));
        tvQuotesBullish.setText(bean.getSell() + "% " + getContext().getString(R.string.Deal_Sell));
        refreshChart();
    }

    public void setHotLevel(int hotLevel) {
        // With level zero the layout is hidden and the old icons stay inside it. Those icons are
        // cleared the next time a non-zero level is set.
        if (hotLevel == 0) {
            hotLayout.setVisibility(View.GONE);
            return;
        } else hotLayout.setVisibility(View.VISIBLE);
        // Previous icons are removed so that rebinding a recycled row does not stack them up. One
        // icon is added per level, each with a 5dp left margin, so level 3 gives three icons.
        hotLayout.removeAllViews();
        for (int i = 0; i < hotLevel; i++) {
            ImageView imageView = new ImageView(getContext());
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = SizeUtils.dp2px(5f);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(R.mipmap.icon_hot);
            hotLayout.addView(imageView);
        }
    }

    private void onItemClick(QuotesTradeGenListBean bean, View v) {
        AppRouter.openQuotesDetailBySymbol(bean.getSymbolCode(), getClass().getSimpleName());
    }

    public void refreshChart() {
        try {
            // The method does nothing when the chart is hidden, when the row is unbound, or when
            // there is no cached kline list.
            if (chartView.getVisibility() != View.VISIBLE) {
                return;
            }
            if (data == null) return;
            if (data.getSelectKlineCache() == null) {
                return;
            }
            float[][] doubles = DataUtils.getInstance().getFloatArr(data.getSymbolCode(), data.getSelectKlineCache());
            if (doubles.length > 0) {
                // Line and fill colors come from bid against yc. The fill uses the same color with
                // alpha 64 of 255, and the dashed line sits at the bid.
                chartView.setLineColor(PriceColorUtil.getColor(getContext(), data.getBid(), data.getYc()));
                chartView.setStartColor(PriceColorUtil.setAlphaComponent(PriceColorUtil.getColor(getContext(), data.getBid(), data.getYc()), 64));
                chartView.setDashLineY(data.getBid().floatValue());
                chartView.setPointCount(data.getSelectKlineCache().size());
                chartView.setPoints(doubles);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("行情列表分时图数据：" + data.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    /**
     * 合约实时价格
     *
     * @param event eventbus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        if (BaseApp.isBackground) {
            return;
        }
        // Only events whose id contains QUOTATION_LIST and whose quote symbol equals this row's
        // symbol are applied.
        if (!event.getStrId().contains("QUOTATION_LIST")) {
            return;
        }
        if (event.getData() == null || !event.getData().getS().equals(data.getSymbolCode())) {
            return;
        }
        QuotesInfoBean infoBean = event.getData();
        // The bid text updates even when yc is zero, and only the rate is skipped in that case.
        // The bound bean is not changed, so the chart keeps using the bid it was bound with.
        tvBid.setText(infoBean.getB().toPlainString());
        if (data.getYc().compareTo(BigDecimal.ZERO) == 0) {
            return;
        }
        // The rate uses the same formula and rounding as setView, but with the live bid.
        BigDecimal bigDecimal = infoBean.getB().subtract(data.getYc()).divide(data.getYc(), 4, BigDecimal.ROUND_UP);
        tvRate.setText(DataUtils.getInstance().formatPercent(bigDecimal));
        tvRate.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(infoBean.getB().compareTo(data.getYc()) > 0)));
    }

    /**
     * Any MoneyColorChangeEvent redraws the chart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyColorChangeEvent(MoneyColorChangeEvent event) {
        refreshChart();
    }
}
