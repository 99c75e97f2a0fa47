/*
 * Binds the horizontal-chart image to onGoHorizontalClicked through ButterKnife's debouncing click
 * listener. The view is looked up once in the constructor, and unbind removes the listener and
 * releases both references.
 */
package com.galrotia.acube.ui.quotes.view.detail.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class QuotesDetailLinesFragment_ViewBinding implements Unbinder {
  private QuotesDetailLinesFragment target;

  private View viewCheckHorizontal;

  @UiThread
  public QuotesDetailLinesFragment_ViewBinding(final QuotesDetailLinesFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no img_check_horizontal view.
    view = Utils.findRequiredView(source, R.id.img_check_horizontal, "method 'onGoHorizontalClicked'");
    viewCheckHorizontal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGoHorizontalClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call to unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewCheckHorizontal.setOnClickListener(null);
    viewCheckHorizontal = null;
  }
}
