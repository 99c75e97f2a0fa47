/*
 * Declares the binding type for the item_news_info_first layout. It exposes six views as final
 * fields and five bindable variables with getters, and leaves the setters abstract for
 * ItemNewsInfoFirstBindingImpl. The static inflate and bind overloads either create the layout or
 * attach to a view that already holds it. The shorter overloads delegate to the longer ones with
 * DataBindingUtil's default component.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.news.NewsInfoBean;
import com.galrotia.acube.ui.home.presenter.HomeAnalysisPresenter;

public abstract class ItemNewsInfoFirstBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView pageviewsView;

  @NonNull
  public final TextView supportView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView titleView;

  /**
   * The bindable fields are protected so the subclass setters can write them. The getters below
   * just return the last stored value and trigger nothing.
   */
  @Bindable
  protected int position;

  @Bindable
  protected int imageRadius;

  @Bindable
  protected HomeAnalysisPresenter presenter;

  @Bindable
  protected NewsInfoBean news;

  @Bindable
  protected String title;

  /**
   * The views arrive already located by the subclass, and the parameter order must match what it
   * passes.
   */
  protected ItemNewsInfoFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, CardView cardView, TextView pageviewsView, TextView supportView,
      TextView labelView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.cardView = cardView;
    this.pageviewsView = pageviewsView;
    this.supportView = supportView;
    this.labelView = labelView;
    this.titleView = titleView;
  }

  /**
   * The setters are left abstract so the subclass can mark its own dirty bit and schedule a rebind
   * for each one.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setNews(@Nullable NewsInfoBean news);

  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public NewsInfoBean getNews() {
    return news;
  }

  public abstract void setPosition(int position);

  public abstract void setPresenter(@Nullable HomeAnalysisPresenter presenter);

  public int getPosition() {
    return position;
  }

  @Nullable
  public HomeAnalysisPresenter getPresenter() {
    return presenter;
  }

  public abstract void setImageRadius(int imageRadius);

  public int getImageRadius() {
    return imageRadius;
  }

  @NonNull
  public static ItemNewsInfoFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewsInfoFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then takes the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsInfoFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and, when attachToRoot is true, adds the
    // result to root.
    return ViewDataBinding.<ItemNewsInfoFirstBinding>inflateInternal(inflater, R.layout.item_news_info_first, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNewsInfoFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsInfoFirstBinding>inflateInternal(inflater, R.layout.item_news_info_first, null, false, component);
  }

  public static ItemNewsInfoFirstBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsInfoFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_news_info_first layout for the cast to the binding type
    // to hold.
    return (ItemNewsInfoFirstBinding)bind(component, view, R.layout.item_news_info_first);
  }
}
