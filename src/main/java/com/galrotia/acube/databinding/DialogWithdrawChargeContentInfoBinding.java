/*
 * Holds five views of the dialog_withdraw_charge_content_info layout, two buttons and three text
 * views, along with static factories to create or attach the binding. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. No bindable variables are declared, so text and click handling are set on
 * the fields directly.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public abstract class DialogWithdrawChargeContentInfoBinding extends ViewDataBinding {

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvAmount;

  /**
   * The concrete binding passes views in this order. Buttons and TextViews repeat, so a misordered
   * argument still compiles but wires the wrong view.
   */
  protected DialogWithdrawChargeContentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLeft, Button btnRight, TextView tvTitle, TextView tvContent,
      TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvAmount = tvAmount;
  }

  @NonNull
  public static DialogWithdrawChargeContentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is not attached to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithdrawChargeContentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in only the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawChargeContentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawChargeContentInfoBinding>inflateInternal(inflater, R.layout.dialog_withdraw_charge_content_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawChargeContentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawChargeContentInfoBinding>inflateInternal(inflater, R.layout.dialog_withdraw_charge_content_info, null, false, component);
  }

  public static DialogWithdrawChargeContentInfoBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout; the two-argument form casts the result to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawChargeContentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWithdrawChargeContentInfoBinding)bind(component, view, R.layout.dialog_withdraw_charge_content_info);
  }
}
