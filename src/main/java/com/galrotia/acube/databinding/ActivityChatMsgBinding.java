/*
 * Holds the four views of the chat message layout and offers static factories that either inflate
 * that layout or bind a view already inflated from it. The two inflate overloads without a
 * component argument, and the single-argument bind, fill in DataBindingUtil's default component.
 * They forward to the deprecated overloads, which call ViewDataBinding with
 * R.layout.activity_chat_msg and cast the result to this abstract type.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityChatMsgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View contentView;

  /**
   * A subclass passes in the views already found in the inflated tree. The fields are final, so
   * each reference stays fixed for the life of the binding.
   */
  protected ActivityChatMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat linearLayout, RecyclerView messageList, SmartRefreshLayout refreshLayout,
      View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
    this.contentView = contentView;
  }

  @NonNull
  public static ActivityChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatMsgBinding>inflateInternal(inflater, R.layout.activity_chat_msg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityChatMsgBinding>inflateInternal(inflater, R.layout.activity_chat_msg, null, false, component);
  }

  public static ActivityChatMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the binding mapper know which binding class to build for this
    // view.
    return (ActivityChatMsgBinding)bind(component, view, R.layout.activity_chat_msg);
  }
}
