/*
 * Declares the abstract data binding for the live stream playback layout: one final field for each
 * located view and no bindable variables. The static inflateLayout overloads inflate
 * activity_live_stream_playback through inflateInternal, and the bindView overloads attach to a
 * tree that already exists. The overloads without a component use the default binding component.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.exoplayer.MyStyledPlayerView;
import com.galrotia.acube.R;

/**
 * Unlike the list binding, this type has no view model field and no abstract setter.
 */
public abstract class ActivityLiveStreamPlaybackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topTitleLayout;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final ConstraintLayout msgContainer;

  @NonNull
  public final ConstraintLayout functionLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatImageView bottomBackButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final AppCompatImageView panelSwitchButton;

  /**
   * Holds the player view from the layout so callers can drive playback through it.
   */
  @NonNull
  public final MyStyledPlayerView playerView;

  @NonNull
  public final ConstraintLayout touchView;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView subscribeText;

  @NonNull
  public final TextView msgEditText;

  @NonNull
  public final TextView nameText;

  /**
   * Each view argument is stored in parameter order. The subclass must pass the views in exactly
   * this order, or fields receive the wrong views.
   */
  protected ActivityLiveStreamPlaybackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout topTitleLayout, FrameLayout chatContainer,
      ConstraintLayout msgContainer, ConstraintLayout functionLayout, ImageView avatarView,
      ImageView backButton, AppCompatImageView bottomBackButton, ImageView shareButton,
      AppCompatImageView panelSwitchButton, MyStyledPlayerView playerView,
      ConstraintLayout touchView, TextView aboutText, TextView subscribeText, TextView msgEditText,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleLayout = topTitleLayout;
    this.chatContainer = chatContainer;
    this.msgContainer = msgContainer;
    this.functionLayout = functionLayout;
    this.avatarView = avatarView;
    this.backButton = backButton;
    this.bottomBackButton = bottomBackButton;
    this.shareButton = shareButton;
    this.panelSwitchButton = panelSwitchButton;
    this.playerView = playerView;
    this.touchView = touchView;
    this.aboutText = aboutText;
    this.subscribeText = subscribeText;
    this.msgEditText = msgEditText;
    this.nameText = nameText;
  }

  @NonNull
  public static ActivityLiveStreamPlaybackBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so the inflated tree is not attached to any parent.
    return inflateLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveStreamPlaybackBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflateLayout(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveStreamPlaybackBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding class, and the cast assumes it is this type.
    return (ActivityLiveStreamPlaybackBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_stream_playback, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveStreamPlaybackBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false produce a detached root view.
    return (ActivityLiveStreamPlaybackBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_stream_playback, null, false, bindingComponent);
  }

  /**
   * The default component is used for binding an existing view tree.
   */
  public static ActivityLiveStreamPlaybackBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveStreamPlaybackBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view inflated from activity_live_stream_playback, since that layout id is what
    // bind is given.
    return (ActivityLiveStreamPlaybackBinding)bind(bindingComponent, view, R.layout.activity_live_stream_playback);
  }
}
