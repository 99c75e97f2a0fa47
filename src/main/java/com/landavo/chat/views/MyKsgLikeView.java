/*
 * Floats a randomly chosen image from a registered list of drawable ids up the layout. addLike
 * sizes a new image view from the drawable's bounds, then runs an entry fade-and-grow together
 * with a Bezier-curve move whose update listener also fades the view out. The base class removes
 * the view when the combined set ends. The image size loaded for the layout params is shared state
 * that the curve and control-point code read afterwards, so sizing must happen before animating.
 */
package com.landavo.chat.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.teltetix.likeview.like.KsgLikeView;
import com.galrotia.acube.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyKsgLikeView extends MyAnimationLayout {

    private final String logTag = KsgLikeView.class.getName();
    /**
     * Drawable ids to choose from; created in init, filled by addLikeImages and emptied by reset.
     */
    private List<Integer> resIds;

    /**
     * 进入时间
     */
    private int enterDuration;
    /**
     * 曲线时间
     */
    private int curveDuration;

    public MyKsgLikeView(Context context) {
        this(context, null);
    }

    public MyKsgLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    /**
     * 创建添加的 LayoutParams
     *
     * @param resId 图片资源id
     * @return LayoutParams
     */
    private FrameLayout.LayoutParams createLayoutParams(int resId) {
        // Also sets imageWidth and imageHeight, which createCurveAnimator and randomPoint then
        // read for this view.
        loadImageSize(resId);
        return new FrameLayout.LayoutParams((int) imageWidth, (int) imageHeight, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
    }

    /**
     * 创建曲线动画
     */
    private ValueAnimator createCurveAnimator(View view) {
        //开始位置
        PointF pointStart = new PointF((width - imageWidth) / 2 + SizeUtils.dp2px(8.0F), height - imageHeight / 2);
        //结束位置
        int skew = random.nextBoolean() ? 1 : -1;
        // The end point sits on the top edge, shifted half an image left or right at random.
        // Example: width 400 and imageWidth 100 start at x = 150 plus 8dp and end at x 100 or 200.
        PointF pointEnd = new PointF((width - imageWidth) / 2 + skew * imageWidth / 2, 0);
        //控制点
        PointF pointControl1 = randomPoint(1);
        PointF pointControl2 = randomPoint(2);
        //计算
        ValueAnimator translateAnimator = ValueAnimator.ofObject(evaluatorCache.getEvaluator(pointControl1
                , pointControl2), pointStart, pointEnd);
        // The float cast keeps the ratio out of integer division. With the defaults 1500/4500, the
        // fade-out starts a third of the way along the curve, just as the 1500 ms entry set ends,
        // so the two alpha animators don't overlap.
        translateAnimator.addUpdateListener(new PositionAlphaListener(view, (float) enterDuration / curveDuration));
        translateAnimator.setInterpolator(new LinearInterpolator());
        translateAnimator.setDuration(curveDuration);
        return translateAnimator;
    }

    /**
     * 创建逐渐放大动画
     *
     * @param view 视图
     * @return AnimatorSet
     */
    private AnimatorSet createAlphaScaleAnimator(View view) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 0.5f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.15f, 0.9f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.15f, 0.9f);
        AnimatorSet alphaScaleSet = new AnimatorSet();
        alphaScaleSet.playTogether(alpha, scaleX, scaleY);
        alphaScaleSet.setInterpolator(new LinearInterpolator());
        alphaScaleSet.setDuration(enterDuration);
        return alphaScaleSet;
    }

    /**
     * 获取随机控制点，纵坐标按 direction 缩小
     */
    private PointF randomPoint(int direction) {
        PointF pointF = new PointF();
        // Random.nextInt needs a positive bound, so the layout width and height must differ from
        // the truncated image size or this throws IllegalArgumentException. The direction divisor
        // keeps the second control point in the upper half of that range.
        pointF.x = random.nextInt(Math.abs(width - (int) imageWidth));
        pointF.y = (float) random.nextInt(Math.abs(height - (int) imageHeight)) / direction;
        return pointF;
    }

    /**
     * 读取属性
     *
     * @param attrs 属性集合
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.KsgLikeView);
        enterDuration = typedArray.getInteger(R.styleable.KsgLikeView_ksg_enter_duration, 1500);
        curveDuration = typedArray.getInteger(R.styleable.KsgLikeView_ksg_curve_duration, 4500);
        // The TypedArray must be recycled after reading.
        typedArray.recycle();
    }

    /**
     * 添加 View
     *
     * @param view         视图
     * @param parent       窗口容器
     * @param layoutParams LayoutParams
     */
    private void addFloatingView(View view, ViewGroup parent, FrameLayout.LayoutParams layoutParams) {
        final AnimatorSet alphaScaleSet = createAlphaScaleAnimator(view);
        final ValueAnimator translateAnimator = createCurveAnimator(view);

        final AnimatorSet set = new AnimatorSet();
        set.playTogether(translateAnimator, alphaScaleSet);
        // The listener's constructor records the set in animatorSets, so cancelAnimations can stop
        // it.
        set.addListener(new ViewRemovalListener(view, parent, set));
        set.start();

        parent.addView(view, layoutParams);
    }

    /**
     * Float
     */
    @Override
    public void addLike() {
        // With no images registered, logs an error and adds nothing.
        if (resIds.isEmpty()) {
            Log.e(logTag, "请添加资源文件！");
            return;
        }
        // Picks a uniformly random entry, so duplicate ids in resIds make that image more likely.
        int resIndex = resIds.get(random.nextInt(resIds.size()));
        resIndex = Math.abs(resIndex);
        FrameLayout.LayoutParams layoutParams = createLayoutParams(resIndex);
        AppCompatImageView imageView = new AppCompatImageView(getContext());
        imageView.setImageResource(resIndex);
        addFloatingView(imageView, this, layoutParams);
    }

    /**
     * 添加资源文件
     *
     * @param list 集合
     */
    @Override
    public void addLikeImages(List<Integer> list) {
        resIds.addAll(list);
    }

    /**
     * 添加资源数组
     *
     * @param resId 资源id
     */
    @Override
    public void addLikeImages(Integer... resId) {
        addLikeImages(Arrays.asList(resId));
    }

    /**
     * 添加资源文件
     *
     * @param resId 资源id
     */
    @Override
    public void addLikeImage(int resId) {
        // The int is boxed into the varargs overload, which wraps it in a list.
        addLikeImages(resId);
    }

    /**
     * 初始化操作。
     */
    @Override
    public void init() {
        super.init();
        // This runs from the base constructor before this class's field initializers. That is why
        // resIds is created here: a field initializer would run later and replace the list.
        resIds = new ArrayList<>();
    }

    /**
     * 重置
     */
    public void reset() {
        // Clears the child views and the image list; later addLike calls log an error until images
        // are added again.
        removeAllViews();
        if (resIds != null) {
            resIds.clear();
        }
    }
}
