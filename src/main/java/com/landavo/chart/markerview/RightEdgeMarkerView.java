package com.landavo.chart.markerview;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.galrotia.acube.R;

/**
 * 十字线下x轴显示,贴着图表最右侧无偏移
 */
public class RightEdgeMarkerView extends MarkerView {
    /**
     * Same text and vertical rules as HighlightMarkerView. Horizontally, the label sits against
     * mViewPortHandler.contentRight() instead of following the touch.
     */
    private YAxis axis;
    private TextView valueText;
    private boolean useHighX;
    // 当前 Highlight
    private Highlight highlight;

    public RightEdgeMarkerView(Context context, ViewPortHandler viewPortHandler, YAxis axis) {
        this(context, viewPortHandler, axis, true);
    }

    /**
     * constructor
     * @param context    context
     * @param axis       X axis
     * @param useHighX   select highX or lowX
     */
    public RightEdgeMarkerView(Context context, ViewPortHandler viewPortHandler, YAxis axis, boolean useHighX) {
        super(context, R.layout.layout_value_markerview);
        this.valueText = findViewById(R.id.marker_tv);
        this.axis = axis;
        this.useHighX = useHighX;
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
        // Uses the text view's width rather than getWidth(), so the text's right edge meets mViewPortHandler.contentRight().
        // posX is ignored.
        return mViewPortHandler.contentRight() - valueText.getWidth();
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
