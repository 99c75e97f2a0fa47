package com.selvenor.setps;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * LineDashView under the name the step rows' layout uses: the dashed line between two steps (setColor).
 */
public class LineRoundDashView extends LineDashView {

    public LineRoundDashView(Context context) {
        super(context);
    }

    public LineRoundDashView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LineRoundDashView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
