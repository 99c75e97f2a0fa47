/*
 * Draws a horizontal bar split into a left and a right colour by a ratio, with rounded ends and a
 * slanted grey stripe between the two parts. onMeasure stores the size, and setPercent stores the
 * ratio and asks for a redraw. onDraw rebuilds every paint and path from those fields on each
 * pass, so the colour and divider setters show on the next redraw.
 */
package com.galrotia.acube.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.galrotia.acube.R;

/** 多空比-红绿进度条
 */
public class PercentBarView extends View {

    private int backgroundColor = Color.TRANSPARENT;
    private int leftColor = ContextCompat.getColor(getContext(), R.color.color_money_red);
    private int rightColor = ContextCompat.getColor(getContext(), R.color.color_money_green);
    private Paint paint1, paint2, paint3;
    /**
     * dividerWidth offsets the right shape from the left one. dividerWidthQuarter, which no setter
     * changes, sets both the slant and the stripe width, giving a 10-pixel stripe and 10-pixel
     * gaps with the defaults.
     */
    private int width, height, dividerWidth = 50, dividerWidthQuarter = 10;
    /**
     * Share of the straight middle run given to the left colour, from 0 to 1.
     */
    private float percent = 0.5f;
    private int centerColor = ContextCompat.getColor(getContext(),R.color.color_9FA3AB);

    public PercentBarView(Context context) {
        this(context, null);
    }

    public PercentBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        int result = 0;
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                // With no parent limit, either dimension falls back to 1500 pixels.
                result = 1500;
                break;
            case MeasureSpec.AT_MOST:
                // falls through
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(backgroundColor);
        paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(leftColor);

        paint3 = new Paint();
        paint3.setAntiAlias(true);
        paint3.setColor(rightColor);

        paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setColor(centerColor);

        // 左插值
        float wm = (width - dividerWidth - height);
        // wm is the width minus both rounded ends (height/2 each) and the divider, so a percent
        // from 0 to 1 spans only the straight run. Example: width 600, height 40 and percent 0.5
        // give wm 510 and w1 20 + 255 = 275.
        float w1 = height / 2 + percent * wm;

        Path path2 = new Path();
        // Left shape: with the defaults, its right edge slants from w1 + 20 at the top to w1 at
        // the bottom, and the two curves round its left end.
        path2.moveTo(w1 + 2 * dividerWidthQuarter, 0); // 此点为多边形的起点
        path2.lineTo(height / 2, 0);
        path2.quadTo(0, 0, 0, height / 2);
        path2.quadTo(0, height, height / 2, height);
        path2.lineTo(w1, height);
        path2.close(); // 使这些点构成封闭的多边形
        canvas.drawPath(path2, paint2);

        // 右插值
        float w0 = dividerWidth + w1;
        // The right shape mirrors the left, and its left edge runs parallel to the left shape's
        // edge. For w1 275 it runs from 325 at the top down to 305 at the bottom.
        Path path3 = new Path();
        path3.moveTo(w0, 0); // 此点为多边形的起点
        path3.lineTo(width - height / 2, 0);
        path3.quadTo(width, 0, width, height / 2);
        path3.quadTo(width, height, width - height / 2, height);
        path3.lineTo(w0 - +2 * dividerWidthQuarter, height);
        path3.close(); // 使这些点构成封闭的多边形
        canvas.drawPath(path3, paint3);

        // The stripe sits between the two slanted edges: for w1 275 its top runs from 305 to 315
        // and its bottom from 285 to 295.
        Path path1 = new Path();
        path1.moveTo(w1 + 3 * dividerWidthQuarter, 0);
        path1.lineTo(w1 + 4 * dividerWidthQuarter, 0);
        path1.lineTo(w1 + 2 * dividerWidthQuarter, height);
        path1.lineTo(w1 + dividerWidthQuarter, height);
        path1.close();
        canvas.drawPath(path1, paint1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = measureHeight(widthMeasureSpec);
        height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public void setPercent(float percent) {
        // Takes 0 to 100, so 30 becomes 0.3.
        this.percent = percent / 100;
        postInvalidate();
    }

    public void setDividerWidth(int dividerWidth) {
        this.dividerWidth = dividerWidth;
    }

    public void setLeftColor(int leftColor) {
        this.leftColor = leftColor;
    }

    public void setRightColor(int rightColor) {
        this.rightColor = rightColor;
    }
}
