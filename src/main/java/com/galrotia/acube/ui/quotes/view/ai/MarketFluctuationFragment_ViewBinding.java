/*
 * Connects the time label, left line and left icon of MarketFluctuationFragment to its
 * onTvUpdateClick, and detaches them again on unbind. Each view is looked up as required, so a
 * missing id fails when binding. Each listener is debounced, which drops rapid repeated taps.
 */
package com.galrotia.acube.ui.quotes.view.ai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class MarketFluctuationFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbound; unbind uses this to detect a second call.
   */
  private MarketFluctuationFragment target;
  /**
   * View references kept so unbind can remove their listeners.
   */
  private View tvUpdateTime;
  private View tvUpdateLeftLine;
  private View ivUpdateLeft;

  @UiThread
  public MarketFluctuationFragment_ViewBinding(MarketFluctuationFragment target, View source) {
    this.target = target;
    View view = Utils.findRequiredView(source, R.id.tv_update_time, "method 'onTvUpdateClick'");
    tvUpdateTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvUpdateClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_left_line, "method 'onTvUpdateClick'");
    tvUpdateLeftLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvUpdateClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_update_left, "method 'onTvUpdateClick'");
    ivUpdateLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvUpdateClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their references to the fragment.
    tvUpdateTime.setOnClickListener(null);
    tvUpdateTime = null;
    tvUpdateLeftLine.setOnClickListener(null);
    tvUpdateLeftLine = null;
    ivUpdateLeft.setOnClickListener(null);
    ivUpdateLeft = null;
  }
}
