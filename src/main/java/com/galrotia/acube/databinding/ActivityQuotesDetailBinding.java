/*
 * Holds typed references for the activity_quotes_detail layout: plain views, a drawer with its
 * navigation view, and two child bindings for included layouts. Static inflate overloads create
 * the view tree and bind overloads wrap one that already exists. Each overload without a component
 * passes the default component to its deprecated twin, which supplies this layout's id to the base
 * class.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.galrotia.acube.R;

public abstract class ActivityQuotesDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentDetailLayout;

  /**
   * Child binding for the drawer content include; that layout's views are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final LayoutQuotesDetailDrawerBinding quotesDetailDrawerBinding;

  @NonNull
  public final View lineTopView;

  /**
   * Child binding for the open-vip include; the subclass observes it together with the drawer
   * binding.
   */
  @NonNull
  public final LayoutOpenVipBinding openVipBinding;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final View settingHolderView;

  @NonNull
  public final View quotesDetailsGuideView;

  /**
   * The views and both child bindings arrive already resolved, and the constructor only stores
   * them. The subclass passes 2 for _localFieldCount, one for each child binding.
   */
  protected ActivityQuotesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, DrawerLayout drawerLayout, FrameLayout fragmentDetailLayout,
      LayoutQuotesDetailDrawerBinding quotesDetailDrawerBinding, View lineTopView,
      LayoutOpenVipBinding openVipBinding, NavigationView navigationView, View titleLayout,
      View settingHolderView, View quotesDetailsGuideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.drawerLayout = drawerLayout;
    this.fragmentDetailLayout = fragmentDetailLayout;
    this.quotesDetailDrawerBinding = quotesDetailDrawerBinding;
    this.lineTopView = lineTopView;
    this.openVipBinding = openVipBinding;
    this.navigationView = navigationView;
    this.titleLayout = titleLayout;
    this.settingHolderView = settingHolderView;
    this.quotesDetailsGuideView = quotesDetailsGuideView;
  }

  @NonNull
  public static ActivityQuotesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuotesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityQuotesDetailBinding>inflateInternal(inflater, R.layout.activity_quotes_detail, null, false, component);
  }

  @NonNull
  public static ActivityQuotesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuotesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuotesDetailBinding>inflateInternal(inflater, R.layout.activity_quotes_detail, root, attachToRoot, component);
  }

  public static ActivityQuotesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuotesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_quotes_detail layout; the base-class
    // result is cast to this type.
    return (ActivityQuotesDetailBinding)bind(component, view, R.layout.activity_quotes_detail);
  }
}
