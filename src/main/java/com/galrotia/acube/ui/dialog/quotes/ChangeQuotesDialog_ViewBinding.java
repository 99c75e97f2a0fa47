/*
 * Butter Knife binding for ChangeQuotesDialog: the constructor finds the required img_close view
 * and routes its clicks through a debouncing listener to onCancel, and unbind detaches that
 * listener.
 */
package com.galrotia.acube.ui.dialog.quotes;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ChangeQuotesDialog_ViewBinding implements Unbinder {
  private ChangeQuotesDialog target;

  private View imgCloseView;

  @UiThread
  public ChangeQuotesDialog_ViewBinding(final ChangeQuotesDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onCancel'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
