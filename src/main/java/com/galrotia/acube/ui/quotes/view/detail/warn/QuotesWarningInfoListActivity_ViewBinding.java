/*
 * Connects two views of QuotesWarningInfoListActivity to its click methods: tv_warn_open calls
 * onOpenClicked and img_close calls onCloseClicked, each through a DebouncingOnClickListener.
 * unbind removes both listeners and drops every reference, and it may run only once.
 */
package com.galrotia.acube.ui.quotes.view.detail.warn;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class QuotesWarningInfoListActivity_ViewBinding implements Unbinder {
  private QuotesWarningInfoListActivity target;

  private View viewClose;

  private View viewWarnOpen;

  @UiThread
  public QuotesWarningInfoListActivity_ViewBinding(QuotesWarningInfoListActivity target) {
    // Searches from the window's decor view, so both views are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuotesWarningInfoListActivity_ViewBinding(final QuotesWarningInfoListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_warn_open, "method 'onOpenClicked'");
    viewWarnOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onCloseClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewWarnOpen.setOnClickListener(null);
    viewWarnOpen = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
