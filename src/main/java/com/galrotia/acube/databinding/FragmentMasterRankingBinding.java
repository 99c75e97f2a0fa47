/*
 * Holds typed references to the views of the fragment_master_ranking layout, set once by the
 * constructor. It also holds two nested bindings for included layouts, rather than plain views.
 * Static inflate overloads build a new binding from R.layout.fragment_master_ranking through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already holds that
 * layout. Overloads without a component fill in DataBindingUtil.getDefaultComponent(), so the
 * component-taking forms do the real work.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galrotia.acube.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMasterRankingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * This is the binding of an included layout, not a View, and its own views are reached through
   * this object. The Impl registers it as a contained binding, so rebinds cascade into it.
   */
  @NonNull
  public final LayoutMasterRankingsBinding rankingsLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final ConstraintLayout homeInfoLayout;

  @NonNull
  public final FrameLayout rankingContainer;

  /**
   * Second included layout, handled the same way as rankingsLayout; the Impl tracks it as local
   * field 0 and rankingsLayout as local field 1.
   */
  @NonNull
  public final LayoutMyFollowOrderHistoryBinding followOrderHistory;

  /**
   * monthRadio and weekRadio share a type, so only the constructor's argument order keeps them
   * apart.
   */
  @NonNull
  public final RadioButton monthRadio;

  @NonNull
  public final RadioButton weekRadio;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup tabsGroup;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView checkAllText;

  /**
   * ViewDataBinding first records the component, root and number of observed local fields; then
   * this stores the views and nested bindings handed over by a subclass.
   */
  protected FragmentMasterRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      LayoutMasterRankingsBinding rankingsLayout, LinearLayoutCompat contentLayout,
      ConstraintLayout homeInfoLayout, FrameLayout rankingContainer,
      LayoutMyFollowOrderHistoryBinding followOrderHistory, RadioButton monthRadio,
      RadioButton weekRadio, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RadioGroup tabsGroup, CollapsingToolbarLayout toolbarLayout, TextView checkAllText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.rankingsLayout = rankingsLayout;
    this.contentLayout = contentLayout;
    this.homeInfoLayout = homeInfoLayout;
    this.rankingContainer = rankingContainer;
    this.followOrderHistory = followOrderHistory;
    this.monthRadio = monthRadio;
    this.weekRadio = weekRadio;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabsGroup = tabsGroup;
    this.toolbarLayout = toolbarLayout;
    this.checkAllText = checkAllText;
  }

  @NonNull
  public static FragmentMasterRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMasterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<FragmentMasterRankingBinding>inflateInternal(inflater, R.layout.fragment_master_ranking, null, false, component);
  }

  @NonNull
  public static FragmentMasterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMasterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the two-argument form; only the parent and the attach choice
    // differ.
    return ViewDataBinding.<FragmentMasterRankingBinding>inflateInternal(inflater, R.layout.fragment_master_ranking, root, attachToRoot, component);
  }

  public static FragmentMasterRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMasterRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for fragment_master_ranking, so view should be the
    // root inflated from that layout.
    return (FragmentMasterRankingBinding)bind(component, view, R.layout.fragment_master_ranking);
  }
}
