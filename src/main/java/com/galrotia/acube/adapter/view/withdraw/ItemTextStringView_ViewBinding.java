/*
 * Looks up the single tv_withdraw_info field of an ItemTextStringView as a TextView. unbind clears
 * it and cannot be repeated.
 */
package com.galrotia.acube.adapter.view.withdraw;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ItemTextStringView_ViewBinding implements Unbinder {
  private ItemTextStringView target;

  @UiThread
  public ItemTextStringView_ViewBinding(ItemTextStringView target) {
    // Uses the view itself as the lookup root, so its layout must already be inflated.
    this(target, target);
  }

  @UiThread
  public ItemTextStringView_ViewBinding(ItemTextStringView target, View source) {
    this.target = target;

    target.tvWithdrawInfo = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_info, "field 'tvWithdrawInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemTextStringView target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWithdrawInfo = null;
  }
}
