/*
 * Declares the binding type for item_quotes_warn_all_info. It exposes twelve views, among them a
 * RecyclerView for a nested list and an arrow icon, plus one bindable QuotesWarnAllBean. Callers
 * hand the bean in through setWarnAll, which is left abstract for a subclass to turn into view
 * updates. getWarnAll returns whatever was last stored. The static inflate and bind overloads
 * create the layout or attach to an existing one, and the shorter forms pass DataBindingUtil's
 * default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.QuotesWarnAllBean;

/**
 * Abstract because setWarnAll and the binding logic are supplied by a concrete subclass.
 */
public abstract class ItemQuotesWarnAllInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView arrowView;

  /**
   * The RecyclerView is exposed as a field so calling code can attach its own adapter and layout
   * manager; this class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView changeView;

  @NonNull
  public final TextView volumeView;

  @NonNull
  public final TextView turnoverView;

  @NonNull
  public final TextView timeView;

  /**
   * warnAll is protected so the subclass setter can store it. It is the only bindable variable
   * here, so every data-driven view update goes through it.
   */
  @Bindable
  protected QuotesWarnAllBean warnAll;

  /**
   * Twelve views arrive already located, and their order must match the arguments the concrete
   * subclass passes.
   */
  protected ItemQuotesWarnAllInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      ImageView iconView, ImageView arrowView, RecyclerView recyclerView, TextView titleView,
      TextView subtitleView, TextView priceView, TextView changeView, TextView volumeView,
      TextView turnoverView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.changeView = changeView;
    this.volumeView = volumeView;
    this.turnoverView = turnoverView;
    this.timeView = timeView;
  }

  @NonNull
  public static ItemQuotesWarnAllInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuotesWarnAllInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuotesWarnAllInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned.
    return ViewDataBinding.<ItemQuotesWarnAllInfoBinding>inflateInternal(inflater, R.layout.item_quotes_warn_all_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemQuotesWarnAllInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller receives an unattached root and must add it to a parent itself.
    return ViewDataBinding.<ItemQuotesWarnAllInfoBinding>inflateInternal(inflater, R.layout.item_quotes_warn_all_info, null, false, component);
  }

  public static ItemQuotesWarnAllInfoBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuotesWarnAllInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_quotes_warn_all_info layout for the cast to hold.
    return (ItemQuotesWarnAllInfoBinding)bind(component, view, R.layout.item_quotes_warn_all_info);
  }

  /**
   * Setting the bean is left abstract so the subclass can decide how it reaches the views.
   */
  public abstract void setWarnAll(@Nullable QuotesWarnAllBean warnAll);

  @Nullable
  public QuotesWarnAllBean getWarnAll() {
    // Returns the stored bean without triggering any rebind; it is null until setWarnAll has been
    // called.
    return warnAll;
  }
}
