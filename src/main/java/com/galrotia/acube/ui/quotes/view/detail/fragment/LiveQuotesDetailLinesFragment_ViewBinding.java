/*
 * Connects the horizontal-switch icon in the fragment's view to onGoHorizontalClicked through a
 * debouncing listener, and keeps that view so unbind can remove the listener. The constructor
 * throws if the layout lacks the icon. unbind clears the fragment reference first, so a second
 * call throws.
 */
package com.galrotia.acube.ui.quotes.view.detail.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class LiveQuotesDetailLinesFragment_ViewBinding implements Unbinder {
  private LiveQuotesDetailLinesFragment target;

  private View checkHorizontalView;

  @UiThread
  public LiveQuotesDetailLinesFragment_ViewBinding(final LiveQuotesDetailLinesFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_check_horizontal, "method 'onGoHorizontalClicked'");
    checkHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoHorizontalClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the closure that holds the fragment.
    checkHorizontalView.setOnClickListener(null);
    checkHorizontalView = null;
  }
}
