/*
 * Holds typed, non-null references to the views of the fragment_live layout, along with the static
 * entry points that produce them. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_live, and each bind overload ends in ViewDataBinding.bind with the same
 * id. When the caller gives no component, DataBindingUtil's default component is used.
 * FragmentLiveBindingImpl locates the views and hands them to the protected constructor, which
 * copies each one into its public final field. Callers then reach views through these fields
 * instead of searching the tree.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.home.view.live.LiveMarketView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Abstract, so callers hold this type while the view lookup lives in FragmentLiveBindingImpl;
 * every field is final and is assigned exactly once in the constructor.
 */
public abstract class FragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgView;

  @NonNull
  public final LinearLayoutCompat clickLickLayout;

  @NonNull
  public final ConstraintLayout cohostLayout;

  @NonNull
  public final TextureView cohostView;

  @NonNull
  public final FrameLayout fragmentChatContainer;

  @NonNull
  public final FrameLayout fragmentCohostContainer;

  @NonNull
  public final FrameLayout fragmentGiftContainer;

  @NonNull
  public final ConstraintLayout liveMsgContainer;

  @NonNull
  public final FrameLayout fragmentPositionContainer;

  @NonNull
  public final ConstraintLayout functionLayout;

  @NonNull
  public final LinearLayoutCompat giftBottomContainer;

  @NonNull
  public final LinearLayoutCompat giftContainer;

  @NonNull
  public final LinearLayoutCompat giftTopContainer;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCohost;

  @NonNull
  public final AppCompatImageView ivCohostAvatar;

  @NonNull
  public final AppCompatImageView ivCohostMic;

  @NonNull
  public final AppCompatImageView ivCohostState;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivLiveShare;

  @NonNull
  public final AppCompatImageView ivNotHostAvatar;

  @NonNull
  public final AppCompatImageView ivPanelSwitch;

  /**
   * Typed as SVGAImageView from the SVGA player library rather than as a plain image view, so that
   * class's own methods can be called on it directly.
   */
  @NonNull
  public final SVGAImageView ivPosition;

  @NonNull
  public final FrameLayout likeView;

  @NonNull
  public final LiveMarketView liveMarket;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final ConstraintLayout noHostLayout;

  @NonNull
  public final ConstraintLayout operateLayout;

  /**
   * playView, previewView and cohostView are all TextureView, so only the order of arguments in
   * the Impl tells them apart.
   */
  @NonNull
  public final TextureView playView;

  @NonNull
  public final TextureView previewView;

  /**
   * Despite its name, this is the FrameLayout with id root_view, not the layout's root; the Impl
   * keeps the actual root, a CoordinatorLayout from slot 0, in its own rootView2 field.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout svgaContainer;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvCohost;

  @NonNull
  public final TextView tvCohostEnd;

  @NonNull
  public final TextView tvCohostName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvMsgEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoHostHint;

  @NonNull
  public final TextView tvNoHostTime;

  @NonNull
  public final TextView tvNotHostName;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSupportCount;

  @NonNull
  public final View viewBlackAlpha;

  /**
   * The Impl passes views it has already found and cast, and this parameter order must match the
   * order of casts in its super call. Swapping two views of the same type, such as two
   * TextureViews or two TextViews, would still compile but would bind the wrong view to each
   * field.
   */
  protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgView, LinearLayoutCompat clickLickLayout, ConstraintLayout cohostLayout,
      TextureView cohostView, FrameLayout fragmentChatContainer,
      FrameLayout fragmentCohostContainer, FrameLayout fragmentGiftContainer,
      ConstraintLayout liveMsgContainer, FrameLayout fragmentPositionContainer,
      ConstraintLayout functionLayout, LinearLayoutCompat giftBottomContainer,
      LinearLayoutCompat giftContainer, LinearLayoutCompat giftTopContainer,
      ConstraintLayout infoLayout, AppCompatImageView ivAvatar, AppCompatImageView ivBack,
      AppCompatImageView ivClose, AppCompatImageView ivCohost, AppCompatImageView ivCohostAvatar,
      AppCompatImageView ivCohostMic, AppCompatImageView ivCohostState, AppCompatImageView ivGift,
      AppCompatImageView ivLiveShare, AppCompatImageView ivNotHostAvatar,
      AppCompatImageView ivPanelSwitch, SVGAImageView ivPosition, FrameLayout likeView,
      LiveMarketView liveMarket, ConstraintLayout nameLayout, ConstraintLayout noHostLayout,
      ConstraintLayout operateLayout, TextureView playView, TextureView previewView,
      FrameLayout rootView, FrameLayout svgaContainer, ConstraintLayout topLayout,
      TextView tvCohost, TextView tvCohostEnd, TextView tvCohostName, TextView tvFollow,
      TextView tvGift, TextView tvGotIt, TextView tvMsgEdit, TextView tvName,
      TextView tvNoHostHint, TextView tvNoHostTime, TextView tvNotHostName, TextView tvPersonCount,
      TextView tvPosition, TextView tvSupportCount, View viewBlackAlpha) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.clickLickLayout = clickLickLayout;
    this.cohostLayout = cohostLayout;
    this.cohostView = cohostView;
    this.fragmentChatContainer = fragmentChatContainer;
    this.fragmentCohostContainer = fragmentCohostContainer;
    this.fragmentGiftContainer = fragmentGiftContainer;
    this.liveMsgContainer = liveMsgContainer;
    this.fragmentPositionContainer = fragmentPositionContainer;
    this.functionLayout = functionLayout;
    this.giftBottomContainer = giftBottomContainer;
    this.giftContainer = giftContainer;
    this.giftTopContainer = giftTopContainer;
    this.infoLayout = infoLayout;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivCohost = ivCohost;
    this.ivCohostAvatar = ivCohostAvatar;
    this.ivCohostMic = ivCohostMic;
    this.ivCohostState = ivCohostState;
    this.ivGift = ivGift;
    this.ivLiveShare = ivLiveShare;
    this.ivNotHostAvatar = ivNotHostAvatar;
    this.ivPanelSwitch = ivPanelSwitch;
    this.ivPosition = ivPosition;
    this.likeView = likeView;
    this.liveMarket = liveMarket;
    this.nameLayout = nameLayout;
    this.noHostLayout = noHostLayout;
    this.operateLayout = operateLayout;
    this.playView = playView;
    this.previewView = previewView;
    this.rootView = rootView;
    this.svgaContainer = svgaContainer;
    this.topLayout = topLayout;
    this.tvCohost = tvCohost;
    this.tvCohostEnd = tvCohostEnd;
    this.tvCohostName = tvCohostName;
    this.tvFollow = tvFollow;
    this.tvGift = tvGift;
    this.tvGotIt = tvGotIt;
    this.tvMsgEdit = tvMsgEdit;
    this.tvName = tvName;
    this.tvNoHostHint = tvNoHostHint;
    this.tvNoHostTime = tvNoHostTime;
    this.tvNotHostName = tvNotHostName;
    this.tvPersonCount = tvPersonCount;
    this.tvPosition = tvPosition;
    this.tvSupportCount = tvSupportCount;
    this.viewBlackAlpha = viewBlackAlpha;
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere and gets no layout
   * params from a parent.
   */
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a parent so the root's layout attributes are resolved against it; attachToRoot decides
   * whether the root is also added to that parent.
   */
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below; inflateInternal inflates
   * R.layout.fragment_live and builds the binding for the given component.
   */
  @Deprecated
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot set to false.
   */
  @Deprecated
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, component);
  }

  /**
   * For a view already inflated from fragment_live, so the existing tree gets a binding without
   * being inflated again.
   */
  public static FragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class result is cast back to this type; the layout id is what lets the library pick
    // the binding class for this layout.
    return (FragmentLiveBinding)bind(component, view, R.layout.fragment_live);
  }
}
