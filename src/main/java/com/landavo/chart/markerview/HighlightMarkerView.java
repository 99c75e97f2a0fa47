/*
 * Shows the highlighted value as text, formatted by the given YAxis's formatter and pinned to the
 * left edge of the content area. refreshContent must run before getYOffset, because getYOffset
 * reads the Highlight that refreshContent stores when useHighX is true. Each getXOffset call also
 * posts a GetXAxisEvent with the incoming x position on the default EventBus, so subscribers can
 * track where the cross-hair is.
 */
package com.landavo.chart.markerview;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import org.greenrobot.eventbus.EventBus;

import com.galrotia.acube.R;

/**
 * 十字线下x轴显示
 */
public class HighlightMarkerView extends MarkerView {
    /**
     * Label for the highlighted x value. useHighX chooses between highlight.getTouchYValue() and getValue(), and also
     * switches the vertical centring rule in c.
     */
    private YAxis axis;
    private TextView valueText;
    private boolean useHighX;
    // 当前 Highlight
    private Highlight highlight;

    /**
     * Defaults useHighX to true, which selects the touch-based text and vertical placement.
     */
    public HighlightMarkerView(Context context, ViewPortHandler viewPortHandler, YAxis axis) {
        this(context, viewPortHandler, axis, true);
    }

    /**
     * constructor
     *
     * @param context    context
     * @param axis       X axis
     * @param useHighX   select highX or lowX
     */
    public HighlightMarkerView(Context context, ViewPortHandler viewPortHandler, YAxis axis, boolean useHighX) {
        super(context, R.layout.layout_value_markerview);
        // Looked up after super inflates layout_value_markerview, which must contain marker_tv.
        this.valueText = findViewById(R.id.marker_tv);
        this.axis = axis;
        this.useHighX = useHighX;
        // getXOffset reads mViewPortHandler, so this must be set before the marker is drawn.
        setViewPortHandler(viewPortHandler);
    }

    @Override
    public void refreshContent(Entry e, Highlight selectedHighlight) {
        // 存储当前 highlight
        this.highlight = selectedHighlight;

        if (useHighX) {
            valueText.setText(axis.getValueFormatter().getFormattedValue(selectedHighlight.getTouchYValue(), axis));
        } else {
            valueText.setText(axis.getValueFormatter().getFormattedValue(selectedHighlight.getValue(), axis));
        }
    }

    @Override
    public float getXOffset(float posX) {
        // Posted on every call, before the offset is returned; posX reaches subscribers but is not
        // used for placement.
        EventBus.getDefault().post(new GetXAxisEvent(posX));
        return mViewPortHandler.contentLeft();
    }

    @Override
    public float getYOffset(float posY) {
        float height = getHeight();
        if (useHighX) {
            // 以当前高亮点的纵坐标居中
            return highlight.getTouchY() - height / 2f;
        } else {
            return posY - height / 2f;
        }
    }
}
