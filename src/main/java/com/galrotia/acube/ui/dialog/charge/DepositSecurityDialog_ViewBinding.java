/*
 * Connects DepositSecurityDialog's two buttons to its handlers. The constructor looks up
 * btn_cancel and btn_confirm in the inflated root and keeps each view. It installs debouncing
 * click listeners that call onOpenClicked and onClicked. unbind removes those listeners and drops
 * every reference, and it may run only once per binding.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class DepositSecurityDialog_ViewBinding implements Unbinder {
  private DepositSecurityDialog target;

  private View viewBtnCancel;

  private View viewBtnConfirm;

  @UiThread
  public DepositSecurityDialog_ViewBinding(DepositSecurityDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout; the description string names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onOpenClicked'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClicked'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
