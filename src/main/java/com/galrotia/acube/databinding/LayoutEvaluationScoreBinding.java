/*
 * Abstract holder for the evaluation score layout, exposing its two constraint layouts, two star
 * views and four text views. Unlike a plain view holder, it carries one bindable view model: the
 * concrete subclass's setViewModel stores it and requests a rebind, and getViewModel reads it
 * back. Instances come from inflating the layout_evaluation_score layout or from bind on an
 * inflated root. Overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.person.set.model.EvaluationViewModel;
import com.galrotia.acube.utils.view.StarsRoomView;

public abstract class LayoutEvaluationScoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTvLeft;

  @NonNull
  public final StarsRoomView starsViewAttitude;

  @NonNull
  public final StarsRoomView starsViewSpeed;

  @NonNull
  public final TextView tvRecoverySpeed;

  @NonNull
  public final TextView tvRecoverySpeedScore;

  @NonNull
  public final TextView tvServiceAttitude;

  @NonNull
  public final TextView tvServiceAttitudeScore;

  /**
   * Null until setViewModel is called; the subclass reads it when binding.
   */
  @Bindable
  protected EvaluationViewModel mViewModel;

  /**
   * Views arrive in this order; the subclass must match it, since the two star views, and likewise
   * the text views, share a type.
   */
  protected LayoutEvaluationScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ConstraintLayout clTvLeft, StarsRoomView starsViewAttitude,
      StarsRoomView starsViewSpeed, TextView tvRecoverySpeed, TextView tvRecoverySpeedScore,
      TextView tvServiceAttitude, TextView tvServiceAttitudeScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clTvLeft = clTvLeft;
    this.starsViewAttitude = starsViewAttitude;
    this.starsViewSpeed = starsViewSpeed;
    this.tvRecoverySpeed = tvRecoverySpeed;
    this.tvRecoverySpeedScore = tvRecoverySpeedScore;
    this.tvServiceAttitude = tvServiceAttitude;
    this.tvServiceAttitudeScore = tvServiceAttitudeScore;
  }

  /**
   * An implementation stores the model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable EvaluationViewModel viewModel);

  @Nullable
  public EvaluationViewModel getViewModel() {
    // Returns the stored model unchanged, which is null if none was set.
    return mViewModel;
  }

  @NonNull
  public static LayoutEvaluationScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEvaluationScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEvaluationScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking forms inflate the layout_evaluation_score resource.
    return ViewDataBinding.<LayoutEvaluationScoreBinding>inflateInternal(inflater, R.layout.layout_evaluation_score, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutEvaluationScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEvaluationScoreBinding>inflateInternal(inflater, R.layout.layout_evaluation_score, null, false, component);
  }

  public static LayoutEvaluationScoreBinding bind(@NonNull View view) {
    // Expects the root of an inflated layout_evaluation_score layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEvaluationScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEvaluationScoreBinding)bind(component, view, R.layout.layout_evaluation_score);
  }
}
