/*
 * Attaches click handling to three text views in a CalendarListFilterDialog's layout: reset,
 * confirm and cancel. All three go to the dialog's single onViewClick(v), which must tell them
 * apart by the view it receives. No views are stored on the dialog; the three references are kept
 * here only so unbind() can remove the listeners.
 */
package com.galrotia.acube.ui.dialog.community;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class CalendarListFilterDialog_ViewBinding implements Unbinder {
  private CalendarListFilterDialog target;

  private View viewTvCalendarReset;

  private View viewTvConfirm;

  private View viewTvCalendarCancel;

  @UiThread
  public CalendarListFilterDialog_ViewBinding(CalendarListFilterDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_calendar_reset, "method 'onViewClick'");
    viewTvCalendarReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClick'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_calendar_cancel, "method 'onViewClick'");
    viewTvCalendarCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // There is no dialog field to clear, so unbind() only nulls target, and that also makes a
    // second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener holds the constructor's target directly, so nulling the field above does not
    // stop clicks; removing the listeners does.
    viewTvCalendarReset.setOnClickListener(null);
    viewTvCalendarReset = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvCalendarCancel.setOnClickListener(null);
    viewTvCalendarCancel = null;
  }
}
