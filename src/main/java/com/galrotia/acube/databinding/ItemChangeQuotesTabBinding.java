/*
 * Binding base for the item_change_quotes_tab layout. It has no view fields and a single bindable
 * QuotesChangeTabBean variable. The static inflate overloads build an instance and bind wraps an
 * existing view, with the component-less forms passing DataBindingUtil.getDefaultComponent() to
 * the deprecated ones. getQuotesChangeTab returns the protected field as it stands. Setting it
 * goes through the abstract setter, which ItemChangeQuotesTabBindingImpl implements by storing the
 * bean and requesting a rebind.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.QuotesChangeTabBean;

public abstract class ItemChangeQuotesTabBinding extends ViewDataBinding {
  @Bindable
  protected QuotesChangeTabBean mQuotesChangeTab;

  /**
   * Only the component, root and local field count go to ViewDataBinding, because this binding
   * holds no view references.
   */
  protected ItemChangeQuotesTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChangeQuotesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeQuotesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChangeQuotesTabBinding>inflateInternal(inflater, R.layout.item_change_quotes_tab, null, false, component);
  }

  @NonNull
  public static ItemChangeQuotesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeQuotesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false uses the parent only for layout params; attachToRoot
    // true adds the inflated view to it.
    return ViewDataBinding.<ItemChangeQuotesTabBinding>inflateInternal(inflater, R.layout.item_change_quotes_tab, root, attachToRoot, component);
  }

  public static ItemChangeQuotesTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChangeQuotesTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChangeQuotesTabBinding)bind(component, view, R.layout.item_change_quotes_tab);
  }

  /**
   * Returns the value, or {@code null} if not yet set.
   *
   * @return {@code QuotesChangeTab} or {@code null}.
   */
  @Nullable
  public QuotesChangeTabBean getQuotesChangeTab() {
    return mQuotesChangeTab;
  }

  /**
   * Sets the given value.
   *
   * @param quotesChangeTab Value to set, may be {@code null}.
   */
  public abstract void setQuotesChangeTab(@Nullable QuotesChangeTabBean quotesChangeTab);
}
