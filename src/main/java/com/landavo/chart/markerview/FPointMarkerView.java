package com.landavo.chart.markerview;

import android.content.Context;

import com.github.mikephil.charting.components.e_2;
import com.github.mikephil.charting.data.p_2;
import com.github.mikephil.charting.highlight.d_2;

import chart.R;

/**
 * 分时图平行光标
 */
public class FPointMarkerView extends e_2 {

    /**
     * The marker is centred on the point in both axes, and d leaves the layout unchanged.
     */
    public FPointMarkerView(Context context) {
        super(context, R.layout.layout_point_markerview);
    }

    @Override
    public void d(p_2 e, d_2 highlight) {
    }

    @Override
    public float b(float posX) {
        // For example, with posX 200 and width 80 the left edge lands at 160.
        return posX - (getWidth() / 2f);
    }

    @Override
    public float c(float posY) {
        return posY - (getHeight() / 2f);
    }
}
