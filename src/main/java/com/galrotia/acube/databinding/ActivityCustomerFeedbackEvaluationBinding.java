/*
 * Exposes the customer feedback evaluation layout through fourteen final fields and a bindable
 * EvaluationViewModel. One of those fields, layoutEvaluationScore, is the binding of an included
 * layout rather than a view. The inflate and bind overloads without a component argument fill in
 * the default component and forward to deprecated ones, which build the binding for
 * R.layout.activity_customer_feedback_evaluation. The view model is read through getViewModel and
 * written through the abstract setViewModel, so a subclass decides how a new view model reaches
 * the views.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.person.set.model.EvaluationViewModel;

public abstract class ActivityCustomerFeedbackEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFeedbackConfirm;

  @NonNull
  public final CheckBox cbMessageViews;

  /**
   * A nested binding, not a plain view: the included layout's own views and variables are reached
   * through this object.
   */
  @NonNull
  public final LayoutEvaluationScoreBinding layoutEvaluationScore;

  @NonNull
  public final EditText mEtManagerEvaluation;

  @NonNull
  public final TextView tvEvaluationTitleHint;

  @NonNull
  public final TextView tvManagerEvaluationWordCount;

  @NonNull
  public final View guideLine;

  @NonNull
  public final ImageView ivAgentHeader;

  @NonNull
  public final LinearLayout mLlEvaluationHint;

  @NonNull
  public final View feedbackImageNoMore;

  @NonNull
  public final RecyclerView rvFeedbackImgs;

  @NonNull
  public final TextView feedbackImageCount;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView wordNum;

  @Bindable
  protected EvaluationViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * references are stored exactly as passed, in this parameter order.
   */
  protected ActivityCustomerFeedbackEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFeedbackConfirm, CheckBox cbMessageViews,
      LayoutEvaluationScoreBinding layoutEvaluationScore, EditText mEtManagerEvaluation,
      TextView tvEvaluationTitleHint, TextView tvManagerEvaluationWordCount, View guideLine,
      ImageView ivAgentHeader, LinearLayout mLlEvaluationHint, View feedbackImageNoMore,
      RecyclerView rvFeedbackImgs, TextView feedbackImageCount, TextView tvManagerName,
      TextView wordNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedbackConfirm = btnFeedbackConfirm;
    this.cbMessageViews = cbMessageViews;
    this.layoutEvaluationScore = layoutEvaluationScore;
    this.mEtManagerEvaluation = mEtManagerEvaluation;
    this.tvEvaluationTitleHint = tvEvaluationTitleHint;
    this.tvManagerEvaluationWordCount = tvManagerEvaluationWordCount;
    this.guideLine = guideLine;
    this.ivAgentHeader = ivAgentHeader;
    this.mLlEvaluationHint = mLlEvaluationHint;
    this.feedbackImageNoMore = feedbackImageNoMore;
    this.rvFeedbackImgs = rvFeedbackImgs;
    this.feedbackImageCount = feedbackImageCount;
    this.tvManagerName = tvManagerName;
    this.wordNum = wordNum;
  }

  @NonNull
  public static ActivityCustomerFeedbackEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomerFeedbackEvaluationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerFeedbackEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerFeedbackEvaluationBinding>inflateInternal(inflater, R.layout.activity_customer_feedback_evaluation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerFeedbackEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ActivityCustomerFeedbackEvaluationBinding>inflateInternal(inflater, R.layout.activity_customer_feedback_evaluation, null, false, component);
  }

  public static ActivityCustomerFeedbackEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerFeedbackEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, so no inflation happens on this path.
    return (ActivityCustomerFeedbackEvaluationBinding)bind(component, view, R.layout.activity_customer_feedback_evaluation);
  }

  /**
   * Returns the last assigned view model, or null; no view is read.
   */
  @Nullable
  public EvaluationViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The subclass stores the value, marks its own dirty bit and requests a rebind, as the
   * implementation shown next does.
   */
  public abstract void setViewModel(@Nullable EvaluationViewModel viewModel);
}
