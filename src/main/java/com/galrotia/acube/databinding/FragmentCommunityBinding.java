/*
 * Holds direct references to the community screen's title bar, tab strip, pager and other views,
 * so callers need no findViewById lookups. A concrete subclass resolves the views and passes them
 * to the protected constructor, which stores each in a final field. The static methods inflate
 * R.layout.fragment_community, or bind an existing view, and cast the result to this type, filling
 * in the default binding component when none is given.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;

public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgCenter;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in parameter order, so a subclass must pass them in exactly this order. Swapping
   * two of the same type, such as two of the three ImageViews, would still compile but point
   * fields at the wrong views.
   */
  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitleBar, ConstraintLayout clContent, ImageView imgLeft,
      ImageView imgCenter, ImageView imgRight, TabLayout tabLayout, TextView tvTitle, View divider,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.clContent = clContent;
    this.imgLeft = imgLeft;
    this.imgCenter = imgCenter;
    this.imgRight = imgRight;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCommunityBinding inflateView(@NonNull LayoutInflater inflater) {
    // Same as inflateViewWithComponent with the default component; the returned view has no
    // parent.
    return FragmentCommunityBinding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunityBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return FragmentCommunityBinding.inflateViewAttachedWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // With attachToParent true, the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return (FragmentCommunityBinding)inflateInternal(inflater, R.layout.fragment_community, root, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FragmentCommunityBinding)inflateInternal(inflater, R.layout.fragment_community, null, false, bindingComponent);
  }

  public static FragmentCommunityBinding bindView(@NonNull View view) {
    return FragmentCommunityBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Reuses a view already inflated from R.layout.fragment_community rather than creating new
    // views; the view must come from that layout.
    return (FragmentCommunityBinding)bind(bindingComponent, view, R.layout.fragment_community);
  }
}
