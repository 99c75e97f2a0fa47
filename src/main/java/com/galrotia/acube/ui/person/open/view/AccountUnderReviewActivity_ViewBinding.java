/*
 * Connects the confirm button in the under-review layout to the activity's click handler, and
 * removes that listener again on unbind.
 */
package com.galrotia.acube.ui.person.open.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class AccountUnderReviewActivity_ViewBinding implements Unbinder {
  private AccountUnderReviewActivity target;

  private View confirmView;

  @UiThread
  public AccountUnderReviewActivity_ViewBinding(AccountUnderReviewActivity target) {
    // With no explicit source, views are looked up in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountUnderReviewActivity_ViewBinding(final AccountUnderReviewActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if btn_confirm is missing from the layout; the description string names the handler
    // in the error.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
