/*
 * Floating detail panel for the point highlighted on the finance chart. It holds the record list
 * the chart was built from. On each highlight it fills four texts with that record's date and its
 * actual, forecast and previous values. Its offsets use the top of the chart content and switch
 * between the left and right content edges by which half of the chart the point is in.
 */
package com.galrotia.acube.ui.community.finance;

import android.content.Context;
import android.widget.TextView;

import com.selvenor.date.DateFormatUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.FinanceHistoryListBean;
import com.galrotia.acube.utils.data.TextUtils;

import java.util.List;

/**
 * 自定义MarkView
 */
public class FinanceMarkerView extends MarkerView {

    /**
     * Not copied here: reads see whatever the list holds at highlight time.
     */
    private List<FinanceHistoryListBean> historyList;
    private final TextView timeView;
    private final TextView todayView;
    private final TextView forecastView;
    private final TextView previousView;

    private Highlight selectedHighlight;

    public FinanceMarkerView(Context context, ViewPortHandler viewPortHandler, List<FinanceHistoryListBean> historyList) {
        super(context, R.layout.layout_finance_detail_marker_view);
        this.historyList = historyList;
        timeView = (TextView) findViewById(R.id.time_tv);
        todayView = (TextView) findViewById(R.id.today_value_tv);
        forecastView = (TextView) findViewById(R.id.forecast_value_tv);
        previousView = (TextView) findViewById(R.id.previous_value_tv);

        // Stores the chart's handler so the offset methods can read the chart width and content
        // bounds.
        setViewPortHandler(viewPortHandler);
    }

    @Override
    public float getXOffset(float xPos) {
        // The point's x is compared with half the full chart width, e.g. width 1000 and xPos 600
        // give contentRight minus this view's width, while xPos 400 gives contentLeft.
        if (xPos > mViewPortHandler.getChartWidth() / 2f) {
            return mViewPortHandler.contentRight() - getWidth();
        } else {
            return mViewPortHandler.contentLeft();
        }
    }

    @Override
    public float getYOffset(float yPos) {
        return mViewPortHandler.contentTop();
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        this.selectedHighlight = highlight;
        // The value of highlight.getXIndex() is used directly as a historyList index. It lines up because
        // chart entries were built with their historyList index as x value. An out-of-range index
        // throws, and the marker keeps its previous texts.
        int index = highlight.getXIndex();
        try {
            FinanceHistoryListBean detailModel = this.historyList.get(index);
            // Empty values show as "--"; the date uses a day, short month name and year pattern.
            timeView.setText(DateFormatUtils.long2Str(detailModel.getEventTime(),"dd MMM yyyy")); //  发布时间
            todayView.setText(TextUtils.isEmpty(detailModel.getActualOriginal())?"--":detailModel.getActualOriginal()); //  今日
            forecastView.setText(TextUtils.isEmpty(detailModel.getForecastOriginal())?"--":detailModel.getForecastOriginal()); // 预测
            previousView.setText(TextUtils.isEmpty(detailModel.getPreviousOriginal())?"--":detailModel.getPreviousOriginal()); // 前值
        } catch (Exception e1) {
        }
    }

}
