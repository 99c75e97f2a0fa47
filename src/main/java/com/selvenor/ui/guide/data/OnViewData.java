package com.selvenor.ui.guide.data;

import com.selvenor.ui.guide.ui.ExplainView;

/**
 * A view to highlight on a guide page (by id), the margins of the highlight (dp; negative widens it) and
 * the explanation shown beside it.
 */
public class OnViewData {
    public final int viewId;
    public final int offsetLeft;
    public final int offsetTop;
    public final int offsetRight;
    public final int offsetBottom;
    public final ExplainView explainView;

    public OnViewData(int viewId, int offsetLeft, int offsetTop, int offsetRight, int offsetBottom, ExplainView explainView) {
        this.viewId = viewId;
        this.offsetLeft = offsetLeft;
        this.offsetTop = offsetTop;
        this.offsetRight = offsetRight;
        this.offsetBottom = offsetBottom;
        this.explainView = explainView;
    }
}
