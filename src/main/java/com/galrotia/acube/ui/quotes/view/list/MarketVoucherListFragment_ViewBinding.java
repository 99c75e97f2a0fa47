/*
 * Wires the layout's bg_view to MarketVoucherListFragment.onViewClick through a debouncing click
 * listener and undoes the link on unbind. The view lookup throws if the layout has no bg_view.
 * Calling unbind a second time throws IllegalStateException, because target is cleared on the
 * first call.
 */
package com.galrotia.acube.ui.quotes.view.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class MarketVoucherListFragment_ViewBinding implements Unbinder {
  private MarketVoucherListFragment target;

  /**
   * Held only so that unbind can detach the listener it attached.
   */
  private View bgView;

  @UiThread
  public MarketVoucherListFragment_ViewBinding(final MarketVoucherListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bg_view, "method 'onViewClick'");
    bgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    bgView.setOnClickListener(null);
    bgView = null;
  }
}
