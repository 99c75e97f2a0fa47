/*
 * Finds the confirm dialog's views by id in the given root view and assigns them to the dialog's
 * fields. Clicks on the confirm and cancel buttons are routed to onOpenClicked and onClicked
 * through DebouncingOnClickListener. The two button views are kept so that unbind can detach their
 * listeners. unbind clears every field and throws if called a second time.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class WithdrawDeductBonusDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; the null check there is what makes a second call throw.
   */
  private WithdrawDeductBonusDialog target;

  private View viewBtnConfirm;

  private View viewBtnCancel;

  @UiThread
  public WithdrawDeductBonusDialog_ViewBinding(WithdrawDeductBonusDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // class, so the layout must hold all five ids bound here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onOpenClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    // The debouncing listener drops rapid repeat clicks, which keeps a double tap from posting two
    // events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.cbDialogShowExplain = Utils.findRequiredViewAsType(source, R.id.cb_dialog_show_explain, "field 'cbDialogShowExplain'", CheckBox.class);
    target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the dialog's view fields can still be
    // nulled through it.
    WithdrawDeductBonusDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnConfirm = null;
    target.btnCancel = null;
    target.cbDialogShowExplain = null;
    target.tvDialogContent = null;

    // Removing the listeners drops the anonymous classes' references to the dialog.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
