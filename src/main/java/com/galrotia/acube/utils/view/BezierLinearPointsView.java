package com.galrotia.acube.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

/**
 * The page dots under the welcome pager: one dot per page in a row, the current one drawn wide.
 */
public class BezierLinearPointsView extends View {
    private static final int COUNT = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectIndex;

    public BezierLinearPointsView(Context context) {
        this(context, null);
    }

    public BezierLinearPointsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void selectIndex(int index) {
        selectIndex = index;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = SizeUtils.dp2px(3);
        float gap = SizeUtils.dp2px(8);
        float wide = SizeUtils.dp2px(14);
        float total = (COUNT - 1) * (2 * radius + gap) + wide;
        float x = (getWidth() - total) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < COUNT; i++) {
            boolean selected = i == selectIndex;
            float width = selected ? wide : 2 * radius;
            paint.setColor(selected ? Color.WHITE : Color.argb(102, 255, 255, 255));
            canvas.drawRoundRect(x, cy - radius, x + width, cy + radius, radius, radius, paint);
            x += width + gap;
        }
    }
}
