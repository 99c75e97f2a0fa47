// Stand-in for MPAndroidChart (fork): a view shown at a highlighted value; the fork hands it the chart's ViewPortHandler.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class MarkerView extends RelativeLayout {

    /** The content area of the chart this marker belongs to. */
    protected ViewPortHandler mViewPortHandler;

    /** Inflates layoutResource into this view and measures it at its wrapped size. */
    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setViewPortHandler(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /** Fills the marker's views for the highlighted entry. */
    public abstract void refreshContent(Entry e, Highlight highlight);

    /** Offset added to the highlight's x pixel where the marker is drawn. */
    public abstract float getXOffset(float xpos);

    /** Offset added to the highlight's y pixel where the marker is drawn. */
    public abstract float getYOffset(float ypos);
}
