/*
 * Marker whose layout shows no entry data: refreshContent leaves the view as inflated, and both
 * offsets depend only on the given position and the view's measured size.
 */
package com.landavo.chart.markerview;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import com.galrotia.acube.R;

/**
 * 分时图平行光标
 */
public class FPointMarkerView extends MarkerView {

    public FPointMarkerView(Context context) {
        super(context, R.layout.layout_point_markerview);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
    }

    @Override
    public float getXOffset(float posX) {
        // Returns the position minus half the width. For example, posX 200 with a 40-pixel-wide
        // view gives 180.
        return posX - (getWidth() / 2f);
    }

    @Override
    public float getYOffset(float posY) {
        return posY - (getHeight() / 2f);
    }
}
