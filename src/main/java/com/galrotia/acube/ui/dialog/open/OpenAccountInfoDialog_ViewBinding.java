/*
 * Connects OpenAccountInfoDialog to its layout by sending taps on tv_open_account_edit_info to
 * onOpenClicked; no fields are bound. unbind throws if it runs again after the target has been
 * cleared, and otherwise detaches the listener.
 */
package com.galrotia.acube.ui.dialog.open;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class OpenAccountInfoDialog_ViewBinding implements Unbinder {
  private OpenAccountInfoDialog target;

  /**
   * Held only so unbind can remove the listener it set.
   */
  private View viewEditInfo;

  @UiThread
  public OpenAccountInfoDialog_ViewBinding(final OpenAccountInfoDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_open_account_edit_info, "method 'onOpenClicked'");
    viewEditInfo = view;
    // The debouncing listener drops a tap that arrives before the previous one is handled.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewEditInfo.setOnClickListener(null);
    viewEditInfo = null;
  }
}
