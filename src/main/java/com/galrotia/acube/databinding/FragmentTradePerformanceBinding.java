/*
 * Abstract binding for fragment_trade_performance. It exposes seventeen views, mostly TextViews
 * plus a RecyclerView, a SeekBar and an ImageView, as public final fields. The protected
 * constructor sets each field once from the subclass's mapped slots, in parameter order. The
 * static inflate and bind factories resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_trade_performance, using
 * DataBindingUtil.getDefaultComponent() when no component is given. Callers fill the views
 * themselves, since the binding holds no variables.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

/**
 * Typed holder for the views of R.layout.fragment_trade_performance.
 */
public abstract class FragmentTradePerformanceBinding extends ViewDataBinding {
  /**
   * Field values come from slots 1 to 17 of the subclass's mapped views, in declaration order,
   * from avgHoldTime at slot 1 to tradeRate at slot 17.
   */
  @NonNull
  public final android.widget.TextView avgHoldTime;

  @NonNull
  public final android.widget.TextView avgHoldVolume;

  @NonNull
  public final android.widget.TextView balanceClose;

  @NonNull
  public final android.widget.TextView balanceProfit;

  @NonNull
  public final android.widget.TextView commodity;

  @NonNull
  public final android.widget.TextView number;

  @NonNull
  public final android.widget.TextView orderCount;

  /**
   * Slot 8. Because it is a RecyclerView, it shows no rows until an adapter and a layout manager
   * are set on it from outside the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView portfolioLayout;

  @NonNull
  public final android.widget.TextView profitNumber;

  @NonNull
  public final android.widget.TextView profitRate;

  @NonNull
  public final android.widget.TextView profitTv;

  /**
   * Slot 12. Typed as SeekBar, so it supports user dragging and SeekBar listeners as well as
   * showing progress.
   */
  @NonNull
  public final android.widget.SeekBar progressBar;

  @NonNull
  public final android.widget.TextView tradeAccount;

  @NonNull
  public final android.widget.TextView tradeFollow;

  @NonNull
  public final android.widget.TextView tradeOrderDays;

  /**
   * Slot 16, the only ImageView among the fields.
   */
  @NonNull
  public final android.widget.ImageView tradeOrderDaysArrow;

  @NonNull
  public final android.widget.TextView tradeRate;

  /**
   * Parameter order is the contract with the subclass, which passes slots 1 to 17 in this order.
   * Most parameters are TextView, so swapping two of those still compiles but stores the wrong
   * views in those fields.
   */
  protected FragmentTradePerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView avgHoldTime,
      android.widget.TextView avgHoldVolume,
      android.widget.TextView balanceClose,
      android.widget.TextView balanceProfit,
      android.widget.TextView commodity,
      android.widget.TextView number,
      android.widget.TextView orderCount,
      androidx.recyclerview.widget.RecyclerView portfolioLayout,
      android.widget.TextView profitNumber,
      android.widget.TextView profitRate,
      android.widget.TextView profitTv,
      android.widget.SeekBar progressBar,
      android.widget.TextView tradeAccount,
      android.widget.TextView tradeFollow,
      android.widget.TextView tradeOrderDays,
      android.widget.ImageView tradeOrderDaysArrow,
      android.widget.TextView tradeRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avgHoldTime = avgHoldTime;
    this.avgHoldVolume = avgHoldVolume;
    this.balanceClose = balanceClose;
    this.balanceProfit = balanceProfit;
    this.commodity = commodity;
    this.number = number;
    this.orderCount = orderCount;
    this.portfolioLayout = portfolioLayout;
    this.profitNumber = profitNumber;
    this.profitRate = profitRate;
    this.profitTv = profitTv;
    this.progressBar = progressBar;
    this.tradeAccount = tradeAccount;
    this.tradeFollow = tradeFollow;
    this.tradeOrderDays = tradeOrderDays;
    this.tradeOrderDaysArrow = tradeOrderDaysArrow;
    this.tradeRate = tradeRate;
  }

  @NonNull
  public static FragmentTradePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed untyped to inflateInternal. The non-deprecated overloads supply
    // DataBindingUtil.getDefaultComponent() here.
    return ViewDataBinding.<FragmentTradePerformanceBinding>inflateInternal(inflater, R.layout.fragment_trade_performance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTradePerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTradePerformanceBinding>inflateInternal(inflater, R.layout.fragment_trade_performance, null, false, component);
  }

  public static FragmentTradePerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradePerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTradePerformanceBinding)bind(component, view, R.layout.fragment_trade_performance);
  }
}
