/*
 * Butter Knife binding for SharesTypeDialog: the constructor assigns the required
 * rc_open_account_area RecyclerView to the dialog's field and sends debounced btn_cancel clicks to
 * onOpenClicked, and unbind clears both.
 */
package com.galrotia.acube.ui.dialog.quotes;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class SharesTypeDialog_ViewBinding implements Unbinder {
  private SharesTypeDialog target;

  private View btnCancelView;

  @UiThread
  public SharesTypeDialog_ViewBinding(final SharesTypeDialog target, View source) {
    this.target = target;

    View view;
    target.rcOpenAccountArea = Utils.findRequiredViewAsType(source, R.id.rc_open_account_area, "field 'rcOpenAccountArea'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onOpenClicked'");
    btnCancelView = view;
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
    // target is copied to a local so the field can be nulled first while the dialog's view field
    // is still cleared through the copy; a second unbind throws.
    SharesTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcOpenAccountArea = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
