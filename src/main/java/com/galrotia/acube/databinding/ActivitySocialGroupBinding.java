/*
 * Holds typed references to four views of the activity_social_group layout: two icons, a list and
 * a title. No bindable variables are declared. The inflate overloads without a component supply
 * DataBindingUtil's default component and converge on inflateInternal with
 * R.layout.activity_social_group. The bind overloads attach this type to a view tree that is
 * already inflated from the same layout.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;

public abstract class ActivitySocialGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Views are supplied by the concrete subclass in the order backIcon, actionIcon, recyclerView,
   * titleText; this order must match what the subclass passes.
   */
  protected ActivitySocialGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView actionIcon, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.actionIcon = actionIcon;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivitySocialGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySocialGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocialGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag only matters when root is non-null.
    return ViewDataBinding.<ActivitySocialGroupBinding>inflateInternal(inflater, R.layout.activity_social_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySocialGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to take layout parameters from.
    return ViewDataBinding.<ActivitySocialGroupBinding>inflateInternal(inflater, R.layout.activity_social_group, null, false, component);
  }

  public static ActivitySocialGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view given must belong to activity_social_group.
    return (ActivitySocialGroupBinding)bind(component, view, R.layout.activity_social_group);
  }
}
