/*
 * Typed binding for the fragment_chat layout. It exposes the layout's id'd views as final fields
 * set once by the constructor: an emoji panel, a live view, a message list, and a stub for reward
 * content. The static bind and inflate overloads all pass the fragment_chat layout to the data
 * binding library, which builds the concrete binding. Where no component is given, they use
 * DataBindingUtil's default component.
 */
package com.landavo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.galrotia.acube.R;
import com.landavo.chat.views.MyKsgLikeView;
import com.landavo.chat.views.MyRecyclerView;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final View emojiPanel;

  @NonNull
  public final MyKsgLikeView liveView;

  @NonNull
  public final MyRecyclerView messageRecyclerView;

  /**
   * Wraps a ViewStub, so the reward views exist only after the stub is inflated. Until then its
   * binding is null.
   */
  @NonNull
  public final ViewStubProxy rewardStub;

  /**
   * _localFieldCount is the number of observable fields tracked by the binding; the concrete
   * subclass passes 0.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emojiPanel, MyKsgLikeView liveView, MyRecyclerView messageRecyclerView,
      ViewStubProxy rewardStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiPanel = emojiPanel;
    this.liveView = liveView;
    this.messageRecyclerView = messageRecyclerView;
    this.rewardStub = rewardStub;
  }

  /**
   * The view is expected to be the root of an inflated fragment_chat layout.
   */
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies the layout params,
    // and the flag decides whether the result is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentChatBinding)inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return (FragmentChatBinding)inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }
}
