/*
 * Looks up the seven view fields of an ItemPhoneEditView by resource ID and casts each to its
 * declared type. unbind later nulls every one of them and may be called only once. sp_phone_code
 * is bound as a plain TextView, so the layout's view there must be a TextView or a subclass of it.
 */
package com.galrotia.acube.adapter.view.withdraw;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ItemPhoneEditView_ViewBinding implements Unbinder {
  private ItemPhoneEditView target;

  @UiThread
  public ItemPhoneEditView_ViewBinding(ItemPhoneEditView target) {
    // Passes the view as both target and source, so the IDs are looked up inside the row's own
    // inflated layout.
    this(target, target);
  }

  @UiThread
  public ItemPhoneEditView_ViewBinding(ItemPhoneEditView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an ID is absent or of another type.
    // Fields after the failing one stay unset.
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.clWithdrawInfo = Utils.findRequiredViewAsType(source, R.id.cl_withdraw_info, "field 'clWithdrawInfo'", ConstraintLayout.class);
    target.imgLine2 = Utils.findRequiredViewAsType(source, R.id.img_line2, "field 'imgLine2'", ImageView.class);
    target.tvNameHint2 = Utils.findRequiredViewAsType(source, R.id.tv_name_hint2, "field 'tvNameHint2'", TextView.class);
    target.tvHintPhone = Utils.findRequiredViewAsType(source, R.id.tv_hint_phone, "field 'tvHintPhone'", TextView.class);
    target.spPhoneCode = Utils.findRequiredViewAsType(source, R.id.sp_phone_code, "field 'spPhoneCode'", TextView.class);
    target.editWithdrawPhone = Utils.findRequiredViewAsType(source, R.id.edit_withdraw_phone, "field 'editWithdrawPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemPhoneEditView target = this.target;
    // Throws on a second call because target is already null. This guards against double
    // unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all seven fields releases the views. Any later access from ItemPhoneEditView then
    // fails with NullPointerException.
    target.imgLine = null;
    target.clWithdrawInfo = null;
    target.imgLine2 = null;
    target.tvNameHint2 = null;
    target.tvHintPhone = null;
    target.spPhoneCode = null;
    target.editWithdrawPhone = null;
  }
}
