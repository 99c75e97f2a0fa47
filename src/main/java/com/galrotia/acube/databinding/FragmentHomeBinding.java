/*
 * Gives typed references to the views of R.layout.fragment_home, so the home screen reaches them
 * without looking them up by id. The abstract class gets its fields only through its protected
 * constructor, which a generated subclass calls once it has found each view. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, and the concrete subclass for the layout comes from the mapper that DataBindingUtil
 * loads. The overloads that take no component fill in DataBindingUtil.getDefaultComponent() before
 * delegating.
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

/**
 * Typed holder for the views of R.layout.fragment_home; layout_main_bottom_info is included as calendarInfo.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  /**
   * This is a nested binding for the included layout, not a view; the views of that layout are
   * reached through its own fields.
   */
  @NonNull
  public final com.galrotia.acube.databinding.LayoutMainBottomInfoBinding calendarInfo;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout cdlHomeInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHomeMessageInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHomeTitleInfo;

  @NonNull
  public final com.selvenor.marquee.view.CustomizeMarqueeView cmvProfit;

  @NonNull
  public final android.widget.FrameLayout homeContainerLayout;

  @NonNull
  public final com.selvenor.viewpager.ultraviewpager.UltraViewPager hotList;

  @NonNull
  public final android.widget.TextView hotTitleTv;

  @NonNull
  public final android.widget.ImageView imgHomeCoupon;

  @NonNull
  public final android.widget.ImageView imgHomeCouponUnread;

  @NonNull
  public final android.widget.ImageView imgHomeMessage;

  @NonNull
  public final android.widget.ImageView imgHomeMessageUnread;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final android.widget.LinearLayout llMarqueeInfo;

  @NonNull
  public final com.sunfusheng.marqueeview.MarqueeView marqueeView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBannerBottom;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFunctionEntray;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

  /**
   * Despite its prefix, this reference is an ImageView, so code that sets text on it will not
   * compile.
   */
  @NonNull
  public final android.widget.ImageView tvHomeTitle;

  /**
   * Every argument after the first three is the view found for the field of the same name, passed
   * in declaration order; the fields are final, so a binding never swaps a view afterwards.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      com.galrotia.acube.databinding.LayoutMainBottomInfoBinding calendarInfo,
      androidx.coordinatorlayout.widget.CoordinatorLayout cdlHomeInfo,
      androidx.constraintlayout.widget.ConstraintLayout clHomeMessageInfo,
      androidx.constraintlayout.widget.ConstraintLayout clHomeTitleInfo,
      com.selvenor.marquee.view.CustomizeMarqueeView cmvProfit,
      android.widget.FrameLayout homeContainerLayout,
      com.selvenor.viewpager.ultraviewpager.UltraViewPager hotList,
      android.widget.TextView hotTitleTv,
      android.widget.ImageView imgHomeCoupon,
      android.widget.ImageView imgHomeCouponUnread,
      android.widget.ImageView imgHomeMessage,
      android.widget.ImageView imgHomeMessageUnread,
      android.widget.LinearLayout linearLayout,
      android.widget.LinearLayout llMarqueeInfo,
      com.sunfusheng.marqueeview.MarqueeView marqueeView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvBannerBottom,
      androidx.recyclerview.widget.RecyclerView rvFunctionEntray,
      com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout,
      android.widget.ImageView tvHomeTitle) {
    // The superclass takes the binding component, the root view and the count of observable local
    // fields the subclass tracks; it must run before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.calendarInfo = calendarInfo;
    this.cdlHomeInfo = cdlHomeInfo;
    this.clHomeMessageInfo = clHomeMessageInfo;
    this.clHomeTitleInfo = clHomeTitleInfo;
    this.cmvProfit = cmvProfit;
    this.homeContainerLayout = homeContainerLayout;
    this.hotList = hotList;
    this.hotTitleTv = hotTitleTv;
    this.imgHomeCoupon = imgHomeCoupon;
    this.imgHomeCouponUnread = imgHomeCouponUnread;
    this.imgHomeMessage = imgHomeMessage;
    this.imgHomeMessageUnread = imgHomeMessageUnread;
    this.linearLayout = linearLayout;
    this.llMarqueeInfo = llMarqueeInfo;
    this.marqueeView = marqueeView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvBannerBottom = rvBannerBottom;
    this.rvFunctionEntray = rvFunctionEntray;
    this.toolbarLayout = toolbarLayout;
    this.tvHomeTitle = tvHomeTitle;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; with a null root it stays
   * detached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the one below, so changing the layout id here alone
    // would leave the no-parent path on the old layout.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the tree is inflated detached and the root's layout params are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false keeps the root view unattached; the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_home instead of inflating a new one.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding typed only as the superclass; the cast is what gives
    // callers the named fields.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
