/*
 * Abstract holder for the views of the withdraw option layout: a root constraint layout, a
 * divider, an icon, two horizontal groups and eight text views, each as a non-null public field.
 * Callers either inflate the item_withdraw_option layout or wrap an inflated root with bind.
 * Overloads lacking a component argument use DataBindingUtil's default component and delegate. The
 * constructor only stores the views handed to it, and no bindable variable is declared.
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

public abstract class ItemWithdrawOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llLeft;

  @NonNull
  public final LinearLayoutCompat llRight;

  @NonNull
  public final TextView tvSubtitle;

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

  /**
   * Parameter order fixes which view lands in which field; same-typed views, such as the text
   * views, can be swapped without any compile error.
   */
  protected ItemWithdrawOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, View viewDivider, TextView tvTitle, ImageView ivIcon,
      LinearLayoutCompat llLeft, LinearLayoutCompat llRight, TextView tvSubtitle, TextView tvFirst,
      TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvFifth, TextView tvSixth) {
    // The base class is set up first, with the component, root and observed field count, and the
    // view fields are then assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.viewDivider = viewDivider;
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvSubtitle = tvSubtitle;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.tvSixth = tvSixth;
  }

  @NonNull
  public static ItemWithdrawOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the no-parent, non-attaching inflate form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWithdrawOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params; with true, the inflated view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWithdrawOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach this overload or the next, which both use the item_withdraw_option
    // resource.
    return ViewDataBinding.<ItemWithdrawOptionBinding>inflateInternal(inflater, R.layout.item_withdraw_option, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWithdrawOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawOptionBinding>inflateInternal(inflater, R.layout.item_withdraw_option, null, false, component);
  }

  public static ItemWithdrawOptionBinding bind(@NonNull View view) {
    // Expects the root view of an inflated item_withdraw_option layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout id, and the result is cast to this binding type.
    return (ItemWithdrawOptionBinding)bind(component, view, R.layout.item_withdraw_option);
  }
}
