/*
 * Abstract holder for the views of the trade hold info layout, exposing them as typed, non-null
 * public fields. Callers obtain an instance either by inflating the layout through one of the
 * inflate overloads or by wrapping an already inflated root with bind. Every overload without a
 * component argument supplies DataBindingUtil's default component and delegates to a
 * component-taking variant. The constructor only stores the views it is handed; finding those
 * views and running bindings is left to the concrete subclass. No bindable variable is declared,
 * so callers only read the view fields.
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

public abstract class ItemTradeHoldInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClosing;

  @NonNull
  public final ConstraintLayout clHoldPrice;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView lineIv;

  @NonNull
  public final TextView profitRateTv;

  @NonNull
  public final TextView slTagTv;

  @NonNull
  public final TextView slTv;

  @NonNull
  public final TextView tpTagTv;

  @NonNull
  public final TextView tpTv;

  @NonNull
  public final TextView tvClosing;

  @NonNull
  public final TextView tvCommodityPrice;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvHoldTime;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvPushMogulOrder;

  @NonNull
  public final TextView tvTradeSlTp;

  @NonNull
  public final View viewTopLine;

  /**
   * A subclass must pass the views in exactly this parameter order; swapping two views of the same
   * type still compiles but wires the fields to the wrong views.
   */
  protected ItemTradeHoldInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clClosing, ConstraintLayout clHoldPrice, ConstraintLayout clContent,
      ConstraintLayout clTop, ImageView imgArrow, ImageView lineIv, TextView profitRateTv,
      TextView slTagTv, TextView slTv, TextView tpTagTv, TextView tpTv, TextView tvClosing,
      TextView tvCommodityPrice, TextView tvCurrentPrice, TextView tvHoldTime, TextView tvOpenPrice,
      TextView tvPushMogulOrder, TextView tvTradeSlTp, View viewTopLine) {
    // _localFieldCount is the number of observable fields the subclass tracks; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clClosing = clClosing;
    this.clHoldPrice = clHoldPrice;
    this.clContent = clContent;
    this.clTop = clTop;
    this.imgArrow = imgArrow;
    this.lineIv = lineIv;
    this.profitRateTv = profitRateTv;
    this.slTagTv = slTagTv;
    this.slTv = slTv;
    this.tpTagTv = tpTagTv;
    this.tpTv = tpTv;
    this.tvClosing = tvClosing;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvHoldTime = tvHoldTime;
    this.tvOpenPrice = tvOpenPrice;
    this.tvPushMogulOrder = tvPushMogulOrder;
    this.tvTradeSlTp = tvTradeSlTp;
    this.viewTopLine = viewTopLine;
  }

  @NonNull
  public static ItemTradeHoldInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the overload that inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTradeHoldInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root is only used
    // for layout params, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTradeHoldInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, and both are tied to the
    // item_trade_hold_info layout resource.
    return ViewDataBinding.<ItemTradeHoldInfoBinding>inflateInternal(inflater, R.layout.item_trade_hold_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTradeHoldInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ItemTradeHoldInfoBinding>inflateInternal(inflater, R.layout.item_trade_hold_info, null, false, component);
  }

  public static ItemTradeHoldInfoBinding bind(@NonNull View view) {
    // The view passed in is expected to be the root of an inflated item_trade_hold_info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTradeHoldInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and the result is cast to this binding type.
    return (ItemTradeHoldInfoBinding)bind(component, view, R.layout.item_trade_hold_info);
  }
}
