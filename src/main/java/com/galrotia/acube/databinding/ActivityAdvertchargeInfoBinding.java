/*
 * Holds the views of R.layout.activity_advertcharge_info as final fields, together with a nested
 * binding for one included layout and a bindable AdvertViewModel slot. Callers get an instance
 * through inflate or bind, and both resolve the layout through ViewDataBinding. The views are
 * fixed when the binding is built. The view model can be replaced at any time through setViewModel
 * and read back through getViewModel. The concrete subclass decides how a new model reaches the
 * views.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.marquee.view.CustomizeMarqueeView;
import com.galrotia.acube.R;
import com.galrotia.acube.ui.charge.model.viewmodel.AdvertViewModel;

public abstract class ActivityAdvertchargeInfoBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a plain view; the implementation invalidates, re-executes and
   * forwards the lifecycle owner to it along with this binding.
   */
  @NonNull
  public final LayoutFirstChargeBottomInfoBinding firstChargeBottomInfo;

  @NonNull
  public final EditText firstAmountEdit;

  @NonNull
  public final LinearLayout channelInfoLayout;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rewardRecyclerView;

  @NonNull
  public final RecyclerView channelRecyclerView;

  @NonNull
  public final ConstraintLayout rewardInfoLayout;

  @NonNull
  public final TextView firstChargeContentText;

  @NonNull
  public final ImageView topImage;

  @Bindable
  protected AdvertViewModel viewModel;

  @NonNull
  public final CustomizeMarqueeView chargeMarqueeView;

  @NonNull
  public final LinearLayout editInfoLayout;

  @NonNull
  public final TextView channelTitleText;

  @NonNull
  public final RecyclerView amountRecyclerView;

  @NonNull
  public final TextView rewardHintText;

  @NonNull
  public final TextView rewardTitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView chargeButton;

  @NonNull
  public final TextView editChargeHintText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView editTitleText;

  @NonNull
  public final TextView amountHintText;

  /**
   * Takes the views in an order that differs from the field declarations, with runs of the same
   * type: three ConstraintLayouts, three RecyclerViews and eleven TextViews. A subclass that swaps
   * two of the same type still compiles but wires the wrong widget into the field.
   */
  protected ActivityAdvertchargeInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutFirstChargeBottomInfoBinding firstChargeBottomInfo,
      ConstraintLayout rootLayout, LinearLayout channelInfoLayout, LinearLayout editInfoLayout,
      ConstraintLayout rewardInfoLayout, ConstraintLayout contentLayout,
      CustomizeMarqueeView chargeMarqueeView, EditText firstAmountEdit, ImageView topImage,
      View titleDivider, RecyclerView amountRecyclerView, RecyclerView channelRecyclerView,
      RecyclerView rewardRecyclerView, TextView amountHintText, TextView editChargeHintText,
      TextView chargeButton, TextView channelTitleText, TextView firstChargeContentText,
      TextView editTitleText, TextView rewardTitleText, TextView rewardHintText,
      TextView timeText, TextView titleText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstChargeBottomInfo = firstChargeBottomInfo;
    this.firstAmountEdit = firstAmountEdit;
    this.channelInfoLayout = channelInfoLayout;
    this.titleDivider = titleDivider;
    this.rootLayout = rootLayout;
    this.rewardRecyclerView = rewardRecyclerView;
    this.channelRecyclerView = channelRecyclerView;
    this.rewardInfoLayout = rewardInfoLayout;
    this.firstChargeContentText = firstChargeContentText;
    this.topImage = topImage;
    this.chargeMarqueeView = chargeMarqueeView;
    this.editInfoLayout = editInfoLayout;
    this.channelTitleText = channelTitleText;
    this.amountRecyclerView = amountRecyclerView;
    this.rewardHintText = rewardHintText;
    this.rewardTitleText = rewardTitleText;
    this.timeText = timeText;
    this.hintText = hintText;
    this.titleText = titleText;
    this.chargeButton = chargeButton;
    this.editChargeHintText = editChargeHintText;
    this.contentLayout = contentLayout;
    this.editTitleText = editTitleText;
    this.amountHintText = amountHintText;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted, and in
   * the implementation shown it leaves the charge button with no click listener.
   */
  public abstract void setViewModel(@Nullable AdvertViewModel viewModel);

  @Nullable
  public AdvertViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityAdvertchargeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdvertchargeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvertchargeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAdvertchargeInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_advertcharge_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAdvertchargeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAdvertchargeInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_advertcharge_info, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one; the cast assumes the view came from
   * R.layout.activity_advertcharge_info.
   */
  public static ActivityAdvertchargeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvertchargeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdvertchargeInfoBinding)bind(component, view, R.layout.activity_advertcharge_info);
  }
}
