/*
 * Declares the typed view holder for the activity_friend_cashback layout. It has one public final
 * field for each view the layout exposes, plus the bindings of two included layouts, cashInfo and
 * myInfo. It declares no variables, so it only gives typed access to views. The static inflate and
 * bind methods hand the layout id to ViewDataBinding and cast the result.
 * ActivityFriendCashbackBindingImpl passes the found views to the protected constructor.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galrotia.acube.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFriendCashbackBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView getButton;

  @NonNull
  public final CoordinatorLayout cdlInvitationInfo;

  /**
   * Binding of an included layout, not a view. Reach its inner views through its own fields; the
   * subclass observes it as local field 0.
   */
  @NonNull
  public final LayoutInvitationCashInfoBinding cashInfo;

  /**
   * Binding of the other included layout, observed by the subclass as local field 1.
   */
  @NonNull
  public final LayoutInvitationMyInfoBinding myInfo;

  @NonNull
  public final FrameLayout fragmentDetailLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final NestedScrollView friendMsgScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View titleBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView amountVolumeText;

  @NonNull
  public final TextView availableCashText;

  @NonNull
  public final TextView countFallText;

  @NonNull
  public final TextView daysFallText;

  @NonNull
  public final TextView friendMsgText;

  @NonNull
  public final TextView hideRuleText;

  @NonNull
  public final TextView monthDetailText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView ruleShowText;

  /**
   * Assigns the views in parameter order. The subclass must keep this order exactly, because many
   * parameters share a type, so a swap would compile but wire the wrong view.
   */
  protected ActivityFriendCashbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView getButton, CoordinatorLayout cdlInvitationInfo,
      LayoutInvitationCashInfoBinding cashInfo, LayoutInvitationMyInfoBinding myInfo,
      FrameLayout fragmentDetailLayout, LinearLayoutCompat contentLayout,
      NestedScrollView friendMsgScrollView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View titleBar, CollapsingToolbarLayout toolbarLayout,
      TextView amountVolumeText, TextView availableCashText, TextView countFallText,
      TextView daysFallText, TextView friendMsgText, TextView hideRuleText,
      TextView monthDetailText, TextView ruleText, TextView ruleShowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.getButton = getButton;
    this.cdlInvitationInfo = cdlInvitationInfo;
    this.cashInfo = cashInfo;
    this.myInfo = myInfo;
    this.fragmentDetailLayout = fragmentDetailLayout;
    this.contentLayout = contentLayout;
    this.friendMsgScrollView = friendMsgScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.toolbarLayout = toolbarLayout;
    this.amountVolumeText = amountVolumeText;
    this.availableCashText = availableCashText;
    this.countFallText = countFallText;
    this.daysFallText = daysFallText;
    this.friendMsgText = friendMsgText;
    this.hideRuleText = hideRuleText;
    this.monthDetailText = monthDetailText;
    this.ruleText = ruleText;
    this.ruleShowText = ruleShowText;
  }

  @NonNull
  public static ActivityFriendCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, using the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's XML layout params are not
    // resolved against a parent, and the caller must attach getRoot() itself.
    return (ActivityFriendCashbackBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_friend_cashback, null, false, component);
  }

  @NonNull
  public static ActivityFriendCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to inflation. When attachToRoot is true, the inflated
    // layout is added to root.
    return (ActivityFriendCashbackBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_friend_cashback, root, attachToRoot, component);
  }

  public static ActivityFriendCashbackBinding bind(@NonNull View view) {
    // Binds with the default component to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendCashbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an existing view instead of inflating. The layout id tells ViewDataBinding which
    // binding class and slots apply.
    return (ActivityFriendCashbackBinding) ViewDataBinding.bind(component, view, R.layout.activity_friend_cashback);
  }
}
