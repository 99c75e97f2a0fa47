/*
 * Wires a ConfirmInfoDialog to its layout. The constructor looks up the content text and two
 * buttons under the source view, writes them into the dialog's fields, and sets debouncing click
 * listeners on the buttons: confirm calls onOpenClicked and cancel calls onClicked. unbind undoes
 * this once, clearing the dialog's fields and both listeners, and throws IllegalStateException if
 * it is called again. The description strings name the field or method that is reported when a
 * required view is missing.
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

public class ConfirmInfoDialog_ViewBinding implements Unbinder {
  private ConfirmInfoDialog target;

  /**
   * The button views are also kept here so unbind can still remove their listeners after the
   * dialog's own fields have been set to null.
   */
  private View viewBtnConfirm;

  private View viewBtnCancel;

  @UiThread
  public ConfirmInfoDialog_ViewBinding(final ConfirmInfoDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onOpenClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    this.viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    this.viewBtnCancel = view;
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
    // A local copy lets the dialog's fields be cleared after this.target has already been set to
    // null.
    ConfirmInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.btnConfirm = null;
    target.btnCancel = null;

    // Clearing the listeners releases the anonymous listeners' captured reference to the dialog.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
