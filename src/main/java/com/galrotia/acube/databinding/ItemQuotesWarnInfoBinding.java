/*
 * Declares the binding contract for an alert row that pairs a Switch and its background image with
 * status-name, price and buy/sell text views. The row is driven by one bindable QuotesWarnBean:
 * the subclass's setWarnBean stores it and requests a rebind, and getWarnBean returns the last
 * stored value. The static methods inflate or bind the row layout and cast the result to this
 * type.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.QuotesWarnBean;

public abstract class ItemQuotesWarnInfoBinding extends ViewDataBinding {

  /**
   * Mapped by id only; no binding expression writes to this image.
   */
  @NonNull
  public final ImageView switchBackground;

  /**
   * Its checked state is driven from the bean's switch flag by the implementation.
   */
  @NonNull
  public final Switch warnSwitch;

  @NonNull
  public final TextView statusNameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView buySellText;

  @Bindable
  protected QuotesWarnBean warnBean;

  protected ItemQuotesWarnInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView switchBackground, Switch warnSwitch, TextView statusNameText, TextView priceText,
      TextView buySellText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchBackground = switchBackground;
    this.warnSwitch = warnSwitch;
    this.statusNameText = statusNameText;
    this.priceText = priceText;
    this.buySellText = buySellText;
  }

  /**
   * Implementations are expected to store the bean and request a rebind; null is accepted.
   */
  public abstract void setWarnBean(@Nullable QuotesWarnBean warnBean);

  @Nullable
  public QuotesWarnBean getWarnBean() {
    return warnBean;
  }

  @NonNull
  public static ItemQuotesWarnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuotesWarnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root through so layout parameters come from that parent even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuotesWarnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemQuotesWarnInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_quotes_warn_info, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ItemQuotesWarnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ((ItemQuotesWarnInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_quotes_warn_info, null, false, component));
  }

  public static ItemQuotesWarnInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuotesWarnInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, matched by its layout id.
    return (ItemQuotesWarnInfoBinding)ViewDataBinding.bind(component, view, R.layout.item_quotes_warn_info);
  }
}
