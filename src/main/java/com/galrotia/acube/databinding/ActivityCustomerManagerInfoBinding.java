/*
 * Declares the typed view holder for the customer manager info layout: one final field for each
 * view that carries an id, the nested binding of the included score layout, and a bindable view
 * model slot. The static inflate and bind methods create instances either by inflating the layout
 * or by mapping an existing view tree, and each casts what ViewDataBinding returns to this type.
 * Applying the view model to the views is left to the subclass through the abstract setter.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.person.set.model.EvaluationViewModel;

public abstract class ActivityCustomerManagerInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView contractButton;

  @NonNull
  public final ConstraintLayout joinLayout;

  @NonNull
  public final ConstraintLayout scoreLayout;

  @NonNull
  public final LayoutEvaluationScoreBinding evaluationScore;

  @NonNull
  public final ConstraintLayout serviceEnterLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView joinImage;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final ImageView serviceArrowImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final AppCompatImageView serviceArrow;

  @NonNull
  public final AppCompatImageView joinArrow;

  @NonNull
  public final LinearLayoutCompat serviceDurationLayout;

  @NonNull
  public final LinearLayoutCompat serviceScoreLayout;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView joinContent;

  @NonNull
  public final TextView joinReward;

  @NonNull
  public final TextView joinTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView serviceContent;

  @NonNull
  public final TextView workingDays;

  @NonNull
  public final TextView serviceDurationHint;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView serviceScoreHint;

  @NonNull
  public final TextView serviceTitle;

  @Bindable
  protected EvaluationViewModel viewModel;

  /**
   * Receives every view already looked up from the inflated tree and stores each argument as
   * given, so argument positions must match the order in which the subclass passes them. The local
   * field count goes to ViewDataBinding, which sizes its observer slots from it.
   */
  protected ActivityCustomerManagerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contractButton, ConstraintLayout joinLayout,
      ConstraintLayout scoreLayout, LayoutEvaluationScoreBinding evaluationScore,
      ConstraintLayout serviceEnterLayout, ImageView arrowImage, ImageView joinImage,
      ImageView serviceImage, ImageView serviceArrowImage, ImageView avatarImage,
      AppCompatImageView serviceArrow, AppCompatImageView joinArrow,
      LinearLayoutCompat serviceDurationLayout, LinearLayoutCompat serviceScoreLayout, View titleBar,
      TextView joinContent, TextView joinReward, TextView joinTitle, TextView name, TextView reward,
      TextView serviceContent, TextView workingDays, TextView serviceDurationHint, TextView rating,
      TextView serviceScoreHint, TextView serviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractButton = contractButton;
    this.joinLayout = joinLayout;
    this.scoreLayout = scoreLayout;
    this.evaluationScore = evaluationScore;
    this.serviceEnterLayout = serviceEnterLayout;
    this.arrowImage = arrowImage;
    this.joinImage = joinImage;
    this.serviceImage = serviceImage;
    this.serviceArrowImage = serviceArrowImage;
    this.avatarImage = avatarImage;
    this.serviceArrow = serviceArrow;
    this.joinArrow = joinArrow;
    this.serviceDurationLayout = serviceDurationLayout;
    this.serviceScoreLayout = serviceScoreLayout;
    this.titleBar = titleBar;
    this.joinContent = joinContent;
    this.joinReward = joinReward;
    this.joinTitle = joinTitle;
    this.name = name;
    this.reward = reward;
    this.serviceContent = serviceContent;
    this.workingDays = workingDays;
    this.serviceDurationHint = serviceDurationHint;
    this.rating = rating;
    this.serviceScoreHint = serviceScoreHint;
    this.serviceTitle = serviceTitle;
  }

  /**
   * The subclass stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable EvaluationViewModel viewModel);

  @Nullable
  public EvaluationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityCustomerManagerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerManagerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, which is cast to this
    // type.
    return (ActivityCustomerManagerInfoBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_customer_manager_info, null, false, component);
  }

  @NonNull
  public static ActivityCustomerManagerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerManagerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCustomerManagerInfoBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_customer_manager_info, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ActivityCustomerManagerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerManagerInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the view against this layout id; the cast
    // assumes the view came from that layout.
    return (ActivityCustomerManagerInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_customer_manager_info);
  }
}
