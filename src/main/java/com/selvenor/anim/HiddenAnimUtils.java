/*
 * Expands and collapses a panel by animating a child view's layout height while fading a dimming
 * view in or out. One shared instance keeps the container, the child, the dimmer and the target
 * height. An init call must store these before any toggle, because each of the three toggle
 * methods does nothing while any of those views is null. Opening shows the container and grows the
 * child from 0 to the stored height while the dimmer fades to 0.7 alpha. Closing shrinks the child
 * from its current height to 0 and hides the container when the shrink ends.
 */
package com.selvenor.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;

public class HiddenAnimUtils {
    private View hideView;
    private View fatherView;
    private View blackView;
    private View down;
    private RotateAnimation animation;
    boolean isFirst = true;
    private int mHeight;
    /**
     * Set lazily by getInstance, so all callers share the views stored by whichever init call ran
     * last.
     */
    public static HiddenAnimUtils animUtils;
    /**
     * Static and overwritten by every open or close, so removeAnimal can cancel only the most
     * recent height animation.
     */
    private static ValueAnimator animator;

    public static HiddenAnimUtils getInstance() {
        if (animUtils == null) {
            synchronized (HiddenAnimUtils.class) {
                if (animUtils == null) {
                    animUtils = new HiddenAnimUtils();
                }
            }
        }

        return animUtils;
    }

    /**
     * 初始化各view
     */
    public void initHiddenAnimUtils(View father, View hideView, View blackView) {
        // measure(0, 0) passes UNSPECIFIED specs, so mHeight becomes the child's natural height
        // with no parent limit, and the open animation grows to exactly this value.
        hideView.measure(0, 0);
        int height = hideView.getMeasuredHeight();

        this.hideView = hideView;
        this.fatherView = father;
        this.mHeight = height;
        this.blackView = blackView;
        // Unlike the overload that takes a height, this one toggles right away: a visible
        // container closes and a hidden one opens.
        isHiddenAnima();
    }

    public void initHiddenAnimUtils(View father, View hideView, View blackView, int height) {


        this.hideView = hideView;
        this.fatherView = father;
        // Height arrives in dp and is stored in pixels, e.g. 200 dp at density 2 gives 400 px;
        // this overload only stores the views and starts no animation.
        this.mHeight = SizeUtils.dp2px(height);
        LogUtils.e(height);

        this.blackView = blackView;


    }

    private void closeAnimate(View view) {
        fadeOutAnimal();
        // Starts from the current height rather than mHeight, so a panel closed partway through
        // opening shrinks from where it is.
        animator = createDropAnimator(view, view.getHeight(), 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The container is hidden only once the shrink finishes; ValueAnimator.cancel also
                // calls onAnimationEnd, so cancelling the shrink hides it as well.
                fatherView.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    private void openAnim(View v) {
        // The child is shown before its height grows from 0 so the growth is visible.
        v.setVisibility(View.VISIBLE);
        fadeInAnimal();
        animator = createDropAnimator(v, 0, this.mHeight);
        animator.start();
    }

    private ValueAnimator createDropAnimator(View view, int start, int end) {
        // Assigns the static field as well as returning it, and sets no duration, so
        // ValueAnimator's default duration applies.
        animator = ValueAnimator.ofInt(start, end);

        animator.addUpdateListener(valueAnimator -> {
            int value = (Integer) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Each frame writes the animated integer into the layout height and reapplies the
            // params so the parent lays the child out again at that height.
            layoutParams.height = value;
            view.setLayoutParams(layoutParams);
        });
        return animator;
    }

    public void isHiddenAnima() {
        isFirst = false;
        if (fatherView != null && hideView != null && blackView != null) {
            if (fatherView.getVisibility() == View.VISIBLE) {

                isCloseAnimation();
            } else {

                isOpenAnimation();
            }
        }
    }

    /**
     * 当前为展开状态 执行关闭动画
     */
    public void isCloseAnimation() {
        if (fatherView != null && hideView != null && blackView != null) {
            if (fatherView.getVisibility() == View.VISIBLE) {
                closeAnimate(hideView);
            }
        }
    }

    /**
     * 当前为折叠状态 执行展开动画
     */
    public void isOpenAnimation() {
        if (fatherView != null && hideView != null && blackView != null) {
            if (fatherView.getVisibility() != View.VISIBLE) {
                // The container is made visible first so the child grows inside a parent that is
                // already shown.
                fatherView.setVisibility(View.VISIBLE);
                openAnim(hideView);
            }
        }
    }

    /**
     * 开启旋转动画
     */
    private void startAnimation() {
        if (hideView.getVisibility() == View.VISIBLE) {
            animation = new RotateAnimation(180, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

        } else {
            animation = new RotateAnimation(0, 180,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

        }

        animation.setDuration(30);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatMode(0);
        animation.setFillAfter(true);

        down.startAnimation(animation);
    }

    public void fadeInAnimal() {
        // Clearing the listener removes the cancel handler that fadeOutAnimal puts on the same
        // ViewPropertyAnimator, so cancelling a fade-in does not hide the container.
        blackView.animate()
                .setDuration(100)
                .alpha(0.7f)
                .setListener(null);
    }

    public void fadeOutAnimal() {
        // If this fade is cancelled, the container is hidden at once instead of waiting for the
        // shrink to end.
        blackView.animate()
                .setDuration(100)
                .alpha(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animator) {
                        super.onAnimationCancel(animator);
                        fatherView.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Cancels the height animation and the dimmer fade, then drops blackView; after that the
     * toggle methods do nothing until an init call stores a dimmer again.
     */
    public void removeAnimal() {
        if (animator != null) {
            animator.cancel();
        }

        if (blackView == null) {
            return;
        }
        if (blackView.animate() != null) {
            blackView.animate().cancel();
        }
        this.blackView = null;
    }

}
