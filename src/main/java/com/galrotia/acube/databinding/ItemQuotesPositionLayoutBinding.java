/*
 * Gives typed access to the six views of item_quotes_position_layout: two nested
 * ConstraintLayouts, an icon and three text views. It has no bindable variables, so setting their
 * content is up to the calling code. The static inflate overloads create the layout, and bind
 * attaches to an existing view. The shorter forms of each fill in DataBindingUtil's default
 * component and delegate to the longer ones.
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

import com.galrotia.acube.R;

/**
 * Abstract because the concrete subclass supplies the binding logic that ViewDataBinding requires.
 */
public abstract class ItemQuotesPositionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * contentLayout is a second ConstraintLayout held apart from rootLayout, so the two can be
   * handled separately.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView changeView;

  /**
   * The views arrive already located, and the parameter order must match what the concrete
   * subclass passes.
   */
  protected ItemQuotesPositionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      ImageView iconView, TextView nameView, TextView valueView, TextView changeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.nameView = nameView;
    this.valueView = valueView;
    this.changeView = changeView;
  }

  @NonNull
  public static ItemQuotesPositionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuotesPositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuotesPositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned.
    return ViewDataBinding.<ItemQuotesPositionLayoutBinding>inflateInternal(inflater, R.layout.item_quotes_position_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemQuotesPositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller receives an unattached root and must add it to a parent itself.
    return ViewDataBinding.<ItemQuotesPositionLayoutBinding>inflateInternal(inflater, R.layout.item_quotes_position_layout, null, false, component);
  }

  public static ItemQuotesPositionLayoutBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuotesPositionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_quotes_position_layout for the cast to hold.
    return (ItemQuotesPositionLayoutBinding)bind(component, view, R.layout.item_quotes_position_layout);
  }
}
