/*
 * Wires the warning dialog's button through ButterKnife to onBtnClick with click debouncing,
 * keeping that view so unbind can detach its listener; no view fields are set in the dialog
 * itself.
 */
package com.galrotia.acube.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class TradeExplainWarningDialog_ViewBinding implements Unbinder {
  private TradeExplainWarningDialog target;

  private View viewBtnTv;

  @UiThread
  public TradeExplainWarningDialog_ViewBinding(final TradeExplainWarningDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_tv, "method 'onBtnClick'");
    viewBtnTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnTv.setOnClickListener(null);
    viewBtnTv = null;
  }
}
