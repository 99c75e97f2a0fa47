/*
 * Binds the layout for creating or editing a price alert on a quote, and gives typed access to its
 * buttons, price editor, radio groups, list and text views. Views are found once, by inflating or
 * binding, and passed to the constructor. Two bindable inputs drive the screen. The mode switches
 * the delete button and the confirm label. The quote bean fills the symbol, bid and ask texts.
 * Subclasses implement the setters so that a change marks the binding dirty and schedules a
 * rebind.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.QuotesAllBean;

public abstract class ActivityQuotesUpdateWarningBinding extends ViewDataBinding {
  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView subImage;

  @NonNull
  public final RadioButton buyRadio;

  @NonNull
  public final RadioButton greaterThanRadio;

  @NonNull
  public final RadioButton lessThanRadio;

  @NonNull
  public final RadioButton sellRadio;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup thanGroup;

  @NonNull
  public final RadioGroup buySellGroup;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView askPriceText;

  @NonNull
  public final TextView askHintText;

  @NonNull
  public final TextView askSignText;

  @NonNull
  public final TextView bidPriceText;

  @NonNull
  public final TextView bidHintText;

  @NonNull
  public final TextView bidSignText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView hint2Text;

  @NonNull
  public final TextView hint3Text;

  @NonNull
  public final TextView hint4Text;

  @NonNull
  public final TextView symbolText;

  /**
   * Read only by the subclass's binding pass: the value 1 hides the delete button and labels the
   * confirm button with the Deal_Warning_New string, while any other value shows the delete button
   * and uses Deal_Warning_Save.
   */
  @Bindable
  protected int mode;

  /**
   * Source of the symbol code and the bid and ask prices shown in the header; may be null, and
   * then those texts are bound from null values.
   */
  @Bindable
  protected QuotesAllBean quotesAllBean;

  /**
   * Receives views already located in the inflated hierarchy, in this fixed parameter order; a
   * subclass that reorders its arguments would silently attach fields to the wrong views.
   */
  protected ActivityQuotesUpdateWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button deleteButton, Button confirmButton, EditText priceEdit,
      ImageView addImage, ImageView subImage, RadioButton buyRadio, RadioButton greaterThanRadio,
      RadioButton lessThanRadio, RadioButton sellRadio, RecyclerView recyclerView,
      RadioGroup thanGroup, RadioGroup buySellGroup, View titleLayout, TextView askPriceText,
      TextView askHintText, TextView askSignText, TextView bidPriceText, TextView bidHintText,
      TextView bidSignText, TextView hintText, TextView hint2Text, TextView hint3Text,
      TextView hint4Text, TextView symbolText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.confirmButton = confirmButton;
    this.priceEdit = priceEdit;
    this.addImage = addImage;
    this.subImage = subImage;
    this.buyRadio = buyRadio;
    this.greaterThanRadio = greaterThanRadio;
    this.lessThanRadio = lessThanRadio;
    this.sellRadio = sellRadio;
    this.recyclerView = recyclerView;
    this.thanGroup = thanGroup;
    this.buySellGroup = buySellGroup;
    this.titleLayout = titleLayout;
    this.askPriceText = askPriceText;
    this.askHintText = askHintText;
    this.askSignText = askSignText;
    this.bidPriceText = bidPriceText;
    this.bidHintText = bidHintText;
    this.bidSignText = bidSignText;
    this.hintText = hintText;
    this.hint2Text = hint2Text;
    this.hint3Text = hint3Text;
    this.hint4Text = hint4Text;
    this.symbolText = symbolText;
  }

  /**
   * Must store the bean into the protected field and request a rebind; the getter below only
   * returns that field, so the views change only through this setter.
   */
  public abstract void setQuotesAllBean(@Nullable QuotesAllBean quotesAllBean);

  @Nullable
  public QuotesAllBean getQuotesAllBean() {
    return quotesAllBean;
  }

  /**
   * Implementations record the new mode and trigger a rebind so the delete button visibility and
   * confirm label follow it.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mode;
  }

  /**
   * Uses the library's default binding component, then inflates the layout without attaching it to
   * a parent.
   */
  @NonNull
  public static ActivityQuotesUpdateWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass attachToRoot as true only when root is non-null and the hierarchy should join it
   * immediately.
   */
  @NonNull
  public static ActivityQuotesUpdateWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuotesUpdateWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the concrete binding class for activity_quotes_update_warning through the data
    // binding library's layout lookup.
    return ViewDataBinding.<ActivityQuotesUpdateWarningBinding>inflateInternal(inflater, R.layout.activity_quotes_update_warning, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQuotesUpdateWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuotesUpdateWarningBinding>inflateInternal(inflater, R.layout.activity_quotes_update_warning, null, false, component);
  }

  /**
   * For a view hierarchy already inflated from activity_quotes_update_warning; a view from another
   * layout does not resolve to this binding type.
   */
  public static ActivityQuotesUpdateWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuotesUpdateWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the lookup is keyed by this layout's id.
    return (ActivityQuotesUpdateWarningBinding)bind(component, view, R.layout.activity_quotes_update_warning);
  }
}
