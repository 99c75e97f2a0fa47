/*
 * Holds typed references to the 27 views of the unified-recharge layout, among them two
 * RecyclerViews, one EditText, one CheckBox, one ImageView and seven LinearLayout containers. It
 * also provides the static entry points that create a binding for that layout or attach one to it.
 * The overloads without a component add DataBindingUtil's default component and forward to their
 * deprecated twins, which pass the layout id to ViewDataBinding. The library then builds the
 * concrete binding, whose constructor hands each view to the protected constructor here.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

/**
 * Typed holder for the views of R.layout.activity_unified_recharge.
 */
public abstract class ActivityUnifiedRechargeBinding extends ViewDataBinding {
  /**
   * Slot 1 of the view tags. The fields that follow keep the same order, slots 1 through 27, which
   * is also the order of the constructor's parameters.
   */
  @NonNull
  public final android.widget.CheckBox agreementCheckBox;

  @NonNull
  public final android.widget.LinearLayout agreementLayout;

  @NonNull
  public final android.widget.TextView agreementText;

  @NonNull
  public final android.widget.TextView amountHintText;

  /**
   * Slot 5, and the only editable view among these fields.
   */
  @NonNull
  public final android.widget.EditText amountInput;

  @NonNull
  public final android.widget.TextView amountLimitTip;

  @NonNull
  public final android.widget.TextView amountPrefixText;

  /**
   * Slot 8, one of two RecyclerViews; the other is payChannelRecycler at slot 21. The binding code
   * sets no adapter or layout manager on either, so the caller must.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView amountRecycler;

  @NonNull
  public final android.widget.TextView bonusAmountText;

  @NonNull
  public final android.widget.LinearLayout bonusLayout;

  @NonNull
  public final android.widget.TextView coinBuyText;

  @NonNull
  public final android.widget.TextView coinDescText;

  @NonNull
  public final android.widget.TextView convertedAmountText;

  @NonNull
  public final android.widget.LinearLayout customAmountLayout;

  @NonNull
  public final android.widget.TextView depositButton;

  @NonNull
  public final android.widget.LinearLayout depositDetailLayout;

  @NonNull
  public final android.widget.TextView exchangeRateText;

  @NonNull
  public final android.widget.TextView feeAmountText;

  @NonNull
  public final android.widget.LinearLayout feeLayout;

  @NonNull
  public final android.widget.TextView feeTitleText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView payChannelRecycler;

  @NonNull
  public final android.widget.TextView problemButton;

  @NonNull
  public final android.widget.LinearLayout transferTipLayout;

  @NonNull
  public final android.widget.TextView transferTipText;

  /**
   * Slot 25, the only ImageView in the set.
   */
  @NonNull
  public final android.widget.ImageView tutorialVideoButton;

  @NonNull
  public final android.widget.TextView usdtRecordButton;

  /**
   * Slot 27, the last one. This is why the implementation asks mapBindings for 28 slots: slot 0 is
   * kept for the root.
   */
  @NonNull
  public final android.widget.LinearLayout usdtSection;

  /**
   * The parameters must stay in this alphabetical order because the implementation passes the
   * mapped views by position. Swapping two parameters of the same type would wire a field to the
   * wrong view with no error, while swapping two of different types would fail the cast at
   * construction.
   */
  protected ActivityUnifiedRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox agreementCheckBox,
      android.widget.LinearLayout agreementLayout,
      android.widget.TextView agreementText,
      android.widget.TextView amountHintText,
      android.widget.EditText amountInput,
      android.widget.TextView amountLimitTip,
      android.widget.TextView amountPrefixText,
      androidx.recyclerview.widget.RecyclerView amountRecycler,
      android.widget.TextView bonusAmountText,
      android.widget.LinearLayout bonusLayout,
      android.widget.TextView coinBuyText,
      android.widget.TextView coinDescText,
      android.widget.TextView convertedAmountText,
      android.widget.LinearLayout customAmountLayout,
      android.widget.TextView depositButton,
      android.widget.LinearLayout depositDetailLayout,
      android.widget.TextView exchangeRateText,
      android.widget.TextView feeAmountText,
      android.widget.LinearLayout feeLayout,
      android.widget.TextView feeTitleText,
      androidx.recyclerview.widget.RecyclerView payChannelRecycler,
      android.widget.TextView problemButton,
      android.widget.LinearLayout transferTipLayout,
      android.widget.TextView transferTipText,
      android.widget.ImageView tutorialVideoButton,
      android.widget.TextView usdtRecordButton,
      android.widget.LinearLayout usdtSection) {
    // _localFieldCount goes to the base class unchanged; the implementation sends 0 because it
    // tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheckBox = agreementCheckBox;
    this.agreementLayout = agreementLayout;
    this.agreementText = agreementText;
    this.amountHintText = amountHintText;
    this.amountInput = amountInput;
    this.amountLimitTip = amountLimitTip;
    this.amountPrefixText = amountPrefixText;
    this.amountRecycler = amountRecycler;
    this.bonusAmountText = bonusAmountText;
    this.bonusLayout = bonusLayout;
    this.coinBuyText = coinBuyText;
    this.coinDescText = coinDescText;
    this.convertedAmountText = convertedAmountText;
    this.customAmountLayout = customAmountLayout;
    this.depositButton = depositButton;
    this.depositDetailLayout = depositDetailLayout;
    this.exchangeRateText = exchangeRateText;
    this.feeAmountText = feeAmountText;
    this.feeLayout = feeLayout;
    this.feeTitleText = feeTitleText;
    this.payChannelRecycler = payChannelRecycler;
    this.problemButton = problemButton;
    this.transferTipLayout = transferTipLayout;
    this.transferTipText = transferTipText;
    this.tutorialVideoButton = tutorialVideoButton;
    this.usdtRecordButton = usdtRecordButton;
    this.usdtSection = usdtSection;
  }

  @NonNull
  public static ActivityUnifiedRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnifiedRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false, root only supplies layout
    // params for the new root view.
    return ViewDataBinding.<ActivityUnifiedRechargeBinding>inflateInternal(inflater, R.layout.activity_unified_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnifiedRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnifiedRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params until the caller attaches it.
    return ViewDataBinding.<ActivityUnifiedRechargeBinding>inflateInternal(inflater, R.layout.activity_unified_recharge, null, false, component);
  }

  public static ActivityUnifiedRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnifiedRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_unified_recharge, since the base
    // bind resolves the binding by that layout id.
    return (ActivityUnifiedRechargeBinding)bind(component, view, R.layout.activity_unified_recharge);
  }
}
