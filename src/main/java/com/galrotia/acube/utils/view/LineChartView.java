/*
 * Draws a line chart: a gradient-filled area under the data, the data line, and a horizontal
 * dashed reference line at dashLineY. setPoints records the data bounds, widened to include
 * dashLineY, and hands path building to a pool thread. That thread scales the points to pixels,
 * rebuilds the three paths under pathLock and calls postInvalidate, and onDraw draws them under
 * the same lock. setDashLineY must come before setPoints to shape the range, and gradient colors
 * take effect only at the next path build.
 */
package com.galrotia.acube.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.galrotia.acube.utils.ThreadPoolUtils;
import com.galrotia.acube.utils.data.DataUtils;

public class LineChartView extends View {
    private int backgroundColor = Color.WHITE;
    private int lineColor = 0xFF00B15F;
    private int startColor = 0x9000B15F;
    private int endColor = Color.WHITE;
    private int dashLineColor = 0x99999999;
    private int dashLineSize = 10;
    private int dashLineWidth = 2;
    private int dashLineDivider = 5;
    private float dashLineY;
    private Paint paint;
    private Paint paint2;
    private Paint paint3;
    private Path path1, path2, path3;
    /**
     * Guards path1 to path3 and the fill shader between the pool thread that rebuilds them and the
     * UI thread that draws them.
     */
    private final Object pathLock = new Object();
    private float width, height, minY, maxY, minX, maxX;
    private float[][] pointsCache;
    private float[][] points;
    /**
     * 0 places points by their data x; any other value spaces them evenly as if pointCount points
     * spanned the full width.
     */
    private int pointCount;

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setAntiAlias(true);
        paint.setPathEffect(new CornerPathEffect(20));
        paint2 = new Paint();
        paint2.setStrokeWidth(2.5f);
        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setColor(lineColor);
        paint2.setPathEffect(new CornerPathEffect(20));
        paint3 = new Paint();
        paint3.setAntiAlias(true);
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setColor(dashLineColor);
        paint3.setStrokeWidth(dashLineWidth);
        path1 = new Path();
        path2 = new Path();
        path3 = new Path();
        getShadeColorPaint(new int[]{startColor, endColor});
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setDashLineColor(int dashLineColor) {
        this.dashLineColor = dashLineColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setDashLineY(float y) {
        this.dashLineY = y;
    }

    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }

    /**
     * Does not call super, so the view's own background is left alone; onDraw paints this color
     * instead.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Used for both width and height: AT_MOST and EXACTLY take the spec size, and UNSPECIFIED
     * gives 1500 pixels.
     */
    private int measureHeight(int heightMeasureSpec) {
        int m = MeasureSpec.getMode(heightMeasureSpec);
        int s = MeasureSpec.getSize(heightMeasureSpec);
        int result = 0;
        switch (m) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                result = s;
                break;
            case MeasureSpec.UNSPECIFIED:
                result = 1500;
                break;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(backgroundColor);
        paint2.setColor(lineColor);
        paint3.setColor(dashLineColor);
        paint3.setStrokeWidth(dashLineWidth);
        // Only the background is drawn until setPoints has been called.
        if (pointsCache == null)
            return;
        synchronized (pathLock) {
            canvas.drawPath(path1, paint);
            canvas.drawPath(path2, paint2);
            canvas.drawPath(path3, paint3);
        }
    }

    private void initPathsInBackground() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // If this view has not been measured yet, the size last stored in DataUtils by a measured
        // chart's onMeasure is used instead.
        if (width == 0)
            width = DataUtils.getInstance().getLineChartWidth();
        if (height == 0)
            height = DataUtils.getInstance().getLineChartHeight();
        synchronized (pathLock) {
        path1.reset();
        path2.reset();
        path3.reset();
        points = new float[pointsCache.length][2];
        // setPoints guarantees maxY differs from minY, so yRate is finite, and y is flipped so
        // larger values sit higher. Example: height 300, range 10..20, value 15 gives 300 - 5 * 30
        // = 150. A single distinct x makes xRate 0.
        float yRate = height / (maxY - minY);
        float xRate = maxX == minX ? 0 : width / (maxX - minX);
        for (int i = 0; i < points.length; i++) {
            points[i][1] = height - (pointsCache[i][1] - minY) * yRate;
            // With pointCount 5 and width 400, point i sits at i * 100; points past the
            // pointCount-th land beyond the right edge, and pointCount 1 puts every point at x 0.
            if (pointCount == 0)
                points[i][0] = (pointsCache[i][0] - minX) * xRate;
            else
                points[i][0] = pointCount == 1 ? 0 : i * (width / (pointCount - 1));
        }
        // path1 is the filled area: from the bottom-left corner up to the first point's height at
        // x 0, along the points, then down to the bottom; the fill closes it back to the start.
        path1.moveTo(0, height);
        path1.lineTo(0, points[0][1]);
        for (int i = 0; i < points.length; i++) {
            path1.lineTo(points[i][0], points[i][1]);
            if (i == 0)
                path2.moveTo(points[i][0], points[i][1]);
            else
                path2.lineTo(points[i][0], points[i][1]);
        }
        // With data-based x, both the line and the area are extended flat to the right edge at the
        // last point's height; with even spacing they stop at the last point.
        if (pointCount == 0) {
            path2.lineTo(width, points[points.length - 1][1]);
            path1.lineTo(width, points[points.length - 1][1]);
            path1.lineTo(width, points[points.length - 1][1]);
            path1.lineTo(width, height);
        } else {
            path2.lineTo(points[points.length - 1][0], points[points.length - 1][1]);
            path1.lineTo(points[points.length - 1][0], points[points.length - 1][1]);
            path1.lineTo(points[points.length - 1][0], height);
        }
        float rate = height / (maxY - minY);
        float y = height - (dashLineY - minY) * rate;
        // Integer division gives 1 for the default width of 2: a y within 1 pixel of the bottom
        // moves up by 1, and a y above 1 is set to 1.
        if (y > height - dashLineWidth / 2)
            y -= dashLineWidth / 2;
        else if (y < dashLineWidth / 2)
            y = dashLineWidth / 2;
        path3.moveTo(0, y);
        path3.lineTo(width, y);
        DashPathEffect effect = new DashPathEffect(new float[]{dashLineSize, dashLineDivider}, 1);
        paint3.setPathEffect(effect);
        // Rebuilt here because the constructor's gradient was made while height was still 0.
        LinearGradient gradient = new LinearGradient(0, 0, 0, height,
                new int[]{startColor, endColor}, null, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        }
        postInvalidate();
    }

    private Paint getShadeColorPaint(int[] colors) {
        LinearGradient gradient = new LinearGradient(0, 0, 0, height, colors, null, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        return paint;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = measureHeight(widthMeasureSpec);
        height = measureHeight(heightMeasureSpec);
        if (width != 0 && height != 0) {
            DataUtils.getInstance().setLineChartWidthAndHeight(width, height);
        }
        setMeasuredDimension((int) width, (int) height);
    }

    /**
     * Needs at least one point, since pointsCache[0] is read first. The array reference is kept
     * and later read on the pool thread.
     */
    public void setPoints(float[][] pointsCache) {
        minY = pointsCache[0][1];
        maxY = pointsCache[0][1];
        minX = pointsCache[0][0];
        maxX = pointsCache[0][0];
        for (int i = 0; i < pointsCache.length; i++) {
            minY = Math.min(minY, pointsCache[i][1]);
            maxY = Math.max(maxY, pointsCache[i][1]);
            minX = Math.min(minX, pointsCache[i][0]);
            maxX = Math.max(maxX, pointsCache[i][0]);
        }
        this.pointsCache = pointsCache;
        // Widening to dashLineY keeps the dashed line inside the drawn range. The range can be
        // empty only when every value equals dashLineY, and then it is reset to 0..1 with
        // dashLineY set to 1.
        maxY = Math.max(dashLineY, maxY);
        minY = Math.min(dashLineY, minY);
        if (maxY == minY && minY == dashLineY) {
            minY = 0;
            maxY = 1;
            dashLineY = 1;
        }
        // Path building runs on a ThreadPoolUtils thread, so the old paths stay on screen until it
        // calls postInvalidate.
        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                initPathsInBackground();
            }
        });
    }

}
