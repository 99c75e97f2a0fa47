/*
 * Connects a PushInfoDialog to its layout. The title and content text views are looked up and cast
 * directly into the dialog's fields. Both buttons are also stored in fields and given debounced
 * listeners that call onClicked for cancel and onOpenClicked for confirm. unbind nulls target
 * first, so a repeated call throws IllegalStateException, then clears all four view fields and
 * both listeners.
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

public class PushInfoDialog_ViewBinding implements Unbinder {
  private PushInfoDialog target;

  private View viewBtnCancel;

  private View viewBtnConfirm;

  @UiThread
  public PushInfoDialog_ViewBinding(PushInfoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step because these two views need no listener
    // and therefore no saved reference for unbind.
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onOpenClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PushInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.tvDialogContent = null;
    target.btnCancel = null;
    target.btnConfirm = null;

    // Listeners are removed through the stored views rather than the dialog's fields, which were
    // nulled just above.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
