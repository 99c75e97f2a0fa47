/*
 * Gives typed access to three views of layout_title_refresh_recycler_with_loading: a RecyclerView,
 * a SmartRefreshLayout and a plain View. Static methods either inflate that layout or bind an
 * existing view tree. The overloads without a component pass the default one to their deprecated
 * counterparts, which hand the fixed layout id to ViewDataBinding. That call returns the binding,
 * whose three views come in through the protected constructor.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances come back from ViewDataBinding as a subclass; the three fields are set
 * only in this class's constructor.
 */
public abstract class LayoutTitleRefreshRecyclerWithLoadingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed only as View, so any view class in the layout fits, and subclass methods need a cast.
   */
  @NonNull
  public final View viewLoading;

  /**
   * The three views are positional, in the order recyclerView, refreshLayout, viewLoading; a
   * subclass must pass them in that order.
   */
  protected LayoutTitleRefreshRecyclerWithLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      View viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static LayoutTitleRefreshRecyclerWithLoadingBinding inflateView(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is not added to any ViewGroup.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTitleRefreshRecyclerWithLoadingBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated views are added to root or root only supplies
    // layout parameters.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleRefreshRecyclerWithLoadingBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Common inflate path; the layout id is fixed, and the type argument assumes ViewDataBinding
    // returns the binding for it.
    return ViewDataBinding.<LayoutTitleRefreshRecyclerWithLoadingBinding>inflateInternal(inflater, R.layout.layout_title_refresh_recycler_with_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTitleRefreshRecyclerWithLoadingBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument variant with root null and attachToRoot false.
    return ViewDataBinding.<LayoutTitleRefreshRecyclerWithLoadingBinding>inflateInternal(inflater, R.layout.layout_title_refresh_recycler_with_loading, null, false, component);
  }

  public static LayoutTitleRefreshRecyclerWithLoadingBinding bindView(@NonNull View view) {
    // Wraps an already-inflated tree with the default component; unlike the inflate methods it has
    // no @NonNull mark.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleRefreshRecyclerWithLoadingBinding bindViewWithComponent(
      @NonNull View view, @Nullable Object component) {
    // The cast assumes bind returns the binding generated for this layout id.
    return (LayoutTitleRefreshRecyclerWithLoadingBinding)ViewDataBinding.bind(component, view, R.layout.layout_title_refresh_recycler_with_loading);
  }
}
