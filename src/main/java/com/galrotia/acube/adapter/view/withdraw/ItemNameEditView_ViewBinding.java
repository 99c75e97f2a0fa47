/*
 * Looks up the eight view fields of an ItemNameEditView by resource ID, each cast to its declared
 * type, and nulls them all again on unbind. The first name uses img_line and the last name uses
 * img_line2, and these IDs must exist in the inflated layout.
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

public class ItemNameEditView_ViewBinding implements Unbinder {
  private ItemNameEditView target;

  @UiThread
  public ItemNameEditView_ViewBinding(ItemNameEditView target) {
    // The view acts as its own lookup root, so its layout must be inflated before this runs.
    this(target, target);
  }

  @UiThread
  public ItemNameEditView_ViewBinding(ItemNameEditView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field from the description
    // string when an ID is missing or has another type. Binding stops at the first failure, so
    // later fields stay unset.
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.clWithdrawInfo = Utils.findRequiredViewAsType(source, R.id.cl_withdraw_info, "field 'clWithdrawInfo'", ConstraintLayout.class);
    target.tvFirstNameHint = Utils.findRequiredViewAsType(source, R.id.tv_first_name_hint, "field 'tvFirstNameHint'", TextView.class);
    target.tvLastHint = Utils.findRequiredViewAsType(source, R.id.tv_last_hint, "field 'tvLastHint'", TextView.class);
    target.editFirstName = Utils.findRequiredViewAsType(source, R.id.edit_first_name, "field 'editFirstName'", EditText.class);
    target.editLastName = Utils.findRequiredViewAsType(source, R.id.edit_last_name, "field 'editLastName'", EditText.class);
    target.imgLine2 = Utils.findRequiredViewAsType(source, R.id.img_line2, "field 'imgLine2'", ImageView.class);
    target.tvNameHint2 = Utils.findRequiredViewAsType(source, R.id.tv_name_hint2, "field 'tvNameHint2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemNameEditView target = this.target;
    // target doubles as the already-unbound flag. After the first unbind it is null and any
    // further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the view references after unbinding. Any later use of a field in
    // ItemNameEditView then throws NullPointerException.
    target.imgLine = null;
    target.clWithdrawInfo = null;
    target.tvFirstNameHint = null;
    target.tvLastHint = null;
    target.editFirstName = null;
    target.editLastName = null;
    target.imgLine2 = null;
    target.tvNameHint2 = null;
  }
}
