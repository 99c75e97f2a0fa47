/*
 * Binds PaymentOrderTypeDialog's title and content TextViews and its continue Button into the
 * dialog's fields. It routes btn_continue to onClicked and btn_cancel to onFinishClicked through
 * debouncing listeners. Each view must be present in the layout with the expected type, or binding
 * fails. unbind clears the dialog's three fields, detaches both listeners and drops its
 * references, and it throws on a second call.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class PaymentOrderTypeDialog_ViewBinding implements Unbinder {
  private PaymentOrderTypeDialog target;

  private View viewBtnContinue;

  private View viewBtnCancel;

  @UiThread
  public PaymentOrderTypeDialog_ViewBinding(PaymentOrderTypeDialog target, View source) {
    this.target = target;

    View view;
    target.tvOrderHintTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_hint_title, "field 'tvOrderHintTitle'", TextView.class);
    target.tvOrderHintContent = Utils.findRequiredViewAsType(source, R.id.tv_order_hint_content, "field 'tvOrderHintContent'", TextView.class);
    // The description names both the field and the handler, so an error for a missing btn_continue
    // mentions both uses.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewBtnContinue = view;
    // Repeated taps in quick succession are dropped before reaching onClicked, which for types 1
    // and 2 would otherwise send the order request again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onFinishClicked'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinishClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the dialog reachable for clearing its fields after this.target is nulled.
    PaymentOrderTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderHintTitle = null;
    target.tvOrderHintContent = null;
    target.btnContinue = null;

    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
