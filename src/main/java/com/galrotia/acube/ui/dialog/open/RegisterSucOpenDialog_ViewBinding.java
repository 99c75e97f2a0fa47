/*
 * Attaches RegisterSucOpenDialog's two click handlers to its layout and detaches them on unbind.
 * open_btn goes to onOpenClicked and close_iv to onCloseClicked, each receiving the clicked view
 * through a debouncing listener. No dialog fields are assigned, since the dialog reads its text
 * view itself.
 */
package com.galrotia.acube.ui.dialog.open;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class RegisterSucOpenDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding was already released.
   */
  private RegisterSucOpenDialog target;

  private View viewCloseIv;

  private View viewOpenBtn;

  @UiThread
  public RegisterSucOpenDialog_ViewBinding(RegisterSucOpenDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.open_btn, "method 'onOpenClicked'");
    viewOpenBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOpenClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onCloseClicked'");
    viewCloseIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here instead of reaching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops the anonymous listeners that hold the dialog.
    viewOpenBtn.setOnClickListener(null);
    viewOpenBtn = null;
    viewCloseIv.setOnClickListener(null);
    viewCloseIv = null;
  }
}
