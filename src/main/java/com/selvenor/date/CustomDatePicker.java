package com.selvenor.date;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;

/**
 * Picks a date between startTime and endTime (millis) and hands its millis to the callback; with
 * setCanShowPreciseTime(true) an hour and minute are asked for after the day.
 */
public class CustomDatePicker {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Context context;
    private final Callback callback;
    private final long startTime;
    private final long endTime;
    private boolean cancelable = true;
    private boolean canShowPreciseTime;
    private boolean canShowPreciseDay = true;
    private DatePickerDialog dialog;

    public CustomDatePicker(Context context, Callback callback, long startTime, long endTime) {
        this.context = context;
        this.callback = callback;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * The wheels of the platform picker do not loop; kept for the callers that set it.
     */
    public void setScrollLoop(boolean scrollLoop) {
    }

    public void setCanShowAnim(boolean canShowAnim) {
    }

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
    }

    /**
     * false: only year and month count, the day is the first of the month.
     */
    public void setCanShowPreciseDay(boolean canShowPreciseDay) {
        this.canShowPreciseDay = canShowPreciseDay;
    }

    /**
     * Opens on the given time (kept within the range).
     */
    public void show(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Math.max(startTime, Math.min(endTime, time)));
        dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, canShowPreciseDay ? day : 1);
            if (canShowPreciseTime) {
                new TimePickerDialog(context, (timeView, hour, minute) -> {
                    picked.set(Calendar.HOUR_OF_DAY, hour);
                    picked.set(Calendar.MINUTE, minute);
                    callback.onTimeSelected(picked.getTimeInMillis());
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            } else {
                callback.onTimeSelected(picked.getTimeInMillis());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(startTime);
        dialog.getDatePicker().setMaxDate(endTime);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    /**
     * Closes the picker if it is still open; the screens call it when they go away.
     */
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
