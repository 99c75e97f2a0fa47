/*
 * Shows one gift notification card with a sender name, gift name, gift image and running count,
 * sliding its inner row in and out. A caller fills the card with setView, then may hand over a
 * CountDownTimer, which starts at once. Each later addGiftCount raises the count, pulses the count
 * text and restarts that timer, so the card stays up while gifts keep arriving. Detaching from the
 * window stops the row animation and cancels and drops the timer.
 */
package com.galrotia.acube.ui.home.view.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvenor.glide.GlideUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.live.LiveGiftInfo;

public class LiveGiftView extends ConstraintLayout {

    /**
     * Kept from the constructor and used to load the animations and the gift-name string.
     */
    private Context context;
    /**
     * Held after setCountDownTimer and null before it and after detach, so addGiftCount only
     * restarts the timer when one is present.
     */
    private CountDownTimer countDownTimer;
    /**
     * Running total shown in the count text; setView seeds it from the gift info.
     */
    private int giftCount;
    private LiveGiftInfo giftInfo;
    @BindView(R.id.root_view)
    LinearLayoutCompat rootView;
    @BindView(R.id.tv_send_gift_count)
    TextView tvSendGiftCount;
    @BindView(R.id.tv_send_user_name)
    TextView tvSendUserName;
    @BindView(R.id.tv_send_gift_name)
    TextView tvSendGiftName;
    @BindView(R.id.iv_send_gift)
    AppCompatImageView ivSendGift;

    public LiveGiftView(Context context) {
        this(context, null);
    }

    public LiveGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }



    public void initView() {
        // Inflates the card layout into this view itself, which must happen before binding so the
        // bound ids exist.
        ViewGroup.inflate(getContext(), R.layout.item_gift_show, LiveGiftView.this);
        ButterKnife.bind(this);
    }

    public void playEnterAnimation() {
        Animation enterAnimation = AnimationUtils.loadAnimation(context,R.anim.anim_left_in);
        rootView.startAnimation(enterAnimation);
    }

    public void playExitAnimation(Animation.AnimationListener listener) {
        Animation exitAnimation = AnimationUtils.loadAnimation(context,R.anim.anim_left_out);
        exitAnimation.setAnimationListener(listener);
        rootView.startAnimation(exitAnimation);
    }

    public void addGiftCount(int addCount) {
        // Adds to the running total, so with a count of 3 from setView, addGiftCount(2) shows 5.
        giftCount += addCount;
        tvSendGiftCount.setText("\u00d7" + giftCount);
        // Grows the count text to 120% around its centre over 200 ms; with fill-after off it
        // returns to normal size when done.
        ScaleAnimation bigAnim = new ScaleAnimation(1, 1.2f, 1, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        bigAnim.setDuration(200);
        bigAnim.setFillAfter(false);
        tvSendGiftCount.startAnimation(bigAnim);
        // Cancel followed by start restarts the countdown from its full length instead of letting
        // it carry on.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        rootView.clearAnimation();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setCountDownTimer(CountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
        // The timer starts immediately, so the card's countdown begins as soon as it is handed
        // over.
        countDownTimer.start();
    }

    @SuppressLint("StringFormatInvalid")
    public void setView(LiveGiftInfo giftInfo) {
        this.giftInfo = giftInfo;
        // Resets the running total to the info's count, discarding any earlier additions.
        giftCount = giftInfo.count;

        tvSendUserName.setText(giftInfo.userName);
        // The gift name is formatted into a localized string resource.
        tvSendGiftName.setText(context.getString(R.string.Living_Sent_Gifts, giftInfo.name));
        tvSendGiftCount.setText("\u00d7" + giftInfo.count);
        GlideUtils.getInstance().imageLoadData(giftInfo.icon, ivSendGift, false);
    }
}
