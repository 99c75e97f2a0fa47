/*
 * Checks that the view draws its segments with Canvas.drawLine and keeps them within its measured
 * width. Each test measures the view under a different pair of specs. It then swaps in a canvas
 * that only inspects each line's coordinates and paint.
 */
package com.galrotia.acube.utils.view;

import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The banner's page dots on the profile tab, drawn with their default count. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TransportViewTest {

    @Test
    public void defaultSegmentsAreDrawnInsideTheView() {
        TransportView dots = new TransportView(RuntimeEnvironment.getApplication());
        // as laid out on the profile tab: wrap_content wide, 12dp high
        dots.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(SizeUtils.dp2px(12), View.MeasureSpec.EXACTLY));
        // This is a one-element array so the anonymous canvas can update the running maximum,
        // because a captured local must be effectively final.
        float[] right = {0};
        // draw() runs the view's own drawing against this canvas. Only drawLine is intercepted,
        // and every other call falls through to the base Canvas.
        dots.draw(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                right[0] = Math.max(right[0], stopX);
            }
        });
        // A value above zero shows at least one line was drawn. A value no larger than the
        // measured width shows the rightmost end point lies inside the view.
        assertTrue(right[0] > 0 && right[0] <= dots.getMeasuredWidth());
    }

    @Test
    public void wrapContentHeightKeepsEachSegmentForwardAndInside() {
        TransportView dots = new TransportView(RuntimeEnvironment.getApplication());
        int wrap = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED on both sides lets the view choose its own wrap-content size, unlike the
        // exact 12dp height in the first test.
        dots.measure(wrap, wrap);
        dots.draw(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                // each segment runs left to right, its round caps inside the view
                assertTrue(startX <= stopX);
                // Half the stroke is added because a round cap reaches that far past the end
                // point. For example, a 4px stroke ending at x = 96 needs a width of at least 98.
                assertTrue(stopX + paint.getStrokeWidth() / 2 <= dots.getMeasuredWidth());
            }
        });
    }
}
