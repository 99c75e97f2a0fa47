/*
 * Exposes twelve views of the dialog_warn_info layout plus one bindable DialogWarnBean, with
 * static factories that inflate that layout or attach to an existing view of it. Inflate overloads
 * end in ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, each with the
 * layout id. Data comes in through setBean. DialogWarnInfoBindingImpl implements it by storing the
 * bean and scheduling a rebind, which writes the bean's prices, symbol and time into the text
 * views. getBean returns the last bean set.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.DialogWarnBean;

public abstract class DialogWarnInfoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAskPrice;

  @NonNull
  public final TextView tvAskHint;

  @NonNull
  public final TextView tvAskSign;

  @NonNull
  public final TextView tvBidPrice;

  @NonNull
  public final TextView tvBidHint;

  @NonNull
  public final TextView tvBidSign;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWarnTime;

  @Bindable
  protected DialogWarnBean mBean;

  /**
   * Order must match the casts in DialogWarnInfoBindingImpl's constructor; for example, tvAskPrice
   * receives bindings[3] and tvSymbol receives bindings[1]. Same-typed parameters swapped by
   * mistake would compile but wire the wrong view.
   */
  protected DialogWarnInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvAskPrice, TextView tvAskHint, TextView tvAskSign,
      TextView tvBidPrice, TextView tvBidHint, TextView tvBidSign, TextView tvClose, TextView tvGo,
      TextView tvSymbol, TextView tvPrice, TextView tvWarnTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAskPrice = tvAskPrice;
    this.tvAskHint = tvAskHint;
    this.tvAskSign = tvAskSign;
    this.tvBidPrice = tvBidPrice;
    this.tvBidHint = tvBidHint;
    this.tvBidSign = tvBidSign;
    this.tvClose = tvClose;
    this.tvGo = tvGo;
    this.tvSymbol = tvSymbol;
    this.tvPrice = tvPrice;
    this.tvWarnTime = tvWarnTime;
  }

  @NonNull
  public static DialogWarnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWarnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWarnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWarnInfoBinding>inflateInternal(inflater, R.layout.dialog_warn_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWarnInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWarnInfoBinding>inflateInternal(inflater, R.layout.dialog_warn_info, null, false, component);
  }

  public static DialogWarnInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWarnInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_warn_info.
    return (DialogWarnInfoBinding)bind(component, view, R.layout.dialog_warn_info);
  }

  /**
   * A null bean is accepted; the next pass then reads no price, symbol, ask or bid value from it.
   */
  public abstract void setBean(@Nullable DialogWarnBean bean);

  @Nullable
  public DialogWarnBean getBean() {
    // Null until setBean has been called.
    return mBean;
  }
}
