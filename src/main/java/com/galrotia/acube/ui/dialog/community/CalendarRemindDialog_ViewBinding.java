/*
 * Wires the confirm, calendar-cancel and remind-cancel views of CalendarRemindDialog to its
 * onConfirmClick handler, and removes those listeners again on unbind.
 */
package com.galrotia.acube.ui.dialog.community;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class CalendarRemindDialog_ViewBinding implements Unbinder {
  private CalendarRemindDialog target;

  private View viewConfirm;

  private View viewCalendarCancel;

  private View viewRemindCancel;

  @UiThread
  public CalendarRemindDialog_ViewBinding(CalendarRemindDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the bound
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onConfirmClick'");
    viewConfirm = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_calendar_cancel, "method 'onConfirmClick'");
    viewCalendarCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind_cancel, "method 'onConfirmClick'");
    viewRemindCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are detached and the view references dropped, so the views no longer hold the
    // dialog.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewCalendarCancel.setOnClickListener(null);
    viewCalendarCancel = null;
    viewRemindCancel.setOnClickListener(null);
    viewRemindCancel = null;
  }
}
