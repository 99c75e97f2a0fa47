/*
 * Exposes the two RecyclerViews of the calendar-list filter dialog layout and the static factories
 * that inflate that layout or bind to an existing root of it. The overloads without a component
 * pass DataBindingUtil's default component to their deprecated twins, and those hand the layout id
 * to ViewDataBinding, which builds the concrete binding and fills the fields through the protected
 * constructor.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

/**
 * Typed holder for the views of R.layout.dialog_calendar_list_filter.
 */
public abstract class DialogCalendarListFilterBinding extends ViewDataBinding {
  /**
   * Slot 1 of the mapped views. No adapter or layout manager is set by the binding, so the dialog
   * code must provide both.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView countryRecyclerView;

  /**
   * Slot 2, the second list; like countryRecyclerView it needs an adapter supplied by the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView levelRecyclerView;

  /**
   * The parameter order, countryRecyclerView then levelRecyclerView, must match the
   * implementation's slots 1 and 2. Both have the same type, so swapping them would compile and
   * fail silently.
   */
  protected DialogCalendarListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView countryRecyclerView,
      androidx.recyclerview.widget.RecyclerView levelRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryRecyclerView = countryRecyclerView;
    this.levelRecyclerView = levelRecyclerView;
  }

  @NonNull
  public static DialogCalendarListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalendarListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout params.
    return ViewDataBinding.<DialogCalendarListFilterBinding>inflateInternal(inflater, R.layout.dialog_calendar_list_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCalendarListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalendarListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the dialog content is returned detached and without
    // parent layout params.
    return ViewDataBinding.<DialogCalendarListFilterBinding>inflateInternal(inflater, R.layout.dialog_calendar_list_filter, null, false, component);
  }

  public static DialogCalendarListFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCalendarListFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a root inflated from dialog_calendar_list_filter, the layout id
    // the base bind uses.
    return (DialogCalendarListFilterBinding)bind(component, view, R.layout.dialog_calendar_list_filter);
  }
}
