/*
 * Base FrameLayout for like animations that holds the state subclasses build on: the measured
 * layout size, an image resource's size, a shared Random, a BezierEvaluatorCache and the list of
 * running AnimatorSets. Two nested listeners do the frame and end work. PositionAlphaListener
 * moves and fades a view from PointF values. ViewRemovingListener registers its set when created,
 * then removes the view and the set's entry when the set ends. cancelAnimations, also run on
 * detach, cancels every tracked set and resets both the list and the cache.
 */
package com.teltetix.likeview.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.animation.BezierEvaluatorCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class AnimationLayout extends FrameLayout implements LikeAnimation {

    protected float imageWidth;

    protected float imageHeight;

    protected int measuredWidth;

    protected int measuredHeight;

    protected final Random random = new Random();

    protected List<AnimatorSet> animatorSets;

    protected BezierEvaluatorCache helper;

    public AnimationLayout(@NonNull Context context) {
        this(context, null);
    }

    public AnimationLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // initialize runs from the constructor chain, before any subclass field initializers; an
        // override must call super.initialize() or animatorSets and helper stay null.
        initialize();
    }

    protected void initialize() {
        this.animatorSets = new ArrayList<>();
        this.helper = new BezierEvaluatorCache();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops the animators; each cancelled set's ViewRemovingListener then
        // takes its view out.
        cancelAnimations();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Refreshed after each measure pass and again on size change, so subclasses read the
        // current size when they compute positions.
        this.measuredWidth = getMeasuredWidth();
        this.measuredHeight = getMeasuredHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.measuredWidth = getMeasuredWidth();
        this.measuredHeight = getMeasuredHeight();
    }

    /**
     * 取消所有执行动画
     */
    public void cancelAnimations() {
        for (AnimatorSet animatorSet : new ArrayList<>(animatorSets)) {
            // The loop runs over a copy, so the ViewRemovingListener.onAnimationEnd that cancel
            // fires may remove sets from animatorSets and take their views out during this loop.
            animatorSet.cancel();
        }
        // Clearing after the loop drops any set still listed once its cancel has run.
        animatorSets.clear();
        helper.clear();
    }

    /**
     * 只解码边界，获取图片资源的width和height
     */
    public void loadImageSize(@DrawableRes int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds no bitmap is allocated; only outWidth and outHeight are filled,
        // and both are -1 if the resource cannot be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getContext().getResources(), resId, options);
        this.imageWidth = options.outWidth;
        this.imageHeight = options.outHeight;
    }

    protected static class PositionAlphaListener implements ValueAnimator.AnimatorUpdateListener {
        private final View view;

        protected PositionAlphaListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The animator must produce PointF values, or this cast throws ClassCastException.
            PointF point = (PointF) animation.getAnimatedValue();
            view.setX(point.x);
            view.setY(point.y);
            // Alpha falls as the fraction grows: at fraction 0.25 the view is at 0.75 alpha, and
            // at 1 it is fully transparent.
            view.setAlpha(1 - animation.getAnimatedFraction());
        }
    }

    protected class ViewRemovingListener extends AnimatorListenerAdapter {

        private final View view;

        private final ViewGroup parent;

        private final AnimatorSet animatorSet;

        protected ViewRemovingListener(View view, ViewGroup parent, AnimatorSet animatorSet) {
            this.view = view;
            this.parent = parent;
            this.animatorSet = animatorSet;
            // Constructing the listener is what tracks the set, so each set needs its own instance
            // for cancelAnimations to reach it.
            animatorSets.add(animatorSet);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // When the set ends or is cancelled, the view leaves its parent and the set is no longer
            // tracked.
            parent.removeView(view);
            animatorSets.remove(animatorSet);
        }
    }
}
