/*
 * Binds TradePlaceOKDialog's list and push-button fields and wires the push, close and look-note
 * views to onPushOrder, onClose and onGoPlaceed; unbind clears the fields and listeners and may
 * run only once.
 */
package com.galrotia.acube.ui.dialog.trade;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class TradePlaceOKDialog_ViewBinding implements Unbinder {
  private TradePlaceOKDialog target;

  /**
   * Kept only so unbind can detach the listeners.
   */
  private View viewPushOrder;

  private View viewClose;

  private View viewLookNote;

  @UiThread
  public TradePlaceOKDialog_ViewBinding(TradePlaceOKDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The push view is both a field and a click target, so it is found once, cast to TextView for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_push_order, "field 'tvPushOrder' and method 'onPushOrder'");
    target.tvPushOrder = Utils.castView(view, R.id.tv_push_order, "field 'tvPushOrder'", TextView.class);
    viewPushOrder = view;
    // Debounced listeners drop a repeat click until the main thread has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPushOrder(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClose'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_note, "method 'onGoPlaceed'");
    viewLookNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoPlaceed(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradePlaceOKDialog target = this.target;
    // Throws on a second call, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvPushOrder = null;

    viewPushOrder.setOnClickListener(null);
    viewPushOrder = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewLookNote.setOnClickListener(null);
    viewLookNote = null;
  }
}
