/*
 * Gives typed access to the views of the activity_live_stream_detail layout. It also declares two
 * layout variables, a LiveStreamBean and a Boolean follow state, that layout expressions can read.
 * Values enter through the abstract setLiveStream and setFollowed, which a concrete subclass
 * implements. The getters return the protected fields those variables live in. Static factories
 * inflate the layout or bind an existing view tree by passing its layout id to the data binding
 * library, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvenor.viewpager.MyViewPager;
import com.google.android.material.tabs.TabLayout;
import com.google.exoplayer.MyStyledPlayerView;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.LiveStreamBean;

public abstract class ActivityLiveStreamDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final MyStyledPlayerView playerView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView viewerText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final CheckBox followCheckBox;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final MyViewPager viewPager;

  @Bindable
  protected LiveStreamBean mLiveStream;

  /**
   * A boxed Boolean, so it can hold null as well as true or false. Unboxing it into a plain
   * boolean while it is null throws NullPointerException.
   */
  @Bindable
  protected Boolean mFollowed;

  /**
   * Assigns each view in parameter order and forwards _localFieldCount to the base class.
   * Same-typed neighbours such as titleText and viewerText would compile even if swapped, but each
   * field would then point at the other view.
   */
  protected ActivityLiveStreamDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView backButton, ImageView shareButton,
      ImageView likeButton, ImageView coverImage, MyStyledPlayerView playerView,
      LinearLayout bottomLayout, TabLayout tabLayout, TextView titleText, TextView viewerText,
      TextView likeText, TextView shareText, CheckBox followCheckBox, TextView nameText,
      TextView timeText, TextView countText, TextView descText, TextView tipText,
      MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.likeButton = likeButton;
    this.coverImage = coverImage;
    this.playerView = playerView;
    this.bottomLayout = bottomLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewerText = viewerText;
    this.likeText = likeText;
    this.shareText = shareText;
    this.followCheckBox = followCheckBox;
    this.nameText = nameText;
    this.timeText = timeText;
    this.countText = countText;
    this.descText = descText;
    this.tipText = tipText;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so how the value is stored and when the views refresh are decided by the concrete
   * binding.
   */
  public abstract void setLiveStream(@Nullable LiveStreamBean liveStream);

  @Nullable
  public LiveStreamBean getLiveStream() {
    // Returns the field directly, so it reflects only what has been written into mLiveStream, or
    // null.
    return mLiveStream;
  }

  public abstract void setFollowed(@Nullable Boolean followed);

  @Nullable
  public Boolean getFollowed() {
    // May return null as well as true or false. Comparing with Boolean.TRUE.equals avoids unboxing
    // a null value.
    return mFollowed;
  }

  @NonNull
  public static ActivityLiveStreamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the (inflater, component) overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveStreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveStreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_live_stream_detail under root when one is given, attaching only
    // if attachToRoot is true.
    return ViewDataBinding.<ActivityLiveStreamDetailBinding>inflateInternal(inflater, R.layout.activity_live_stream_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLiveStreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the caller to add the returned root view to a parent.
    return ViewDataBinding.<ActivityLiveStreamDetailBinding>inflateInternal(inflater, R.layout.activity_live_stream_detail, null, false, component);
  }

  public static ActivityLiveStreamDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveStreamDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the library associates with view for this layout id, cast to this type.
    return (ActivityLiveStreamDetailBinding)bind(component, view, R.layout.activity_live_stream_detail);
  }
}
