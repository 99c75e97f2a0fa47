/*
 * Holds typed references to the fourteen views of dialog_deposit_arrived and offers static
 * factories that inflate or bind that layout. Overloads with no component fall back to
 * DataBindingUtil.getDefaultComponent(). All overloads funnel into ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.dialog_deposit_arrived. The library maps that layout to a
 * concrete subclass, and DialogDepositArrivedBindingImpl is one. That subclass passes the views it
 * found into the protected constructor in a fixed positional order.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

/**
 * Declares no bound variables, so every change to text or images goes through these public view
 * fields.
 */
public abstract class DialogDepositArrivedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout clDialogInfo;

  /**
   * The layout's root view, which is slot 0 in the subclass's bindings array rather than a child
   * found by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivCashBonus;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivX2;

  @NonNull
  public final TextView tvCashBonus;

  @NonNull
  public final TextView tvDepositArrivedHint;

  @NonNull
  public final TextView tvDepositArrivedTitle;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvX2;

  /**
   * The order matters. DialogDepositArrivedBindingImpl passes bindings[13] first as btnConfirm and
   * bindings[0] third as rootLayout, so any change to this parameter list must be copied there
   * argument for argument.
   */
  protected DialogDepositArrivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, ConstraintLayout clDialogInfo, ConstraintLayout rootLayout,
      ImageView ivCashBonus, ImageView ivDialogClose, ImageView ivLevel, ImageView ivVip,
      ImageView ivX2, TextView tvCashBonus, TextView tvDepositArrivedHint,
      TextView tvDepositArrivedTitle, TextView tvLevel, TextView tvVip, TextView tvX2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clDialogInfo = clDialogInfo;
    this.rootLayout = rootLayout;
    this.ivCashBonus = ivCashBonus;
    this.ivDialogClose = ivDialogClose;
    this.ivLevel = ivLevel;
    this.ivVip = ivVip;
    this.ivX2 = ivX2;
    this.tvCashBonus = tvCashBonus;
    this.tvDepositArrivedHint = tvDepositArrivedHint;
    this.tvDepositArrivedTitle = tvDepositArrivedTitle;
    this.tvLevel = tvLevel;
    this.tvVip = tvVip;
    this.tvX2 = tvX2;
  }

  @NonNull
  public static DialogDepositArrivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless the app installed one through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDepositArrivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so XML layout params on the root that need a parent are not
    // applied. The caller adds the returned root to a hierarchy itself.
    return (DialogDepositArrivedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_deposit_arrived, null, false, bindingComponent);
  }

  @NonNull
  public static DialogDepositArrivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDepositArrivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // A non-null parent supplies the root's layout params. With attachToParent true, the root is
    // also added to that parent at once.
    return (DialogDepositArrivedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_deposit_arrived, parent, attachToParent, bindingComponent);
  }

  public static DialogDepositArrivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDepositArrivedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from dialog_deposit_arrived, because the layout id chooses the binding
    // class the library builds.
    return (DialogDepositArrivedBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_deposit_arrived);
  }
}
