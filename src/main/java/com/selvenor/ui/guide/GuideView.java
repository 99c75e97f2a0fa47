package com.selvenor.ui.guide;

import android.app.Activity;
import android.view.View;

import com.selvenor.ui.guide.data.OnViewData;
import com.selvenor.ui.guide.ui.ExplainView;
import com.selvenor.ui.guide.ui.ViewBuilder;

/**
 * Entry to the guide overlay: pages that dim the screen except the views they explain.
 */
public class GuideView {
    public static final int RECTANGLE = 0;
    public static final int OVAL = 1;

    private static ViewBuilder current;

    /**
     * A guide over activity; the highlighted views are looked up in root when given, else in the activity.
     */
    public static ViewBuilder with(Activity activity, View root) {
        clear();
        current = new ViewBuilder(activity, root);
        return current;
    }

    public static OnViewData buildOnViewData(int viewId, int offsetLeft, int offsetTop, int offsetRight, int offsetBottom, ExplainView explainView) {
        return new OnViewData(viewId, offsetLeft, offsetTop, offsetRight, offsetBottom, explainView);
    }

    /**
     * Takes down the guide that is showing, if any.
     */
    public static void clear() {
        if (current != null) {
            current.hide();
            current = null;
        }
    }
}
