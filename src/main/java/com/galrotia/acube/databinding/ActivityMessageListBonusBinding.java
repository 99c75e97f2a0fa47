/*
 * Gives typed access to the activity_message_list_bonus layout: a TabLayout and a ViewPager
 * separated by divider views. Static factories inflate that layout or bind to an existing view,
 * and all of them resolve through ViewDataBinding with R.layout.activity_message_list_bonus. The
 * binding only holds the views, so linking tabLayout to viewPager is left to the caller.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;

public abstract class ActivityMessageListBonusBinding extends ViewDataBinding {
  @NonNull
  public final View topDividerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The two divider views share the type View, so swapping topDividerView and bottomDividerView
   * would compile and then fill the wrong fields.
   */
  protected ActivityMessageListBonusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topDividerView, TabLayout tabLayout, View bottomDividerView,
      ViewPager viewPager) {
    // Passes on the count of observed objects; zero means the base class watches none.
    super(_bindingComponent, _root, _localFieldCount);
    this.topDividerView = topDividerView;
    this.tabLayout = tabLayout;
    this.bottomDividerView = bottomDividerView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMessageListBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // params.
    return ViewDataBinding.<ActivityMessageListBonusBinding>inflateInternal(inflater, R.layout.activity_message_list_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageListBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageListBonusBinding>inflateInternal(inflater, R.layout.activity_message_list_bonus, null, false, component);
  }

  /**
   * Works on the root view of a tree inflated from this layout.
   */
  public static ActivityMessageListBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageListBonusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding for this layout id to this type.
    return (ActivityMessageListBonusBinding)bind(component, view, R.layout.activity_message_list_bonus);
  }
}
