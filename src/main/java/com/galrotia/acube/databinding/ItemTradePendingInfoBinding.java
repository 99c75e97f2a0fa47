/*
 * Abstract holder for the views of the trade pending info layout: two constraint layouts, a
 * guideline, an icon, eleven text views and a divider, each as a non-null public field. Instances
 * come from inflating the item_trade_pending_info layout or from bind on an already inflated root.
 * Overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the component-taking forms, which do the real work. There is no bindable variable, so the
 * fields are read directly and filled by callers.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public abstract class ItemTradePendingInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvFifth;

  @NonNull
  public final TextView tvSixth;

  @NonNull
  public final TextView tvSeventh;

  @NonNull
  public final TextView tvEighth;

  @NonNull
  public final TextView tvNinth;

  @NonNull
  public final TextView tvTenth;

  @NonNull
  public final TextView tvEleventh;

  @NonNull
  public final View viewDivider;

  /**
   * Views arrive in this fixed order; a subclass that swaps two text views still compiles but
   * shows data in the wrong place.
   */
  protected ItemTradePendingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ConstraintLayout clContent, Guideline guideline, ImageView ivIcon,
      TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvFifth,
      TextView tvSixth, TextView tvSeventh, TextView tvEighth, TextView tvNinth, TextView tvTenth,
      TextView tvEleventh, View viewDivider) {
    // The base class receives the binding component, the root and the number of observed local
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clContent = clContent;
    this.guideline = guideline;
    this.ivIcon = ivIcon;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.tvSixth = tvSixth;
    this.tvSeventh = tvSeventh;
    this.tvEighth = tvEighth;
    this.tvNinth = tvNinth;
    this.tvTenth = tvTenth;
    this.tvEleventh = tvEleventh;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemTradePendingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the no-parent overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTradePendingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated view is added to it, otherwise root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTradePendingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate forms use the item_trade_pending_info resource, so every
    // inflate path yields this layout.
    return ViewDataBinding.<ItemTradePendingInfoBinding>inflateInternal(inflater, R.layout.item_trade_pending_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTradePendingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemTradePendingInfoBinding>inflateInternal(inflater, R.layout.item_trade_pending_info, null, false, component);
  }

  public static ItemTradePendingInfoBinding bind(@NonNull View view) {
    // The view should be the root of an inflated item_trade_pending_info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTradePendingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id before the cast to this type.
    return (ItemTradePendingInfoBinding)bind(component, view, R.layout.item_trade_pending_info);
  }
}
