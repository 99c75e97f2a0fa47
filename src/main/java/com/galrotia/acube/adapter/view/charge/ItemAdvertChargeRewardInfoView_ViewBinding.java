/*
 * ButterKnife Unbinder that fills the annotated view fields of ItemAdvertChargeRewardInfoView. It
 * looks up each id under a source view, and unbind clears the fields again. It holds on to the
 * target between the two calls, and unbind may succeed only once.
 */
package com.galrotia.acube.adapter.view.charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ItemAdvertChargeRewardInfoView_ViewBinding implements Unbinder {
  private ItemAdvertChargeRewardInfoView target;

  @UiThread
  public ItemAdvertChargeRewardInfoView_ViewBinding(ItemAdvertChargeRewardInfoView target) {
    // The target serves as its own source, so ids are searched in the view's own hierarchy.
    this(target, target);
  }

  @UiThread
  public ItemAdvertChargeRewardInfoView_ViewBinding(ItemAdvertChargeRewardInfoView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another type, so the layout must
    // contain all eight views with these types.
    target.tvFirstChargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_first_charge_amount, "field 'tvFirstChargeAmount'", TextView.class);
    target.tvFirstChargeId = Utils.findRequiredViewAsType(source, R.id.tv_first_charge_id, "field 'tvFirstChargeId'", TextView.class);
    target.imgRewadCheck = Utils.findRequiredViewAsType(source, R.id.img_rewad_check, "field 'imgRewadCheck'", ImageView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    target.tvChargeCashPrice = Utils.findRequiredViewAsType(source, R.id.tv_charge_cash_price, "field 'tvChargeCashPrice'", TextView.class);
    target.tvChargeCashBack = Utils.findRequiredViewAsType(source, R.id.tv_charge_cash_back, "field 'tvChargeCashBack'", TextView.class);
    target.tvChargeCashPriceHint = Utils.findRequiredViewAsType(source, R.id.tv_charge_cash_price_hint, "field 'tvChargeCashPriceHint'", TextView.class);
    target.tvChargeExtraHint = Utils.findRequiredViewAsType(source, R.id.tv_charge_extra_hint, "field 'tvChargeExtraHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemAdvertChargeRewardInfoView target = this.target;
    // A second unbind finds target null and throws. The target reference is dropped before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFirstChargeAmount = null;
    target.tvFirstChargeId = null;
    target.imgRewadCheck = null;
    target.clItem = null;
    target.tvChargeCashPrice = null;
    target.tvChargeCashBack = null;
    target.tvChargeCashPriceHint = null;
    target.tvChargeExtraHint = null;
  }
}
