/*
 * Connects OpenAccountStatusActivity's confirm button to its onViewClicked method and later clears
 * that link. The one-argument constructor searches from the window's decor view; the two-argument
 * one finds btn_confirm, failing if absent, and attaches the click forwarder. unbind may run only
 * once.
 */
package com.galrotia.acube.ui.person.open.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class OpenAccountStatusActivity_ViewBinding implements Unbinder {
  private OpenAccountStatusActivity target;

  /**
   * Kept so unbind can detach the listener.
   */
  private View confirmButton;

  @UiThread
  public OpenAccountStatusActivity_ViewBinding(OpenAccountStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenAccountStatusActivity_ViewBinding(final OpenAccountStatusActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names the bound method in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmButton = view;
    // Debouncing drops taps that follow another too closely, so finish is not triggered
    // repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
