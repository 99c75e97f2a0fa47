/*
 * Binds eleven child views of an ItemFestivalChargeRewardInfoView to its fields by resource id,
 * and clears them again on unbind. The constructor assigns every field once; unbind nulls the same
 * fields and may run only once per binding, so the two lists must be kept in step when a field is
 * added or removed.
 */
package com.galrotia.acube.adapter.view.charge;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ItemFestivalChargeRewardInfoView_ViewBinding implements Unbinder {
  private ItemFestivalChargeRewardInfoView target;

  @UiThread
  public ItemFestivalChargeRewardInfoView_ViewBinding(ItemFestivalChargeRewardInfoView target) {
    // The view itself is the root searched for child ids, so this form serves a view that has
    // already inflated its own layout.
    this(target, target);
  }

  @UiThread
  public ItemFestivalChargeRewardInfoView_ViewBinding(ItemFestivalChargeRewardInfoView target,
      View source) {
    // The target is kept only so unbind can later null its fields; it is the sole state of this
    // binding.
    this.target = target;

    // Each lookup throws at construction if the id is missing from the source tree or the found
    // view is not of the given class; the quoted field name appears in that error.
    target.tvFirstChargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_first_charge_amount, "field 'tvFirstChargeAmount'", TextView.class);
    target.tvFirstChargeId = Utils.findRequiredViewAsType(source, R.id.tv_first_charge_id, "field 'tvFirstChargeId'", TextView.class);
    target.imgRewadCheck = Utils.findRequiredViewAsType(source, R.id.img_rewad_check, "field 'imgRewadCheck'", ImageView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    target.tvChargeCashPrice = Utils.findRequiredViewAsType(source, R.id.tv_charge_cash_price, "field 'tvChargeCashPrice'", TextView.class);
    target.tvChargeCashBack = Utils.findRequiredViewAsType(source, R.id.tv_charge_cash_back, "field 'tvChargeCashBack'", TextView.class);
    target.tvChargeCashPriceHint = Utils.findRequiredViewAsType(source, R.id.tv_charge_cash_price_hint, "field 'tvChargeCashPriceHint'", TextView.class);
    target.tvChargeExtraHint = Utils.findRequiredViewAsType(source, R.id.tv_charge_extra_hint, "field 'tvChargeExtraHint'", TextView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.editFirstAmount = Utils.findRequiredViewAsType(source, R.id.edit_first_amount, "field 'editFirstAmount'", EditText.class);
    target.tvEditChargeHintText = Utils.findRequiredViewAsType(source, R.id.tv_edit_charge_hint_text, "field 'tvEditChargeHintText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the member is cleared first, so a second unbind reaches
    // the null check and throws instead of silently repeating.
    ItemFestivalChargeRewardInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the view references held by the target once it is unbound.
    target.tvFirstChargeAmount = null;
    target.tvFirstChargeId = null;
    target.imgRewadCheck = null;
    target.clItem = null;
    target.tvChargeCashPrice = null;
    target.tvChargeCashBack = null;
    target.tvChargeCashPriceHint = null;
    target.tvChargeExtraHint = null;
    target.llEdit = null;
    target.editFirstAmount = null;
    target.tvEditChargeHintText = null;
  }
}
