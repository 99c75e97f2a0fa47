/*
 * Draws its text range over a rounded rectangle. getSize reports the text width measured at
 * textSize plus twice horizontalPadding. draw fills or strokes the rectangle with backgroundPaint,
 * then writes the text in textColor and textSize, shifted right by horizontalPadding. Both methods
 * change the size of the Paint passed in, and draw also changes its colour.
 */
package com.landavo.base.utils.string;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * 圆角背景的span
 **/
public class RoundedBackgroundSpan extends ReplacementSpan {

    private Paint backgroundPaint;
    private int backgroundColor;

    private float strokeWidth;//边框宽度
    private int cornerRadius;//圆角半径
    private float textSize;//文本大小

    private int textColor;//文本颜色
    private Paint.Style style;//画笔风格
    private float horizontalPadding;
    private float verticalPadding;

    public RoundedBackgroundSpan(int backgroundColor,
                                 int cornerRadius,
                                 float textSize,
                                 int textColor,
                                 float horizontalPadding,
                                 float verticalPadding) {
        // FILL style with stroke width 0 gives a solid background.
        this(backgroundColor, 0.0F, cornerRadius, textSize, textColor, horizontalPadding, verticalPadding, Paint.Style.FILL);
    }

    public RoundedBackgroundSpan(int backgroundColor,
                                 float strokeWidth,
                                 int cornerRadius,
                                 float textSize,
                                 int textColor,
                                 float horizontalPadding,
                                 float verticalPadding,
                                 Paint.Style style) {
        this.backgroundColor = backgroundColor;
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        this.textSize = textSize;
        this.textColor = textColor;
        this.style = style;
        this.horizontalPadding=horizontalPadding;
        this.verticalPadding=verticalPadding;

        initPaint();
    }

    /**
     * The paint is built once from fields this class never changes afterwards, so colour, style
     * and stroke are fixed at construction.
     */
    private void initPaint() {
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(style);
        backgroundPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void draw(@NonNull Canvas canvas,
                     CharSequence text,
                     int start,
                     int end,
                     float x,
                     int top,
                     int y,
                     int bottom,
                     @NonNull Paint paint) {
        // 设置背景圆角矩形
        int fontTop = (int) (y - paint.getFontMetrics().descent / 2);
        // fontTop lifts the baseline y by half the descent. The top is fontTop plus ascent
        // (negative) minus verticalPadding, and the bottom is fontTop plus descent plus
        // verticalPadding. For y 100, descent 8, ascent -30 and padding 4, that gives 96, 62 and
        // 108. These metrics and the width come from the paint as passed in, before textSize is
        // applied further down.
        RectF rect = new RectF(x, fontTop + paint.ascent() - verticalPadding,  // 上边 y是文字的基线，要计算每个字体的上下左右边
                x + paint.measureText(text, start, end) + horizontalPadding * 2, // 右边
                fontTop + paint.descent() + verticalPadding); // 下边
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint);

        // 绘制文字
        paint.setTextSize(textSize);
        paint.setColor(textColor); // 设置文字颜色
        // fontTop is used as the text baseline, so the text sits half a descent above the line's
        // baseline.
        canvas.drawText(text, start, end, x + horizontalPadding, fontTop, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint,
                       CharSequence text,
                       int start,
                       int end,
                       Paint.FontMetricsInt fm) {
        // fm is left untouched, so line height still comes from the surrounding text rather than
        // from textSize or the padding.
        paint.setTextSize(textSize);

        float totalWidth = paint.measureText(text, start, end) + horizontalPadding * 2;
        // The fractional part of the width is truncated.
        return (int) totalWidth;
    }

}
