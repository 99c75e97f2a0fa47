/*
 * Wraps the platform DatePickerDialog to pick a month inside a millisecond range and reports the
 * first moment of that month, or a cancel. The pick listener and the dismiss listener share a
 * one-slot flag, so a dismissal after a pick reports nothing more.
 */
package com.selvenor.date;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

/**
 * Picks a month between startTime and endTime (millis); the callback gets the first moment of that month,
 * or onTimeSelectedCancel when the picker is closed without a choice.
 */
public class YearMonthDatePicker {

    public interface Callback {
        void onTimeSelected(long timestamp);

        void onTimeSelectedCancel();
    }

    private final Context context;
    private final Callback callback;
    private final long startTime;
    private final long endTime;
    private boolean cancelable = true;

    public YearMonthDatePicker(Context context, Callback callback, long startTime, long endTime) {
        this.context = context;
        this.callback = callback;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setScrollLoop(boolean scrollLoop) {
    }

    public void setCanShowAnim(boolean canShowAnim) {
    }

    public void show(long time) {
        Calendar calendar = Calendar.getInstance();
        // Clamps the opening time into the range; with a range of 100 to 200, a time of 50 opens
        // at 100.
        calendar.setTimeInMillis(Math.max(startTime, Math.min(endTime, time)));
        // An array because lambdas capture only effectively final locals; it is set before
        // onTimeSelected and read by the dismiss listener, which also runs after a pick.
        final boolean[] picked = {false};
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            picked[0] = true;
            Calendar month1 = Calendar.getInstance();
            // Without clear, the fields would keep the current time of day instead of midnight.
            month1.clear();
            month1.set(year, month, 1);
            callback.onTimeSelected(month1.getTimeInMillis());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        dialog.getDatePicker().setMinDate(startTime);
        dialog.getDatePicker().setMaxDate(endTime);
        dialog.setCancelable(cancelable);
        dialog.setOnDismissListener(d -> {
            if (!picked[0]) {
                callback.onTimeSelectedCancel();
            }
        });
        dialog.show();
    }
}
