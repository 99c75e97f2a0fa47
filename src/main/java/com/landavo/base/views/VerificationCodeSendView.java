/*
 * Text button that counts down after a code is sent. start disables it and shows the remaining
 * seconds on each tick; when the timer finishes or reset is called, it shows the send-again text
 * and restores the idle enabled state. The counting flag ties the timer to the window lifecycle:
 * detaching cancels the timer but leaves counting true, so reattaching starts it again.
 */
package com.landavo.base.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import com.galrotia.acube.R;

/**
 * 发送验证码按钮
 */
public class VerificationCodeSendView extends AppCompatTextView {
    /**
     * 未在倒计时时是否可点击
     */
    private boolean enabledWhenIdle = true;
    /**
     * 总共是几秒，默认是60秒
     */
    private int totalTime = 60;
    /**
     * Built on the first start and reused afterwards, so totalTime is read only at that moment.
     */
    private CountDownTimer timer;
    /**
     * 正在倒计时
     */
    private boolean counting;
    @StringRes
    private int timerStrResId = R.string.verify_code_timer_second;
    @StringRes
    private int sendAgainStrResId = R.string.verify_code_send_again;

    public VerificationCodeSendView(Context context) {
        this(context, null);
    }

    public void start() {
        counting = true;
        setEnabled(false);
        if (timer == null)
            timer = new CountDownTimer(totalTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // timerStrResId is read on every tick, so its format string must take one long
                    // argument; 59999 ms remaining shows as 59.
                    setText(getResources().getString(timerStrResId, millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    setText(sendAgainStrResId);
                    // Restores whatever setVisible last stored rather than always enabling the
                    // view.
                    setEnabled(enabledWhenIdle);
                    counting = false;
                }
            };
        timer.start();
    }

    /**
     * Works even when start was never called, since a null timer is skipped; the idle text is
     * shown either way.
     */
    public void reset() {
        if (timer != null)
            timer.cancel();
        setText(sendAgainStrResId);
        setEnabled(enabledWhenIdle);
        counting = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A countdown cancelled on detach starts again from the full time.
        if (counting && timer != null)
            timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null)
            timer.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * 设置未在倒计时时是否可点击
     * 倒计时中不立即改变可点击状态
     */
    public void setVisible(boolean visible) {
        // While counting, the new value is only stored, and it is applied when the countdown ends
        // or is reset.
        enabledWhenIdle = visible;
        if (!counting)
            setEnabled(visible);
    }

    public VerificationCodeSendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeSendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSendAgainStrResId(@StringRes int sendAgainStrResId) {
        this.sendAgainStrResId = sendAgainStrResId;
    }

    public void setTimerStrResId(@StringRes int timerStrResId) {
        this.timerStrResId = timerStrResId;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }
}
