/*
 * Gives typed access to the submit button and the list of dialog_new_id_num_info, and builds that
 * binding by inflating the layout or by attaching to an existing view. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() on. The chain ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_new_id_num_info.
 * The subclass the library returns supplies both views through the protected constructor.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;

/**
 * Declares no variables. The list gets its content only through rvIdNumInfoList, for example by
 * setting an adapter on it.
 */
public abstract class DialogNewIdNumInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * A RecyclerView shows nothing until it has both an adapter and a layout manager, set here or in
   * the XML.
   */
  @NonNull
  public final RecyclerView rvIdNumInfoList;

  /**
   * The order is positional: the button comes first, then the list.
   */
  protected DialogNewIdNumInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, RecyclerView rvIdNumInfoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.rvIdNumInfoList = rvIdNumInfoList;
  }

  @NonNull
  public static DialogNewIdNumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewIdNumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must attach the root.
    return (DialogNewIdNumInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_id_num_info, null, false, bindingComponent);
  }

  @NonNull
  public static DialogNewIdNumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewIdNumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The parent provides the root's layout params when present. attachToParent decides whether
    // the root is also added.
    return (DialogNewIdNumInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_id_num_info, parent, attachToParent, bindingComponent);
  }

  public static DialogNewIdNumInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewIdNumInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from dialog_new_id_num_info, because the layout id selects the binding
    // class.
    return (DialogNewIdNumInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_new_id_num_info);
  }
}
