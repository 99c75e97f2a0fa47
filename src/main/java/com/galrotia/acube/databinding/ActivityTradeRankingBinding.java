/*
 * Exposes the four views of the trade-ranking layout as final fields and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each inflate or
 * bind overload without a component argument adds DataBindingUtil's default component and forwards
 * to its deprecated twin. Those twins hand the layout id to ViewDataBinding, which builds the
 * concrete binding and passes the found views into the protected constructor below.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

/**
 * Typed holder for the views of R.layout.activity_trade_ranking.
 */
public abstract class ActivityTradeRankingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView ruleText;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final com.selvenor.viewpager.MyViewPager viewPager;

  /**
   * Subclasses pass the views in the same order as the fields, so the order of these parameters
   * must match the slot order used when the views are mapped; _localFieldCount goes to the base
   * class unchanged.
   */
  protected ActivityTradeRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView ruleText,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.TextView titleText,
      com.selvenor.viewpager.MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleText = ruleText;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTradeRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params, following LayoutInflater's usual rules.
    return ViewDataBinding.<ActivityTradeRankingBinding>inflateInternal(inflater, R.layout.activity_trade_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradeRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root gets no parent layout params and stays
    // detached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityTradeRankingBinding>inflateInternal(inflater, R.layout.activity_trade_ranking, null, false, component);
  }

  public static ActivityTradeRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_trade_ranking; the base
    // bind resolves the binding for that layout id.
    return (ActivityTradeRankingBinding)bind(component, view, R.layout.activity_trade_ranking);
  }
}
