/*
 * Wires ModifyEmailActivity's four clickable views (service, confirm, and the new and old
 * send-code buttons) to its shared onViewClicked handler through debouncing listeners. Each view
 * is kept so unbind can remove its listener. The handler receives the clicked view and must tell
 * the four apart by id itself.
 */
package com.galrotia.acube.ui.person.set.view.email;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ModifyEmailActivity_ViewBinding implements Unbinder {
  private ModifyEmailActivity activity;

  private View serviceView;

  private View confirmView;

  private View sendCodeNewView;

  private View sendCodeOldView;

  @UiThread
  public ModifyEmailActivity_ViewBinding(ModifyEmailActivity activity) {
    // The default root is the window's decor view, so binding must come after the content is set,
    // or the ids are not found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ModifyEmailActivity_ViewBinding(ModifyEmailActivity activity, View source) {
    this.activity = activity;

    View view;
    // A missing id makes findRequiredView throw; the quoted string labels the target method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.service_iv, "method 'onViewClicked'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_code_new, "method 'onViewClicked'");
    sendCodeNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_code_old, "method 'onViewClicked'");
    sendCodeOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws if already unbound. Nulling activity first marks the binding as cleared before the
    // four listeners are removed.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    activity = null;

    serviceView.setOnClickListener(null);
    serviceView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    sendCodeNewView.setOnClickListener(null);
    sendCodeNewView = null;
    sendCodeOldView.setOnClickListener(null);
    sendCodeOldView = null;
  }
}
