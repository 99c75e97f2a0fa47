/*
 * Connects a ChargeMoneyDialog to its layout. It fills the dialog's content text and two button
 * fields, sends confirm taps to onOpenClicked(v) and sends cancel taps to onClicked(v), each with
 * the tapped view. unbind() clears the dialog's fields first and then detaches both listeners; a
 * repeated call throws.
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

public class ChargeMoneyDialog_ViewBinding implements Unbinder {
  private ChargeMoneyDialog target;

  private View viewBtnConfirm;

  private View viewBtnCancel;

  @UiThread
  public ChargeMoneyDialog_ViewBinding(ChargeMoneyDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvContent'", TextView.class);
    // The confirm button is looked up once as a plain View for the listener and then cast for the
    // dialog's Button field. A missing id or a view that is not a Button fails here with an
    // exception naming the field.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onOpenClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Reading the dialog into a local lets its fields still be cleared after this.target is set to
    // null.
    ChargeMoneyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.btnConfirm = null;
    target.btnCancel = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
