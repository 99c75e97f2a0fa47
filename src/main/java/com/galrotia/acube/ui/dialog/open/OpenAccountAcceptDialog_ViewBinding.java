/*
 * Connects OpenAccountAcceptDialog to its layout. The constructor fills recyclerView and routes
 * btn_cancel and btn_accept taps to the dialog's two handlers, and unbind undoes all of it. Every
 * lookup is a required one, so a layout missing one of these ids fails while the binding is built,
 * with the quoted description in the error message.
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

public class OpenAccountAcceptDialog_ViewBinding implements Unbinder {
  private OpenAccountAcceptDialog target;

  /**
   * Held only so unbind can remove the listener set on the cancel button.
   */
  private View viewCancel;

  private View viewAccept;

  @UiThread
  public OpenAccountAcceptDialog_ViewBinding(final OpenAccountAcceptDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onOpenClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accept, "method 'onOpenAcceptClicked'");
    viewAccept = view;
    // The debouncing listener drops a further tap that arrives before the current one is handled,
    // which keeps a quick double tap from posting the accept event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenAcceptClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenAccountAcceptDialog target = this.target;
    // A second unbind throws instead of passing silently; clearing target right after the check is
    // what arms it for the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewAccept.setOnClickListener(null);
    viewAccept = null;
  }
}
