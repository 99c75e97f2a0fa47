/*
 * Binds the risk dialog's title and content TextViews by id and throws if either is missing or of
 * another type. unbind nulls both fields and throws on a second call.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class WithdrawRiskHintDialog_ViewBinding implements Unbinder {
  private WithdrawRiskHintDialog target;

  @UiThread
  public WithdrawRiskHintDialog_ViewBinding(WithdrawRiskHintDialog target, View source) {
    this.target = target;

    target.tvWithdrawRiskTitle = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_risk_title, "field 'tvWithdrawRiskTitle'", TextView.class);
    target.tvWithdrawRiskContent = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_risk_content, "field 'tvWithdrawRiskContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // No click listeners are set here, so unbind only needs to clear the two view fields.
    WithdrawRiskHintDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWithdrawRiskTitle = null;
    target.tvWithdrawRiskContent = null;
  }
}
