/*
 * ButterKnife binder that fills GiftListDialog's grid, amount and deposit view fields from an
 * inflated view and clears them on unbind.
 */
package com.galrotia.acube.ui.home.view.live.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class GiftListDialog_ViewBinding implements Unbinder {
  private GiftListDialog target;

  @UiThread
  public GiftListDialog_ViewBinding(GiftListDialog target, View source) {
    this.target = target;

    // Binding throws at once if any of the three ids is missing or has an unexpected view class.
    target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
  }

  /**
   * After the first unbind the target is null, so a repeated call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    GiftListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGift = null;
    target.tvAmount = null;
    target.tvDeposit = null;
  }
}
