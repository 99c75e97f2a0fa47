/*
 * Declares the typed view holder for the activity_festival_recharge layout. Each public final
 * field is a view, or the binding of an included layout, that is found when the layout is inflated
 * or bound. The bindable advertViewModel is the one variable this binding carries. Callers get an
 * instance through the static inflate or bind methods, which hand the layout id to ViewDataBinding
 * and cast the result. ActivityFestivalRechargeBindingImpl passes the found views into the
 * protected constructor and implements setAdvertViewModel. The fields are assigned once in the
 * constructor and never reassigned, so a reference read from them stays valid for the life of the
 * binding.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public abstract class ActivityFestivalRechargeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutFirstChargeBottomInfoBinding firstChargeBottomInfo;

  @NonNull
  public final CheckBox agreementsCheckBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout channelInfoLayout;

  @NonNull
  public final LinearLayout editInfoLayout;

  @NonNull
  public final ConstraintLayout rewardInfoLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomizeMarqueeView marqueeView;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView topBottomImage;

  @NonNull
  public final ImageView logoImage;

  /**
   * Binding of the other included layout, observed by the subclass as local field 0. Use its
   * fields to reach the views inside it.
   */
  @NonNull
  public final LayoutFirstChargeExplainInfoBinding firstChargeExplainInfo;

  @NonNull
  public final View amountBottomLine;

  @NonNull
  public final RelativeLayout agreementsLayout;

  @NonNull
  public final View titleView;

  @NonNull
  public final RecyclerView amountRecyclerView;

  @NonNull
  public final TextView amountTitleText;

  @NonNull
  public final RecyclerView channelRecyclerView;

  @NonNull
  public final RecyclerView rewardRecyclerView;

  @NonNull
  public final TextView agreementsText;

  @NonNull
  public final TextView amountHintText;

  @NonNull
  public final TextView amountChangeText;

  @NonNull
  public final TextView editChargeHintText;

  @NonNull
  public final TextView chargeButton;

  @NonNull
  public final TextView channelTitleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView editTitleText;

  @NonNull
  public final TextView rewardTitleText;

  @NonNull
  public final TextView rewardHintText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @Bindable
  protected AdvertViewModel advertViewModel;

  /**
   * Stores the views in parameter order. The subclass must pass them in exactly this order: many
   * parameters share a type, so a swap would still compile but would wire the wrong view.
   * _localFieldCount is the number of observable objects the subclass tracks.
   */
  protected ActivityFestivalRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFirstChargeBottomInfoBinding firstChargeBottomInfo, CheckBox agreementsCheckBox,
      ConstraintLayout rootLayout, LinearLayout channelInfoLayout, LinearLayout editInfoLayout,
      ConstraintLayout rewardInfoLayout, ConstraintLayout contentLayout,
      CustomizeMarqueeView marqueeView, EditText amountEditText, ImageView topImage,
      ImageView topBottomImage, ImageView logoImage,
      LayoutFirstChargeExplainInfoBinding firstChargeExplainInfo, View amountBottomLine,
      RelativeLayout agreementsLayout, View titleView, RecyclerView amountRecyclerView,
      TextView amountTitleText, RecyclerView channelRecyclerView, RecyclerView rewardRecyclerView,
      TextView agreementsText, TextView amountHintText, TextView amountChangeText,
      TextView editChargeHintText, TextView chargeButton, TextView channelTitleText,
      TextView contentText, TextView editTitleText, TextView rewardTitleText,
      TextView rewardHintText, TextView titleText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstChargeBottomInfo = firstChargeBottomInfo;
    this.agreementsCheckBox = agreementsCheckBox;
    this.rootLayout = rootLayout;
    this.channelInfoLayout = channelInfoLayout;
    this.editInfoLayout = editInfoLayout;
    this.rewardInfoLayout = rewardInfoLayout;
    this.contentLayout = contentLayout;
    this.marqueeView = marqueeView;
    this.amountEditText = amountEditText;
    this.topImage = topImage;
    this.topBottomImage = topBottomImage;
    this.logoImage = logoImage;
    this.firstChargeExplainInfo = firstChargeExplainInfo;
    this.amountBottomLine = amountBottomLine;
    this.agreementsLayout = agreementsLayout;
    this.titleView = titleView;
    this.amountRecyclerView = amountRecyclerView;
    this.amountTitleText = amountTitleText;
    this.channelRecyclerView = channelRecyclerView;
    this.rewardRecyclerView = rewardRecyclerView;
    this.agreementsText = agreementsText;
    this.amountHintText = amountHintText;
    this.amountChangeText = amountChangeText;
    this.editChargeHintText = editChargeHintText;
    this.chargeButton = chargeButton;
    this.channelTitleText = channelTitleText;
    this.contentText = contentText;
    this.editTitleText = editTitleText;
    this.rewardTitleText = rewardTitleText;
    this.rewardHintText = rewardHintText;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind. A
   * null model is allowed, and the next rebind then clears the charge button's click listener.
   */
  public abstract void setAdvertViewModel(@Nullable AdvertViewModel advertViewModel);

  @Nullable
  public AdvertViewModel getAdvertViewModel() {
    return advertViewModel;
  }

  @NonNull
  public static ActivityFestivalRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, using the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFestivalRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's XML layout params are not
    // resolved against a parent, and the caller must add getRoot() to the view tree itself.
    return (ActivityFestivalRechargeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_festival_recharge, null, false, component);
  }

  @NonNull
  public static ActivityFestivalRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFestivalRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to inflation. When attachToRoot is true, the inflated
    // layout is added to root, and getRoot() is the layout's own root view.
    return (ActivityFestivalRechargeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_festival_recharge, root, attachToRoot, component);
  }

  public static ActivityFestivalRechargeBinding bind(@NonNull View view) {
    // Binds with the default component to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFestivalRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an already inflated view instead of inflating again. The layout id tells
    // ViewDataBinding which binding class and view slots to use.
    return (ActivityFestivalRechargeBinding) ViewDataBinding.bind(component, view, R.layout.activity_festival_recharge);
  }
}
