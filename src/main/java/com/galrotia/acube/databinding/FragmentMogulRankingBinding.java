/*
 * Exposes the views of the fragment_mogul_ranking layout together with one bindable variable, a
 * MogulViewModel held in mMogulViewModel. Subclasses supply the setter, which stores the variable
 * and triggers a rebind; the getter here only reads the field. Static inflate and bind overloads
 * create or attach the binding for R.layout.fragment_mogul_ranking, filling in the default
 * component when none is given.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvenor.viewpager.MyViewPager;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.ui.home.model.viewmodel.MogulViewModel;

public abstract class FragmentMogulRankingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout bottomInfoLayout;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyViewPager viewPager;

  @Bindable
  protected MogulViewModel mMogulViewModel;

  /**
   * Receives the views in parameter order from a subclass; the view model is not passed here and
   * starts as null.
   */
  protected FragmentMogulRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ConstraintLayout bottomInfoLayout, ImageView userImage,
      TabLayout tabLayout, MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.bottomInfoLayout = bottomInfoLayout;
    this.userImage = userImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Accepts null; the Impl stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setMogulViewModel(@Nullable MogulViewModel mogulViewModel);

  @Nullable
  public MogulViewModel getMogulViewModel() {
    // Returns null until a view model has been set.
    return mMogulViewModel;
  }

  @NonNull
  public static FragmentMogulRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMogulRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root stays detached until the caller adds it.
    return ViewDataBinding.<FragmentMogulRankingBinding>inflateInternal(inflater, R.layout.fragment_mogul_ranking, null, false, component);
  }

  @NonNull
  public static FragmentMogulRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMogulRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMogulRankingBinding>inflateInternal(inflater, R.layout.fragment_mogul_ranking, root, attachToRoot, component);
  }

  public static FragmentMogulRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMogulRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under fragment_mogul_ranking's id.
    return (FragmentMogulRankingBinding)bind(component, view, R.layout.fragment_mogul_ranking);
  }
}
