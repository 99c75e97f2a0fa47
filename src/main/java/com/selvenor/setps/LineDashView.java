/*
 * Draws a straight line from the view's top-left corner, either along the top edge or down the
 * left edge, chosen by the line_orientation attribute. The colour comes from the color attribute,
 * or opaque black if that is unset. The constructor reads the attributes and builds a stroke
 * paint. onMeasure records the measured size and sets the stroke width from it. onDraw adds the
 * segment to the stored path and strokes it, and setColor changes the paint and requests a redraw.
 */
package com.selvenor.setps;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.galrotia.acube.R;

/**
 * 功能：自定义线条 可以用来水平方向画线 也可以用来垂直方向画线
 */
public class LineDashView extends View {

    /**
     * Single stroke paint, built in the constructor and shared by onDraw and setColor.
     */
    private Paint mPaint;
    private Path mPath;
    /**
     * 0 draws horizontally and 1 vertically; any other value adds no segment, so nothing is drawn.
     */
    private float orientation;


    public LineDashView(Context context) {
        this(context, null);
    }

    public LineDashView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineDashView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineDashView, defStyleAttr, 0);
        a.getDimension(R.styleable.LineDashView_dashGap, 0);

        float width = a.getDimension(R.styleable.LineDashView_dashWidth, 0);
        orientation = a.getInt(R.styleable.LineDashView_line_orientation, 0);
        ColorStateList colorStateList = a.getColorStateList(R.styleable.LineDashView_color);
        a.recycle();
        if (colorStateList == null){//当在布局中没有设置颜色的时候给予默认颜色
            colorStateList = ColorStateList.valueOf(0xff000000);
        }
        // The colour is resolved once against the drawable state at construction; after that only
        // setColor changes it.
        int color = colorStateList.getColorForState(getDrawableState(), 0);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);

        //圆点路径效果设置后随即被清除
        Path path = new Path();
        path.addCircle(0, 0, 3, Path.Direction.CW);
        if (width > 0){
            mPaint.setPathEffect(new PathDashPathEffect(path, 15, 0f, PathDashPathEffect.Style.ROTATE));
        }
        mPaint.setPathEffect(null);
        mPath = new Path();
    }

    private int width,height;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        // The stroke width is the measured width in pixels, e.g. a view measured 2 px wide strokes
        // with width 2.
        mPaint.setStrokeWidth(width);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (orientation == 0){
            mPath.moveTo(0, 0);
            mPath.lineTo(width, 0);
        }else if (orientation == 1){
            mPath.moveTo(0,0);
            mPath.lineTo(0, height);
        }
        canvas.drawPath(mPath, mPaint);
    }

    public void setColor(int color){
        mPaint.setColor(color);
        // postInvalidate lets this be called from a non-UI thread as well.
        postInvalidate();
    }
}
