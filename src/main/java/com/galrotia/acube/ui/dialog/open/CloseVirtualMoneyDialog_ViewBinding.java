/*
 * Attaches the continue and cancel buttons' clicks to onClicked and onFinishClicked, keeping each
 * button so unbind can detach it. There are no view fields to fill, so unbind only clears target
 * and the two listeners, and it throws if called twice.
 */
package com.galrotia.acube.ui.dialog.open;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class CloseVirtualMoneyDialog_ViewBinding implements Unbinder {
  private CloseVirtualMoneyDialog target;

  private View btnContinueView;

  private View btnCancelView;

  /**
   * Throws if either button id is missing under source, since both are required.
   */
  @UiThread
  public CloseVirtualMoneyDialog_ViewBinding(CloseVirtualMoneyDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onClicked'");
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onFinishClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinishClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unlike bindings that fill fields, this one needs no local copy of target, because nothing on
    // the dialog has to be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
