// Stand-in for Skeleton (com.ethanhua.skeleton): while shown, a placeholder view stands in the bound view's place in its parent.
package com.ethanhua.skeleton;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * Swaps the bound view out of its ViewGroup parent for an inflated placeholder at the same index
 * with the same layout params, and hide() swaps it back. show() does nothing while a placeholder
 * is already shown or when the view has no ViewGroup parent.
 */
public class ViewSkeletonScreen implements SkeletonScreen {

    public static class Builder {
        private final View view;
        private boolean shimmer = true;
        private int color = Color.parseColor("#a0ffffff");
        private int angle = 20;
        private int duration = 1000;
        private int layout;

        Builder(View view) {
            this.view = view;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        /** The layout of the placeholder. */
        public Builder load(int layout) {
            this.layout = layout;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private final Builder builder;
    private View skeleton;

    private ViewSkeletonScreen(Builder builder) {
        this.builder = builder;
    }

    @Override
    public void show() {
        if (skeleton != null || !(builder.view.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) builder.view.getParent();
        int index = parent.indexOfChild(builder.view);
        skeleton = Skeleton.inflate(parent, builder.layout, builder.shimmer, builder.color, builder.angle, builder.duration);
        ViewGroup.LayoutParams params = builder.view.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(skeleton, index, params);
    }

    @Override
    public void hide() {
        if (skeleton == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) skeleton.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(skeleton);
            ViewGroup.LayoutParams params = skeleton.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(builder.view, index, params);
        }
        skeleton = null;
    }
}
