/*
 * Exposes the thirteen views of dialog_first_profit and static factories that inflate the layout
 * or bind an existing view. Overloads missing a component use
 * DataBindingUtil.getDefaultComponent() and then call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_first_profit. Unlike the other dialog layouts here,
 * the root is a LinearLayoutCompat. The layout also carries a Guideline that is exposed like any
 * other view. DialogFirstProfitBindingImpl supplies all thirteen views in a set positional order.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

/**
 * No variables are declared, so display changes go through these fields directly.
 */
public abstract class DialogFirstProfitBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout clDialogContentInfo;

  @NonNull
  public final ConstraintLayout clDialogInfo;

  /**
   * The root view, which is slot 0 in the subclass, and is typed as LinearLayoutCompat rather than
   * ConstraintLayout.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * Resolved from the id guideline1, because the field name and the id differ.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNoRemind;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitHint;

  @NonNull
  public final TextView tvSymbolCount;

  /**
   * The order is fixed by DialogFirstProfitBindingImpl. It passes bindings[10] first as btnConfirm
   * and bindings[12] sixth as ivDialogClose, so this list and that call must change together.
   */
  protected DialogFirstProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, ConstraintLayout clDialogContentInfo, ConstraintLayout clDialogInfo,
      LinearLayoutCompat rootLayout, Guideline guideline, ImageView ivDialogClose,
      ImageView ivTopBg, TextView tvContent, TextView tvHint, TextView tvNoRemind,
      TextView tvProfit, TextView tvProfitHint, TextView tvSymbolCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clDialogContentInfo = clDialogContentInfo;
    this.clDialogInfo = clDialogInfo;
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.ivDialogClose = ivDialogClose;
    this.ivTopBg = ivTopBg;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvNoRemind = tvNoRemind;
    this.tvProfit = tvProfit;
    this.tvProfitHint = tvProfitHint;
    this.tvSymbolCount = tvSymbolCount;
  }

  @NonNull
  public static DialogFirstProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless the app set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFirstProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root comes back unattached, so the caller places it.
    return (DialogFirstProfitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_first_profit, null, false, bindingComponent);
  }

  @NonNull
  public static DialogFirstProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFirstProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // A given parent lends the root its layout params. attachToParent true also adds the root to
    // it.
    return (DialogFirstProfitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_first_profit, parent, attachToParent, bindingComponent);
  }

  public static DialogFirstProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstProfitBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Works only for a view inflated from dialog_first_profit, because that layout id selects the
    // binding class.
    return (DialogFirstProfitBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_first_profit);
  }
}
