/*
 * Wires the three clickable views of WithdrawMyHintDialog's layout to its click handlers, and
 * detaches them later. No view is stored in the dialog's fields; the views are kept here only for
 * unbind(), which may run once.
 */
package com.galrotia.acube.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class WithdrawMyHintDialog_ViewBinding implements Unbinder {
  private WithdrawMyHintDialog target;

  private View dialogContentView;

  private View confirmView;

  private View cancelView;

  @UiThread
  public WithdrawMyHintDialog_ViewBinding(WithdrawMyHintDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent, so the inflated layout must contain all three ids.
    view = Utils.findRequiredView(source, R.id.tv_dialog_content, "method 'onHintClicked'");
    dialogContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHintClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onOpenClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawMyHintDialog target = this.target;
    // Because target is cleared first, a second call fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Removing the listeners stops the views from calling back into the dialog once it is unbound.
    dialogContentView.setOnClickListener(null);
    dialogContentView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
