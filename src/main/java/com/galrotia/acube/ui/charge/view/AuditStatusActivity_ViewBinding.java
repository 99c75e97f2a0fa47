/*
 * Binds views in an AuditStatusActivity layout to the activity's fields using ButterKnife
 * utilities, and routes clicks on the problem layout to onViewClicked through a debouncing
 * listener. The constructor looks up each view by id and fails on any missing one. unbind reverses
 * this by clearing every field and the listener, and it may run only once.
 */
package com.galrotia.acube.ui.charge.view;

import android.view.View;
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

public class AuditStatusActivity_ViewBinding implements Unbinder {
  private AuditStatusActivity target;

  private View problemLayoutView;

  @UiThread
  public AuditStatusActivity_ViewBinding(AuditStatusActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditStatusActivity_ViewBinding(final AuditStatusActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.rvPaymentInfo = Utils.findRequiredViewAsType(source, R.id.rv_payment_info, "field 'rvPaymentInfo'", RecyclerView.class);
    target.setpsStatus = Utils.findRequiredViewAsType(source, R.id.setps_status, "field 'setpsStatus'", SetpsView.class);
    target.tvOrderHint = Utils.findRequiredViewAsType(source, R.id.tv_order_hint, "field 'tvOrderHint'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.cashLayout = Utils.findRequiredViewAsType(source, R.id.cash_layout, "field 'cashLayout'", LinearLayoutCompat.class);
    target.tvCashBackAmount = Utils.findRequiredViewAsType(source, R.id.tv_cash_back_amount, "field 'tvCashBackAmount'", TextView.class);
    target.llPaymentInfo = Utils.findRequiredViewAsType(source, R.id.ll_payment_info, "field 'llPaymentInfo'", LinearLayout.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.problem_layout, "field 'problemLayout' and method 'onViewClicked'");
    target.problemLayout = Utils.castView(view, R.id.problem_layout, "field 'problemLayout'", LinearLayout.class);
    // Kept so unbind can still remove the listener after target.problemLayout is cleared.
    problemLayoutView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been
    // released, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditStatusActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaymentInfo = null;
    target.setpsStatus = null;
    target.tvOrderHint = null;
    target.tvOrderAmount = null;
    target.cashLayout = null;
    target.tvCashBackAmount = null;
    target.llPaymentInfo = null;
    target.tvProgress = null;
    target.problemLayout = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the activity.
    problemLayoutView.setOnClickListener(null);
    problemLayoutView = null;
  }
}
