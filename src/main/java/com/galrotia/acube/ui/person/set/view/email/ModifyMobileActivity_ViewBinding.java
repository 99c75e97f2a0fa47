/*
 * Wires ModifyMobileActivity's five clickable views, found by id, to its single onViewClicked
 * handler with debouncing listeners. The views are service_iv, btn_confirm, sp_phone_code,
 * btn_send_code_new and btn_send_code_old. Each view is kept in a field so unbind can clear its
 * listener and drop the reference. Compared with the ModifyEmailActivity binding above,
 * sp_phone_code is the one extra view.
 */
package com.galrotia.acube.ui.person.set.view.email;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ModifyMobileActivity_ViewBinding implements Unbinder {
  private ModifyMobileActivity activity;

  private View serviceView;

  private View confirmView;

  private View phoneCodeView;

  private View sendCodeNewView;

  private View sendCodeOldView;

  @UiThread
  public ModifyMobileActivity_ViewBinding(ModifyMobileActivity activity) {
    // Without an explicit root, the decor view is searched, which includes every view the activity
    // has placed in its window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ModifyMobileActivity_ViewBinding(ModifyMobileActivity activity, View source) {
    this.activity = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.service_iv, "method 'onViewClicked'");
    serviceView = view;
    // The debouncing listener discards a click that arrives while the previous one is still
    // awaiting re-enable, so rapid taps reach onViewClicked once.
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
    // Unbinding twice throws IllegalStateException. After the first call, every stored view and
    // the activity reference are null.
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
    sendCodeNewView.setOnClickListener(null);
    sendCodeNewView = null;
    sendCodeOldView.setOnClickListener(null);
    sendCodeOldView = null;
  }
}
