/*
 * Gives typed access to the two views of the dialog_change_quotes layout, a RecyclerView and a
 * ViewPager, and offers static ways to inflate that layout or attach to a view already inflated
 * from it. Each shorter overload fills in DataBindingUtil's default component and forwards to its
 * deprecated twin, so every path ends in inflateInternal or the base bind.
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
 * Typed holder for the views of R.layout.dialog_change_quotes: the quote tab list and its pager.
 */
public abstract class DialogChangeQuotesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView quotesList;

  @NonNull
  public final androidx.viewpager.widget.ViewPager quotesPager;

  /**
   * The subclass looks both views up before calling this, and because the fields are final they
   * keep those references for the life of the binding.
   */
  protected DialogChangeQuotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView quotesList,
      androidx.viewpager.widget.ViewPager quotesPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quotesList = quotesList;
    this.quotesPager = quotesPager;
  }

  @NonNull
  public static DialogChangeQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new view stays detached.
    return ViewDataBinding.<DialogChangeQuotesBinding>inflateInternal(inflater, R.layout.dialog_change_quotes, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root itself.
    return ViewDataBinding.<DialogChangeQuotesBinding>inflateInternal(inflater, R.layout.dialog_change_quotes, null, false, component);
  }

  public static DialogChangeQuotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeQuotesBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChangeQuotesBinding)bind(component, view, R.layout.dialog_change_quotes);
  }
}
