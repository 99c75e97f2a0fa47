// Stand-in for KsgLikeView (com.kaisengao.likeview, renamed com.teltetix.likeview in this tree): floats a random added image from the bottom centre to the top along a curve.
package com.teltetix.likeview.like;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KsgLikeView extends AnimationLayout {
    private static final int DURATION = 3000;

    private final List<Integer> resIds = new ArrayList<>();

    public KsgLikeView(Context context) {
        super(context);
    }

    public KsgLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addLike() {
        if (resIds.isEmpty() || measuredWidth <= 0 || measuredHeight <= 0) {
            return;
        }
        int resId = resIds.get(random.nextInt(resIds.size()));
        loadImageSize(resId);
        ImageView image = new ImageView(getContext());
        image.setImageResource(resId);
        addView(image, new FrameLayout.LayoutParams(Math.max((int) imageWidth, 1), Math.max((int) imageHeight, 1),
                Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));

        float spanX = Math.max(measuredWidth - imageWidth, 1);
        float spanY = Math.max(measuredHeight - imageHeight, 1);
        PointF start = new PointF(spanX / 2, spanY);
        PointF end = new PointF(random.nextFloat() * spanX, 0);
        ValueAnimator curve = ValueAnimator.ofObject(helper.getEvaluator(
                new PointF(random.nextFloat() * spanX, random.nextFloat() * spanY),
                new PointF(random.nextFloat() * spanX, random.nextFloat() * spanY / 2)), start, end);
        curve.addUpdateListener(new PositionAlphaListener(image));
        curve.setDuration(DURATION);
        AnimatorSet set = new AnimatorSet();
        set.play(curve);
        set.addListener(new ViewRemovingListener(image, this, set));
        set.start();
    }

    @Override
    public void addLikeImages(List<Integer> resIds) {
        this.resIds.addAll(resIds);
    }

    @Override
    public void addLikeImages(Integer... resIds) {
        addLikeImages(Arrays.asList(resIds));
    }

    @Override
    public void addLikeImage(int resId) {
        addLikeImages(resId);
    }
}
