/*
 * Binds FriendRuleDialog's three text fields and wires the close image to onClicked, and unbind
 * undoes both. The close view is kept in a field only so that its listener can be removed later.
 */
package com.galrotia.acube.ui.dialog.bonus;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class FriendRuleDialog_ViewBinding implements Unbinder {
  private FriendRuleDialog target;

  private View viewImgClose;

  @UiThread
  public FriendRuleDialog_ViewBinding(final FriendRuleDialog target, View source) {
    this.target = target;

    View view;
    target.tvFriendHint1 = Utils.findRequiredViewAsType(source, R.id.tv_friend_hint1, "field 'tvFriendHint1'", TextView.class);
    target.tvFriendHint2 = Utils.findRequiredViewAsType(source, R.id.tv_friend_hint2, "field 'tvFriendHint2'", TextView.class);
    target.tvFriendHint3 = Utils.findRequiredViewAsType(source, R.id.tv_friend_hint3, "field 'tvFriendHint3'", TextView.class);
    // The description names the bound method and appears in the exception thrown when the layout
    // lacks the id.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClicked'");
    viewImgClose = view;
    // DebouncingOnClickListener suppresses taps that arrive in quick succession, so one burst of
    // taps leads to one onClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendRuleDialog target = this.target;
    // Throws on a second call, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFriendHint1 = null;
    target.tvFriendHint2 = null;
    target.tvFriendHint3 = null;

    // Removing the listener ends the view's reference to the dialog through the anonymous class.
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
  }
}
