package com.landavo.chart.markerview;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.e_2;
import com.github.mikephil.charting.data.p_2;
import com.github.mikephil.charting.formatter.k_2;
import com.github.mikephil.charting.highlight.d_2;
import com.github.mikephil.charting.utils.j_2;

import chart.R;

/**
 * 十字线上y轴显示
 */
public class ValueMarkerView extends e_2 {
    /**
     * The text comes from formatter applied to highlight.i(), and the view is horizontally centred
     * on posX.
     */
    private k_2 formatter;
    private TextView valueText;
    public ValueMarkerView(Context context, j_2 viewPortHandler, k_2 dfm) {
        super(context, R.layout.layout_value_markerview);
        valueText = findViewById(R.id.marker_tv);
        formatter = dfm;
        setViewPortHandler(viewPortHandler);
    }

    @Override
    public void d(p_2 e, d_2 highlight) {
        // Passes null as the first formatter argument.
        valueText.setText(formatter.k(null, highlight.i(), a));
    }

    @Override
    public float b(float posX) {
        return posX - (getWidth() / 2f);
    }

    @Override
    public float c(float posY) {
        // Ignores posY, so the vertical position never follows the touch point.
        return a.f();
    }

}
