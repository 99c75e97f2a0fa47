/*
 * Paints its background colour, then erases a row of star shapes out of it, leaving star-shaped
 * transparent holes. onMeasure records the size and makes each star 3/5 of the height. onDraw
 * splits the width into total equal cells and draws one five-pointed star in the centre of each.
 * The two setters store a value and ask for a redraw.
 */
package com.galrotia.acube.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 评论的星星
 */
public class StarsView extends View {

    private int width, height;

    private float total = 5;
    private float perWidth;
    private float starSize;
    private float progressBarStrokeWidth = 10;
    private int drawBackgroundColor = Color.WHITE;

    public StarsView(Context context) {
        this(context, null);
    }

    public StarsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The software layer lets the CLEAR paint in onDraw erase this view's own pixels,
        // background included, instead of painting a colour.
        setLayerType(LAYER_TYPE_SOFTWARE,null);
    }

    private int getSize(int defaultSize, int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = defaultSize;
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                // Every mode returns the spec size, so wrap_content takes all the space offered
                // and defaultSize is used only for an unknown mode.
                result = specSize;
                break;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        setBackgroundColor(drawBackgroundColor);
        Paint paint = new Paint();
        paint.setAntiAlias(true); // 抗锯齿
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR)); // 清除绘制区域
        paint.setStrokeWidth(progressBarStrokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setPathEffect(new CornerPathEffect(5f));

        // Example: width 500, height 50 and total 5 give cells 100 wide and a star size of 30. The
        // first star then spans x 35 to 65 around the centre (50, 25) with an outer radius of 15,
        // and each later star moves 100 to the right.
        perWidth = width / total;
        float x1 = perWidth / 2 - starSize / 2;
        float y1 = height / 2;
        float x2 = perWidth / 2 + starSize / 2;
        float y2 = height / 2;

        // Since y1 equals y2, this is simply half the star size.
        float circleRadius = (float) Math.sqrt(((x1 + x2) / 2 - x1) * ((x1 + x2) / 2 - x1) + ((y1 + y2) / 2 - y1) * ((y1 + y2) / 2 - y1));
        // The inner radius is a fixed fraction of the outer one, so the star keeps its shape at
        // any size.
        float inRadius = (float) (circleRadius * Math.sin(0.34906584f) / Math.cos(0.6981317f));

        // A fractional total still draws a star for every whole index below it, so 4.5 draws five
        // stars in cells width / 4.5 wide.
        for (int i = 0; i < total; i++) {
            float centerX = (x1 + x2) / 2;
            float centerY = (y1 + y2) / 2;

            if (i > 0) {
                x1 += perWidth;
                x2 += perWidth;

                centerX = (x1 + x2) / 2;
                circleRadius = (float) Math.sqrt((x1 - centerX) * (x1 - centerX) + (y1 - centerY) * (y1 - centerY));
                inRadius = (float) (circleRadius * Math.sin(0.34906584f) / Math.cos(0.6981317f));
            }

            Path pathPentagon = new Path();
            // Alternates outer and inner points. It runs five times, once per point of the star,
            // whatever total is.
            for (int j = 0; j < 5; j++) {
                // 顶点
                float vertexX = (float) (centerX - circleRadius * Math.cos((j * 72 + 90) * 0.017453292f));
                float vertexY = (float) (centerY - circleRadius * Math.sin((j * 72 + 90) * 0.017453292f));
                // Each outer point is followed by an inner point turned halfway towards the next
                // outer point, so the path zigzags between the two radii.
                if (j == 0) {
                    pathPentagon.moveTo(vertexX, vertexY);
                } else {
                    pathPentagon.lineTo(vertexX, vertexY);
                }
                // 交点，连线
                pathPentagon.lineTo((float) (centerX - inRadius * Math.cos((j * 72 + 126) * 0.017453292f)), (float) (centerY - inRadius * Math.sin((j * 72 + 126) * 0.017453292f)));
            }
            pathPentagon.close();
            canvas.drawPath(pathPentagon, paint);
        }
        paint.setXfermode(null);

        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = getSize(100,widthMeasureSpec);
        height = getSize(100,heightMeasureSpec);
        // getStarSize returns 0 until this runs.
        starSize = height * 3 / 5f;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public void setTotal(float total) {
        this.total = total;
        postInvalidate();
    }

    public void setDrawBackgroundColor(int drawBackgroundColor) {
        this.drawBackgroundColor = drawBackgroundColor;
        postInvalidate();
    }

    public float getStarSize() {
        return starSize;
    }
}
