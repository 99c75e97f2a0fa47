/*
 * Holds the views of the item_invite_history_reward layout as final fields: the date and three
 * count texts, their count rows, an arrow image, a list row and the fragment containers. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout resource, and DataBindingUtil's default component is filled in when the caller
 * gives none. A concrete subclass takes the views from the inflated hierarchy and passes them
 * through the protected constructor. This class declares no binding variables, so it only gives
 * access to the views.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public abstract class ItemInviteHistoryRewardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentDetailLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayoutCompat cashCountLayout;

  @NonNull
  public final LinearLayoutCompat fragmentParentLayout;

  @NonNull
  public final LinearLayoutCompat listShowLayout;

  @NonNull
  public final LinearLayoutCompat lotsCountLayout;

  @NonNull
  public final LinearLayoutCompat personCountLayout;

  @NonNull
  public final TextView cashCountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView lotsCountText;

  @NonNull
  public final TextView personCountText;

  protected ItemInviteHistoryRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentDetailLayout, ImageView arrowImage, LinearLayoutCompat cashCountLayout,
      LinearLayoutCompat fragmentParentLayout, LinearLayoutCompat listShowLayout,
      LinearLayoutCompat lotsCountLayout, LinearLayoutCompat personCountLayout,
      TextView cashCountText, TextView dateText, TextView lotsCountText, TextView personCountText) {
    // _localFieldCount tells the base class how many observable fields to track.
    // ItemInviteHistoryRewardBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is assigned once here and never changes, so callers may keep a reference for the
    // life of the binding.
    this.fragmentDetailLayout = fragmentDetailLayout;
    this.arrowImage = arrowImage;
    this.cashCountLayout = cashCountLayout;
    this.fragmentParentLayout = fragmentParentLayout;
    this.listShowLayout = listShowLayout;
    this.lotsCountLayout = lotsCountLayout;
    this.personCountLayout = personCountLayout;
    this.cashCountText = cashCountText;
    this.dateText = dateText;
    this.lotsCountText = lotsCountText;
    this.personCountText = personCountText;
  }

  @NonNull
  public static ItemInviteHistoryRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container until the
    // caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemInviteHistoryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot set to false, the caller must attach the returned
    // binding's root view to a parent itself.
    return ViewDataBinding.<ItemInviteHistoryRewardBinding>inflateInternal(inflater, R.layout.item_invite_history_reward, null, false, component);
  }

  @NonNull
  public static ItemInviteHistoryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemInviteHistoryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root.
    // Otherwise root only supplies layout params, as with LayoutInflater.
    return ViewDataBinding.<ItemInviteHistoryRewardBinding>inflateInternal(inflater, R.layout.item_invite_history_reward, root, attachToRoot, component);
  }

  public static ItemInviteHistoryRewardBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemInviteHistoryRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from. The cast holds only when
    // the view was inflated from item_invite_history_reward.
    return (ItemInviteHistoryRewardBinding)bind(component, view, R.layout.item_invite_history_reward);
  }
}
