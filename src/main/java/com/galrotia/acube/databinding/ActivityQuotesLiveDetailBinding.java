/*
 * Holds typed references for the activity_quotes_live_detail layout: a title bar with back and
 * self icons, symbol code and description texts, a divider and a fragment container. Static
 * inflate overloads create the tree and bind overloads wrap an existing one. Each overload without
 * a component passes the default component to its deprecated twin, which supplies this layout's id
 * to the base class.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public abstract class ActivityQuotesLiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentDetailLayout;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final AppCompatImageView selfImageView;

  @NonNull
  public final View lineTopView;

  /**
   * The layout's root view; the implementation fills it from slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView symbolCodeTextView;

  @NonNull
  public final TextView symbolDescriptionTextView;

  /**
   * The views arrive resolved and cast, and the constructor only stores them. The subclass passes
   * 0 for _localFieldCount because it observes nothing.
   */
  protected ActivityQuotesLiveDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentDetailLayout, AppCompatImageView backImageView,
      AppCompatImageView selfImageView, View lineTopView, ConstraintLayout rootLayout,
      ConstraintLayout titleLayout, TextView symbolCodeTextView, TextView symbolDescriptionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDetailLayout = fragmentDetailLayout;
    this.backImageView = backImageView;
    this.selfImageView = selfImageView;
    this.lineTopView = lineTopView;
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.symbolCodeTextView = symbolCodeTextView;
    this.symbolDescriptionTextView = symbolDescriptionTextView;
  }

  @NonNull
  public static ActivityQuotesLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuotesLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached until the
    // caller adds it.
    return ViewDataBinding.<ActivityQuotesLiveDetailBinding>inflateInternal(inflater, R.layout.activity_quotes_live_detail, null, false, component);
  }

  @NonNull
  public static ActivityQuotesLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuotesLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuotesLiveDetailBinding>inflateInternal(inflater, R.layout.activity_quotes_live_detail, root, attachToRoot, component);
  }

  public static ActivityQuotesLiveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuotesLiveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_quotes_live_detail layout; the base-class
    // result is cast to this type.
    return (ActivityQuotesLiveDetailBinding)bind(component, view, R.layout.activity_quotes_live_detail);
  }
}
