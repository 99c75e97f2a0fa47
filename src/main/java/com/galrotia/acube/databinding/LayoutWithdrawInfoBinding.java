/*
 * Holds typed references to the views of layout_withdraw_info. Static methods create the binding
 * either by inflating that layout or by wrapping a view tree already built from it. Both
 * inflateView overloads and bindView fill in the default binding component and delegate to the
 * deprecated component variants, which pass the layout id to ViewDataBinding. The fields are final
 * and set once in the constructor, whose parameter order differs from the field declaration order,
 * so positional callers must follow the parameter list.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Abstract, so instances come back from ViewDataBinding as a subclass that supplies every view
 * through the constructor.
 */
public abstract class LayoutWithdrawInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHintInfo;

  @NonNull
  public final ConstraintLayout clRiskHint;

  /**
   * The only EditText among the fields; every other field is a TextView, a layout or a Guideline.
   */
  @NonNull
  public final EditText editWithdrawAmount;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final LinearLayoutCompat llWithdrawAmountInfo;

  @NonNull
  public final LinearLayoutCompat llWithdrawAmountInfoParent;

  @NonNull
  public final TextView tvWithdrawAll;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvWithdrawAmountHint;

  @NonNull
  public final TextView tvWithdrawAvailable;

  @NonNull
  public final TextView tvWithdrawError;

  @NonNull
  public final TextView tvWithdrawHintDialog;

  @NonNull
  public final TextView tvWithdrawPrompt;

  @NonNull
  public final TextView tvWithdrawRisk;

  @NonNull
  public final TextView tvWithdrawServiceAmount;

  @NonNull
  public final TextView tvWithdrawServiceCharge;

  @NonNull
  public final TextView tvWithdrawTotalAmount;

  /**
   * Declared last among the fields but taken as the first constructor parameter.
   */
  @NonNull
  public final ConstraintLayout withdrawRoot;

  /**
   * Order is withdrawRoot first, then mostly alphabetical, except that tvWithdrawAvailable comes
   * before tvWithdrawAll. Since both are TextView, swapping them compiles and silently exchanges
   * the two fields. Subclass casts must follow this list, not the field order.
   */
  protected LayoutWithdrawInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout withdrawRoot, ConstraintLayout clHintInfo, ConstraintLayout clRiskHint,
      EditText editWithdrawAmount, Guideline guideline1, LinearLayoutCompat llWithdrawAmountInfo,
      LinearLayoutCompat llWithdrawAmountInfoParent, TextView tvWithdrawAvailable,
      TextView tvWithdrawAll, TextView tvWithdrawAmount, TextView tvWithdrawAmountHint,
      TextView tvWithdrawError, TextView tvWithdrawHintDialog, TextView tvWithdrawPrompt,
      TextView tvWithdrawRisk, TextView tvWithdrawServiceAmount, TextView tvWithdrawServiceCharge,
      TextView tvWithdrawTotalAmount) {
    // _localFieldCount sizes the base class's tracking of observed fields; a binding with nothing
    // to observe passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHintInfo = clHintInfo;
    this.clRiskHint = clRiskHint;
    this.editWithdrawAmount = editWithdrawAmount;
    this.guideline1 = guideline1;
    this.llWithdrawAmountInfo = llWithdrawAmountInfo;
    this.llWithdrawAmountInfoParent = llWithdrawAmountInfoParent;
    this.tvWithdrawAll = tvWithdrawAll;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawAmountHint = tvWithdrawAmountHint;
    this.tvWithdrawAvailable = tvWithdrawAvailable;
    this.tvWithdrawError = tvWithdrawError;
    this.tvWithdrawHintDialog = tvWithdrawHintDialog;
    this.tvWithdrawPrompt = tvWithdrawPrompt;
    this.tvWithdrawRisk = tvWithdrawRisk;
    this.tvWithdrawServiceAmount = tvWithdrawServiceAmount;
    this.tvWithdrawServiceCharge = tvWithdrawServiceCharge;
    this.tvWithdrawTotalAmount = tvWithdrawTotalAmount;
    // Each final field must be assigned exactly once here; the order of assignments has no effect.
    this.withdrawRoot = withdrawRoot;
  }

  /**
   * Uses a null parent and no attach, so the returned root is not added to any ViewGroup.
   */
  @NonNull
  public static LayoutWithdrawInfoBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated views are added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutWithdrawInfoBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Common inflate path; the fixed layout id selects the binding, and the type argument assumes it
   * is this type.
   */
  @Deprecated
  @NonNull
  public static LayoutWithdrawInfoBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWithdrawInfoBinding>inflateInternal(inflater, R.layout.layout_withdraw_info, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument variant with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static LayoutWithdrawInfoBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutWithdrawInfoBinding>inflateInternal(inflater, R.layout.layout_withdraw_info, null, false, component);
  }

  public static LayoutWithdrawInfoBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWithdrawInfoBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes bind returns the binding generated for layout_withdraw_info.
    return (LayoutWithdrawInfoBinding)ViewDataBinding.bind(component, view, R.layout.layout_withdraw_info);
  }
}
