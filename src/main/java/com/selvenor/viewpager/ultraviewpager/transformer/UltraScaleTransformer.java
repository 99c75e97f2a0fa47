/*
 * Page transformer that scales pages from full size at the center down to 0.9 at one page away,
 * and leaves pages beyond +1 unchanged.
 */
package com.selvenor.viewpager.ultraviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class UltraScaleTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9F;

    public UltraScaleTransformer() {
    }

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        // Example: position 0.5 gives 0.9 + 0.5 * 0.1 = 0.95.
        float scaleFactor = 0.9F + (1.0F - Math.abs(position)) * (1.0F - MIN_SCALE);
        if (position < 0.0F) {
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else if (position == 0.0F) {
            view.setScaleX(1.0F);
            view.setScaleY(1.0F);
        } else if (position <= 1.0F) {
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        }

    }
}
