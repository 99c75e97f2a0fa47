/*
 * Wires the buy, sell and pending buttons of the bound view to the fragment's onClick, each
 * through a debouncing listener, and keeps the three views so unbind can detach them. The
 * constructor must run on the UI thread before any click can arrive. unbind may be called only
 * once; a second call throws.
 */
package com.galrotia.acube.ui.quotes.view.detail.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class LiveQuoteDetailNewFragment_ViewBinding implements Unbinder {
  private LiveQuoteDetailNewFragment target;

  private View buyButton;

  private View sellButton;

  private View pendingButton;

  @UiThread
  public LiveQuoteDetailNewFragment_ViewBinding(final LiveQuoteDetailNewFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, and the quoted text names the bound method in that
    // error. All three buttons pass their own view to the same onClick.
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'onClick'");
    buyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sell, "method 'onClick'");
    sellButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pending, "method 'onClick'");
    pendingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops the anonymous class that captured the fragment, so the views no
    // longer reach it.
    buyButton.setOnClickListener(null);
    buyButton = null;
    sellButton.setOnClickListener(null);
    sellButton = null;
    pendingButton.setOnClickListener(null);
    pendingButton = null;
  }
}
