/*
 * Exposes the views of popup_quotes_detail_position as final fields: a close ImageView, two
 * LinearLayoutCompat rows, a TabLayout, a ViewPager and two TextViews. Static methods either
 * inflate that layout or bind an existing tree. The overloads without a component supply the
 * default one and delegate to the deprecated component variants, which pass the layout id to
 * ViewDataBinding. No code here links tabLayout and viewPager.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;

/**
 * Abstract, so instances come back from ViewDataBinding as a subclass that passes every view to
 * the constructor.
 */
public abstract class PopupQuotesDetailPositionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final ViewPager viewPager;

  /**
   * viewPager comes before tvFirst and tvSecond in the parameter list, though it is declared after
   * them; the arguments are positional, so a subclass must follow this order.
   */
  protected PopupQuotesDetailPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayoutCompat llBottom,
      LinearLayoutCompat llTop, TabLayout tabLayout, ViewPager viewPager, TextView tvFirst,
      TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.tabLayout = tabLayout;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.viewPager = viewPager;
  }

  /**
   * Uses a null parent and no attach, so the returned root is not added to any ViewGroup.
   */
  @NonNull
  public static PopupQuotesDetailPositionBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated views are added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static PopupQuotesDetailPositionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupQuotesDetailPositionBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Common inflate path; the fixed layout id selects the binding, and the type argument assumes
    // it is this type.
    return ViewDataBinding.<PopupQuotesDetailPositionBinding>inflateInternal(inflater, R.layout.popup_quotes_detail_position, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupQuotesDetailPositionBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument variant with root null and attachToRoot false.
    return ViewDataBinding.<PopupQuotesDetailPositionBinding>inflateInternal(inflater, R.layout.popup_quotes_detail_position, null, false, component);
  }

  public static PopupQuotesDetailPositionBinding bindView(@NonNull View view) {
    // Wraps an existing tree from this layout with the default component; unlike the inflate
    // methods it has no @NonNull mark.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupQuotesDetailPositionBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes bind returns the binding generated for popup_quotes_detail_position.
    return (PopupQuotesDetailPositionBinding)ViewDataBinding.bind(component, view, R.layout.popup_quotes_detail_position);
  }
}
