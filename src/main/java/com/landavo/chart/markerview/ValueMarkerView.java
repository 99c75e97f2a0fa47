/*
 * Shows the x-axis label for the highlighted index, placed at the bottom of the content area.
 */
package com.landavo.chart.markerview;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.XAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.galrotia.acube.R;

/**
 * 十字线上y轴显示
 */
public class ValueMarkerView extends MarkerView {
    /**
     * The text comes from formatter applied to highlight.getXIndex(), and the view is horizontally centred
     * on posX.
     */
    private XAxisValueFormatter formatter;
    private TextView valueText;
    public ValueMarkerView(Context context, ViewPortHandler viewPortHandler, XAxisValueFormatter dfm) {
        super(context, R.layout.layout_value_markerview);
        valueText = findViewById(R.id.marker_tv);
        formatter = dfm;
        setViewPortHandler(viewPortHandler);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Passes null as the first argument, so formatter must build the label from the index and
        // view port alone.
        valueText.setText(formatter.getXValue(null, highlight.getXIndex(), mViewPortHandler));
    }

    @Override
    public float getXOffset(float posX) {
        return posX - (getWidth() / 2f);
    }

    @Override
    public float getYOffset(float posY) {
        // Ignores posY and returns contentBottom, so the vertical place depends only on the view
        // port, not on the touched point.
        return mViewPortHandler.contentBottom();
    }

}
