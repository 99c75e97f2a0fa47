/*
 * Links an ItemDateView to its layout. The constructor finds each required view by id under source
 * and assigns it to the matching field of the target, and unbind sets all those fields back to
 * null. No click listeners are attached here, because ItemDateView sets its own in setView.
 */
package com.galrotia.acube.adapter.view.withdraw;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ItemDateView_ViewBinding implements Unbinder {
  private ItemDateView target;

  @UiThread
  public ItemDateView_ViewBinding(ItemDateView target) {
    // The view itself is the search root.
    this(target, target);
  }

  @UiThread
  public ItemDateView_ViewBinding(ItemDateView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, naming the
    // field from the description string.
    target.tvIdIssureDateHint = Utils.findRequiredViewAsType(source, R.id.tv_id_issure_date_hint, "field 'tvIdIssureDateHint'", TextView.class);
    target.tvIdIssureDate = Utils.findRequiredViewAsType(source, R.id.tv_id_issure_date, "field 'tvIdIssureDate'", TextView.class);
    target.tvIdExpireDateHint = Utils.findRequiredViewAsType(source, R.id.tv_id_expire_date_hint, "field 'tvIdExpireDateHint'", TextView.class);
    target.tvIdExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_id_expire_date, "field 'tvIdExpireDate'", TextView.class);
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.imgLine2 = Utils.findRequiredViewAsType(source, R.id.img_line2, "field 'imgLine2'", ImageView.class);
    target.clWithdrawInfo = Utils.findRequiredViewAsType(source, R.id.cl_withdraw_info, "field 'clWithdrawInfo'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemDateView target = this.target;
    // Because this.target is nulled right after this check, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIdIssureDateHint = null;
    target.tvIdIssureDate = null;
    target.tvIdExpireDateHint = null;
    target.tvIdExpireDate = null;
    target.imgLine = null;
    target.imgLine2 = null;
    target.clWithdrawInfo = null;
  }
}
