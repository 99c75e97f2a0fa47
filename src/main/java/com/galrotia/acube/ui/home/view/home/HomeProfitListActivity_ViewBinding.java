/*
 * Fills the four @BindView fields of HomeProfitListActivity by looking up each view id under a
 * root view, and sets them back to null on unbind.
 */
package com.galrotia.acube.ui.home.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvenor.list.ScrolAlphalView;
import com.galrotia.acube.R;

public class HomeProfitListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared.
   */
  private HomeProfitListActivity target;

  @UiThread
  public HomeProfitListActivity_ViewBinding(HomeProfitListActivity target) {
    // Uses the window's decor view as the root, so the content layout has to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeProfitListActivity_ViewBinding(HomeProfitListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, naming the field in the message.
    target.slAlpha = Utils.findRequiredViewAsType(source, R.id.slAlpha, "field 'slAlpha'", ScrolAlphalView.class);
    target.clHomeProfitBanner = Utils.findRequiredViewAsType(source, R.id.cl_home_profit_banner, "field 'clHomeProfitBanner'", ConstraintLayout.class);
    target.imgAppbarBg = Utils.findRequiredViewAsType(source, R.id.img_appbar_bg, "field 'imgAppbarBg'", ImageView.class);
    target.spaceProfit = Utils.findRequiredViewAsType(source, R.id.space_profit, "field 'spaceProfit'", Space.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeProfitListActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slAlpha = null;
    target.clHomeProfitBanner = null;
    target.imgAppbarBg = null;
    target.spaceProfit = null;
  }
}
