/*
 * Gives typed access to twelve views of the item_coupon_info layout, held in final fields that the
 * constructor sets once. The views are a ConstraintLayout, a coupon ImageView, a Guideline, a
 * RelativeLayout content area, a VerticalTextView, two text fields and five option TextViews. No
 * bindable variable is declared, so callers set content on the fields themselves. Instances come
 * from the inflate overloads or from bind, with the component-less forms passing
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;
import com.galrotia.acube.utils.view.VerticalTextView;

public abstract class ItemCouponInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView couponImage;

  /**
   * A ConstraintLayout Guideline is not drawn, so this reference matters for moving the guide at
   * run time, for example through setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Typed as the app's VerticalTextView, so callers get that class's own methods through this
   * field rather than a plain View's.
   */
  @NonNull
  public final VerticalTextView verticalText;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView optionText1;

  @NonNull
  public final TextView optionText2;

  @NonNull
  public final TextView optionText3;

  @NonNull
  public final TextView optionText4;

  @NonNull
  public final TextView optionText5;

  /**
   * Values are stored in parameter order. Seven of the parameters are TextViews, so passing two of
   * them in swapped positions would compile and bind the wrong view to a field.
   */
  protected ItemCouponInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView couponImage, Guideline guideline,
      RelativeLayout contentLayout, VerticalTextView verticalText, TextView textOne,
      TextView textTwo, TextView optionText1, TextView optionText2, TextView optionText3,
      TextView optionText4, TextView optionText5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.couponImage = couponImage;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
    this.verticalText = verticalText;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.optionText1 = optionText1;
    this.optionText2 = optionText2;
    this.optionText3 = optionText3;
    this.optionText4 = optionText4;
    this.optionText5 = optionText5;
  }

  @NonNull
  public static ItemCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a view with no parent, which the caller must attach
    // itself.
    return ViewDataBinding.<ItemCouponInfoBinding>inflateInternal(inflater, R.layout.item_coupon_info, null, false, component);
  }

  @NonNull
  public static ItemCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false uses the parent only for layout params.
    return ViewDataBinding.<ItemCouponInfoBinding>inflateInternal(inflater, R.layout.item_coupon_info, root, attachToRoot, component);
  }

  public static ItemCouponInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding with the view so it can resolve the binding, then
    // casts to this type.
    return (ItemCouponInfoBinding)bind(component, view, R.layout.item_coupon_info);
  }
}
