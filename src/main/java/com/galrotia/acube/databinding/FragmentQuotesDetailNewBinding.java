/*
 * Declares typed references to the views of fragment_quotes_detail_new, plus one bindable
 * SymbolDetailBean variable that a concrete subclass is left to apply to the views. Every static
 * inflate and bind method reaches ViewDataBinding with R.layout.fragment_quotes_detail_new, and
 * the library supplies the subclass whose constructor fills each final field once. Two fields hold
 * nested binding objects instead of views, so the views they cover are reached one level down.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvenor.viewpager.MyViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentQuotesDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final LinearLayoutCompat headerLeftLayout;

  @NonNull
  public final TextView headerLeftText;

  @NonNull
  public final LinearLayoutCompat headerRightLayout;

  @NonNull
  public final TextView headerRightText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * This field is typed as a binding rather than a view. The views of that part are read through
   * this object, for example topBinding's own fields.
   */
  @NonNull
  public final LayoutQuotesDetailNewTopBinding topBinding;

  @NonNull
  public final View bottomDivider;

  /**
   * Like topBinding, this is a nested binding object. Its root view comes from its getRoot().
   */
  @NonNull
  public final PopupQuotesDetailPositionBinding positionPopupBinding;

  @NonNull
  public final LinearLayoutCompat bottomBarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayoutCompat actionLayoutLeft;

  @NonNull
  public final LinearLayoutCompat actionLayoutRight;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * SmartRefreshLayout comes from a separate package, so its refresh behaviour is defined there;
   * the field only gives typed access to it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView highText;

  @NonNull
  public final TextView lowText;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final MyViewPager viewPager;

  @Bindable
  protected SymbolDetailBean mSymbolDetail;

  /**
   * _localFieldCount is passed through to ViewDataBinding, and the views follow in field order.
   * Many parameters share a type, such as the seven TextViews from titleText to closeText, so a
   * reordering would still compile but assign views to the wrong fields.
   */
  protected FragmentQuotesDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, View topDivider,
      LinearLayoutCompat headerLeftLayout, TextView headerLeftText,
      LinearLayoutCompat headerRightLayout, TextView headerRightText,
      CoordinatorLayout coordinatorLayout, LayoutQuotesDetailNewTopBinding topBinding,
      View bottomDivider, PopupQuotesDetailPositionBinding positionPopupBinding,
      LinearLayoutCompat bottomBarLayout, ConstraintLayout contentLayout,
      LinearLayoutCompat actionLayoutLeft, LinearLayoutCompat actionLayoutRight,
      LinearLayout contentContainer, SmartRefreshLayout refreshLayout, TabLayout tabLayout,
      CollapsingToolbarLayout collapsingToolbar, TextView titleText, TextView priceText,
      TextView changeText, TextView highText, TextView lowText, TextView openText,
      TextView closeText, MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.topDivider = topDivider;
    this.headerLeftLayout = headerLeftLayout;
    this.headerLeftText = headerLeftText;
    this.headerRightLayout = headerRightLayout;
    this.headerRightText = headerRightText;
    this.coordinatorLayout = coordinatorLayout;
    this.topBinding = topBinding;
    this.bottomDivider = bottomDivider;
    this.positionPopupBinding = positionPopupBinding;
    this.bottomBarLayout = bottomBarLayout;
    this.contentLayout = contentLayout;
    this.actionLayoutLeft = actionLayoutLeft;
    this.actionLayoutRight = actionLayoutRight;
    this.contentContainer = contentContainer;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.titleText = titleText;
    this.priceText = priceText;
    this.changeText = changeText;
    this.highText = highText;
    this.lowText = lowText;
    this.openText = openText;
    this.closeText = closeText;
    this.viewPager = viewPager;
  }

  /**
   * The concrete binding decides how a new value is kept and pushed to views. The parameter is
   * nullable, so null is an accepted value.
   */
  public abstract void setSymbolDetail(@Nullable SymbolDetailBean symbolDetail);

  @Nullable
  public SymbolDetailBean getSymbolDetail() {
    // Returns the field as it stands, which is null until something assigns it; nothing here reads
    // from views.
    return mSymbolDetail;
  }

  @NonNull
  public static FragmentQuotesDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, so the root is inflated with
    // no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuotesDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuotesDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout id, and the explicit type argument types the
    // result.
    return ViewDataBinding.<FragmentQuotesDetailNewBinding>inflateInternal(inflater, R.layout.fragment_quotes_detail_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQuotesDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached, so the caller must add the returned
    // root to a hierarchy.
    return ViewDataBinding.<FragmentQuotesDetailNewBinding>inflateInternal(inflater, R.layout.fragment_quotes_detail_new, null, false, component);
  }

  public static FragmentQuotesDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuotesDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if view is the root of a different binding layout.
    return (FragmentQuotesDetailNewBinding)bind(component, view, R.layout.fragment_quotes_detail_new);
  }
}
