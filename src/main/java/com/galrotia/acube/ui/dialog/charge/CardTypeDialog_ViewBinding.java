/*
 * Binds CardTypeDialog's picker frame and title view and routes the confirm text to onOpenClicked;
 * unbind reverses this, once.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class CardTypeDialog_ViewBinding implements Unbinder {
  private CardTypeDialog target;

  private View viewTvConfirm;

  @UiThread
  public CardTypeDialog_ViewBinding(final CardTypeDialog target, View source) {
    this.target = target;

    View view;
    // The frame has to be bound before the dialog's initData adds the picker view to it.
    target.wheelviewSingle = Utils.findRequiredViewAsType(source, R.id.wheelview_single, "field 'wheelviewSingle'", FrameLayout.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvCardTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onOpenClicked'");
    viewTvConfirm = view;
    // Quick repeated taps are dropped, so one burst of taps submits the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardTypeDialog target = this.target;
    // A repeated unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelviewSingle = null;
    target.tvCardTitle = null;

    // Detaching the listener ends the view's hold on the dialog through the anonymous class.
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
