/*
 * A typed holder for fragment_live_stream_list. Its constructor stores the located views (the app
 * bar and collapsing toolbar, two pagers, a list with its refresh layout, and the tabs) in public
 * final fields that callers use directly. The bound LiveStreamListViewModel is kept in mViewModel:
 * the subclass writes it through setViewModel, and getViewModel reads it. The inflate overloads
 * resolve to ViewDataBinding.inflateInternal with this layout's id, and the bind overloads wrap a
 * root that is already inflated. Forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.viewpager.MyViewPager;
import com.selvenor.viewpager.ultraviewpager.UltraViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.ui.home.model.viewmodel.LiveStreamListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveStreamListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final UltraViewPager bannerLive;

  @NonNull
  public final CoordinatorLayout cdlHomeInfo;

  @NonNull
  public final ConstraintLayout clHomeLiveStreamEnter;

  @NonNull
  public final CardView livestreamRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabsHistory;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Holds the value last passed to setViewModel. getViewModel returns it, and it stays null until
   * set.
   */
  @Bindable
  protected LiveStreamListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the superclass tracks; the Impl passes 0.
   * Each view is stored as received, and none are checked.
   */
  protected FragmentLiveStreamListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, UltraViewPager bannerLive,
      CoordinatorLayout cdlHomeInfo, ConstraintLayout clHomeLiveStreamEnter, CardView livestreamRoot,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TabLayout tabsHistory,
      CollapsingToolbarLayout toolbarLayout, MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bannerLive = bannerLive;
    this.cdlHomeInfo = cdlHomeInfo;
    this.clHomeLiveStreamEnter = clHomeLiveStreamEnter;
    this.livestreamRoot = livestreamRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabsHistory = tabsHistory;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  /**
   * Accepts null, which replaces any stored view model with null.
   */
  public abstract void setViewModel(@Nullable LiveStreamListViewModel viewModel);

  @Nullable
  public LiveStreamListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLiveStreamListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not attached to any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveStreamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveStreamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout parameters. When attachToRoot is true, the view is
    // also added as a child of root.
    return ViewDataBinding.<FragmentLiveStreamListBinding>inflateInternal(inflater, R.layout.fragment_live_stream_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLiveStreamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<FragmentLiveStreamListBinding>inflateInternal(inflater, R.layout.fragment_live_stream_list, null, false, component);
  }

  public static FragmentLiveStreamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveStreamListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_live_stream_list layout.
    return (FragmentLiveStreamListBinding)bind(component, view, R.layout.fragment_live_stream_list);
  }
}
