/*
 * Wires FirstChargeHintDialog's three clickable views. btn_charge goes to onChargeClicked, while
 * btn_cancel and img_cancel both go to onClicked, which tells them apart by id. Each view must
 * exist in the layout, is kept in a field, and gets a debouncing listener. unbind clears the
 * target, detaches all three listeners and nulls the fields, and it throws if called twice.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class FirstChargeHintDialog_ViewBinding implements Unbinder {
  private FirstChargeHintDialog target;

  private View viewBtnCharge;

  private View viewBtnCancel;

  private View viewImgCancel;

  @UiThread
  public FirstChargeHintDialog_ViewBinding(FirstChargeHintDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_charge, "method 'onChargeClicked'");
    viewBtnCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChargeClicked(v);
      }
    });
    // Shares its handler with img_cancel; the view passed through lets onClicked decide whether to
    // notify the callback.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClicked'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onClicked'");
    viewImgCancel = view;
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
    // Nulling target first makes any later unbind call fail fast with the exception above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnCharge.setOnClickListener(null);
    viewBtnCharge = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewImgCancel.setOnClickListener(null);
    viewImgCancel = null;
  }
}
