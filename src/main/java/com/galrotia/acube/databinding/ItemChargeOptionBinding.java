/*
 * Holds typed references to the fifteen views of the item_charge_option layout: a
 * ConstraintLayout, three ImageViews, a divider View, two LinearLayoutCompat groups and eight
 * option TextViews. Each is final and set once by the constructor. No bindable variable exists, so
 * callers write to these views directly. Instances come from an inflate overload or from bind on
 * an already inflated view, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

/**
 * There is no setter or bindable variable to drive these views; values reach them only through the
 * public fields.
 */
public abstract class ItemChargeOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final LinearLayoutCompat layoutOne;

  @NonNull
  public final LinearLayoutCompat layoutTwo;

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

  @NonNull
  public final TextView optionText6;

  @NonNull
  public final TextView optionText7;

  @NonNull
  public final TextView optionText8;

  /**
   * Arguments are stored in parameter order. Swapping two of the eight TextView arguments would
   * still compile and would silently attach, for example, optionText3 to the view meant for
   * optionText4.
   */
  protected ItemChargeOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageOne, ImageView imageTwo, View divider,
      ImageView imageThree, LinearLayoutCompat layoutOne, LinearLayoutCompat layoutTwo,
      TextView optionText1, TextView optionText2, TextView optionText3, TextView optionText4,
      TextView optionText5, TextView optionText6, TextView optionText7, TextView optionText8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.divider = divider;
    this.imageThree = imageThree;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.optionText1 = optionText1;
    this.optionText2 = optionText2;
    this.optionText3 = optionText3;
    this.optionText4 = optionText4;
    this.optionText5 = optionText5;
    this.optionText6 = optionText6;
    this.optionText7 = optionText7;
    this.optionText8 = optionText8;
  }

  @NonNull
  public static ItemChargeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view whose layout params the inflater
    // does not fill from a parent.
    return ViewDataBinding.<ItemChargeOptionBinding>inflateInternal(inflater, R.layout.item_charge_option, null, false, component);
  }

  @NonNull
  public static ItemChargeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only shapes the layout params; with
    // attachToRoot true the view is also added to it.
    return ViewDataBinding.<ItemChargeOptionBinding>inflateInternal(inflater, R.layout.item_charge_option, root, attachToRoot, component);
  }

  /**
   * Uses the default component; the view passed in is expected to come from item_charge_option,
   * since that layout id is handed to ViewDataBinding.
   */
  public static ItemChargeOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChargeOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id with the view so ViewDataBinding can resolve the binding, then casts
    // the result to this type.
    return (ItemChargeOptionBinding)bind(component, view, R.layout.item_charge_option);
  }
}
