/*
 * Holds typed references to the seven views of item_quotes_pending_layout and offers static ways
 * to get an instance, either by inflating the layout or by binding a view that already holds it.
 * It declares no bindable variables, so it only carries views, and filling them is left to the
 * calling code. The shorter inflate and bind overloads pass along DataBindingUtil's default
 * component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

/**
 * Abstract because the concrete subclass supplies the binding logic that ViewDataBinding requires.
 */
public abstract class ItemQuotesPendingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The Guideline is a layout guide that other views are positioned against; it shows no content
   * itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView symbolView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView valueView;

  /**
   * The views arrive already located, in the order the concrete subclass passes them.
   */
  protected ItemQuotesPendingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, Guideline guideline, TextView symbolView,
      TextView nameView, ImageView iconView, TextView statusView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.symbolView = symbolView;
    this.nameView = nameView;
    this.iconView = iconView;
    this.statusView = statusView;
    this.valueView = valueView;
  }

  @NonNull
  public static ItemQuotesPendingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuotesPendingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuotesPendingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned.
    return ViewDataBinding.<ItemQuotesPendingLayoutBinding>inflateInternal(inflater, R.layout.item_quotes_pending_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemQuotesPendingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the caller must add the returned root view itself.
    return ViewDataBinding.<ItemQuotesPendingLayoutBinding>inflateInternal(inflater, R.layout.item_quotes_pending_layout, null, false, component);
  }

  public static ItemQuotesPendingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuotesPendingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_quotes_pending_layout for the cast to the binding type
    // to hold.
    return (ItemQuotesPendingLayoutBinding)bind(component, view, R.layout.item_quotes_pending_layout);
  }
}
