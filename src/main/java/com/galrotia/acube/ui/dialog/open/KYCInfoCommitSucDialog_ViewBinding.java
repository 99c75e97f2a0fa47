/*
 * Fills kycIv and points both the confirm button and the finish icon at onConfirmClicked, keeping
 * the two views so unbind can detach their listeners. unbind clears kycIv and both listeners, and
 * it throws if the binding was already cleared.
 */
package com.galrotia.acube.ui.dialog.open;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class KYCInfoCommitSucDialog_ViewBinding implements Unbinder {
  private KYCInfoCommitSucDialog target;

  private View confirmBtnView;

  private View finishIvView;

  /**
   * Must run on the main thread. Throws if kyc_iv is missing or is not an ImageView, or if either
   * clickable id is absent.
   */
  @UiThread
  public KYCInfoCommitSucDialog_ViewBinding(KYCInfoCommitSucDialog target, View source) {
    this.target = target;

    View view;
    target.kycIv = Utils.findRequiredViewAsType(source, R.id.kyc_iv, "field 'kycIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onConfirmClicked'");
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_iv, "method 'onConfirmClicked'");
    finishIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target first lets kycIv be cleared after the binding marks itself spent by nulling
    // this.target.
    KYCInfoCommitSucDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kycIv = null;

    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    finishIvView.setOnClickListener(null);
    finishIvView = null;
  }
}
