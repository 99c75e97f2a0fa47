/*
 * A typed holder for the fragment_live_quotes_detail_new layout. The constructor receives each
 * located view, plus a nested binding for the top section, and stores it in a public final field,
 * so callers reach views without lookups. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads wrap a view that
 * is already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The bound SymbolDetailBean is kept in mSymbolDetail: subclasses assign it through
 * setSymbolDetail, and getSymbolDetail reads it back.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;

public abstract class FragmentLiveQuotesDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btnBuy;

  @NonNull
  public final TextView btnPending;

  @NonNull
  public final LinearLayoutCompat btnSell;

  @NonNull
  public final TextView btnSpread;

  /**
   * This is the binding of the included top section. FragmentLiveQuotesDetailNewBindingImpl
   * forwards symbolDetail into it, so this is where the bean reaches the views.
   */
  @NonNull
  public final LayoutQuotesDetailNewTopBinding layoutTop;

  @NonNull
  public final ConstraintLayout fragmentLineContainer;

  @NonNull
  public final LinearLayoutCompat llNextOpenTime;

  @NonNull
  public final ConstraintLayout llQuotesBottom;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvClosed;

  @NonNull
  public final TextView tvNextOpenTime;

  @NonNull
  public final TextView tvSell;

  @Bindable
  protected SymbolDetailBean mSymbolDetail;

  /**
   * _localFieldCount is the number of observed child fields the superclass tracks; the Impl passes
   * 1, for layoutTop. The views arrive already cast and are only stored here.
   */
  protected FragmentLiveQuotesDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat btnBuy, TextView btnPending,
      LinearLayoutCompat btnSell, TextView btnSpread, LayoutQuotesDetailNewTopBinding layoutTop,
      ConstraintLayout fragmentLineContainer, LinearLayoutCompat llNextOpenTime,
      ConstraintLayout llQuotesBottom, TextView tvBuy, TextView tvClosed, TextView tvNextOpenTime,
      TextView tvSell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnPending = btnPending;
    this.btnSell = btnSell;
    this.btnSpread = btnSpread;
    this.layoutTop = layoutTop;
    this.fragmentLineContainer = fragmentLineContainer;
    this.llNextOpenTime = llNextOpenTime;
    this.llQuotesBottom = llQuotesBottom;
    this.tvBuy = tvBuy;
    this.tvClosed = tvClosed;
    this.tvNextOpenTime = tvNextOpenTime;
    this.tvSell = tvSell;
  }

  /**
   * Implementations store the bean and schedule a rebind. A null bean is accepted and passed on
   * unchanged.
   */
  public abstract void setSymbolDetail(@Nullable SymbolDetailBean symbolDetail);

  @Nullable
  public SymbolDetailBean getSymbolDetail() {
    return mSymbolDetail;
  }

  @NonNull
  public static FragmentLiveQuotesDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveQuotesDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveQuotesDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view. When attachToRoot is true, the view
    // is also added to root.
    return ViewDataBinding.<FragmentLiveQuotesDetailNewBinding>inflateInternal(inflater, R.layout.fragment_live_quotes_detail_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLiveQuotesDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveQuotesDetailNewBinding>inflateInternal(inflater, R.layout.fragment_live_quotes_detail_new, null, false, component);
  }

  public static FragmentLiveQuotesDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveQuotesDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_live_quotes_detail_new layout. Any
    // other view yields a binding of a different type, or none.
    return (FragmentLiveQuotesDetailNewBinding)bind(component, view, R.layout.fragment_live_quotes_detail_new);
  }
}
