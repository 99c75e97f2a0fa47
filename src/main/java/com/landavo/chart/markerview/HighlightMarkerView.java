package com.landavo.chart.markerview;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.e_2;
import com.github.mikephil.charting.components.g_2;
import com.github.mikephil.charting.data.p_2;
import com.github.mikephil.charting.highlight.d_2;
import com.github.mikephil.charting.utils.j_2;

import org.greenrobot.eventbus.EventBus;

import chart.R;

/**
 * 十字线下x轴显示
 */
public class HighlightMarkerView extends e_2 {
    /**
     * Label for the highlighted x value. useHighX chooses between highlight.g() and h(), and also
     * switches the vertical centring rule in c.
     */
    private g_2 axis;
    private TextView valueText;
    private boolean useHighX;
    // 当前 Highlight
    private d_2 highlight;

    public HighlightMarkerView(Context context, j_2 viewPortHandler, g_2 axis) {
        this(context, viewPortHandler, axis, true);
    }

    /**
     * constructor
     *
     * @param context    context
     * @param axis       X axis
     * @param useHighX   select highX or lowX
     */
    public HighlightMarkerView(Context context, j_2 viewPortHandler, g_2 axis, boolean useHighX) {
        super(context, R.layout.layout_value_markerview);
        this.valueText = findViewById(R.id.marker_tv);
        this.axis = axis;
        this.useHighX = useHighX;
        setViewPortHandler(viewPortHandler);
    }

    @Override
    public void d(p_2 e, d_2 selectedHighlight) {
        // 存储当前 highlight
        this.highlight = selectedHighlight;

        if (useHighX) {
            valueText.setText(axis.f0().b(selectedHighlight.g(), axis));
        } else {
            valueText.setText(axis.f0().b(selectedHighlight.h(), axis));
        }
    }

    @Override
    public float b(float posX) {
        // Each positioning call posts the raw posX as a GetXAxisEvent, even though the returned x
        // ignores it.
        EventBus.f().q(new GetXAxisEvent(posX));
        return a.h();
    }

    @Override
    public float c(float posY) {
        float height = getHeight();
        if (useHighX) {
            // 以当前高亮点的纵坐标居中
            return highlight.f() - height / 2f;
        } else {
            return posY - height / 2f;
        }
    }
}
