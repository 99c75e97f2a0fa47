/*
 * Binds a WithdrawAuditStatusActivity to its layout. The constructor finds each required view by
 * id under a root view (the window's decor view when only the activity is given), casts it and
 * stores it in the activity's fields. It also gives the confirm and cancel buttons debounced click
 * listeners that both forward to onViewClicked. unbind reverses all of this and can run only once
 * per binding.
 */
package com.galrotia.acube.ui.charge.view.withdraw;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvenor.setps.SetpsView;
import com.galrotia.acube.R;

public class WithdrawAuditStatusActivity_ViewBinding implements Unbinder {
  private WithdrawAuditStatusActivity target;

  /**
   * Held here so unbind can still detach the confirm listener after the activity's btnConfirm
   * field has been nulled.
   */
  private View btnConfirmView;

  private View btnCancelView;

  @UiThread
  public WithdrawAuditStatusActivity_ViewBinding(WithdrawAuditStatusActivity target) {
    // Searches from the decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawAuditStatusActivity_ViewBinding(final WithdrawAuditStatusActivity target,
      View source) {
    this.target = target;

    target.rvPaymentInfo = Utils.findRequiredViewAsType(source, R.id.rv_payment_info, "field 'rvPaymentInfo'", RecyclerView.class);
    target.setpsStatus = Utils.findRequiredViewAsType(source, R.id.setps_status, "field 'setpsStatus'", SetpsView.class);
    target.tvOrderHint = Utils.findRequiredViewAsType(source, R.id.tv_order_hint, "field 'tvOrderHint'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    View view;
    // Fetched as a plain View first because the same view both fills the field and receives the
    // listener; the description names both uses, so a missing id is reported for both.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // Rapid repeated taps are filtered before doClick; both buttons call the same onViewClicked,
    // which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPaymentInfo = Utils.findRequiredViewAsType(source, R.id.ll_payment_info, "field 'llPaymentInfo'", LinearLayout.class);
    target.tvOrderErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_order_error_hint, "field 'tvOrderErrorHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvCashBonus = Utils.findRequiredViewAsType(source, R.id.tv_cash_bonus, "field 'tvCashBonus'", TextView.class);
    target.cashLayout = Utils.findRequiredViewAsType(source, R.id.cash_layout, "field 'cashLayout'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawAuditStatusActivity target = this.target;
    // A second unbind fails here instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips on any later call.
    this.target = null;

    target.rvPaymentInfo = null;
    target.setpsStatus = null;
    target.tvOrderHint = null;
    target.tvOrderAmount = null;
    target.btnConfirm = null;
    target.llPaymentInfo = null;
    target.tvOrderErrorHint = null;
    target.btnCancel = null;
    target.tvProgress = null;
    target.tvCashBonus = null;
    target.cashLayout = null;

    // Removing the listeners drops the anonymous classes' reference to the activity; the views
    // kept in this class allow it even though the activity's fields are already null.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
