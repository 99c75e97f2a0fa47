/*
 * Binds the activity's view fields to the views in its layout and clears them again. The
 * single-argument constructor looks the views up from the window's decor view, while the
 * two-argument one looks them up from any given root. Each field is fetched by id with a required
 * lookup, and the typed lookups also check the view's class, so the layout must contain every
 * listed id with a matching type. unbind nulls the target reference first and then every field, so
 * a second call throws IllegalStateException instead of running again.
 */
package com.galrotia.acube.ui.person.invitation.progress;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvenor.viewpager.NoScrollVP;
import com.google.android.material.appbar.AppBarLayout;
import com.galrotia.acube.R;

public class InviteProgressActivity_ViewBinding implements Unbinder {
  private InviteProgressActivity target;

  @UiThread
  public InviteProgressActivity_ViewBinding(InviteProgressActivity target) {
    // Uses the decor view so the lookups cover the whole window; the layout's views are found only
    // once the content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteProgressActivity_ViewBinding(InviteProgressActivity target, View source) {
    this.target = target;

    // bgView is looked up as a plain View, so no type check applies to it.
    target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    target.totalPersonalTv = Utils.findRequiredViewAsType(source, R.id.total_personal_tv, "field 'totalPersonalTv'", TextView.class);
    target.totalCashBonusTv = Utils.findRequiredViewAsType(source, R.id.total_cash_bonus_tv, "field 'totalCashBonusTv'", TextView.class);
    target.totalCashBonusTagTv = Utils.findRequiredViewAsType(source, R.id.total_cash_bonus_tag_tv, "field 'totalCashBonusTagTv'", TextView.class);
    target.totalCashBackTv = Utils.findRequiredViewAsType(source, R.id.total_cash_back_tv, "field 'totalCashBackTv'", TextView.class);
    target.totalCashBackTagTv = Utils.findRequiredViewAsType(source, R.id.total_cash_back_tag_tv, "field 'totalCashBackTagTv'", TextView.class);
    target.ruleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'ruleTv'", TextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tabRg = Utils.findRequiredViewAsType(source, R.id.tab_rg, "field 'tabRg'", RadioGroup.class);
    target.allRb = Utils.findRequiredViewAsType(source, R.id.all_rb, "field 'allRb'", RadioButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollVP.class);
    target.userLayout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'userLayout'", ConstraintLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteProgressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the references to views, so they are not kept alive through the
    // activity object after unbinding.
    target.bgView = null;
    target.avatarIv = null;
    target.totalPersonalTv = null;
    target.totalCashBonusTv = null;
    target.totalCashBonusTagTv = null;
    target.totalCashBackTv = null;
    target.totalCashBackTagTv = null;
    target.ruleTv = null;
    target.appBar = null;
    target.tabRg = null;
    target.allRb = null;
    target.viewPager = null;
    target.userLayout = null;
    target.toolbarLayout = null;
  }
}
