/*
 * Spawns a randomly chosen thumbs-up image near a touch point inside a FrameLayout, pops it in
 * with a scale and a small wobble, fades it out, then removes it. Each image is kept in a shared
 * static list while its animation runs.
 */
package com.landavo.chat.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.galrotia.acube.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class LiveDoubleLikeView {

    private static List<AppCompatImageView> imageViews = new ArrayList<>();

    private static List<Integer> mLikeRes = Arrays.asList(R.mipmap.ic_thumbs_up_1, R.mipmap.ic_thumbs_up_2, R.mipmap.ic_thumbs_up_3, R.mipmap.ic_thumbs_up_4, R.mipmap.ic_thumbs_up_5);

    public static void showRandomImageWithAnimation(Context context, FrameLayout rootView, float x, float y) {

        Random random = new Random();

        AppCompatImageView iv = new AppCompatImageView(context);
        // Size is 80 by 80 pixels, so subtracting 40 from x centres the image horizontally on the
        // touch point.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(80, 80);

        int resImageId = Math.abs(mLikeRes.get(random.nextInt(mLikeRes.size())));
        iv.setImageResource(resImageId);

        // The image sits 260 px above the touch; x=300 and y=500 give leftMargin 260 and topMargin
        // 240 before jitter.
        layoutParams.leftMargin = (int) x - 40;
        layoutParams.topMargin = (int) y - 260;
        // Adds 0 to 59 px of random offset so repeated taps don't stack exactly.
        layoutParams.leftMargin += random.nextInt(60);
        layoutParams.rightMargin += random.nextInt(60);

        iv.setLayoutParams(layoutParams);
        rootView.addView(iv);

        imageViews.add(iv);

        AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleXAni = ObjectAnimator.ofFloat(iv, "scaleX", 0, 1);
        ObjectAnimator scaleYAni = ObjectAnimator.ofFloat(iv, "scaleY", 0, 1);
        scaleXAni.setDuration(200);
        scaleYAni.setDuration(200);
        ObjectAnimator rotaAni = ObjectAnimator.ofFloat(iv, "rotation", 0, 15, 0);
        rotaAni.setDuration(200);
        // 透明度动画
        ObjectAnimator alpha = ObjectAnimator.ofFloat(iv, "alpha", 1, 0);
        alpha.setDuration(300);
        alpha.setStartDelay(300);
        //同时执行两个动画
        set.playTogether(scaleXAni, scaleYAni);
        //在这两个动画执行后，执行旋转动画
        set.play(rotaAni).after(scaleXAni);
        set.play(alpha).after(rotaAni);
        set.start();

        // Adding the listener after start() still works because the set finishes on later frames;
        // on finish, the view leaves both the layout and the static list.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rootView.removeView(iv);
                imageViews.remove(iv);
            }
        });
    }

}
