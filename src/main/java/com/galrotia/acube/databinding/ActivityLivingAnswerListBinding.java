/*
 * Gives typed access to the views of the activity_living_answer_list layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_living_answer_list, so callers receive the concrete subclass that matches this
 * layout. The protected constructor is the only place the final view fields are assigned. After it
 * returns, each field keeps the same view for the life of the binding.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.exoplayer.MyStyledPlayerView;
import com.galrotia.acube.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLivingAnswerListBinding extends ViewDataBinding {
  @NonNull
  public final Button completedConfirmButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button viewAllButton;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final LinearLayoutCompat cashbackRewardLayout;

  @NonNull
  public final ConstraintLayout submitLayout;

  @NonNull
  public final LinearLayoutCompat submitResultLayout;

  @NonNull
  public final MyStyledPlayerView playerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Held only as a plain View, so callers must cast it to reach anything beyond View's own
   * methods.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final ImageView topLineImage;

  @NonNull
  public final TextView cashbackTextView;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final TextView answerTimeTextView;

  @NonNull
  public final TextView getCashbackTextView;

  /**
   * Views are taken in the same order as the fields. Two arguments of the same type, such as
   * submitButton and viewAllButton, could be swapped without a compile error and would then reach
   * the wrong button.
   */
  protected ActivityLivingAnswerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button completedConfirmButton, Button submitButton, Button viewAllButton,
      ConstraintLayout playerContainer, LinearLayoutCompat cashbackRewardLayout,
      ConstraintLayout submitLayout, LinearLayoutCompat submitResultLayout,
      MyStyledPlayerView playerView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      View titleLayout, ImageView topLineImage, TextView cashbackTextView, TextView resultTextView,
      TextView answerTimeTextView, TextView getCashbackTextView) {
    // _localFieldCount sizes the base class's table of observed objects; a count of zero means the
    // binding watches nothing for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.completedConfirmButton = completedConfirmButton;
    this.submitButton = submitButton;
    this.viewAllButton = viewAllButton;
    this.playerContainer = playerContainer;
    this.cashbackRewardLayout = cashbackRewardLayout;
    this.submitLayout = submitLayout;
    this.submitResultLayout = submitResultLayout;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.topLineImage = topLineImage;
    this.cashbackTextView = cashbackTextView;
    this.resultTextView = resultTextView;
    this.answerTimeTextView = answerTimeTextView;
    this.getCashbackTextView = getCashbackTextView;
  }

  /**
   * Uses the process-wide default DataBindingComponent held by DataBindingUtil, which is null
   * unless one has been set.
   */
  @NonNull
  public static ActivityLivingAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivingAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new view tree; with true,
    // the inflated tree is also added to root.
    return ViewDataBinding.<ActivityLivingAnswerListBinding>inflateInternal(inflater, R.layout.activity_living_answer_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLivingAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root gets no parent layout params and the caller must
    // place it, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivingAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree, so this overload does the same as the
    // three-argument form called with a null root.
    return ViewDataBinding.<ActivityLivingAnswerListBinding>inflateInternal(inflater, R.layout.activity_living_answer_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout for the lookup to match it.
   */
  public static ActivityLivingAnswerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivingAnswerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works on the layout id and returns a ViewDataBinding, and the cast narrows
    // that result to this type.
    return (ActivityLivingAnswerListBinding)bind(component, view, R.layout.activity_living_answer_list);
  }
}
