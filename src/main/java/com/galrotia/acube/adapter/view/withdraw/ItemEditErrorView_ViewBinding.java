/*
 * Links an ItemEditErrorView to its layout by finding each required view by id and assigning it to
 * the target's matching field; unbind then clears those fields. The container id is cast to
 * LinearLayout here, so the layout in use must declare it as one, or binding throws.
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

public class ItemEditErrorView_ViewBinding implements Unbinder {
  private ItemEditErrorView target;

  @UiThread
  public ItemEditErrorView_ViewBinding(ItemEditErrorView target) {
    // Searches the target's own view tree.
    this(target, target);
  }

  @UiThread
  public ItemEditErrorView_ViewBinding(ItemEditErrorView target, View source) {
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
    ItemEditErrorView target = this.target;
    // A second unbind fails here, since the first one already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLine = null;
    target.clWithdrawInfo = null;
    target.tvWithdrawHint2 = null;
    target.editWithdrawInfo = null;
    target.tvNameHint = null;
  }
}
