/*
 * Binds the layout for a refreshable list of price alerts, with a header row of column titles, an
 * empty-state text and a quote bean variable. It gives typed access to the root container, arrow
 * images, list, refresh container and texts. Views are passed to the constructor after inflating
 * or binding. The quote bean is exposed through an abstract setter, and the concrete subclass
 * defines how it affects the views.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityQuotesWarnListInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Wraps the list to provide pull-to-refresh; loading and ending the refresh are handled by the
   * code that owns this binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView deleteText;

  /**
   * Shown or hidden by the calling code when the list has no rows; nothing in this class changes
   * its visibility.
   */
  @NonNull
  public final TextView emptyText;

  /**
   * Written only through the subclass's setter; the getter returns this field as stored, including
   * null.
   */
  @Bindable
  protected QuotesAllBean quotesAllBean;

  /**
   * Stores the views in the order received; the concrete subclass must pass them in exactly this
   * sequence.
   */
  protected ActivityQuotesWarnListInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView imageTop, ImageView imageBottom,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View dividerView,
      TextView titleText, TextView nameText, TextView priceText, TextView typeText,
      TextView stateText, TextView timeText, TextView deleteText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.typeText = typeText;
    this.stateText = stateText;
    this.timeText = timeText;
    this.deleteText = deleteText;
    this.emptyText = emptyText;
  }

  /**
   * The implementation is expected to store the bean and request a rebind so dependent views
   * refresh.
   */
  public abstract void setQuotesAllBean(@Nullable QuotesAllBean quotesAllBean);

  @Nullable
  public QuotesAllBean getQuotesAllBean() {
    return quotesAllBean;
  }

  /**
   * Default component, no parent view, not attached.
   */
  @NonNull
  public static ActivityQuotesWarnListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuotesWarnListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuotesWarnListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding class for activity_quotes_warn_list_info through the library's layout
    // lookup.
    return ViewDataBinding.<ActivityQuotesWarnListInfoBinding>inflateInternal(inflater, R.layout.activity_quotes_warn_list_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQuotesWarnListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not resolved against a container.
    return ViewDataBinding.<ActivityQuotesWarnListInfoBinding>inflateInternal(inflater, R.layout.activity_quotes_warn_list_info, null, false, component);
  }

  /**
   * For a hierarchy already inflated from activity_quotes_warn_list_info.
   */
  public static ActivityQuotesWarnListInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuotesWarnListInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup key is this layout's id.
    return (ActivityQuotesWarnListInfoBinding)bind(component, view, R.layout.activity_quotes_warn_list_info);
  }
}
