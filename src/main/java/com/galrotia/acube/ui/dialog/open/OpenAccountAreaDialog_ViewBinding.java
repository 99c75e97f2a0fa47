/*
 * Connects OpenAccountAreaDialog to its layout by filling rcOpenAccountArea and sending btn_cancel
 * taps to onOpenClicked; unbind removes both. Row taps in the list are wired by the dialog itself,
 * not here.
 */
package com.galrotia.acube.ui.dialog.open;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class OpenAccountAreaDialog_ViewBinding implements Unbinder {
  private OpenAccountAreaDialog target;

  /**
   * Held only so unbind can detach the cancel listener.
   */
  private View viewCancel;

  @UiThread
  public OpenAccountAreaDialog_ViewBinding(final OpenAccountAreaDialog target, View source) {
    this.target = target;

    View view;
    target.rcOpenAccountArea = Utils.findRequiredViewAsType(source, R.id.rc_open_account_area, "field 'rcOpenAccountArea'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onOpenClicked'");
    viewCancel = view;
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
    OpenAccountAreaDialog target = this.target;
    // Unbinding twice throws; nulling target first is what makes the check fire on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcOpenAccountArea = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
