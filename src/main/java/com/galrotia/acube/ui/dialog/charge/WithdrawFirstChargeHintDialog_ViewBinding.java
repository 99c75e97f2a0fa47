/*
 * Connects three click targets of the first-charge hint dialog by id: the content hint, confirm
 * and cancel. They go to onHintClicked, onOpenClicked and onClicked through debouncing listeners.
 * No view fields are assigned on the dialog. The views are kept only so that unbind can remove
 * their listeners, and a second unbind throws.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class WithdrawFirstChargeHintDialog_ViewBinding implements Unbinder {
  private WithdrawFirstChargeHintDialog target;

  private View viewDialogContent;

  private View viewBtnConfirm;

  private View viewBtnCancel;

  @UiThread
  public WithdrawFirstChargeHintDialog_ViewBinding(WithdrawFirstChargeHintDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain tv_dialog_content,
    // btn_confirm and btn_cancel.
    view = Utils.findRequiredView(source, R.id.tv_dialog_content, "method 'onHintClicked'");
    viewDialogContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHintClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onOpenClicked'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClicked'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // No local copy of the target is taken, because there are no dialog fields to clear.
    target = null;

    viewDialogContent.setOnClickListener(null);
    viewDialogContent = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
