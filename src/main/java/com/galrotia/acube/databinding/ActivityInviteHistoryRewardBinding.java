/*
 * Gives typed access to the list, refresh container, empty view and two text views of the
 * activity_invite_history_reward layout. Static factories either inflate that layout or bind an
 * existing view tree, each by passing the layout id to the data binding library. Factories without
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityInviteHistoryRewardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as a plain View, so only methods common to all views are available here without a
   * cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView emptyText;

  /**
   * Views are stored in parameter order, and _localFieldCount goes straight to the base class.
   * Passing summaryText and emptyText swapped would compile, since both are TextView.
   */
  protected ActivityInviteHistoryRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      View emptyView, TextView summaryText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
    this.summaryText = summaryText;
    this.emptyText = emptyText;
  }

  @NonNull
  public static ActivityInviteHistoryRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the (inflater, component) overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInviteHistoryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. Attaching happens only
    // if root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteHistoryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteHistoryRewardBinding>inflateInternal(inflater, R.layout.activity_invite_history_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInviteHistoryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attach, the caller adds the returned root view to a parent.
    return ViewDataBinding.<ActivityInviteHistoryRewardBinding>inflateInternal(inflater, R.layout.activity_invite_history_reward, null, false, component);
  }

  public static ActivityInviteHistoryRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteHistoryRewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view by this layout id and casts it to this type.
    return (ActivityInviteHistoryRewardBinding)bind(component, view, R.layout.activity_invite_history_reward);
  }
}
