/*
 * A Butter Knife binder for BonusRuleActivity. It looks up each required view by id under a root
 * view and stores it in the matching activity field. unbind hands the target back once and nulls
 * every field. Binding must happen after the layout is set, because every lookup is required.
 */
package com.galrotia.acube.ui.person.bonus.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvenor.list.ScrolAlphalView;
import com.galrotia.acube.R;

public class BonusRuleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private BonusRuleActivity target;

  @UiThread
  public BonusRuleActivity_ViewBinding(BonusRuleActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BonusRuleActivity_ViewBinding(BonusRuleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, naming the field
    // from this string in the message.
    target.imgAppbarBg = Utils.findRequiredViewAsType(source, R.id.img_appbar_bg, "field 'imgAppbarBg'", ImageView.class);
    target.slAlpha = Utils.findRequiredViewAsType(source, R.id.slAlpha, "field 'slAlpha'", ScrolAlphalView.class);
    target.tvBonusRuleContent2 = Utils.findRequiredViewAsType(source, R.id.tv_bonus_rule_content2, "field 'tvBonusRuleContent2'", TextView.class);
    target.tvBonusRuleContent3 = Utils.findRequiredViewAsType(source, R.id.tv_bonus_rule_content3, "field 'tvBonusRuleContent3'", TextView.class);
    target.tvBonusRuleContent4 = Utils.findRequiredViewAsType(source, R.id.tv_bonus_rule_content4, "field 'tvBonusRuleContent4'", TextView.class);
    target.tvBonusRuleContent5 = Utils.findRequiredViewAsType(source, R.id.tv_bonus_rule_content5, "field 'tvBonusRuleContent5'", TextView.class);
    target.tvBonusRuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_bonus_rule_title, "field 'tvBonusRuleTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BonusRuleActivity target = this.target;
    // A second unbind fails here instead of quietly nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later call hits the check above.
    this.target = null;

    target.imgAppbarBg = null;
    target.slAlpha = null;
    target.tvBonusRuleContent2 = null;
    target.tvBonusRuleContent3 = null;
    target.tvBonusRuleContent4 = null;
    target.tvBonusRuleContent5 = null;
    target.tvBonusRuleTitle = null;
  }
}
