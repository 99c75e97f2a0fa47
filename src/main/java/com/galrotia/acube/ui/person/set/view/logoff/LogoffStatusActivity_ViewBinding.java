/*
 * Uses ButterKnife to connect the log-off status screen's btn_confirm view to the activity's
 * onViewClicked. The view is found in the window's decor view when the binding is built, and
 * unbind clears both the listener and the references.
 */
package com.galrotia.acube.ui.person.set.view.logoff;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

/**
 * Binds the log-off status screen's confirm button to onViewClicked.
 */
public class LogoffStatusActivity_ViewBinding implements Unbinder {
  private LogoffStatusActivity target;

  private View btnConfirmView;

  @UiThread
  public LogoffStatusActivity_ViewBinding(LogoffStatusActivity target) {
    // Binding against the decor view needs the activity's content view to be set already, or
    // findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoffStatusActivity_ViewBinding(final LogoffStatusActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
    // The debouncing listener ignores taps that follow too closely on an earlier one.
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
    // target is cleared first, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
