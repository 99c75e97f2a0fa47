/*
 * Declares the binding contract for a one-row layout holding a single RadioButton, driven by one
 * bindable ListCheckBoxBean. A subclass implements setListItem to store the item and request a
 * rebind, and getListItem returns the last stored value or null. The static methods inflate or
 * bind the layout and cast the result to this type.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.trade.ListCheckBoxBean;

public abstract class ItemQuotesWarnStateBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor from the mapped views and cannot be reassigned.
   */
  @NonNull
  public final RadioButton radioButton;

  @Bindable
  protected ListCheckBoxBean listItem;

  protected ItemQuotesWarnStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  /**
   * Implementations are expected to store the item and request a rebind; null is accepted.
   */
  public abstract void setListItem(@Nullable ListCheckBoxBean listItem);

  @Nullable
  public ListCheckBoxBean getListItem() {
    return listItem;
  }

  @NonNull
  public static ItemQuotesWarnStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuotesWarnStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root through so layout parameters come from that parent even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuotesWarnStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemQuotesWarnStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_quotes_warn_state, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ItemQuotesWarnStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ((ItemQuotesWarnStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_quotes_warn_state, null, false, component));
  }

  public static ItemQuotesWarnStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuotesWarnStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, matched by its layout id.
    return (ItemQuotesWarnStateBinding)ViewDataBinding.bind(component, view, R.layout.item_quotes_warn_state);
  }
}
