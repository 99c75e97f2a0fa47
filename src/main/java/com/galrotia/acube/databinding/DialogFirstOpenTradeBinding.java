/*
 * Provides typed references to the eight views of dialog_first_open_trade and static factories
 * that inflate it or bind an existing view. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload with one. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_first_open_trade.
 * DialogFirstOpenTradeBindingImpl, a subclass the library can return, passes the found views into
 * the protected constructor in a fixed order.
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
 * Has no variables, so the view fields are the only way to change what this layout shows.
 */
public abstract class DialogFirstOpenTradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout clDialogInfo;

  /**
   * The layout's root view, which is slot 0 in the subclass's bindings array.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvContent;

  /**
   * Found by the id tv_deposit_arrived_title, the same id name used in dialog_deposit_arrived.
   */
  @NonNull
  public final TextView tvDepositArrivedTitle;

  @NonNull
  public final TextView tvTradeOrders;

  /**
   * Parameters are positional. DialogFirstOpenTradeBindingImpl passes bindings[6] as btnConfirm
   * and bindings[7] as tvTradeOrders, so reordering here without changing that call swaps views
   * silently.
   */
  protected DialogFirstOpenTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, ConstraintLayout clDialogInfo, ConstraintLayout rootLayout,
      ImageView ivBg, ImageView ivDialogClose, TextView tvContent, TextView tvDepositArrivedTitle,
      TextView tvTradeOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clDialogInfo = clDialogInfo;
    this.rootLayout = rootLayout;
    this.ivBg = ivBg;
    this.ivDialogClose = ivDialogClose;
    this.tvContent = tvContent;
    this.tvDepositArrivedTitle = tvDepositArrivedTitle;
    this.tvTradeOrders = tvTradeOrders;
  }

  @NonNull
  public static DialogFirstOpenTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component, which is null unless one was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFirstOpenTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached from any parent, so the caller places the root view.
    return (DialogFirstOpenTradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_first_open_trade, null, false, bindingComponent);
  }

  @NonNull
  public static DialogFirstOpenTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFirstOpenTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // A parent, when given, supplies the root's layout params. attachToParent decides whether the
    // root is also added to it.
    return (DialogFirstOpenTradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_first_open_trade, parent, attachToParent, bindingComponent);
  }

  public static DialogFirstOpenTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstOpenTradeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id given here picks the binding class, so the view must have been inflated from
    // dialog_first_open_trade.
    return (DialogFirstOpenTradeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_first_open_trade);
  }
}
