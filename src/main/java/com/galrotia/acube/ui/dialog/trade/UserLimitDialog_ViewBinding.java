/*
 * Fills the three view fields of UserLimitDialog from the inflated layout and clears them again in
 * unbind; it sets no click listeners because the dialog attaches them itself.
 */
package com.galrotia.acube.ui.dialog.trade;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class UserLimitDialog_ViewBinding implements Unbinder {
  private UserLimitDialog target;

  @UiThread
  public UserLimitDialog_ViewBinding(UserLimitDialog target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw instead of leaving the field
    // null.
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLimitDialog target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirm = null;
    target.tvDialogContent = null;
    target.btnCancel = null;
  }
}
