/*
 * Binds five views to the fragment's single onClick in one loop. The handler tells the views apart
 * by the view it receives. The views are kept in an array in the same order as the ids, so unbind
 * can detach every listener.
 */
package com.galrotia.acube.ui.quotes.view.detail.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

/**
 * Binds the buy, sell and pending buttons, the background mask and the bottom position bar to the
 * target's single onClick, as its @OnClick names them.
 */
public class QuoteDetailNewFragment_ViewBinding implements Unbinder {
  private QuoteDetailNewFragment target;

  private View[] views;

  @UiThread
  public QuoteDetailNewFragment_ViewBinding(final QuoteDetailNewFragment target, View source) {
    this.target = target;

    // To add a clickable view, add its id here; the array size and the unbind loop follow from
    // this list.
    int[] ids = {R.id.btn_buy, R.id.btn_sell, R.id.btn_pending, R.id.bg_view, R.id.ll_bottom_position};
    views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      views[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops its reference to the fragment, which the listener captured.
    for (View view : views) {
      view.setOnClickListener(null);
    }
    views = null;
  }
}
