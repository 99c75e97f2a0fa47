/*
 * Binds a ContentConfirmInfoDialog to its layout in the same way as the plain confirm dialog
 * binding. The content TextView and the confirm and cancel buttons are found under the source view
 * and written into the dialog. The buttons get debouncing listeners that forward to onOpenClicked
 * and onClicked. unbind runs once, nulling those fields and detaching both listeners; a second
 * call throws IllegalStateException because target is already null.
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

public class ContentConfirmInfoDialog_ViewBinding implements Unbinder {
  private ContentConfirmInfoDialog target;

  /**
   * Separate references to the clicked views; unbind needs them because the dialog's button fields
   * are nulled first.
   */
  private View viewBtnConfirm;

  private View viewBtnCancel;

  @UiThread
  public ContentConfirmInfoDialog_ViewBinding(final ContentConfirmInfoDialog target, View source) {
    this.target = target;

    View view;
    // The layout must contain tv_dialog_content, btn_confirm and btn_cancel with the expected
    // types, otherwise binding fails with the quoted field name.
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
    // Copied to a local before this.target is cleared, so the dialog's fields can still be reset
    // afterwards.
    ContentConfirmInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.btnConfirm = null;
    target.btnCancel = null;

    // Removing the listeners stops later clicks from reaching a dialog whose fields are already
    // null.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
