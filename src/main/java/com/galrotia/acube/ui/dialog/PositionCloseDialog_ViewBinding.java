/*
 * Binds a PositionCloseDialog to its layout. The content text and the confirm button are stored in
 * the dialog, while the cancel button is only looked up to attach a listener. Both listeners
 * debounce clicks and call the dialog's no-argument onConfirmClick and onCancelClick. unbind
 * clears the two stored fields and both listeners, and a second call throws IllegalStateException.
 */
package com.galrotia.acube.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class PositionCloseDialog_ViewBinding implements Unbinder {
  private PositionCloseDialog target;

  private View viewBtnConfirm;

  /**
   * The only reference to the cancel button, since the dialog has no field for it; unbind uses it
   * to remove the listener.
   */
  private View viewBtnCancel;

  @UiThread
  public PositionCloseDialog_ViewBinding(final PositionCloseDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirmClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    this.viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on because the handlers take no arguments.
        target.onConfirmClick();
      }
    });
    // Only a method is bound here, so the view is not cast or assigned to the dialog, and unbind
    // has no dialog field to clear for it.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
    this.viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the dialog's fields can be reset after this.target is set to null.
    PositionCloseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.btnConfirm = null;

    // Detaching the listeners drops their captured reference to the dialog.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
