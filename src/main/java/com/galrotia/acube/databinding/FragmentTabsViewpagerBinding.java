/*
 * Abstract binding for fragment_tabs_viewpager. It exposes four views as public final fields,
 * alongside static factories that create a binding or attach one. The protected constructor sets
 * the fields once from the views the subclass finds in slots 1 to 4, so they stay fixed for the
 * life of a binding. Factories without a component forward DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_tabs_viewpager.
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
 * Typed holder for the views of R.layout.fragment_tabs_viewpager.
 */
public abstract class FragmentTabsViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topBar;

  @NonNull
  public final com.selvenor.viewpager.MyViewPager viewPager;

  /**
   * Parameters follow slot order 1 to 4 as the subclass passes them. Each has a distinct view
   * type, so reordering them here only compiles if the subclass call is reordered to match.
   */
  protected FragmentTabsViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.constraintlayout.widget.ConstraintLayout topBar,
      com.selvenor.viewpager.MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTabsViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabsViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabsViewpagerBinding>inflateInternal(inflater, R.layout.fragment_tabs_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabsViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabsViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view has no container layout
    // parameters until a caller adds it somewhere.
    return ViewDataBinding.<FragmentTabsViewpagerBinding>inflateInternal(inflater, R.layout.fragment_tabs_viewpager, null, false, component);
  }

  public static FragmentTabsViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabsViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabsViewpagerBinding)bind(component, view, R.layout.fragment_tabs_viewpager);
  }
}
