/*
 * Zooms the whole view with two fingers. A ScaleGestureDetector reports each pinch step, and the
 * running scale is applied to the view's own scale rather than to the image matrix.
 */
package com.landavo.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view the user can zoom with two fingers, from the fitted image (1x) up to 4x around
 * its centre.
 */
public class PinchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private float scale = 1f;
    private final ScaleGestureDetector detector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Multiplies by the step factor and clamps to 1..4, e.g. 3.5 x 1.5 = 5.25 becomes
                // 4.
                scale = Math.max(1f, Math.min(scale * d.getScaleFactor(), MAX_SCALE));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Always returns true, so the view keeps getting the rest of each gesture.
        return true;
    }
}
