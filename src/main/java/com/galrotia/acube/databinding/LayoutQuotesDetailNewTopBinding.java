/*
 * Declares the typed view fields and the symbolDetail variable for the quote detail top layout,
 * and leaves the rebind logic to a subclass. Construction receives the ten views already resolved
 * and stores them in final fields. The static inflate overloads all route to inflateInternal with
 * R.layout.layout_quotes_detail_new_top. The bind overloads resolve a view that was already
 * inflated from that layout. The short forms of both only fill in DataBindingUtil's default
 * component.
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
import com.galrotia.acube.bean.quotes.SymbolDetailBean;

/**
 * Typed holder for the views of R.layout.layout_quotes_detail_new_top, the price header of the quote detail page.
 */
public abstract class LayoutQuotesDetailNewTopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amountLabel;

  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView changePercentText;

  @NonNull
  public final android.widget.TextView changeText;

  @NonNull
  public final android.widget.LinearLayout sharePanel;

  @NonNull
  public final android.widget.TextView spreadText;

  @NonNull
  public final android.widget.TextView symbolCodeText;

  @NonNull
  public final android.widget.LinearLayout topLayout;

  @NonNull
  public final android.widget.TextView volumeLabel;

  @NonNull
  public final android.widget.TextView volumeText;

  @Bindable
  protected SymbolDetailBean mSymbolDetail;

  protected LayoutQuotesDetailNewTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView amountLabel,
      android.widget.TextView amountText,
      android.widget.TextView changePercentText,
      android.widget.TextView changeText,
      android.widget.LinearLayout sharePanel,
      android.widget.TextView spreadText,
      android.widget.TextView symbolCodeText,
      android.widget.LinearLayout topLayout,
      android.widget.TextView volumeLabel,
      android.widget.TextView volumeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLabel = amountLabel;
    this.amountText = amountText;
    this.changePercentText = changePercentText;
    this.changeText = changeText;
    this.sharePanel = sharePanel;
    this.spreadText = spreadText;
    this.symbolCodeText = symbolCodeText;
    this.topLayout = topLayout;
    this.volumeLabel = volumeLabel;
    this.volumeText = volumeText;
  }

  /**
   * An implementation is expected to store the value, mark it dirty and request a rebind, as the
   * subclass in this package does.
   */
  public abstract void setSymbolDetail(@Nullable SymbolDetailBean symbolDetail);

  @Nullable
  public SymbolDetailBean getSymbolDetail() {
    return mSymbolDetail;
  }

  @NonNull
  public static LayoutQuotesDetailNewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, so a component set through
    // DataBindingUtil.setDefaultComponent applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuotesDetailNewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params and the returned root is not
    // added to it, as with LayoutInflater.
    return ViewDataBinding.<LayoutQuotesDetailNewTopBinding>inflateInternal(inflater, R.layout.layout_quotes_detail_new_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuotesDetailNewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuotesDetailNewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root is created detached and without parent
    // layout params.
    return ViewDataBinding.<LayoutQuotesDetailNewTopBinding>inflateInternal(inflater, R.layout.layout_quotes_detail_new_top, null, false, component);
  }

  public static LayoutQuotesDetailNewTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuotesDetailNewTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a root view already inflated from this layout, going through the
    // component-aware DataBindingUtil path, and casts the result to this type.
    return (LayoutQuotesDetailNewTopBinding)bind(component, view, R.layout.layout_quotes_detail_new_top);
  }
}
