/*
 * Holds typed references to the activity_task_center layout, a collapsing app bar with points
 * display, tabs and a pager inside a pull-to-refresh container. It also holds one bindable
 * TaskCenterViewModel. The viewModel field is protected and written only by a subclass through the
 * abstract setViewModel, so the setter decides what is rebound when the model changes, while
 * getViewModel just returns the stored reference. Static inflate overloads without a component
 * supply DataBindingUtil's default and converge on inflateInternal with
 * R.layout.activity_task_center; bind attaches to an existing tree from the same layout.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvenor.viewpager.MyViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.ui.home.model.viewmodel.TaskCenterViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTaskCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView pointsIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView pointsHintText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final MyViewPager viewPager;

  @Bindable
  protected TaskCenterViewModel viewModel;

  /**
   * Thirteen views arrive in a fixed order from the subclass. Several share types (ImageView,
   * TextView, View), so a wrong order in the caller would compile and bind the wrong view to a
   * field.
   */
  protected ActivityTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatButton button, CoordinatorLayout coordinatorLayout,
      ImageView backgroundImage, ImageView pointsIcon, SmartRefreshLayout refreshLayout,
      View backgroundView, TabLayout tabLayout, CollapsingToolbarLayout toolbarLayout,
      TextView pointsText, TextView pointsHintText, View dividerView, MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.button = button;
    this.coordinatorLayout = coordinatorLayout;
    this.backgroundImage = backgroundImage;
    this.pointsIcon = pointsIcon;
    this.refreshLayout = refreshLayout;
    this.backgroundView = backgroundView;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.pointsText = pointsText;
    this.pointsHintText = pointsHintText;
    this.dividerView = dividerView;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model and trigger a rebind; the abstract form leaves how the screen
   * reacts to the subclass.
   */
  public abstract void setViewModel(@Nullable TaskCenterViewModel viewModel);

  @Nullable
  public TaskCenterViewModel getViewModel() {
    // This returns null until setViewModel is called, and again after it is called with null.
    return viewModel;
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Components other than the default one come through here or through the two-argument
    // overload.
    return ViewDataBinding.<ActivityTaskCenterBinding>inflateInternal(inflater, R.layout.activity_task_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskCenterBinding>inflateInternal(inflater, R.layout.activity_task_center, null, false, component);
  }

  public static ActivityTaskCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects the view to be inflated from activity_task_center.
    return (ActivityTaskCenterBinding)bind(component, view, R.layout.activity_task_center);
  }
}
