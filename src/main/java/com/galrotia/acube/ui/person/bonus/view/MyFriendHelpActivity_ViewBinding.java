/*
 * A Butter Knife binder for MyFriendHelpActivity. It looks up five required views by id under a
 * root view and assigns them to the activity fields. unbind nulls them all and can run only once.
 */
package com.galrotia.acube.ui.person.bonus.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class MyFriendHelpActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null means the bindings are already cleared.
   */
  private MyFriendHelpActivity target;

  @UiThread
  public MyFriendHelpActivity_ViewBinding(MyFriendHelpActivity target) {
    // The decor view is the lookup root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFriendHelpActivity_ViewBinding(MyFriendHelpActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or the view type differs, using the field label in the error.
    target.tvMyFriendBonusPrice = Utils.findRequiredViewAsType(source, R.id.tv_my_friend_bonus_price, "field 'tvMyFriendBonusPrice'", TextView.class);
    target.tvMyFriendNum = Utils.findRequiredViewAsType(source, R.id.tv_my_friend_num, "field 'tvMyFriendNum'", TextView.class);
    target.tvMyFriendHint = Utils.findRequiredViewAsType(source, R.id.tv_my_friend_hint, "field 'tvMyFriendHint'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.clFriendBg = Utils.findRequiredViewAsType(source, R.id.cl_friend_bg, "field 'clFriendBg'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFriendHelpActivity target = this.target;
    // Calling unbind twice throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeat call trips the check above.
    this.target = null;

    target.tvMyFriendBonusPrice = null;
    target.tvMyFriendNum = null;
    target.tvMyFriendHint = null;
    target.llNoData = null;
    target.clFriendBg = null;
  }
}
