/*
 * Connects a MogulTradeInfoActivity to its layout. The constructor looks up each bound view by
 * resource ID, assigns it to the activity's fields, and attaches debounced click listeners. Both
 * follow buttons call onFollowClicked, the share icon calls onShareClicked and the back icon calls
 * onBackClicked. The four clickable views are also kept here so unbind can detach their listeners
 * after nulling the activity's fields; unbind may run only once.
 */
package com.galrotia.acube.ui.home.view.mogul;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvenor.viewpager.NoScrollVP;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;

public class MogulTradeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind clears it; a null value here makes a second unbind throw.
   */
  private MogulTradeInfoActivity target;

  private View tvFollowView;

  private View shareIvView;

  private View topFollowTvView;

  private View backIvView;

  @UiThread
  public MogulTradeInfoActivity_ViewBinding(MogulTradeInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MogulTradeInfoActivity_ViewBinding(final MogulTradeInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the ID or the view has the wrong type, naming the field
    // in the message.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollVP.class);
    target.imgMogulUser = Utils.findRequiredViewAsType(source, R.id.img_mogul_user, "field 'imgMogulUser'", ImageView.class);
    target.tvMogulUserName = Utils.findRequiredViewAsType(source, R.id.tv_mogul_user_name, "field 'tvMogulUserName'", TextView.class);
    target.tvMogulDay = Utils.findRequiredViewAsType(source, R.id.tv_mogul_day, "field 'tvMogulDay'", TextView.class);
    target.tvTradeNumAll = Utils.findRequiredViewAsType(source, R.id.tv_trade_num_all, "field 'tvTradeNumAll'", TextView.class);
    target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tvFollowNum'", TextView.class);
    target.tvPushFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_push_follow_num, "field 'tvPushFollowNum'", TextView.class);
    // tvFollow is both a field and a click source, so the view is found once, cast into the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onFollowClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    // Passes the clicked view along; topFollowTv below uses the same handler, so either button
    // starts the same follow request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFollowClicked(v);
      }
    });
    target.topAvatarIv = Utils.findRequiredViewAsType(source, R.id.top_avatar_iv, "field 'topAvatarIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.top_follow_tv, "field 'topFollowTv' and method 'onFollowClicked'");
    target.topFollowTv = Utils.castView(view, R.id.top_follow_tv, "field 'topFollowTv'", TextView.class);
    topFollowTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFollowClicked(v);
      }
    });
    target.followBtn = Utils.findRequiredViewAsType(source, R.id.follow_btn, "field 'followBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIv' and method 'onShareClicked'");
    target.shareIv = Utils.castView(view, R.id.share_iv, "field 'shareIv'", ImageView.class);
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClicked();
      }
    });
    // The back icon has no field on the activity, so this reference is the only one kept for
    // removing its listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MogulTradeInfoActivity target = this.target;
    // Calling unbind twice fails at once rather than touching the cleared activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.appBarLayout = null;
    target.topView = null;
    target.viewPager = null;
    target.imgMogulUser = null;
    target.tvMogulUserName = null;
    target.tvMogulDay = null;
    target.tvTradeNumAll = null;
    target.tvFollowNum = null;
    target.tvPushFollowNum = null;
    target.tvFollow = null;
    target.topAvatarIv = null;
    target.topFollowTv = null;
    target.followBtn = null;
    target.shareIv = null;

    // Detaching the listeners releases the anonymous classes' references to the activity held
    // through these views.
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    topFollowTvView.setOnClickListener(null);
    topFollowTvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
