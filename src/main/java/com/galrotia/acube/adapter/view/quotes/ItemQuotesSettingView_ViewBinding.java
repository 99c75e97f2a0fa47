/*
 * Connects the three views of an ItemQuotesSettingView to their layout ids and assigns them to its
 * fields. unbind clears those fields, and a second unbind throws because the target has already
 * been cleared.
 */
package com.galrotia.acube.adapter.view.quotes;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ItemQuotesSettingView_ViewBinding implements Unbinder {
  private ItemQuotesSettingView target;

  @UiThread
  public ItemQuotesSettingView_ViewBinding(ItemQuotesSettingView target) {
    this(target, target);
  }

  @UiThread
  public ItemQuotesSettingView_ViewBinding(ItemQuotesSettingView target, View source) {
    this.target = target;

    // Each lookup requires the id in the source view with the given type, and the quoted field
    // name is used in the failure message.
    target.tvSetName = Utils.findRequiredViewAsType(source, R.id.tv_set_name, "field 'tvSetName'", TextView.class);
    target.swichQuick = Utils.findRequiredViewAsType(source, R.id.swich_quick, "field 'swichQuick'", Switch.class);
    target.tvSetTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_set_type_title, "field 'tvSetTypeTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemQuotesSettingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSetName = null;
    target.swichQuick = null;
    target.tvSetTypeTitle = null;
  }
}
