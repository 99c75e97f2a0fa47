/*
 * Connects BonusHintDialog's seven TextView fields to the views with matching ids in the inflated
 * layout, and nulls them again on unbind. The constructor must run before the dialog reads any of
 * those fields. After unbind they are all null.
 */
package com.galrotia.acube.ui.dialog.bonus;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class BonusHintDialog_ViewBinding implements Unbinder {
  private BonusHintDialog target;

  @UiThread
  public BonusHintDialog_ViewBinding(BonusHintDialog target, View source) {
    // The target is kept only so unbind can reach the fields it clears.
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view is not a TextView, and the
    // quoted text names the field in that error.
    target.tvBonusHintInfoContent = Utils.findRequiredViewAsType(source, R.id.tv_bonus_hint_info_content, "field 'tvBonusHintInfoContent'", TextView.class);
    target.tvBonusHintInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_bonus_hint_info_title, "field 'tvBonusHintInfoTitle'", TextView.class);
    target.tvBonusHint1 = Utils.findRequiredViewAsType(source, R.id.tv_bonus_hint1, "field 'tvBonusHint1'", TextView.class);
    target.tvBonusHint2 = Utils.findRequiredViewAsType(source, R.id.tv_bonus_hint2, "field 'tvBonusHint2'", TextView.class);
    target.tvBonusValue1 = Utils.findRequiredViewAsType(source, R.id.tv_bonus_value1, "field 'tvBonusValue1'", TextView.class);
    target.tvBonusValue2 = Utils.findRequiredViewAsType(source, R.id.tv_bonus_value2, "field 'tvBonusValue2'", TextView.class);
    target.tvBonusHint3 = Utils.findRequiredViewAsType(source, R.id.tv_bonus_hint3, "field 'tvBonusHint3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BonusHintDialog target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, which is what makes the check above fire on any later
    // call.
    this.target = null;

    target.tvBonusHintInfoContent = null;
    target.tvBonusHintInfoTitle = null;
    target.tvBonusHint1 = null;
    target.tvBonusHint2 = null;
    target.tvBonusValue1 = null;
    target.tvBonusValue2 = null;
    target.tvBonusHint3 = null;
  }
}
