/*
 * Page transformer that shrinks pages and turns them about their vertical axis as they move away
 * from the center, while sliding them partly back toward it. Scale falls linearly from 1 at
 * position 0 to MIN_SCALE at distance 1, and Y rotation grows toward MAX_ROTATION, with opposite
 * signs on the two sides.
 */
package com.selvenor.viewpager.ultraviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class UltraDepthScaleTransformer implements ViewPager.PageTransformer {
    private float MIN_SCALE;
    private float MAX_ROTATION;

    public UltraDepthScaleTransformer() {
        this.MIN_SCALE = 0.85F;
        this.MAX_ROTATION = 30.0F;
    }

    public UltraDepthScaleTransformer(float min) {
        this.MAX_ROTATION = 30.0F;
        this.MIN_SCALE = min;
    }

    public UltraDepthScaleTransformer(float min, float max) {
        this.MIN_SCALE = min;
        this.MAX_ROTATION = max;
    }

    @Override
    public void transformPage(View view, float position) {
        float scale_factor = this.MIN_SCALE + (1.0F - this.MIN_SCALE) * (1.0F - Math.abs(position));
        float rotate = this.MAX_ROTATION * Math.abs(position);
        // Example with the defaults at position -0.5: scale 0.925, rotation 15 degrees, and a
        // shift right by 9.5% of the width. Pages past +1 are left untouched.
        if (position <= 0.0F) {
            view.setTranslationX((float) view.getWidth() * -position * 0.19F);
            view.setPivotY((float) view.getHeight() * 0.5F);
            view.setPivotX((float) view.getWidth() * 0.5F);
            view.setScaleX(scale_factor);
            view.setScaleY(scale_factor);
            view.setRotationY(rotate);
        } else if (position <= 1.0F) {
            view.setTranslationX((float) view.getWidth() * -position * 0.19F);
            view.setPivotY((float) view.getHeight() * 0.5F);
            view.setPivotX((float) view.getWidth() * 0.5F);
            view.setScaleX(scale_factor);
            view.setScaleY(scale_factor);
            view.setRotationY(-rotate);
        }

    }
}
