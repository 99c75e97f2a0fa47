/*
 * Looks up four child views of an ItemTextView inside a source view by resource id, checks each
 * view's type, and stores them in the target's fields. unbind later clears those fields, and it
 * can run only once. The one-argument constructor uses the target view itself as the search root.
 */
package com.galrotia.acube.adapter.view.withdraw;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ItemTextView_ViewBinding implements Unbinder {
  private ItemTextView target;

  @UiThread
  public ItemTextView_ViewBinding(ItemTextView target) {
    this(target, target);
  }

  @UiThread
  public ItemTextView_ViewBinding(ItemTextView target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing or the view has a different class, the library
    // throws instead of leaving the field null.
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.clWithdrawInfo = Utils.findRequiredViewAsType(source, R.id.cl_withdraw_info, "field 'clWithdrawInfo'", LinearLayout.class);
    target.tvWithdrawHint = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_hint, "field 'tvWithdrawHint'", TextView.class);
    target.tvWithdrawInfo = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_info, "field 'tvWithdrawInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemTextView target = this.target;
    // The target reference is cleared before the fields, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLine = null;
    target.clWithdrawInfo = null;
    target.tvWithdrawHint = null;
    target.tvWithdrawInfo = null;
  }
}
