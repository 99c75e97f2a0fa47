/*
 * Declares the binding contract for an alert row with four text views and one bindable alert bean.
 * A subclass implements setWarnBean to store the bean and request a rebind, and getWarnBean
 * returns the last stored bean, or null before any set. The static methods inflate or bind the row
 * layout and cast the result to this type.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.QuotesWarnBean;

public abstract class ItemQuotesWarnBinding extends ViewDataBinding {

  /**
   * Each view field is final and assigned once in the constructor from the views that the subclass
   * maps.
   */
  @NonNull
  public final TextView statusNameText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView buySellText;

  @Bindable
  protected QuotesWarnBean warnBean;

  protected ItemQuotesWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusNameText, TextView signText, TextView priceText, TextView buySellText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusNameText = statusNameText;
    this.signText = signText;
    this.priceText = priceText;
    this.buySellText = buySellText;
  }

  /**
   * Implementations are expected to store the bean, mark the binding dirty and request a rebind;
   * null is accepted.
   */
  public abstract void setWarnBean(@Nullable QuotesWarnBean warnBean);

  @Nullable
  public QuotesWarnBean getWarnBean() {
    return warnBean;
  }

  @NonNull
  public static ItemQuotesWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuotesWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root through so the row takes layout parameters from that parent even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuotesWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemQuotesWarnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_quotes_warn, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ItemQuotesWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ((ItemQuotesWarnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_quotes_warn, null, false, component));
  }

  public static ItemQuotesWarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuotesWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this row layout, matched by its layout id.
    return (ItemQuotesWarnBinding)ViewDataBinding.bind(component, view, R.layout.item_quotes_warn);
  }
}
