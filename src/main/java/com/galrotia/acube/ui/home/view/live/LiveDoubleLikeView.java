/*
 * Singleton that shows a floating thumbs-up at each tap point inside a given FrameLayout and
 * counts taps that arrive within 800 ms of each other as one streak. showLike stores the
 * container, adds a randomly chosen icon, animates it and removes it when the animation ends. From
 * the second tap of a streak it also shows a "×N" counter. The one-second resetTimer restarts on
 * each streak tap. When it fires, or is flushed by a late tap, it removes the counter, posts
 * LiveLikeEvent with the count and clears the shared container, countText and tapCount fields.
 */
package com.galrotia.acube.ui.home.view.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.galrotia.acube.R;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

import event.LiveLikeEvent;

//直播双击点赞
public class LiveDoubleLikeView {
  /**
   * Counter view for the current streak; null between streaks.
   */
  private TextView countText;

  /**
   * Container of the current streak; onFinish removes the counter from it and sets it to null.
   */
  private FrameLayout container;

  private final int doubleTapIntervalMs = 800;//双击间隔

  private long lastTapTime = 0;//上一次点赞时间

  private int tapCount = 0;//连续点击次数

  private Random random = new Random();

  /**
   * Five drawable ids; showLike picks one uniformly at random per tap.
   */
  private List<Integer> thumbResIds = Arrays.asList(R.mipmap.ic_thumbs_up_1,
      R.mipmap.ic_thumbs_up_2, R.mipmap.ic_thumbs_up_3, R.mipmap.ic_thumbs_up_4,
      R.mipmap.ic_thumbs_up_5);

  /**
   * One-shot timer whose tick is ignored: onFinish runs 1000 ms after the latest start(), which
   * ends the streak.
   */
  private CountDownTimer resetTimer = new CountDownTimer(1000, 1000) {
    @Override
    public void onTick(long millisUntilFinished) {


    }

    @Override
    public void onFinish() {
      // The counter is removed only when both fields are set, but the fields and the count are
      // reset either way.
      if (container != null && countText != null) {
        countText.setText("");
        container.removeView(countText);
      }
      countText = null;
      container = null;
      // A streak that was already flushed leaves tapCount at 0, so no event is posted twice for
      // it.
      if (tapCount > 0)
        EventBus.getDefault().post(new LiveLikeEvent(tapCount));
      tapCount = 0;
    }
  };


  private TextView showCountText(Context context, float x, float y) {
    // The counter TextView is created once per streak and reused. Later calls only move it and
    // replay the pulse.
    if (countText == null) {
      countText = new TextView(context);
      countText.setTextColor(ContextCompat.getColor(context, R.color.white));
      // Text size grows linearly with ScreenUtils.getScreenWidth() at 16 px per 400. A value of 1080 gives 43.2,
      // truncated to 43 px.
      countText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          (int) (ScreenUtils.getScreenWidth() / 400f * 16f));
      countText.setGravity(Gravity.CENTER_HORIZONTAL);
      Typeface font = Typeface.create("sans-serif-medium", Typeface.NORMAL);
      countText.setTypeface(font);
    }
    FrameLayout.LayoutParams textLayoutParams = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT,
        FrameLayout.LayoutParams.WRAP_CONTENT);
    // The counter sits 18 dp left of the tap and 165 dp (16.5 × 10) above it, about 25 dp higher
    // than the icon.
    textLayoutParams.leftMargin = (int) x - SizeUtils.dp2px(18);
    textLayoutParams.topMargin = (int) y - SizeUtils.dp2px(16.5f * 10);
    countText.setLayoutParams(textLayoutParams);

    // 放大缩小动画（中心缩放）
    ScaleAnimation scaleAnim = new ScaleAnimation(
        1.0f, 1.2f, // x方向从1倍放大到1.2倍
        1.0f, 1.2f, // y方向同上
        Animation.RELATIVE_TO_SELF, 0.5f, // 中心X
        Animation.RELATIVE_TO_SELF, 0.5f); // 中心Y
    // Without fillAfter the text returns to normal size after the 300 ms pulse, so each tap gives
    // one short grow.
    scaleAnim.setDuration(300);

    countText.setText("×" + tapCount);
    countText.startAnimation(scaleAnim);
    return countText;
  }

  /**
   * volatile makes the double-checked locking in getInstance see a fully built object.
   */
  private static volatile LiveDoubleLikeView instance;

  public static LiveDoubleLikeView getInstance() {
    if (instance == null)
      synchronized (LiveDoubleLikeView.class) {
        if (instance == null)
          instance = new LiveDoubleLikeView();
      }
    return instance;
  }


  public void showLike(Context context, FrameLayout container, float x, float y) {
    this.container = container;
    long now = System.currentTimeMillis();
    // Example: taps at 0 and 500 ms are one streak, so the timer restarts and the count becomes 2.
    // A tap at 1300 ms (800 later) still counts, giving 3.
    if (now - lastTapTime <= doubleTapIntervalMs) {
      resetTimer.cancel();
      resetTimer.start();
    } else {
      // A late tap ends the old streak at once. Calling onFinish directly posts its count and
      // removes its counter, instead of waiting for the timer.
      resetTimer.cancel();
      resetTimer.onFinish();
      // onFinish has just set container to null, so it is stored again for the new streak.
      this.container = container;
      tapCount = 0;
      resetTimer.start();
    }
    // The increment comes after the reset, so the first tap of a streak makes tapCount 1.
    tapCount++;
    lastTapTime = now;
    Log.e("LiveDoubleLikeView", "" + tapCount);
    // 创建点赞图标
    AppCompatImageView thumb = new AppCompatImageView(context);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        SizeUtils.dp2px(30), SizeUtils.dp2px(30));

    //随机图标
    List<Integer> thumbResIds = this.thumbResIds;
    thumb.setImageResource(Math.abs((thumbResIds.get(random.nextInt(thumbResIds.size())))));
    // 根据点击位置定位
    params.leftMargin = (int) x - SizeUtils.dp2px(25);
    params.topMargin = (int) y - SizeUtils.dp2px(140);
    // 增加随机偏移
    params.leftMargin += random.nextInt(20);
    params.rightMargin += random.nextInt(20);
    thumb.setLayoutParams(params);

    container.addView(thumb);
    // 创建动画（爆炸+旋转+消失）
    AnimatorSet animatorSet = new AnimatorSet();
    // 爆炸动画（缩放）
    ObjectAnimator scaleX = ObjectAnimator.ofFloat(thumb, "scaleX", 0f, 1f);
    ObjectAnimator scaleY = ObjectAnimator.ofFloat(thumb, "scaleY", 0f, 1f);
    scaleX.setDuration(200);
    scaleY.setDuration(200);

    // 旋转效果
    ObjectAnimator rotation = ObjectAnimator.ofFloat(thumb, "rotation", 0f, 15f, 0f);
    rotation.setDuration(200);

    // 消失动画（透明度）
    ObjectAnimator fadeOut = ObjectAnimator.ofFloat(thumb, "alpha", 1f, 0f);
    fadeOut.setDuration(300);
    fadeOut.setStartDelay(400); // 在完全显示后开始消失

    // Timeline: scale from 0 to 1 over 0–200 ms, tilt to 15° and back over 200–400 ms, then a 400
    // ms hold, then fade over 800–1100 ms.
    animatorSet.playTogether(scaleX, scaleY);
    animatorSet.play(rotation).after(scaleX);
    animatorSet.play(fadeOut).after(rotation);

    animatorSet.start();
    // The shared counter view is detached before adding it again, because a view that already has
    // a parent cannot be added a second time.
    if (tapCount > 1) {
      if (countText != null)
        container.removeView(countText);
      container.addView(showCountText(context, x, y));
    }
    // The listener captures this call's container and thumb, so each icon is removed from the
    // layout it was added to, even after a newer streak has begun.
    animatorSet.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // 动画结束移除View
        container.removeView(thumb);
      }
    });
  }


}
