/*
 * Exposes the finance calendar screen's views as typed final fields: an app bar with a collapsing
 * toolbar, several date labels, a month/week check box, separate month and week pagers each paired
 * with a NestedScrollView, and a refreshable list. FragmentFinanceCalendarBindingImpl finds the
 * views by id and passes them to the protected constructor. The static methods inflate
 * R.layout.fragment_finance_calendar or bind an existing view, supplying the default binding
 * component when none is given.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.viewpager.MyViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galrotia.acube.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFinanceCalendarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Filled from the view with id cb_month_week, so the field name and the layout id differ; look
   * for that id when editing the layout.
   */
  @NonNull
  public final CheckBox checkBoxMonthWeek;

  /**
   * Comes from the view with id cdl_calendar_info, not from an id matching this field's name.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBackToday;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateDay;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFirstDaySun;

  @NonNull
  public final TextView tvLastDaySun;

  /**
   * Each pager has a matching NestedScrollView field whose id ends in _parent, so both can be
   * reached directly.
   */
  @NonNull
  public final MyViewPager viewPagerMonth;

  @NonNull
  public final NestedScrollView viewPagerMonthParent;

  @NonNull
  public final MyViewPager viewPagerWeek;

  @NonNull
  public final NestedScrollView viewPagerWeekParent;

  /**
   * Sixteen views follow the base arguments. FragmentFinanceCalendarBindingImpl passes 0 as the
   * local field count, and its onFieldChange handles no field.
   */
  protected FragmentFinanceCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CheckBox checkBoxMonthWeek,
      CoordinatorLayout coordinatorLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, CollapsingToolbarLayout toolbarLayout, TextView tvBackToday,
      TextView tvDate, TextView tvDateDay, TextView tvFilter, TextView tvFirstDaySun,
      TextView tvLastDaySun, MyViewPager viewPagerMonth, NestedScrollView viewPagerMonthParent,
      MyViewPager viewPagerWeek, NestedScrollView viewPagerWeekParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.checkBoxMonthWeek = checkBoxMonthWeek;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvBackToday = tvBackToday;
    this.tvDate = tvDate;
    this.tvDateDay = tvDateDay;
    this.tvFilter = tvFilter;
    this.tvFirstDaySun = tvFirstDaySun;
    this.tvLastDaySun = tvLastDaySun;
    this.viewPagerMonth = viewPagerMonth;
    this.viewPagerMonthParent = viewPagerMonthParent;
    this.viewPagerWeek = viewPagerWeek;
    this.viewPagerWeekParent = viewPagerWeekParent;
  }

  @NonNull
  public static FragmentFinanceCalendarBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the view is returned without a parent.
    return FragmentFinanceCalendarBinding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFinanceCalendarBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return FragmentFinanceCalendarBinding.inflateViewAttachedWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinanceCalendarBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // When root is given but attachToParent is false, root only supplies layout parameters and the
    // caller adds the view later.
    return (FragmentFinanceCalendarBinding)inflateInternal(inflater, R.layout.fragment_finance_calendar, root, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentFinanceCalendarBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FragmentFinanceCalendarBinding)inflateInternal(inflater, R.layout.fragment_finance_calendar, null, false, bindingComponent);
  }

  public static FragmentFinanceCalendarBinding bindView(@NonNull View view) {
    return FragmentFinanceCalendarBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinanceCalendarBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout and returns its binding typed as this class.
    return (FragmentFinanceCalendarBinding)bind(bindingComponent, view, R.layout.fragment_finance_calendar);
  }
}
