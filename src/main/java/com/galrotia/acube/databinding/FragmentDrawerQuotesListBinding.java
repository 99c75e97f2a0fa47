/*
 * Binds the drawer quotes list layout and exposes only its RecyclerView and SmartRefreshLayout, as
 * final fields. Every factory route ends in a deprecated With-Component method, which hands
 * R.layout.fragment_drawer_quotes_list to the base class and casts what comes back.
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

public abstract class FragmentDrawerQuotesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Both views are supplied already resolved; they are stored only after the base constructor has
   * recorded the root and the field count.
   */
  protected FragmentDrawerQuotesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentDrawerQuotesListBinding inflateView(@NonNull LayoutInflater inflater) {
    return FragmentDrawerQuotesListBinding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDrawerQuotesListBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Supplies the default component, so a caller needing only a parent and an attach flag does
    // not have to call the deprecated overload.
    return FragmentDrawerQuotesListBinding.inflateViewAttachedWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrawerQuotesListBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (FragmentDrawerQuotesListBinding)inflateInternal(inflater, R.layout.fragment_drawer_quotes_list, root, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentDrawerQuotesListBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null root with false mirrors inflateView: the view comes back detached, for the caller to
    // add.
    return (FragmentDrawerQuotesListBinding)inflateInternal(inflater, R.layout.fragment_drawer_quotes_list, null, false, bindingComponent);
  }

  public static FragmentDrawerQuotesListBinding bindView(@NonNull View view) {
    // The view must have been inflated from this same layout, because the binding is resolved
    // against R.layout.fragment_drawer_quotes_list.
    return FragmentDrawerQuotesListBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrawerQuotesListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentDrawerQuotesListBinding)bind(bindingComponent, view, R.layout.fragment_drawer_quotes_list);
  }
}
