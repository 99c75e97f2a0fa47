/*
 * Holds the item_livestream layout's views in eight final fields: a guideline, a cover image and
 * six texts. Four @Bindable variables are declared with them: a LiveStreamBean, a
 * LiveStreamPresenter, sortIndex and badgeCount. The setters are abstract, so a concrete subclass
 * decides how a new value reaches the views, while the getters here only return the protected
 * fields. The static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the item_livestream resource, and use DataBindingUtil's default
 * component when none is passed.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.galrotia.acube.ui.home.presenter.LiveStreamPresenter;

public abstract class ItemLivestreamBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected int badgeCount;

  /**
   * Protected so that the subclass can store the value in its setter. It stays null until
   * something is assigned.
   */
  @Bindable
  protected LiveStreamBean liveStream;

  @Bindable
  protected LiveStreamPresenter presenter;

  @Bindable
  protected int sortIndex;

  protected ItemLivestreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView coverImage, TextView titleText, TextView priceText,
      TextView changeText, TextView volumeText, TextView timeText, TextView statusText) {
    // The base class receives the count of observable fields that the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.priceText = priceText;
    this.changeText = changeText;
    this.volumeText = volumeText;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  /**
   * Abstract: the concrete subclass decides how a new value is stored and when the views are
   * refreshed.
   */
  public abstract void setBadgeCount(int badgeCount);

  public abstract void setLiveStream(@Nullable LiveStreamBean liveStream);

  public abstract void setPresenter(@Nullable LiveStreamPresenter presenter);

  public abstract void setSortIndex(int sortIndex);

  @Nullable
  public LiveStreamBean getLiveStream() {
    // Returns the field as the subclass last stored it, or null if it was never set.
    return liveStream;
  }

  @Nullable
  public LiveStreamPresenter getPresenter() {
    return presenter;
  }

  public int getSortIndex() {
    // Returns 0 if no value has been stored.
    return sortIndex;
  }

  public int getBadgeCount() {
    return badgeCount;
  }

  @NonNull
  public static ItemLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot set to false, the caller has to add the returned root view
    // to its container.
    return ViewDataBinding.<ItemLivestreamBinding>inflateInternal(inflater, R.layout.item_livestream, null, false, component);
  }

  @NonNull
  public static ItemLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot set to true adds the new view to root. A non-null root
    // with false only uses root for layout params.
    return ViewDataBinding.<ItemLivestreamBinding>inflateInternal(inflater, R.layout.item_livestream, root, attachToRoot, component);
  }

  public static ItemLivestreamBinding bind(@NonNull View view) {
    // Attaches a binding to a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemLivestreamBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from item_livestream, because the base bind is given that
    // layout id before the cast.
    return (ItemLivestreamBinding)bind(component, view, R.layout.item_livestream);
  }
}
