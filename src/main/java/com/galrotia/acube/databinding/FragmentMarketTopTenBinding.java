/*
 * Exposes the views of the fragment_market_top_ten layout as final, non-null fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate call ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_market_top_ten. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so both paths give the same kind of binding. No variables
 * are declared, so the binding only carries view references.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMarketTopTenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Hands the component, root view and local field count to ViewDataBinding, then stores each view
   * once. Callers must pass the views in this exact order, because the compiler cannot tell apart
   * same-typed ones such as the three TextViews.
   */
  protected FragmentMarketTopTenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline guideline, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TabLayout tabLayout, ConstraintLayout infoLayout,
      TextView titleText, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static FragmentMarketTopTenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketTopTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not added to any
    // container and the caller must attach it.
    return ViewDataBinding.<FragmentMarketTopTenBinding>inflateInternal(inflater, R.layout.fragment_market_top_ten, null, false, component);
  }

  @NonNull
  public static FragmentMarketTopTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketTopTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentMarketTopTenBinding>inflateInternal(inflater, R.layout.fragment_market_top_ten, root, attachToRoot, component);
  }

  public static FragmentMarketTopTenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketTopTenBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind and casts the result, so view must be the
    // root of a fragment_market_top_ten layout.
    return (FragmentMarketTopTenBinding)bind(component, view, R.layout.fragment_market_top_ten);
  }
}
