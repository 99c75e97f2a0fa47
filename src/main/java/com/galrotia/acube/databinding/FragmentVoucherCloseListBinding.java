/*
 * Gives typed access to the three views of the fragment_voucher_close_list layout: a RecyclerView,
 * a SmartRefreshLayout and an empty-state View. Each is held in a final field that the constructor
 * sets once. A caller gets an instance by inflating the layout through an inflate overload, or by
 * wrapping an already inflated view with bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms, which hand
 * R.layout.fragment_voucher_close_list to ViewDataBinding.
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

public abstract class FragmentVoucherCloseListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View emptyView;

  /**
   * Protected, so instances come only through a subclass. _localFieldCount goes straight to
   * ViewDataBinding, and the view arguments are stored exactly as given.
   */
  protected FragmentVoucherCloseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
  }

  @NonNull
  public static FragmentVoucherCloseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherCloseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view comes back unattached, so the
    // caller must add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentVoucherCloseListBinding>inflateInternal(inflater, R.layout.fragment_voucher_close_list, null, false, component);
  }

  @NonNull
  public static FragmentVoucherCloseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherCloseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoucherCloseListBinding>inflateInternal(inflater, R.layout.fragment_voucher_close_list, root, attachToRoot, component);
  }

  public static FragmentVoucherCloseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoucherCloseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id along with the view so ViewDataBinding can resolve the binding for it,
    // then casts the result to this type.
    return (FragmentVoucherCloseListBinding)bind(component, view, R.layout.fragment_voucher_close_list);
  }
}
