package com.selvenor.ui.guide.ui;

import android.view.Gravity;
import android.view.View;

import com.selvenor.ui.guide.data.ContentViewData;

/**
 * What a guide page shows besides the highlight: either a text bubble on one side of a highlighted view
 * (side, content, width and height in dp) or a view of its own (a layout or a built view) placed with a
 * gravity and a margin (dp) in the page.
 */
public class ExplainView {
    public final int side;
    public final ContentViewData content;
    public final int layoutRes;
    public final View view;
    public final int width;
    public final int height;
    public final int margin;
    public final int gravity;

    public ExplainView(int side, ContentViewData content, int width, int height) {
        this.side = side;
        this.content = content;
        this.width = width;
        this.height = height;
        this.layoutRes = 0;
        this.view = null;
        this.margin = 0;
        this.gravity = Gravity.BOTTOM;
    }

    public ExplainView(int layoutRes, int width, int margin, int gravity) {
        this.layoutRes = layoutRes;
        this.view = null;
        this.width = width;
        this.margin = margin;
        this.gravity = gravity;
        this.side = 0;
        this.content = null;
        this.height = 0;
    }

    public ExplainView(int layoutRes, int width, int margin) {
        this(layoutRes, width, margin, Gravity.BOTTOM);
    }

    public ExplainView(View view, int width, int margin, int gravity) {
        this.view = view;
        this.layoutRes = 0;
        this.width = width;
        this.margin = margin;
        this.gravity = gravity;
        this.side = 0;
        this.content = null;
        this.height = 0;
    }
}
