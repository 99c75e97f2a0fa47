/*
 * Fills the dialog's two text fields and routes clicks from the give-up button and the close icon
 * to onGiveUpClicked, and clicks from the continue button to onCloseClicked. Each clickable view
 * is kept here so unbind can remove its listener after clearing the two fields. Calling unbind a
 * second time throws.
 */
package com.galrotia.acube.ui.dialog.open;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class KYCBackDialog_ViewBinding implements Unbinder {
  private KYCBackDialog target;

  private View btnGiveUpView;

  private View closeIvView;

  private View btnContinueView;

  /**
   * Runs on the main thread. A missing id, or a title or step view that is not a TextView, throws
   * here.
   */
  @UiThread
  public KYCBackDialog_ViewBinding(KYCBackDialog target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.stepTv1 = Utils.findRequiredViewAsType(source, R.id.step_tv1, "field 'stepTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_give_up, "method 'onGiveUpClicked'");
    btnGiveUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGiveUpClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onGiveUpClicked'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGiveUpClicked(v);
      }
    });
    // onCloseClicked takes no View, so this listener drops the one it receives.
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onCloseClicked'");
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local copy so the fields can still be nulled after this.target is cleared, which
    // marks the binding as spent.
    KYCBackDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.stepTv1 = null;

    btnGiveUpView.setOnClickListener(null);
    btnGiveUpView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
