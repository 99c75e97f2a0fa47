/*
 * A typed holder for fragment_market_fluctuation. It stores the located views (a blur view, header
 * labels, icons, value text, and a list with its refresh layout) in public final fields set once
 * in the constructor. It has no bound variables. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads wrap a root that
 * is already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.center.blurview.ShapeBlurView;

public abstract class FragmentMarketFluctuationBinding extends ViewDataBinding {
  @NonNull
  public final ShapeBlurView blurView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TextView tvLabelOne;

  @NonNull
  public final TextView tvLabelTwo;

  @NonNull
  public final TextView tvLabelThree;

  /**
   * _localFieldCount tells the superclass how many observed fields to track. The views are
   * assigned in parameter order, so a caller must pass them in exactly this order.
   */
  protected FragmentMarketFluctuationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeBlurView blurView, TextView tvTitle, ImageView ivIcon,
      AppCompatImageView ivArrow, ConstraintLayout clContainer, TextView tvValue,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ConstraintLayout clHeader,
      TextView tvLabelOne, TextView tvLabelTwo, TextView tvLabelThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
    this.ivArrow = ivArrow;
    this.clContainer = clContainer;
    this.tvValue = tvValue;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.clHeader = clHeader;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.tvLabelThree = tvLabelThree;
  }

  @NonNull
  public static FragmentMarketFluctuationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMarketFluctuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketFluctuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. When attachToRoot is true, the inflated view is also added
    // to root.
    return ViewDataBinding.<FragmentMarketFluctuationBinding>inflateInternal(inflater, R.layout.fragment_market_fluctuation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMarketFluctuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<FragmentMarketFluctuationBinding>inflateInternal(inflater, R.layout.fragment_market_fluctuation, null, false, component);
  }

  public static FragmentMarketFluctuationBinding bind(@NonNull View view) {
    // Wraps an inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketFluctuationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_market_fluctuation layout.
    return (FragmentMarketFluctuationBinding)bind(component, view, R.layout.fragment_market_fluctuation);
  }
}
