/*
 * Connects the back-to-today and filter views of a FinanceCalendarFragment layout to its
 * onBackTodayClick and onFilterClick handlers. unbind detaches both listeners and drops every
 * reference held here.
 */
package com.galrotia.acube.ui.community.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class FinanceCalendarFragment_ViewBinding implements Unbinder {
  private FinanceCalendarFragment target;

  private View viewBackToday;

  private View viewFilter;

  @UiThread
  public FinanceCalendarFragment_ViewBinding(final FinanceCalendarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an error naming the bound method if the id is missing from the
    // layout; DebouncingOnClickListener ignores clicks that arrive right after another one.
    view = Utils.findRequiredView(source, R.id.tv_back_today, "method 'onBackTodayClick'");
    viewBackToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackTodayClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "method 'onFilterClick'");
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFilterClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBackToday.setOnClickListener(null);
    viewBackToday = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
  }
}
