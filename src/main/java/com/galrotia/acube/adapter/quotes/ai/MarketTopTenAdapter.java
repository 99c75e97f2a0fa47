/*
 * Binds ranked market rows whose layout depends on the list-type name given at construction. The
 * volume ranking shows bid, ask and total volume. The recent new-high and new-low lists show the
 * bid price and a time. Every other type shows bid, ask and the volatility value, plus either a
 * consecutive-days badge or a small price line chart. setupChart turns the item's diagram list
 * into chart points and catches any failure, logging it so one row cannot break the list.
 */
package com.galrotia.acube.adapter.quotes.ai;

import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.AIListItemBean;
import com.galrotia.acube.ui.quotes.presenter.AiListPresenter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.view.LineChartView;

import java.util.List;

/**
 * 描述：行情列表Adapter
 */

public class MarketTopTenAdapter extends BaseQuickAdapter<AIListItemBean, BaseViewHolder> {
    /**
     * This is compared with AiListType enum names on every bind, so it must be non-null.
     */
    private String type;

    public MarketTopTenAdapter(@Nullable List<AIListItemBean> data, String type) {
        super(R.layout.item_market_top_ten, data);
        this.type = type;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(@NonNull BaseViewHolder holder, AIListItemBean item) {
        holder.setText(R.id.tv_top_ten_symbol_code, item.getSymbol());
        // Every branch sets the visibility of the bid, ask, divider and time views, because rows
        // are recycled across items.
        if (type.equals(AiListPresenter.AiListType.VOLUME_TOP.name())) {
            holder.setVisible(R.id.tv_top_ten_symbol_bid, true);
            holder.setVisible(R.id.tv_top_ten_symbol_ask, true);
            holder.setVisible(R.id.tv_top_ten_symbol_divider, true);
            holder.setVisible(R.id.v_top_ten_chart_view, false);
            holder.setVisible(R.id.tv_time, false);
            // stripTrailingZeros followed by toPlainString turns 1.2500 into "1.25" and 1000.00
            // into "1000" rather than "1E+3".
            holder.setText(R.id.tv_top_ten_symbol_bid, getContext().getString(R.string.Market_Bid) + ":" + item.getBidPrice().stripTrailingZeros().toPlainString());
            holder.setText(R.id.tv_top_ten_symbol_ask, getContext().getString(R.string.Market_Ask) + ":" + item.getAskPrice().stripTrailingZeros().toPlainString());
            // Volume uses toPlainString without stripping, so trailing zeros of its scale are
            // kept.
            holder.setText(R.id.tv_top_ten_symbol_value, item.getTotalVolume().toPlainString());
            holder.setTextColor(R.id.tv_top_ten_symbol_value, ContextCompat.getColor(getContext(), R.color.main_color));
        } else if (type.equals(AiListPresenter.AiListType.RECENT_GT_HIGH.name()) || type.equals(AiListPresenter.AiListType.RECENT_LT_LOW.name())) {
            // The pattern gives the time of day first, then the day and the short month name, with
            // a trailing space.
            holder.setText(R.id.tv_time, TimeUtils.millis2String(item.getCreateTime(), "HH:mm:ss,dd MMM "));
            holder.setText(R.id.tv_top_ten_symbol_value, item.getBidPrice().stripTrailingZeros().toPlainString());
            holder.setTextColor(R.id.tv_top_ten_symbol_value, ContextCompat.getColor(getContext(), R.color.color_12));
            holder.setVisible(R.id.v_top_ten_chart_view, false);
            holder.setVisible(R.id.tv_top_ten_symbol_divider, false);
            holder.setVisible(R.id.tv_top_ten_symbol_bid, false);
            holder.setVisible(R.id.tv_top_ten_symbol_ask, false);
            holder.setVisible(R.id.tv_time, true);
        } else {
            holder.setVisible(R.id.tv_top_ten_symbol_bid, true);
            holder.setVisible(R.id.tv_top_ten_symbol_ask, true);
            holder.setVisible(R.id.tv_top_ten_symbol_divider, true);
            holder.setVisible(R.id.tv_time, false);
            holder.setText(R.id.tv_top_ten_symbol_bid, getContext().getString(R.string.Market_Bid) + ":" + item.getBidPrice().stripTrailingZeros().toPlainString());
            holder.setText(R.id.tv_top_ten_symbol_ask, getContext().getString(R.string.Market_Ask) + ":" + item.getAskPrice().stripTrailingZeros().toPlainString());
            holder.setText(R.id.tv_top_ten_symbol_value, item.getVolatilityValue());
            // The colour comes from comparing the bid price with the previous close.
            holder.setTextColor(R.id.tv_top_ten_symbol_value, ContextCompat.getColor(getContext(), PriceColorUtil.getColorValue(item.getBidPrice(), item.getPreClose())));
            // CONTINUE_RISE_FALL replaces the chart with a days badge; every other remaining type
            // draws the chart instead.
            if (type.equals(AiListPresenter.AiListType.CONTINUE_RISE_FALL.name())) {
                holder.setVisible(R.id.ll_top_ten_days, true);
                holder.setVisible(R.id.v_top_ten_chart_view, false);
                // The count and the resource text are joined with no separator, e.g. 3 directly
                // followed by the Days string.
                holder.setText(R.id.tv_top_ten_days, item.getContinueDays() + getContext().getString(R.string.Days));
                // Only the exact direction "UP" counts as rising. Any other value picks the
                // falling colours and the down triangle, and getDirection must be non-null.
                holder.getView(R.id.ll_top_ten_days).setBackgroundTintList(ContextCompat.getColorStateList(getContext(), PriceColorUtil.getBuySellLightBackgroundColor(item.getDirection().equals("UP"))));
                holder.setTextColor(R.id.tv_top_ten_days, ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(item.getDirection().equals("UP"))));
                ((ImageView) holder.getView(R.id.iv_top_ten_triangle)).setImageResource(item.getDirection().equals("UP") ? R.drawable.gray_triangle_top : R.drawable.gray_triangle);
                ((ImageView) holder.getView(R.id.iv_top_ten_triangle)).setImageTintList(ContextCompat.getColorStateList(getContext(), PriceColorUtil.getBuySellColor(item.getDirection().equals("UP"))));
            } else {
                setupChart(item, holder.getView(R.id.v_top_ten_chart_view));
            }
        }
        UIUtils.setTextBold((TextView) holder.getView(R.id.tv_top_ten_symbol_code));
    }

    /**
     * This is public, so it can be called outside convert for any item and chart view.
     */
    public void setupChart(AIListItemBean item, LineChartView mChartView) {
        try {
            // A null item or a null diagram list leaves the chart view untouched.
            if (item != null && item.getDiagramList() != null) {
                // DataUtils converts the diagram list, keyed by symbol, into point arrays; an
                // empty result skips all drawing.
                float[][] priceDraw = DataUtils.getInstance().getFloatArr(item.getSymbol(), item.getDiagramList());
                if (priceDraw.length > 0) {
                    mChartView.setLineColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(item.getDirection().equals("UP"))));
                    // The fill start colour is the line colour with alpha 144 out of 255, about
                    // 56% opacity.
                    mChartView.setStartColor(PriceColorUtil.setAlphaComponent(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(item.getDirection().equals("UP"))), 144));
                    // The baseline sits at the first diagram point's getC value and is drawn in
                    // the trans colour.
                    mChartView.setDashLineY(item.getDiagramList().get(0).getC().floatValue());
                    mChartView.setDashLineColor(ContextCompat.getColor(getContext(), R.color.trans));
                    // The point count comes from the diagram list size, not from the length of
                    // priceDraw.
                    mChartView.setPointCount(item.getDiagramList().size());
                    mChartView.setPoints(priceDraw);
                }
            }
        } catch (Exception e) {
            // Any exception during conversion or drawing is logged with the item's text to
            // Crashlytics and NLog, and binding continues for the other rows.
            FirebaseCrashlytics.getInstance().log("行情列表分时图数据：" + item.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }
}
