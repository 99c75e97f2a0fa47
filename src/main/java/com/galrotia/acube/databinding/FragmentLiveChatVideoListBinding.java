/*
 * Binds the fragment_live_chat_video_list layout to two typed fields, a RecyclerView and a
 * SmartRefreshLayout, using the same inflate and bind pattern as the other bindings here. The
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads end in ViewDataBinding.bind. When a caller gives no component, DataBindingUtil's
 * default component fills in.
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

public abstract class FragmentLiveChatVideoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Both views arrive already found and cast; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected FragmentLiveChatVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentLiveChatVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveChatVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveChatVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in this call or in the one below, both with
    // R.layout.fragment_live_chat_video_list.
    return ViewDataBinding.<FragmentLiveChatVideoListBinding>inflateInternal(inflater, R.layout.fragment_live_chat_video_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLiveChatVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<FragmentLiveChatVideoListBinding>inflateInternal(inflater, R.layout.fragment_live_chat_video_list, null, false, component);
  }

  public static FragmentLiveChatVideoListBinding bind(@NonNull View view) {
    // Expects a view already inflated from fragment_live_chat_video_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLiveChatVideoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class result is cast back to this type; the layout id is what selects the binding
    // class for this layout.
    return (FragmentLiveChatVideoListBinding)bind(component, view, R.layout.fragment_live_chat_video_list);
  }
}
