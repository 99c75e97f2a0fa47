/*
 * Holds the views of the item_live_room_quotes_info layout as final fields: the quote name, bid
 * and ask rows with their price and hint texts, the spread text, a divider image and three button
 * texts. The layout's root ConstraintLayout is itself exposed as rootLayout. The static inflate
 * and bind overloads pass the layout resource to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and use DataBindingUtil's default component when none is supplied. A
 * subclass supplies the views through the protected constructor, and no binding variables are
 * declared.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public abstract class ItemLiveRoomQuotesInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAsk;

  @NonNull
  public final TextView btnBid;

  @NonNull
  public final TextView btnPending;

  /**
   * This is the layout's root view. ItemLiveRoomQuotesInfoBindingImpl passes slot 0 here, so no
   * separate root field is needed.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final LinearLayout askInfoLayout;

  @NonNull
  public final LinearLayout bidInfoLayout;

  @NonNull
  public final TextView askHintText;

  @NonNull
  public final TextView askPriceText;

  @NonNull
  public final TextView bidHintText;

  @NonNull
  public final TextView bidPriceText;

  @NonNull
  public final TextView quotesNameText;

  @NonNull
  public final TextView spreadValueText;

  protected ItemLiveRoomQuotesInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAsk, TextView btnBid, TextView btnPending,
      ConstraintLayout rootLayout, ImageView lineImage, LinearLayout askInfoLayout,
      LinearLayout bidInfoLayout, TextView askHintText, TextView askPriceText, TextView bidHintText,
      TextView bidPriceText, TextView quotesNameText, TextView spreadValueText) {
    // _localFieldCount is the number of observable fields that the base class tracks. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The views are fixed for the life of the binding because every field is final and set only
    // here.
    this.btnAsk = btnAsk;
    this.btnBid = btnBid;
    this.btnPending = btnPending;
    this.rootLayout = rootLayout;
    this.lineImage = lineImage;
    this.askInfoLayout = askInfoLayout;
    this.bidInfoLayout = bidInfoLayout;
    this.askHintText = askHintText;
    this.askPriceText = askPriceText;
    this.bidHintText = bidHintText;
    this.bidPriceText = bidPriceText;
    this.quotesNameText = quotesNameText;
    this.spreadValueText = spreadValueText;
  }

  @NonNull
  public static ItemLiveRoomQuotesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLiveRoomQuotesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot set to false, so the returned root view still has to be
    // added to a container.
    return ViewDataBinding.<ItemLiveRoomQuotesInfoBinding>inflateInternal(inflater, R.layout.item_live_room_quotes_info, null, false, component);
  }

  @NonNull
  public static ItemLiveRoomQuotesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that also takes a component, supplying the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLiveRoomQuotesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot set to true adds the inflated view to root. A non-null
    // root with false only supplies layout params.
    return ViewDataBinding.<ItemLiveRoomQuotesInfoBinding>inflateInternal(inflater, R.layout.item_live_room_quotes_info, root, attachToRoot, component);
  }

  public static ItemLiveRoomQuotesInfoBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemLiveRoomQuotesInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from item_live_room_quotes_info, because the base
    // bind is told to use that layout id.
    return (ItemLiveRoomQuotesInfoBinding)bind(component, view, R.layout.item_live_room_quotes_info);
  }
}
