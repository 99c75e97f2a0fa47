/*
 * Connects two views of VerifyCodeActivity through ButterKnife: messageText to onViewClicked and
 * btn_Confirm to onConfirmClicked, each with a debouncing listener that passes the clicked view.
 * Both views are kept so unbind can remove their listeners; the one-argument constructor searches
 * the window's decor view.
 */
package com.galrotia.acube.ui.person.set.view.evaluation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class VerifyCodeActivity_ViewBinding implements Unbinder {
  private VerifyCodeActivity target;

  private View verifyCodeView;

  private View confirmView;

  @UiThread
  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyCodeActivity_ViewBinding(final VerifyCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, so both views must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.messageText, "method 'onViewClicked'");
    verifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The local view variable is reused for the second button after the first has been stored in
    // its field.
    view = Utils.findRequiredView(source, R.id.btn_Confirm, "method 'onConfirmClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Both listeners are cleared and both fields dropped, so the views no longer hold the
    // activity.
    verifyCodeView.setOnClickListener(null);
    verifyCodeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
