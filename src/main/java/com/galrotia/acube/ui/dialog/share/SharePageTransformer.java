/*
 * Scales ViewPager2 pages by their distance from the centre slot. The current page is at full
 * size, and pages one slot or more away shrink to scale, which is 0.90 unless another value is
 * passed to the constructor. The horizontal pivot moves towards the inner edge, so a shrinking
 * page stays close to the centred one.
 */
package com.galrotia.acube.ui.dialog.share;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class SharePageTransformer implements ViewPager2.PageTransformer{
    private static final float DEFAULT_SCALE = 0.90f;
    public static final float HALF_RATIO = 0.5f;

    private float scale = DEFAULT_SCALE;

    public SharePageTransformer() {
    }

    public SharePageTransformer(float scale) {
        this.scale = scale;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        int width = page.getWidth();
        // Pivot Y is the integer half of the height, so a height of 101 gives 50.
        page.setPivotY(page.getHeight() >> 1);
        page.setPivotX(width >> 1);
        if (position < -1) {
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setPivotX(width);
        } else if (position <= 1) {
            if (position < 0) {
                // With scale 0.90 and position -0.5, the factor is 0.5 × 0.10 + 0.90 = 0.95 and
                // the pivot sits at 0.75 of the width. Position 0.5 gives the same factor with the
                // pivot at 0.25 of the width.
                float scaleFactor = (1 + position) * (1 - scale) + scale;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(width * (HALF_RATIO + HALF_RATIO * -position));
            } else {
                float scaleFactor = (1 - position) * (1 - scale) + scale;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(width * ((1 - position) * HALF_RATIO));
            }
        } else {
            page.setPivotX(0);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
