/*
 * Puts the layout's recycler_view into the dialog's recyclerView field; unbind sets the field back
 * to null.
 */
package com.galrotia.acube.ui.quotes.view.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class VoucherListDialog_ViewBinding implements Unbinder {
  private VoucherListDialog target;

  @UiThread
  public VoucherListDialog_ViewBinding(VoucherListDialog target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets this.target be cleared before the field is reset.
    VoucherListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
