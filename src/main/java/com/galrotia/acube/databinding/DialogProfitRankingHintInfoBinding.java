/*
 * Holds final references to thirteen views of the dialog_profit_ranking_hint_info layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and
 * both bind overloads end in ViewDataBinding.bind. The views are handed in through the constructor
 * by DialogProfitRankingHintInfoBindingImpl and, being final, never change afterwards.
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

public abstract class DialogProfitRankingHintInfoBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnTrade;

  @NonNull
  public final ConstraintLayout profitInfoLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The layout's top view, taken from slot 0 of the mapped bindings, so it is also the binding's
   * root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDialogBg;

  @NonNull
  public final ImageView ivRootBg;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvInRankingHint;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvCashBonus;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the casts in DialogProfitRankingHintInfoBindingImpl's constructor,
   * which passes bindings[11], [5], [1], [0] and so on in this sequence. Many parameters share a
   * type, so swapping two of them would still compile but would wire the wrong view to a field.
   */
  protected DialogProfitRankingHintInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnTrade, ConstraintLayout profitInfoLayout,
      ConstraintLayout contentLayout, ConstraintLayout rootLayout, ImageView ivClose,
      ImageView ivDialogBg, ImageView ivRootBg, ImageView ivUser, TextView tvInRankingHint,
      TextView tvProfit, TextView tvCashBonus, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTrade = btnTrade;
    this.profitInfoLayout = profitInfoLayout;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.ivDialogBg = ivDialogBg;
    this.ivRootBg = ivRootBg;
    this.ivUser = ivUser;
    this.tvInRankingHint = tvInRankingHint;
    this.tvProfit = tvProfit;
    this.tvCashBonus = tvCashBonus;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogProfitRankingHintInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component; the next overload then passes a null parent
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProfitRankingHintInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProfitRankingHintInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProfitRankingHintInfoBinding>inflateInternal(inflater, R.layout.dialog_profit_ranking_hint_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogProfitRankingHintInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form called with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogProfitRankingHintInfoBinding>inflateInternal(inflater, R.layout.dialog_profit_ranking_hint_info, null, false, component);
  }

  public static DialogProfitRankingHintInfoBinding bind(@NonNull View view) {
    // Meant for a view already inflated from dialog_profit_ranking_hint_info; the two-argument
    // form casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProfitRankingHintInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProfitRankingHintInfoBinding)bind(component, view, R.layout.dialog_profit_ranking_hint_info);
  }
}
