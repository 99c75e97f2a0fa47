/*
 * Connects a RestartOpenAccountDialog to its layout. The content text and both buttons are stored
 * on the dialog; confirm taps call onOpenClicked(v) and cancel taps call onClicked(v). unbind()
 * clears those fields, detaches the two listeners and throws if it is called a second time.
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

public class RestartOpenAccountDialog_ViewBinding implements Unbinder {
  private RestartOpenAccountDialog target;

  private View viewBtnConfirm;

  private View viewBtnCancel;

  @UiThread
  public RestartOpenAccountDialog_ViewBinding(RestartOpenAccountDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvContent'", TextView.class);
    // One view object serves two roles: it is cast to Button for the dialog's btnConfirm field and
    // kept as viewBtnConfirm for the listener, so both refer to the same widget.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onOpenClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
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
    RestartOpenAccountDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.btnConfirm = null;
    target.btnCancel = null;

    // Without removing the listeners, a tap after unbind() would still reach the dialog through
    // the captured target, even though its fields are now null.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
