/*
 * Routes clicks on btn_tv to CopyMasterTipsDialog.onOpenClicked through a
 * DebouncingOnClickListener, failing in the constructor if the view is missing. unbind removes the
 * listener and clears references; a second call throws IllegalStateException.
 */
package com.galrotia.acube.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class CopyMasterTipsDialog_ViewBinding implements Unbinder {
  private CopyMasterTipsDialog target;

  private View viewBtnTv;

  @UiThread
  public CopyMasterTipsDialog_ViewBinding(CopyMasterTipsDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_tv, "method 'onOpenClicked'");
    viewBtnTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnTv.setOnClickListener(null);
    viewBtnTv = null;
  }
}
