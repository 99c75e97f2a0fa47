/*
 * Gives typed access to the views of the dialog_coupon_discount_order layout, and static factories
 * that inflate that layout or attach to a view already built from it. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, so every path shares one
 * route. The concrete subclass that the library picks for the layout id fills the fourteen final
 * view fields through the protected constructor.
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

import com.galrotia.acube.R;

/**
 * Abstract, so callers get instances only from the static factories. It declares no variables or
 * observable fields, so its view references are its whole public surface.
 */
public abstract class DialogCouponDiscountOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountHint;

  @NonNull
  public final ImageView ivCouponClose;

  @NonNull
  public final LinearLayoutCompat llCouponContent;

  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderPayment;

  /**
   * Views arrive by position, and a subclass must pass them in exactly this order. Swapping two
   * TextView arguments would still compile but would, for example, put the price view into
   * tvOrderCount.
   */
  protected DialogCouponDiscountOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCouponTitle, TextView tvDiscountAmount,
      TextView tvDiscountHint, ImageView ivCouponClose, LinearLayoutCompat llCouponContent,
      ImageView ivCouponIcon, View viewDivider, TextView tvOrderPrice, TextView tvOrderCount,
      TextView tvOrderTime, TextView tvOrderStatus, TextView tvOrderNo, TextView tvOrderAmount,
      TextView tvOrderPayment) {
    // The base class keeps the root view, the component and the count of tracked local fields.
    // Each view field below is then assigned once and stays final.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCouponTitle = tvCouponTitle;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountHint = tvDiscountHint;
    this.ivCouponClose = ivCouponClose;
    this.llCouponContent = llCouponContent;
    this.ivCouponIcon = ivCouponIcon;
    this.viewDivider = viewDivider;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderPayment = tvOrderPayment;
  }

  @NonNull
  public static DialogCouponDiscountOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the app-wide default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCouponDiscountOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself. The cast holds because the library maps this layout id to a subclass
    // of this type.
    return (DialogCouponDiscountOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_coupon_discount_order, null, false, bindingComponent);
  }

  @NonNull
  public static DialogCouponDiscountOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCouponDiscountOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // When a parent is given, it supplies layout params for the root even if attachToParent is
    // false. When attachToParent is true, the root is also added to that parent at once.
    return (DialogCouponDiscountOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_coupon_discount_order, parent, attachToParent, bindingComponent);
  }

  public static DialogCouponDiscountOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponDiscountOrderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view that was inflated from dialog_coupon_discount_order. The layout id passed
    // here decides which binding class the library builds around that view.
    return (DialogCouponDiscountOrderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_coupon_discount_order);
  }
}
