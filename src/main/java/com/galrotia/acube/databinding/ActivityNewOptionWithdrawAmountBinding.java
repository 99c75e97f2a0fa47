/*
 * Exposes the views of the activity_new_option_withdraw_amount layout as typed, non-null fields,
 * including a nested binding for an included withdraw-info section. The other views are an action
 * button, an amount area with left and right icons, an options row, a divider and five text views.
 * The static inflate and bind methods go through the data binding library, which returns a
 * subclass that fills every field through the constructor below.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

/**
 * Abstract: instances come only from the static methods below.
 */
public abstract class ActivityNewOptionWithdrawAmountBinding extends ViewDataBinding {
  /**
   * Holds a binding object rather than a View, so the included section's views are reached through
   * its own fields, for example withdrawInfoLayout.getRoot().
   */
  @NonNull
  public final LayoutWithdrawInfoBinding withdrawInfoLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final ImageView leftIconView;

  @NonNull
  public final ImageView rightIconView;

  @NonNull
  public final LinearLayout optionsLayout;

  /**
   * A plain View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * Stores each argument unchanged in the given order. The five TextView arguments and the two
   * ImageView arguments share types, so a reordered call compiles and swaps field contents without
   * any error.
   */
  protected ActivityNewOptionWithdrawAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutWithdrawInfoBinding withdrawInfoLayout, Button actionButton,
      ConstraintLayout amountLayout, ImageView leftIconView, ImageView rightIconView,
      LinearLayout optionsLayout, View dividerView, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.withdrawInfoLayout = withdrawInfoLayout;
    this.actionButton = actionButton;
    this.amountLayout = amountLayout;
    this.leftIconView = leftIconView;
    this.rightIconView = rightIconView;
    this.optionsLayout = optionsLayout;
    this.dividerView = dividerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @NonNull
  public static ActivityNewOptionWithdrawAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attach, so the returned root is detached
    // and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewOptionWithdrawAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, the XML root's layout params are not applied. With a non-null root and
    // attachToRoot true, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewOptionWithdrawAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The library inflates this layout id and constructs its registered binding class, passing
    // component on to binding adapters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_option_withdraw_amount, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewOptionWithdrawAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_option_withdraw_amount, null, false, component);
  }

  public static ActivityNewOptionWithdrawAmountBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_new_option_withdraw_amount layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewOptionWithdrawAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding class is chosen by this layout id.
    return (ActivityNewOptionWithdrawAmountBinding)bind(component, view, R.layout.activity_new_option_withdraw_amount);
  }
}
