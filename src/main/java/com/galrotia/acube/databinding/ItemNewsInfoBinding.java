/*
 * Holds the item_news_info layout's views as five final fields: a cover image and time, source,
 * summary and tag texts. It also declares four @Bindable variables: a NewsInfoBean, an int
 * position, a HomeAnalysisPresenter and a String title. Each variable has an abstract setter for a
 * subclass to implement and a plain getter that returns the protected field. The static inflate
 * and bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * item_news_info resource, and fill in DataBindingUtil's default component when none is given.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.news.NewsInfoBean;
import com.galrotia.acube.ui.home.presenter.HomeAnalysisPresenter;

public abstract class ItemNewsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView tagText;

  @Bindable
  protected NewsInfoBean newsInfo;

  @Bindable
  protected int newsPosition;

  @Bindable
  protected HomeAnalysisPresenter presenter;

  @Bindable
  protected String title;

  protected ItemNewsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView timeText, TextView sourceText, TextView summaryText,
      TextView tagText) {
    // The local field count is how many observable fields the base class tracks on behalf of the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.timeText = timeText;
    this.sourceText = sourceText;
    this.summaryText = summaryText;
    this.tagText = tagText;
  }

  /**
   * The setters are abstract, so a concrete subclass defines how a value is stored and how the
   * views are refreshed.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setNewsInfo(@Nullable NewsInfoBean newsInfo);

  public abstract void setNewsPosition(int newsPosition);

  public abstract void setPresenter(@Nullable HomeAnalysisPresenter presenter);

  @Nullable
  public String getTitle() {
    // Returns whatever the subclass last stored, or null if it stored nothing.
    return title;
  }

  @Nullable
  public NewsInfoBean getNewsInfo() {
    return newsInfo;
  }

  public int getNewsPosition() {
    // Returns 0 until a position has been stored.
    return newsPosition;
  }

  @Nullable
  public HomeAnalysisPresenter getPresenter() {
    return presenter;
  }

  @NonNull
  public static ItemNewsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot set to false, so the caller attaches the returned root
    // view, for example as a list row.
    return ViewDataBinding.<ItemNewsInfoBinding>inflateInternal(inflater, R.layout.item_news_info, null, false, component);
  }

  @NonNull
  public static ItemNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root. When
    // attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ItemNewsInfoBinding>inflateInternal(inflater, R.layout.item_news_info, root, attachToRoot, component);
  }

  public static ItemNewsInfoBinding bind(@NonNull View view) {
    // Binds to an existing view and inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNewsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_news_info, the layout id passed
    // to the base bind.
    return (ItemNewsInfoBinding)bind(component, view, R.layout.item_news_info);
  }
}
