/*
 * Declares the binding for a layout whose only exposed view is an ItemWarnInfoView and which has
 * no data variables. The static inflate and bind methods hand the layout id to ViewDataBinding and
 * cast the returned binding to this type.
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
import com.galrotia.acube.adapter.view.quotes.ItemWarnInfoView;

public abstract class ItemQuotesWarnAllInfoViewBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor from the mapped views; being final, it cannot be swapped
   * later.
   */
  @NonNull
  public final ItemWarnInfoView infoView;

  protected ItemQuotesWarnAllInfoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemWarnInfoView infoView) {
    // The local field count is passed on so the superclass can size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoView = infoView;
  }

  @NonNull
  public static ItemQuotesWarnAllInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuotesWarnAllInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuotesWarnAllInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; passing root also lets the row
    // take layout parameters from that parent.
    return ((ItemQuotesWarnAllInfoViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_quotes_warn_all_info_view, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ItemQuotesWarnAllInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ((ItemQuotesWarnAllInfoViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_quotes_warn_all_info_view, null, false, component));
  }

  public static ItemQuotesWarnAllInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuotesWarnAllInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view already inflated from this layout, matching it by the given
    // layout id.
    return (ItemQuotesWarnAllInfoViewBinding)ViewDataBinding.bind(component, view, R.layout.item_quotes_warn_all_info_view);
  }
}
