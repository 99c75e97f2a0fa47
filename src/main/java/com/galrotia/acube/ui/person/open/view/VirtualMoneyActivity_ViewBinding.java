/*
 * Uses ButterKnife to connect three views of the activity (close_iv, open_btn, go_trade_tv) to its
 * click handlers. Each view is kept in a field so that unbind can detach its listener.
 * findRequiredView throws if an id is missing from the layout, so the content view must already be
 * set.
 */
package com.galrotia.acube.ui.person.open.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

/**
 * Binds the demo-account sheet's three taps: close, the open button (open_btn) and "go trade".
 */
public class VirtualMoneyActivity_ViewBinding implements Unbinder {
  private VirtualMoneyActivity target;

  private View closeIvView;

  private View openBtnView;

  private View goTradeTvView;

  @UiThread
  public VirtualMoneyActivity_ViewBinding(VirtualMoneyActivity target) {
    // Looks the ids up in the window's decor view, so a view anywhere in the activity's layout is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VirtualMoneyActivity_ViewBinding(final VirtualMoneyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    closeIvView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has settled, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_btn, "method 'onOpenLayoutClicked'");
    openBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenLayoutClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_trade_tv, "method 'onGoTradeClicked'");
    goTradeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoTradeClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    openBtnView.setOnClickListener(null);
    openBtnView = null;
    goTradeTvView.setOnClickListener(null);
    goTradeTvView = null;
  }
}
