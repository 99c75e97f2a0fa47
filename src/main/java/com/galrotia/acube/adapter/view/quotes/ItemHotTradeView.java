/*
 * Shows one entry of a hot-quotation list: symbol, description, bid, percentage change from yc, a
 * row of hot icons and a small line chart. setView fills the row from its argument. updateChart
 * and onPriceChange instead read the inherited bean field, so they draw whatever bean holds at
 * that moment. Two main-thread EventBus handlers keep the row live: a color-scheme change redraws
 * the chart, and a price tick for the same symbol rewrites the bid and rate text without replacing
 * bean. Tapping the row opens quote detail by symbol.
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
import com.galrotia.acube.bean.home.HotQuotationBean;
import com.galrotia.acube.event.MoneyColorChangeEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.view.LineChartView;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.beans.QuotesInfoBean;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemHotTradeView extends BaseItemView<HotQuotationBean> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_bid)
    TextView tvBid;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.chart_view)
    LineChartView chartView;
    @BindView(R.id.hot_layout)
    LinearLayoutCompat hotLayout;
    @BindView(R.id.item_view)
    ConstraintLayout    itemView;
    @BindView(R.id.line_view)
    View                lineView;


    public ItemHotTradeView(Context context) {
        this(context, null);
    }

    public ItemHotTradeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemHotTradeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setView(HotQuotationBean data) {
        if (data == null) return;

        itemView.setOnClickListener(view -> {
            this.onItemClick(data, view);
        });

        tvName.setText(data.getSymbolCode());
        tvContent.setText(data.getDescription());
        tvBid.setText(data.getBid().toPlainString());


        // compareTo is used rather than equals, so a yc of 0.00 also counts as zero; dividing by
        // zero would throw ArithmeticException. When yc is zero, tvRate keeps its previous text
        // and color.
        if (data.getYc().compareTo(BigDecimal.ZERO) != 0){
            // Example: bid 1.2345 and yc 1.2000 give 0.0345 / 1.2000 = 0.02875, rounded to four
            // places away from zero as 0.0288. A bid of 1.19 gives -0.008333, rounded to -0.0084.
            BigDecimal  subtract = data.getBid().subtract(data.getYc());
            //计算以涨跌幅
            BigDecimal yc = subtract.divide(data.getYc(), 4, RoundingMode.UP);

            tvRate.setText(DataUtils.getInstance().formatPercent(yc));
            // The rising color is picked only when bid is strictly above yc; an unchanged price
            // gets the other color.
            tvRate.setTextColor(ContextCompat.getColor(getContext(),
                    PriceColorUtil.getBuySellColor(data.getBid().compareTo(bean.getYc()) > 0)));
        }

        showHotLevel(data.getHotLevel());

        updateChart();
        // The divider under the row is hidden only for the item at position 2.
        lineView.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
    }


    private void onItemClick(HotQuotationBean data, View view) {
        AppRouter.openQuotesDetailBySymbol(data.getSymbolCode(), getClass().getSimpleName());
    }

    /**
     * Rebuilds the icon row from scratch, so removeAllViews must come first or a rebound view
     * would pile up icons. A level of 3 adds three icon_hot images, each with a 5dp left margin
     * converted to pixels. A level of 0 hides the row, and a negative level shows it empty.
     */
    public void showHotLevel(int hotLevel) {
        if (hotLevel == 0) {
            hotLayout.setVisibility(GONE);
            return;
        }
        hotLayout.setVisibility(VISIBLE);
        hotLayout.removeAllViews();
        for (int i = 0; i < hotLevel; i++) {
            ImageView imageView = new ImageView(getContext());
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = SizeUtils.dp2px(5);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(R.mipmap.icon_hot);
            hotLayout.addView(imageView);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_hot_trade_layout;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyColorChangeEvent(MoneyColorChangeEvent event) {
        //刷新折线颜色
        updateChart();
    }


    /**
     * Draws from bean's cached kline and does nothing while the chart is hidden, the cache is null
     * or the converted array is empty. Line and fill colors come from bid against yc; the fill
     * uses the same color at alpha 64 of 255, and the dashed line sits at the current bid.
     * Exceptions go to Crashlytics with the bean's text and to NLog.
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
                    chartView.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.color_F7));
                    chartView.setPoints(floats);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("行情列表分时图数据：" + bean.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // Ticks are ignored in the background, for ids without QUOTATION_LIST and for other
        // symbols than bean's.
        if (BaseApp.isBackground) {
            return;
        }
        if (!event.getStrId().contains("QUOTATION_LIST")) return;
        if (event.getData() == null || !event.getData().getS().equals(bean.getSymbolCode())) {
            return;
        }
        QuotesInfoBean data = event.getData();

         // Only the text views change. bean keeps its old bid, so the chart's dashed line and
         // colors stay at the bound values.
         tvBid.setText(data.getB().toPlainString());

        if (bean.getYc().compareTo(BigDecimal.ZERO) != 0) {
            BigDecimal  subtract = data.getB().subtract(bean.getYc());
            //计算以涨跌幅
            BigDecimal   yc = subtract.divide(bean.getYc(), 4, RoundingMode.UP);

            tvRate.setText(DataUtils.getInstance().formatPercent(yc));
            tvRate.setTextColor(ContextCompat.getColor(getContext(),
                    PriceColorUtil.getBuySellColor(data.getB().compareTo(bean.getYc()) > 0)));
        }
    }
}
