/*
 * Binds a NewIDTypeDialog with ButterKnife: the cancel button is the only view it touches. The
 * button's debounced click goes to the dialog's onViewClicked, and unbind detaches that listener,
 * throwing if it is called again.
 */
package com.galrotia.acube.ui.dialog.set;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class NewIDTypeDialog_ViewBinding implements Unbinder {
  private NewIDTypeDialog target;

  /**
   * Kept only so that unbind can remove the listener, because the dialog gets no field for this
   * view.
   */
  private View viewBtnCancel;

  @UiThread
  public NewIDTypeDialog_ViewBinding(final NewIDTypeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewIDTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
