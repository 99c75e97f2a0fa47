/*
 * Drives a countdown shown on a button or a text view using Android's CountDownTimer. Button
 * constructors take seconds, disable the button while counting and show the remaining seconds.
 * TextView constructors take milliseconds and show the time as mm:ss, or as hh:mm:ss once there
 * are hours. Each constructor builds the timer, start or startView runs it, and the optional
 * finish listener is called from onFinish.
 */
package com.selvenor.button;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.galrotia.acube.R;

public class CountDownButtonHelper {
    private CountDownTimer countDownTimer;
    private TextView textView;
    private Button button;
    private OnFinishListener listener;

    /**
     * @param showTime        倒计时时间(s)
     * @param countDownInterv 间隔时间(s)
     */
    public CountDownButtonHelper(final Button button, final String showText, int showTime, int countDownInterv) {
        this.button = button;
        // Seconds become milliseconds; for showTime 60 and an interval of 1, ticks come every 990
        // ms over 60000 ms.
        countDownTimer = new CountDownTimer(showTime * 1000, countDownInterv * 1000 - 10) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Adding 15 before dividing keeps a tick that lands a few ms early on the right
                // second, e.g. 58995 ms shows 59 s rather than 58 s.
                button.setText(showText + (millisUntilFinished + 15) / 1000 + " s");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(showText);
                if (listener != null) {
                    listener.finish();
                }
            }
        };
    }

    /**
     * @param showTime        倒计时时间(s)
     * @param countDownInterv 间隔时间(s)
     */
    public CountDownButtonHelper(final Button button, @StringRes final int showTextId, int showTime, int countDownInterv) {
        this.button = button;
        countDownTimer = new CountDownTimer(showTime * 1000, countDownInterv * 1000 - 10) {
            @Override
            public void onTick(long millisUntilFinished) {

                button.setText(button.getContext().getString(showTextId, (millisUntilFinished + 15) / 1000));
                button.setTextColor(ContextCompat.getColor(button.getContext(), R.color.black_AAA));
            }

            @Override
            public void onFinish() {
                // Unlike the text overload, finishing only re-enables the button and calls the
                // listener; the countdown text and tick color stay until the caller changes them.
                button.setEnabled(true);
                if (listener != null) {
                    listener.finish();
                }
            }


        };
    }

    /**
     * Dereferences button, so it works only with the button constructors; the TextView
     * constructors leave button null and are run with startView.
     */
    public void start() {
        button.setEnabled(false);
        countDownTimer.start();
    }

    public void startTime(final TextView view, long showTime, int countDownInterv, String format) {
        this.textView = view;
        // showTime is already in milliseconds here, unlike in the button constructors.
        countDownTimer = new CountDownTimer(showTime, countDownInterv * 1000 - 10) {
            @Override
            public void onTick(long millisUntilFinished) {

                textView.setText(long2Data(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                textView.setText("00:00");
                if (listener != null) {
                    listener.finish();
                }
            }

        };
    }

    public void finishLister() {
        // Runs the finish handling, listener included, right away, then cancels so no later tick
        // or second finish arrives.
        countDownTimer.onFinish();
        countDownTimer.cancel();
    }

    public void startView() {
        countDownTimer.start();
    }

    public CountDownButtonHelper(final TextView view, long showTime, int countDownInterv, String format) {
        startTime(view, showTime, countDownInterv, format);
    }

    public CountDownButtonHelper(final TextView view, long showTime, int countDownInterv) {
        startTime(view, showTime, countDownInterv, "mm:ss");
    }


    /**
     * Example: 3725000 ms is 3725 s, giving second 5 and 62 minutes, so minute 2 and hour 1,
     * returning "01:02:05"; 65000 ms has hour 0 and returns "01:05". Hours are not wrapped, so
     * they can run past two digits.
     */
    public static String long2Data(long millisUntilFinished) {
        long showSecond = millisUntilFinished / 1000;
        long second = showSecond % 60;
        long showMinute = showSecond / 60;
        long minute = showMinute % 60;
        long hour = showMinute / 60;

        return (hour == 0 ? "" : String.format("%02d:", hour)) +
                String.format("%02d:", minute) +
                String.format("%02d", second);
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.listener = onFinishListener;
    }

    public interface OnFinishListener {

        void finish();
    }

}
