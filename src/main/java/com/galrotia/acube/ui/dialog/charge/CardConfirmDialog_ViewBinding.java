/*
 * Binds CardConfirmDialog's recycler, text views and cash layout by id, and routes the confirm and
 * cancel buttons to onOpenClicked and onClicked. unbind nulls every bound field and removes both
 * click listeners, and it may run only once.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class CardConfirmDialog_ViewBinding implements Unbinder {
  private CardConfirmDialog target;

  /**
   * The button views are held here only so that unbind can detach their listeners.
   */
  private View viewBtnConfirm;

  private View viewBtnCancel;

  @UiThread
  public CardConfirmDialog_ViewBinding(final CardConfirmDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or holds a different view type, so the layout
    // must contain all seven views.
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvIsseur = Utils.findRequiredViewAsType(source, R.id.tv_isseur, "field 'tvIsseur'", TextView.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.tvwithdrawHint = Utils.findRequiredViewAsType(source, R.id.tvwithdraw_hint, "field 'tvwithdrawHint'", TextView.class);
    target.tvCashBonus = Utils.findRequiredViewAsType(source, R.id.tv_cash_bonus, "field 'tvCashBonus'", TextView.class);
    target.cashLayout = Utils.findRequiredViewAsType(source, R.id.cash_layout, "field 'cashLayout'", LinearLayoutCompat.class);
    // Confirm goes to onOpenClicked, which posts the event. Cancel, below, goes to onClicked,
    // which dismisses.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onOpenClicked'");
    viewBtnConfirm = view;
    // DebouncingOnClickListener drops quick repeated taps, which keeps one burst of taps on
    // confirm from calling onOpenClicked more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClicked'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardConfirmDialog target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCard = null;
    target.tvAmount = null;
    target.tvIsseur = null;
    target.tvDialogTitle = null;
    target.tvwithdrawHint = null;
    target.tvCashBonus = null;
    target.cashLayout = null;

    // Listeners are removed before the references are dropped, so the buttons no longer point back
    // at the dialog.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
