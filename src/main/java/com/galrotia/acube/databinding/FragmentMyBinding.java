/*
 * Holds non-null references to the views of the fragment_my layout, assigned once in the
 * constructor and final from then on. One included layout is exposed as its own binding. Library
 * and app views such as UltraViewPager, SmartRefreshLayout and TransportView are typed as such, so
 * callers can use their APIs without casts. Static inflate overloads create the binding from
 * R.layout.fragment_my via ViewDataBinding.inflateInternal, and bind overloads attach one to a
 * view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). No bindable variables are declared.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.viewpager.ultraviewpager.UltraViewPager;
import com.galrotia.acube.R;
import com.galrotia.acube.utils.view.TransportView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final UltraViewPager bannerPager;

  @NonNull
  public final TextView nameText;

  /**
   * This is a nested binding for an included layout rather than a View, and its views are reached
   * through this object.
   */
  @NonNull
  public final LayoutMainBottomInfoBinding bottomInfo;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final ImageView settingsImage;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final TextView followCountText;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView orderRecycler;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final TransportView transportView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView historyText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  /**
   * Twenty-eight views and bindings follow the three ViewDataBinding arguments. Many share a type,
   * such as ImageView, TextView and RecyclerView, so a subclass that swaps two of them still
   * compiles but stores the wrong view in each field.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat topLayout, RelativeLayout titleLayout, UltraViewPager bannerPager,
      TextView nameText, LayoutMainBottomInfoBinding bottomInfo, RelativeLayout headerLayout,
      LinearLayoutCompat contentLayout, ImageView avatarImage, ImageView vipImage,
      ImageView settingsImage, ImageView messageImage, ImageView shareImage, ImageView editImage,
      TextView followCountText, TextView fansCountText, ConstraintLayout infoLayout,
      TextView levelText, SmartRefreshLayout refreshLayout, RecyclerView orderRecycler,
      RecyclerView menuRecycler, TransportView transportView, TextView balanceText,
      TextView pointsText, TextView couponText, TextView collectText, TextView historyText,
      View divider, LinearLayoutCompat footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.titleLayout = titleLayout;
    this.bannerPager = bannerPager;
    this.nameText = nameText;
    this.bottomInfo = bottomInfo;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.vipImage = vipImage;
    this.settingsImage = settingsImage;
    this.messageImage = messageImage;
    this.shareImage = shareImage;
    this.editImage = editImage;
    this.followCountText = followCountText;
    this.fansCountText = fansCountText;
    this.infoLayout = infoLayout;
    this.levelText = levelText;
    this.refreshLayout = refreshLayout;
    this.orderRecycler = orderRecycler;
    this.menuRecycler = menuRecycler;
    this.transportView = transportView;
    this.balanceText = balanceText;
    this.pointsText = pointsText;
    this.couponText = couponText;
    this.collectText = collectText;
    this.historyText = historyText;
    this.divider = divider;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component form below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller is responsible for placing the returned root view.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if not null,
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_my layout; the looked-up binding is cast to this type.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
