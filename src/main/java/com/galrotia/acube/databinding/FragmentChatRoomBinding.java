/*
 * Gives typed access to the chat room fragment layout, which exposes no child views beyond the
 * root held by the base binding. The public inflate and bind methods pass the library's default
 * binding component to their With-Component variants, which inflate or bind
 * R.layout.fragment_chat_room and cast the result to this type.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public abstract class FragmentChatRoomBinding extends ViewDataBinding {
  /**
   * The local field count tells the base class how many observable fields to track; this class
   * stores nothing else.
   */
  protected FragmentChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentChatRoomBinding inflateView(@NonNull LayoutInflater inflater) {
    return FragmentChatRoomBinding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatRoomBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return FragmentChatRoomBinding.inflateViewAttachedWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatRoomBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // With a root, the inflated view takes its layout parameters from that parent, and it is added
    // to root only when attachToParent is true.
    return (FragmentChatRoomBinding)inflateInternal(inflater, R.layout.fragment_chat_room, root, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentChatRoomBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing no parent and false returns a detached view without parent-derived layout
    // parameters.
    return (FragmentChatRoomBinding)inflateInternal(inflater, R.layout.fragment_chat_room, null, false, bindingComponent);
  }

  public static FragmentChatRoomBinding bindView(@NonNull View view) {
    return FragmentChatRoomBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatRoomBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating new views.
    return (FragmentChatRoomBinding)bind(bindingComponent, view, R.layout.fragment_chat_room);
  }
}
