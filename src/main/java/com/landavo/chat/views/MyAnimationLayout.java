/*
 * Base frame layout for floating "like" animations. Subclasses add child views, wrap each view's
 * animations in an AnimatorSet and attach a ViewRemovalListener. That listener records the set in
 * animatorSets and, when the set ends, removes both the view and the record. The layout caches its
 * measured size and the last loaded image size so subclasses can place views, and
 * PositionAlphaListener moves a view along a PointF-valued animator while fading it near the end.
 * Detaching from the window cancels every recorded set.
 */
package com.landavo.chat.views;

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

import com.teltetix.likeview.like.LikeAnimation;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * @description 动画布局抽象类
 */
public abstract class MyAnimationLayout extends FrameLayout implements LikeAnimation {

    /**
     * 随机对象
     */
    protected final Random random = new Random();
    /**
     * 布局宽度
     */
    protected int width;
    /**
     * 布局高度
     */
    protected int height;
    /**
     * 图片宽度
     */
    protected float imageWidth;
    /**
     * 图片高度
     */
    protected float imageHeight;
    /**
     * 动画集合
     */
    protected List<AnimatorSet> animatorSets;
    /**
     * 点对象评估器缓存
     */
    protected PointEvaluatorCache evaluatorCache;

    /**
     * 公开的单参的构造方法。
     */
    public MyAnimationLayout(@NonNull Context context) {
        // Delegates so that init runs once, from the two-argument constructor.
        this(context, null);
    }

    /**
     * 公开的双参的构造方法。
     */
    public MyAnimationLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // init is called here, before any subclass field initializers run, so an override must
        // create what it needs itself and must not rely on initialized subclass fields.
        init();
    }

    /**
     * 初始化操作。
     */
    protected void init() {
        animatorSets = new ArrayList<>();
        evaluatorCache = new PointEvaluatorCache();
    }

    /**
     * 取消动画
     */
    public void cancelAnimations() {
        for (AnimatorSet animatorSet : new ArrayList<>(animatorSets)) {
            // The loop runs over a copy, so the ViewRemovalListener.onAnimationEnd that cancel
            // can fire may remove sets from animatorSets and take their views out during this loop.
            animatorSet.cancel();
        }
        // Clearing afterwards also drops any entry whose cancel fired no end callback.
        animatorSets.clear();
    }

    /**
     * 加载图片的宽度和高度
     *
     * @param resId 图片资源id
     */
    public void loadImageSize(@DrawableRes int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating a bitmap; the
        // results overwrite the shared image size that subclasses read next.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getContext().getResources(), resId, options);
        imageWidth = options.outWidth;
        imageHeight = options.outHeight;
    }

    /**
     * 测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for subclasses that compute animation paths; both stay 0 until the first measure.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    /**
     * 尺寸改变的时候
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    /**
     * 从窗口中移除
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimations();
    }

    /**
     * view 移除监听器。
     */
    protected class ViewRemovalListener extends AnimatorListenerAdapter {

        /**
         * 添加的视图
         */
        private final View view;
        /**
         * 窗口容器
         */
        private final ViewGroup parent;
        /**
         * 动画组
         */
        private final AnimatorSet set;

        /**
         * 构造方法。
         */
        protected ViewRemovalListener(View view, ViewGroup parent, AnimatorSet set) {
            this.view = view;
            this.parent = parent;
            this.set = set;
            // Registering here is what lets cancelAnimations reach the set, so every set that must
            // stop on detach needs one of these listeners.
            animatorSets.add(set);
        }

        /**
         * 动画结束
         */
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Runs on a normal end and also after cancel, so a cancelled animation still removes
            // its view.
            parent.removeView(view);
            animatorSets.remove(set);
        }

    }

    /**
     * 位置透明度监听器
     */
    protected static class PositionAlphaListener implements ValueAnimator.AnimatorUpdateListener {

        /**
         * 添加的视图
         */
        private final View view;
        /**
         * 开始降低透明度的动画进度
         */
        private float threshold;

        /**
         * 构造方法。
         *
         * @param view      视图
         * @param threshold 开始降低透明度的动画进度
         */
        protected PositionAlphaListener(View view, float threshold) {
            this.view = view;
            this.threshold = threshold;
        }

        /**
         * 更新透明度和位置。
         */
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The animator must produce PointF values, as it does with a PointF evaluator; any
            // other value type fails this cast.
            PointF pointF = (PointF) animation.getAnimatedValue();
            view.setX(pointF.x);
            view.setY(pointF.y);
            // Below the threshold fraction, alpha is left to other animators; from the threshold
            // on, alpha falls linearly from 1 to 0. Example: threshold 1/3 at fraction 2/3 gives
            // (1/3)/(2/3) = 0.5.
            if (animation.getAnimatedFraction() >= threshold) {
                view.setAlpha((1 - animation.getAnimatedFraction()) / (1 - threshold));
            }
        }
    }

}
