/*
 * Binds OptionListDialog's views. It assigns the RecyclerView and the confirm Button into the
 * dialog's fields. It wires btn_confirm to onConfirmClicked and btn_cancel to onCloseClicked
 * through debouncing listeners. unbind nulls the dialog's bound fields, detaches both listeners
 * and drops its own references, and a second call throws IllegalStateException.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class OptionListDialog_ViewBinding implements Unbinder {
  private OptionListDialog target;

  private View viewBtnConfirm;

  private View viewBtnCancel;

  @UiThread
  public OptionListDialog_ViewBinding(OptionListDialog target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if rc_option_list is missing or is not a RecyclerView, so initViews can
    // use the field directly.
    target.rcOptionList = Utils.findRequiredViewAsType(source, R.id.rc_option_list, "field 'rcOptionList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirmClicked'");
    // One view serves as both the btnConfirm field and the click source, so the cast and the
    // listener refer to the same Button.
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCloseClicked'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the dialog reachable for clearing its fields after this.target is nulled.
    OptionListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcOptionList = null;
    target.btnConfirm = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
