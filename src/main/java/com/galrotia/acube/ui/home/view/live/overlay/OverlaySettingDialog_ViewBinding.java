/*
 * Generated ButterKnife binding that connects the dialog's two buttons to onCancel and onContinue
 * and disconnects them on unbind. Each click goes through DebouncingOnClickListener, which drops
 * further clicks delivered in the same frame, so a double tap does not run a handler twice. The
 * button views are kept only so unbind can remove their listeners.
 */
package com.galrotia.acube.ui.home.view.live.overlay;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class OverlaySettingDialog_ViewBinding implements Unbinder {
  private OverlaySettingDialog target;

  private View viewBtnCancel;

  private View viewBtnContinue;

  @UiThread
  public OverlaySettingDialog_ViewBinding(OverlaySettingDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks the id; the string names the bound method
    // for that message.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancel'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancel(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onContinue'");
    viewBtnContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onContinue(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails fast instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed so the views no longer reference the dialog after unbind.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
  }
}
