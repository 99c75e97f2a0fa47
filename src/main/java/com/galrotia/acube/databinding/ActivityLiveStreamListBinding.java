/*
 * Declares the abstract data binding for the live stream list layout, holding one final field for
 * each located view plus a bindable view model. The subclass supplies setViewModel and receives
 * its views through the constructor. The static inflateLayout and bindView overloads all end in
 * either inflateInternal or bind with this layout's id, using the default binding component unless
 * one is passed in.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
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

/**
 * Callers use this type; the concrete subclass decides how views are found and bound.
 */
public abstract class ActivityLiveStreamListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final UltraViewPager ultraViewPager;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView hintView1;

  @NonNull
  public final TextView hintView2;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Protected and marked bindable. It is written only by the subclass's setViewModel and read back
   * through getViewModel.
   */
  @Bindable
  protected LiveStreamListViewModel viewModel;

  /**
   * The local field count is the number of observable fields the subclass tracks. Each view
   * argument is stored as given, in declaration order.
   */
  protected ActivityLiveStreamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, UltraViewPager ultraViewPager, CoordinatorLayout coordinatorLayout,
      ConstraintLayout constraintLayout, CardView cardView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ImageView imageView, TabLayout tabLayout, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar, TextView toolbarTitle, TextView hintView1,
      TextView hintView2, MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ultraViewPager = ultraViewPager;
    this.coordinatorLayout = coordinatorLayout;
    this.constraintLayout = constraintLayout;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbarTitle = toolbarTitle;
    this.hintView1 = hintView1;
    this.hintView2 = hintView2;
    this.viewPager = viewPager;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LiveStreamListViewModel viewModel);

  @Nullable
  public LiveStreamListViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return viewModel;
  }

  @NonNull
  public static ActivityLiveStreamListBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the app's default component. The result is not
    // attached to any parent.
    return inflateLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveStreamListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // A null parent means the new view is not attached even when attachToParent is true.
    return inflateLayout(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveStreamListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // All inflating overloads end here. The layout id chooses which binding class inflateInternal
    // creates, and the cast relies on that id belonging to this binding.
    return (ActivityLiveStreamListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_stream_list, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveStreamListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null with false inflates a detached tree whose layout params are not taken from any
    // parent.
    return (ActivityLiveStreamListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_stream_list, null, false, bindingComponent);
  }

  /**
   * Binds a view tree that was already inflated from activity_live_stream_list, using the default
   * component.
   */
  public static ActivityLiveStreamListBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveStreamListBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind looks up the binding for the given layout id, and the cast assumes that id is this
    // binding's layout.
    return (ActivityLiveStreamListBinding)bind(bindingComponent, view, R.layout.activity_live_stream_list);
  }
}
