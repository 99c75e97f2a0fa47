/*
 * Shows a floating marker for the touched chart point. refreshContent uses the highlight's x index
 * to pick the rate item from the shared list and fills three text views with its day, profit
 * amount and percent. getXOffset and getYOffset pin the marker to the top of the content area, on
 * whichever side is away from the touch.
 */
package com.galrotia.acube.ui.home.view.mogul.fragment;

import android.content.Context;
import android.widget.TextView;

import com.selvenor.date.DateFormatUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.MogulTradeRateBean;
import com.galrotia.acube.utils.data.Price;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Custom implementation of the marker view.
 */
public class ProfitMarkerView extends MarkerView {

    /**
     * Held as passed in. TradeRateChartFragment passes its own rateList, where list index equals
     * the chart's x index.
     */
    private List<MogulTradeRateBean> rateList;

    private final TextView profitMoneyView;
    private final TextView profitRateView;
    private final TextView timeView;

    private Highlight highlight;

    public ProfitMarkerView(Context context, ViewPortHandler viewPortHandler, List<MogulTradeRateBean> rateList) {
        super(context, R.layout.layout_profit_marker_view);
        this.rateList = rateList;

        timeView = (TextView) findViewById(R.id.time_tv);
        profitMoneyView = (TextView) findViewById(R.id.profit_money_tv);
        profitRateView = (TextView) findViewById(R.id.profit_rate_tv);

        setViewPortHandler(viewPortHandler);
    }


    // right half of the content: align to the right edge, else to the left edge
    @Override
    public float getXOffset(float xpos) {
        // Example: chart width 400 and touch at x 250, which is past 200, so the marker's right
        // edge sits on contentRight; at x 150 its left edge sits on contentLeft.
        if (xpos > mViewPortHandler.getChartWidth() / 2f) {
            return mViewPortHandler.contentRight() - getWidth();
        } else {
            return mViewPortHandler.contentLeft();
        }
    }

    @Override
    public float getYOffset(float ypos) {
        // The marker always hangs from the top of the content area, whatever the touched point's
        // height.
        return mViewPortHandler.contentTop();
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        this.highlight = highlight;
        int position = highlight.getXIndex();
        // An index outside the list or a null field lands in the catch, and the views keep the
        // text of the previous point.
        try {
            MogulTradeRateBean bean = rateList.get(position);

            timeView.setText(DateFormatUtils.long2Str(bean.getTime(), "MM-dd"));
            profitMoneyView.setText(Price.amountHandle(bean.getProfit()));
            // The ratio is scaled to a percent. Example: 0.12345 times 100 is 12.345, which
            // HALF_DOWN at scale 2 turns into "12.34%".
            profitRateView.setText(bean.getProfitPercent().multiply(new BigDecimal(100)).setScale(2, RoundingMode.HALF_DOWN).toPlainString() + "%");
        } catch (Exception e1) {

        }

    }
}
