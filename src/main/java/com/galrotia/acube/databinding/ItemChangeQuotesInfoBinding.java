/*
 * Binding base for the item_change_quotes_info layout. It exposes no view fields and carries one
 * bindable variable, a QuotesListBean. Instances come from the static inflate overloads or from
 * bind on an existing view, and the component-less overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. getQuotesInfo reads the protected
 * field directly, while writing it is left to the abstract setter. ItemChangeQuotesInfoBindingImpl
 * implements that setter by storing the bean and scheduling a rebind.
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
import com.galrotia.acube.bean.quotes.QuotesListBean;

public abstract class ItemChangeQuotesInfoBinding extends ViewDataBinding {
  @Bindable
  protected QuotesListBean mQuotesInfo;

  /**
   * No view fields are declared, so only the component, root and local field count reach
   * ViewDataBinding.
   */
  protected ItemChangeQuotesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChangeQuotesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeQuotesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChangeQuotesInfoBinding>inflateInternal(inflater, R.layout.item_change_quotes_info, null, false, component);
  }

  @NonNull
  public static ItemChangeQuotesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeQuotesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the parent supply layout params without the
    // view being added to it.
    return ViewDataBinding.<ItemChangeQuotesInfoBinding>inflateInternal(inflater, R.layout.item_change_quotes_info, root, attachToRoot, component);
  }

  public static ItemChangeQuotesInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChangeQuotesInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChangeQuotesInfoBinding)bind(component, view, R.layout.item_change_quotes_info);
  }

  /**
   * Returns the value, or {@code null} if not yet set.
   *
   * @return {@code QuotesInfo} or {@code null}.
   */
  @Nullable
  public QuotesListBean getQuotesInfo() {
    return mQuotesInfo;
  }

  /**
   * Sets the given value.
   *
   * @param quotesInfo Value to set, may be {@code null}.
   */
  public abstract void setQuotesInfo(@Nullable QuotesListBean quotesInfo);
}
