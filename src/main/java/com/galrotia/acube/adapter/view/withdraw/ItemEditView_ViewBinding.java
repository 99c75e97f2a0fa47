/*
 * Looks up each view field of an ItemEditView by resource ID and casts it to its declared type
 * when the binding is built. unbind nulls those fields again and can only succeed once.
 */
package com.galrotia.acube.adapter.view.withdraw;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ItemEditView_ViewBinding implements Unbinder {
  private ItemEditView target;

  @UiThread
  public ItemEditView_ViewBinding(ItemEditView target) {
    // Uses the view itself as the root for the ID lookups, so the inflated layout must already be
    // attached to it.
    this(target, target);
  }

  @UiThread
  public ItemEditView_ViewBinding(ItemEditView target, View source) {
    this.target = target;

    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.clWithdrawInfo = Utils.findRequiredViewAsType(source, R.id.cl_withdraw_info, "field 'clWithdrawInfo'", LinearLayout.class);
    target.tvWithdrawHint2 = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_hint2, "field 'tvWithdrawHint2'", TextView.class);
    target.editWithdrawInfo = Utils.findRequiredViewAsType(source, R.id.edit_withdraw_info, "field 'editWithdrawInfo'", EditText.class);
    target.tvNameHint = Utils.findRequiredViewAsType(source, R.id.tv_name_hint, "field 'tvNameHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemEditView target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLine = null;
    target.clWithdrawInfo = null;
    target.tvWithdrawHint2 = null;
    target.editWithdrawInfo = null;
    target.tvNameHint = null;
  }
}
