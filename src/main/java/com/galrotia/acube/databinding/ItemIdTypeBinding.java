/*
 * Binding base for the item_id_type layout. It declares no view fields and keeps one bindable
 * IDTypeBean variable in a protected field. The static inflate overloads build an instance and
 * bind wraps an existing view, with the forms lacking a component forwarding
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. getIdType returns the field as
 * stored, and the abstract setIdType leaves storing the value and any rebind to a subclass.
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
import com.galrotia.acube.bean.my.IDTypeBean;

public abstract class ItemIdTypeBinding extends ViewDataBinding {
  @Bindable
  protected IDTypeBean mIdType;

  protected ItemIdTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemIdTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIdTypeBinding>inflateInternal(inflater, R.layout.item_id_type, null, false, component);
  }

  @NonNull
  public static ItemIdTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIdTypeBinding>inflateInternal(inflater, R.layout.item_id_type, root, attachToRoot, component);
  }

  public static ItemIdTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIdTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id with the view so ViewDataBinding can resolve the binding for it, then
    // casts the result to this type.
    return (ItemIdTypeBinding)bind(component, view, R.layout.item_id_type);
  }

  /**
   * Returns the value, or {@code null} if not yet set.
   *
   * @return {@code IdType} or {@code null}.
   */
  @Nullable
  public IDTypeBean getIdType() {
    return mIdType;
  }

  /**
   * Sets the given value.
   *
   * @param idType Value to set, may be {@code null}.
   */
  public abstract void setIdType(@Nullable IDTypeBean idType);
}
