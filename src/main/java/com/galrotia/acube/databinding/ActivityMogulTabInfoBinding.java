/*
 * Exposes the views of the activity_mogul_tab_info layout as typed, non-null fields. These are a
 * tab strip above a custom view pager, a title bar with right-hand text, a top background image, a
 * divider line, rules text, and a bottom info area with a check-info button. The static inflate
 * and bind methods go through the data binding library, whose subclass fills every field through
 * the constructor below. With no layout variables, these fields are the binding's only state.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvenor.viewpager.MyViewPager;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;

/**
 * Abstract: instances come only from the static methods below, as a subclass.
 */
public abstract class ActivityMogulTabInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton checkInfoButton;

  /**
   * Filled from slot 0, which has no id entry in the subclass table, so it is the layout's tagged
   * root and the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout bottomInfoLayout;

  @NonNull
  public final ImageView rankingTopBgImage;

  /**
   * Typed as a plain View, so any widget-specific call on it needs a cast.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView rulesText;

  @NonNull
  public final TextView titleRightText;

  @NonNull
  public final View lineView;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * The ten views are stored in argument order with no checks. titleBar and lineView are both
   * plain Views, and rulesText and titleRightText are both TextViews, so swapping either pair
   * still compiles and misassigns the fields.
   */
  protected ActivityMogulTabInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton checkInfoButton, ConstraintLayout rootLayout,
      ConstraintLayout bottomInfoLayout, ImageView rankingTopBgImage, View titleBar, TabLayout tabs,
      TextView rulesText, TextView titleRightText, View lineView, MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInfoButton = checkInfoButton;
    this.rootLayout = rootLayout;
    this.bottomInfoLayout = bottomInfoLayout;
    this.rankingTopBgImage = rankingTopBgImage;
    this.titleBar = titleBar;
    this.tabs = tabs;
    this.rulesText = rulesText;
    this.titleRightText = titleRightText;
    this.lineView = lineView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMogulTabInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attach, so the caller must attach the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMogulTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, the XML root's layout params are not applied. With a non-null root and
    // attachToRoot true, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMogulTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout id and constructs the binding registered for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mogul_tab_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMogulTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mogul_tab_info, null, false, component);
  }

  public static ActivityMogulTabInfoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_mogul_tab_info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMogulTabInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding class is chosen by this layout id.
    return (ActivityMogulTabInfoBinding)bind(component, view, R.layout.activity_mogul_tab_info);
  }
}
