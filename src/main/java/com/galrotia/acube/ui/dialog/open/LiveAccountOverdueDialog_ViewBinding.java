/*
 * Connects a LiveAccountOverdueDialog to its layout. The content text view and the cancel and
 * confirm buttons are written into the dialog's fields. Both buttons send taps to the same
 * onClicked(v), so the handler must tell them apart by the view it receives. unbind() reverses
 * this in two phases and can run only once.
 */
package com.galrotia.acube.ui.dialog.open;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class LiveAccountOverdueDialog_ViewBinding implements Unbinder {
  private LiveAccountOverdueDialog target;

  /**
   * Kept as plain View references, separate from the dialog's Button fields, so the listeners can
   * still be detached after those fields are nulled.
   */
  private View viewBtnCancel;

  private View viewBtnConfirm;

  @UiThread
  public LiveAccountOverdueDialog_ViewBinding(LiveAccountOverdueDialog target, View source) {
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    LiveAccountOverdueDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's fields are cleared first, while the local copy still reaches the dialog. The
    // listeners are removed after, because each one holds the dialog itself.
    target.tvDialogContent = null;
    target.btnCancel = null;
    target.btnConfirm = null;

    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
