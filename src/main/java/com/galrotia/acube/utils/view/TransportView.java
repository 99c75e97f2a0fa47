/*
 * Draws a step indicator: pointCount round-capped segments in a base colour, separated by equal
 * gaps, with one segment redrawn in the main colour to mark the current step. onMeasure fixes the
 * size and the cap radius. setCurrentPosition moves the highlight and setPointCount changes the
 * count, while onDraw centres the whole row horizontally.
 */
package com.galrotia.acube.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.galrotia.acube.R;

/**
 * kyc页面的进度显示
 */
public class TransportView extends View {

    private float paddingLeft;
    private int pointCount = 3;
    private float perWidth = ConvertUtils.dp2px(8);
    /**
     * This is the total row length. Field initializers run in order, so this line must come after
     * pointCount and perWidth.
     */
    private float lineWidth = (pointCount * 2 - 1) * perWidth;
    private float height, width, radius, currentWidth;
    private Paint paint1, paint2;
    /**
     * getResources works here because the View constructor has already run before field
     * initializers.
     */
    private int transColor = getResources().getColor(R.color.main_color);
    private int circleColor = getResources().getColor(R.color.color_db);

    public TransportView(Context context) {
        this(context, null);
    }

    public TransportView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransportView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setStrokeCap(Paint.Cap.ROUND);
        paint1.setColor(circleColor);

        paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setColor(transColor);
    }

    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        int result = 0;
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                // Content length for n points is (2n - 1) segment lengths, so n = 3 with perWidth
                // 24 gives 120. onMeasure uses this content length for the width only.
                result = (int) ((pointCount * 2 - 1) * perWidth);
                break;
            case MeasureSpec.AT_MOST:
                result = (int) ((pointCount * 2 - 1) * perWidth);
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint2.setStrokeWidth(height);
        paint1.setStrokeWidth(height);

        // Centres the segments when they are shorter than the view. lineWidth starts at the
        // default count's length and setPointCount updates it.
        if (lineWidth < width) {
            paddingLeft = (width - lineWidth) / 2;
        } else paddingLeft = 0;

        // Segment i starts at 2i * perWidth and is perWidth long, with a perWidth gap after it.
        // Both ends are pulled in by radius so the round caps stay inside the segment. With three
        // points the segments cover 0 to 1, 2 to 3 and 4 to 5 perWidth.
        for (int i = 0; i < pointCount; i++) {
            canvas.drawLine(paddingLeft + i * 2 * perWidth + radius, radius, paddingLeft + i * 2 * perWidth + perWidth - radius, radius, paint1);
        }

        // Drawn last so it covers the base segment at currentWidth.
        canvas.drawLine(paddingLeft + currentWidth + radius, radius, paddingLeft + currentWidth + perWidth - radius, radius, paint2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A wrap_content height is half a segment, so each round-capped line fits its segment.
        height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? measureHeight(heightMeasureSpec) : perWidth / 2;
        width = measureHeight(widthMeasureSpec);
        setMeasuredDimension((int) width, (int) height);
        // The stroke width equals the height, so the caps have a radius of half of it, and lines
        // drawn at y = radius fill the height.
        radius = height / 2;
    }

    public void setCurrentPosition(int position) {
        // Positions count from zero: position 1 moves the highlight to 2 * perWidth, over the
        // second segment.
        this.currentWidth = position * 2 * perWidth;
        postInvalidate();
    }

    /**
     * 个数
     */
    public void setPointCount(int pointCount) {
        if (pointCount < 1) return;
        this.pointCount = pointCount;
        lineWidth = (pointCount * 2 - 1) * perWidth;
        // This only invalidates, so a wrap_content width keeps the length measured for the old
        // count until the next layout pass.
        postInvalidate();
    }
}
