/*
 * Binds the title and content text views of VoucherOrderProfitDialog and routes the confirm and
 * cancel buttons to onOpenClicked and onClicked through debouncing listeners. unbind clears the
 * fields, detaches both listeners and may run only once.
 */
package com.galrotia.acube.ui.dialog.trade;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class VoucherOrderProfitDialog_ViewBinding implements Unbinder {
  private VoucherOrderProfitDialog target;

  /**
   * Held only so that unbind can detach its listener.
   */
  private View viewConfirm;

  private View viewCancel;

  @UiThread
  public VoucherOrderProfitDialog_ViewBinding(VoucherOrderProfitDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvContent'", TextView.class);
    // The id must exist in source; the quoted handler name appears only in the error raised when
    // it does not.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onOpenClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClicked'");
    viewCancel = view;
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
    VoucherOrderProfitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;

    // Listeners are removed before the references go, so neither button can call the dialog after
    // unbind.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
