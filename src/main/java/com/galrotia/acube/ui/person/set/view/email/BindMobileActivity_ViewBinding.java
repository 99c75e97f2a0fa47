/*
 * Wires BindMobileActivity's four clickable views, found by id under the given root, to its single
 * onViewClicked handler, and detaches them again in unbind. The constructor keeps each found view
 * in a field so unbind can clear its listener. unbind can run only once per instance.
 */
package com.galrotia.acube.ui.person.set.view.email;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class BindMobileActivity_ViewBinding implements Unbinder {
  private BindMobileActivity activity;

  private View serviceView;

  private View confirmView;

  private View phoneCodeView;

  private View sendCodeView;

  @UiThread
  public BindMobileActivity_ViewBinding(BindMobileActivity activity) {
    // With no root given, views are looked up under the activity window's decor view, so the
    // content must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BindMobileActivity_ViewBinding(BindMobileActivity activity, View source) {
    this.activity = activity;

    View view;
    // findRequiredView throws if the id is absent under source; the string only names the binding
    // target in that error.
    view = Utils.findRequiredView(source, R.id.service_iv, "method 'onViewClicked'");
    serviceView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's re-enable has
    // been posted back, so a quick double tap calls onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.sp_phone_code, "method 'onViewClicked'");
    phoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_code_new, "method 'onViewClicked'");
    sendCodeView = view;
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
    // A second unbind throws, because the first call nulls activity before clearing the listeners.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    activity = null;

    serviceView.setOnClickListener(null);
    serviceView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    phoneCodeView.setOnClickListener(null);
    phoneCodeView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
  }
}
