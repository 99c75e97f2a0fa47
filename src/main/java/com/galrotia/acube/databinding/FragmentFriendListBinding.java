/*
 * Gives typed access to the friend list layout's RecyclerView and SmartRefreshLayout through two
 * final fields set once in the constructor. The public inflate and bind methods pass the default
 * binding component to their With-Component counterparts, which work on
 * R.layout.fragment_friend_list and cast the base class's result to this type.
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

public abstract class FragmentFriendListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A subclass must resolve both views before this call; the fields are final and cannot be
   * reassigned later.
   */
  protected FragmentFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentFriendListBinding inflateView(@NonNull LayoutInflater inflater) {
    return FragmentFriendListBinding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFriendListBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Use this instead of inflateView to get a parent's layout parameters; attachToParent decides
    // whether root also receives the view.
    return FragmentFriendListBinding.inflateViewAttachedWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendListBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (FragmentFriendListBinding)inflateInternal(inflater, R.layout.fragment_friend_list, root, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentFriendListBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Same as the attached variant with a null root and false, so no parent layout parameters
    // apply.
    return (FragmentFriendListBinding)inflateInternal(inflater, R.layout.fragment_friend_list, null, false, bindingComponent);
  }

  public static FragmentFriendListBinding bindView(@NonNull View view) {
    return FragmentFriendListBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The binding is resolved against R.layout.fragment_friend_list, so the view must come from
    // that layout.
    return (FragmentFriendListBinding)bind(bindingComponent, view, R.layout.fragment_friend_list);
  }
}
