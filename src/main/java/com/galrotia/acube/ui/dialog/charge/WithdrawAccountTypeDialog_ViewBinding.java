/*
 * Puts the RecyclerView from a WithdrawAccountTypeDialog's layout into the dialog's recyclerView
 * field and clears it in unbind(); no click handlers are attached.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class WithdrawAccountTypeDialog_ViewBinding implements Unbinder {
  private WithdrawAccountTypeDialog target;

  @UiThread
  public WithdrawAccountTypeDialog_ViewBinding(WithdrawAccountTypeDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WithdrawAccountTypeDialog target = this.target;
    // A second unbind() finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
