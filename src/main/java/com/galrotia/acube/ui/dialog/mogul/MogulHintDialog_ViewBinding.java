/*
 * Binds the hint dialog's four text views and push checkbox and wires the confirm and close views
 * to onClick and onBtnClick through debouncing click listeners. unbind clears the fields and
 * listeners and throws on a second call.
 */
package com.galrotia.acube.ui.dialog.mogul;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class MogulHintDialog_ViewBinding implements Unbinder {
  private MogulHintDialog target;

  /**
   * Kept only here, since the confirm view has no matching field on the dialog.
   */
  private View checkInfoButtonView;

  private View closeButtonView;

  @UiThread
  public MogulHintDialog_ViewBinding(MogulHintDialog target, View source) {
    this.target = target;

    View view;
    target.tvMogulSignDate = Utils.findRequiredViewAsType(source, R.id.tv_mogul_sign_date, "field 'tvMogulSignDate'", TextView.class);
    target.tvMogulTime = Utils.findRequiredViewAsType(source, R.id.tv_mogul_time, "field 'tvMogulTime'", TextView.class);
    target.tvMogulHint = Utils.findRequiredViewAsType(source, R.id.tv_mogul_hint, "field 'tvMogulHint'", TextView.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.cbMogulPushStatus = Utils.findRequiredViewAsType(source, R.id.cb_mogul_push_status, "field 'cbMogulPushStatus'", CheckBox.class);
    // The quoted text names the method in the error thrown when btn_check_info is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_check_info, "method 'onClick'");
    checkInfoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument, so the clicked view is dropped here.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "method 'onBtnClick'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MogulHintDialog target = this.target;
    // The check runs before anything is nulled, so a second unbind fails cleanly instead of on a
    // null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMogulSignDate = null;
    target.tvMogulTime = null;
    target.tvMogulHint = null;
    target.tvHint1 = null;
    target.cbMogulPushStatus = null;

    // Detaching the listeners stops the two views from keeping the dialog reachable after it is
    // gone.
    checkInfoButtonView.setOnClickListener(null);
    checkInfoButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
