/*
 * Wires the dialog's close and go labels to onCancel and onGoCancel through ButterKnife's
 * DebouncingOnClickListener, which drops clicks that follow one another too quickly.
 * Utils.findRequiredView throws an exception naming the method if the layout lacks either id.
 * unbind detaches both listeners and drops the references, and calling it a second time throws
 * IllegalStateException.
 */
package com.galrotia.acube.ui.dialog.quotes;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class WarnInfoDialog_ViewBinding implements Unbinder {
  private WarnInfoDialog target;

  private View closeView;
  private View goView;

  @UiThread
  public WarnInfoDialog_ViewBinding(WarnInfoDialog target, View source) {
    this.target = target;

    closeView = Utils.findRequiredView(source, R.id.tv_close, "method 'onCancel'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel(p0);
      }
    });
    goView = Utils.findRequiredView(source, R.id.tv_go, "method 'onGoCancel'");
    goView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoCancel(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeView.setOnClickListener(null);
    closeView = null;
    goView.setOnClickListener(null);
    goView = null;

  }
}
