/*
 * Connects OpenAccountBackDialog to its layout. Four text views are looked up as TextView,
 * btn_give_up serves as both a field and a click target, and btn_continue and close_iv both route
 * to onCloseClicked. Every lookup is required, so a missing id fails when the binding is built.
 * unbind clears the five fields and the three listeners, and it throws if run a second time.
 */
package com.galrotia.acube.ui.dialog.open;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class OpenAccountBackDialog_ViewBinding implements Unbinder {
  private OpenAccountBackDialog target;

  /**
   * These three views are held only so unbind can detach their listeners.
   */
  private View viewContinue;

  private View viewClose;

  private View viewGiveUp;

  @UiThread
  public OpenAccountBackDialog_ViewBinding(final OpenAccountBackDialog target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.stepTv1 = Utils.findRequiredViewAsType(source, R.id.step_tv1, "field 'stepTv1'", TextView.class);
    target.stepTv2 = Utils.findRequiredViewAsType(source, R.id.step_tv2, "field 'stepTv2'", TextView.class);
    // One lookup is followed by castView, so the same view fills the field and takes the click
    // handler; the cast fails if btn_give_up is not a TextView.
    view = Utils.findRequiredView(source, R.id.btn_give_up, "field 'btnGiveUp' and method 'onGiveUpClicked'");
    target.btnGiveUp = Utils.castView(view, R.id.btn_give_up, "field 'btnGiveUp'", TextView.class);
    viewGiveUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGiveUpClicked(v);
      }
    });
    // Two separate listeners call the same onCloseClicked, which takes no View argument.
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onCloseClicked'");
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onCloseClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenAccountBackDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target right after the check makes a repeated unbind throw.
    this.target = null;

    target.titleTv = null;
    target.timeTv = null;
    target.stepTv1 = null;
    target.stepTv2 = null;
    target.btnGiveUp = null;

    viewGiveUp.setOnClickListener(null);
    viewGiveUp = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
