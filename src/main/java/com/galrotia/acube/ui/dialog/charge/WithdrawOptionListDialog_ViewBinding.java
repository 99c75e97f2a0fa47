/*
 * Binds the option-list dialog's RecyclerView and confirm-button fields by id. Confirm and cancel
 * clicks are routed to onConfirmClicked and onCloseClicked through debouncing listeners. The
 * cancel button is not stored on the dialog; its view is kept here only so that unbind can remove
 * its listener. unbind clears both fields and both listeners, and throws if called again.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class WithdrawOptionListDialog_ViewBinding implements Unbinder {
  private WithdrawOptionListDialog target;

  private View viewBtnConfirm;

  private View viewBtnCancel;

  @UiThread
  public WithdrawOptionListDialog_ViewBinding(WithdrawOptionListDialog target, View source) {
    this.target = target;

    View view;
    // Throws if rc_option_list is absent or is not a RecyclerView.
    target.rcOptionList = Utils.findRequiredViewAsType(source, R.id.rc_option_list, "field 'rcOptionList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirmClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked(p0);
      }
    });
    // Only the method is bound for cancel, so no cast to Button is needed.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCloseClicked'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the dialog's fields be nulled after the target reference is cleared.
    WithdrawOptionListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcOptionList = null;
    target.btnConfirm = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
