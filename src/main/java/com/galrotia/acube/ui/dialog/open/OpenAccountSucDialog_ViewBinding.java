/*
 * Connects OpenAccountSucDialog to its layout. subTitleTv is required as a TextView, trade_btn
 * routes to onTradeClicked and close_iv routes to onCloseClicked. unbind nulls the field and both
 * listeners, and it throws on a second call.
 */
package com.galrotia.acube.ui.dialog.open;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class OpenAccountSucDialog_ViewBinding implements Unbinder {
  private OpenAccountSucDialog target;

  /**
   * Both views are held only so unbind can detach their listeners.
   */
  private View viewTrade;

  private View viewClose;

  @UiThread
  public OpenAccountSucDialog_ViewBinding(final OpenAccountSucDialog target, View source) {
    this.target = target;

    View view;
    target.subTitleTv = Utils.findRequiredViewAsType(source, R.id.subtitle_tv, "field 'subTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.trade_btn, "method 'onTradeClicked'");
    viewTrade = view;
    // The debouncing listener drops a tap that arrives before the previous one is handled, so a
    // quick double press on trade is not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTradeClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onCloseClicked'");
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
    OpenAccountSucDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target right after the check makes a repeated unbind throw.
    this.target = null;

    target.subTitleTv = null;

    viewTrade.setOnClickListener(null);
    viewTrade = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
