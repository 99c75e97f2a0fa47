/*
 * Draws an image span centered on the font's ascent-to-descent box instead of on the baseline, by
 * shifting the canvas before drawing the drawable.
 */
package com.landavo.chat.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Bitmap b) {
        super(b);
    }

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public CenteredImageSpan(Drawable d) {
        super(d);
    }

    /**
     * draw the image vertically centered on the text line
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        // save and restore keep the translation from affecting text drawn after the span.
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Takes the midpoint of baseline+ascent and baseline+descent, then subtracts half of
        // bounds.bottom, which is used as the height, so the bounds are assumed to start at 0.
        // Example: y=100, ascent=-30, descent=8 and bottom=40 give (108+70)/2 - 20 = 69.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
