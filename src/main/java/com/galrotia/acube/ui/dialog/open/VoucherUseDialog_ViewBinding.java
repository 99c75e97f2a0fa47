/*
 * Fills a VoucherUseDialog's four text fields (title, type, time, amount) from its layout and
 * sends taps on the check text and the continue button to onViewClicked(). unbind() nulls the four
 * fields and then removes both listeners; calling it twice throws.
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

public class VoucherUseDialog_ViewBinding implements Unbinder {
  private VoucherUseDialog target;

  /**
   * Held only for unbind(); the dialog gets no reference to the check view or the continue button.
   */
  private View viewCheckTv;

  private View viewBtnContinue;

  @UiThread
  public VoucherUseDialog_ViewBinding(VoucherUseDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or the view is not a TextView, so a layout missing
    // any of the four fails at construction.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    // Since onViewClicked() gets no view, the handler cannot tell a check_tv tap from a
    // btn_continue tap.
    view = Utils.findRequiredView(source, R.id.check_tv, "method 'onViewClicked'");
    viewCheckTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onViewClicked'");
    viewBtnContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // The local copy still reaches the dialog's fields after this.target is cleared, and the
    // cleared field is what makes a repeated unbind() throw.
    VoucherUseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.typeTv = null;
    target.timeTv = null;
    target.amountTv = null;

    viewCheckTv.setOnClickListener(null);
    viewCheckTv = null;
    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
  }
}
