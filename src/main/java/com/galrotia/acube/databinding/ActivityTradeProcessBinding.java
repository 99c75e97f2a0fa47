/*
 * Declares twenty-seven typed view fields for R.layout.activity_trade_process and the static
 * factories that produce a binding for it. There are two ConstraintLayout containers, a RadioGroup
 * and twenty-four TextViews. The concrete subclass walks the inflated tree and passes the views
 * into the protected constructor, which stores each in a final field. The inflate overloads create
 * the layout from its resource id, and bind wraps a view that was already inflated. The variants
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * variants that take one.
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
 * Typed holder for the views of R.layout.activity_trade_process: an account's trading statistics.
 */
public abstract class ActivityTradeProcessBinding extends ViewDataBinding {
  /**
   * Receives slot 1 of the mapped array. The fields follow slot order, so layoutProfitRank is slot
   * 2 and so on down to tvVolumeRemain at slot 27.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutGeniusRank;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutProfitRank;

  /**
   * The only RadioGroup here, taken from slot 3. Callers attach any check-change listener to it
   * directly, since this binding observes nothing.
   */
  @NonNull
  public final android.widget.RadioGroup rgRankPeriod;

  @NonNull
  public final android.widget.TextView tvCloseCount;

  @NonNull
  public final android.widget.TextView tvCloseCountRemain;

  @NonNull
  public final android.widget.TextView tvCloseProfitLoss;

  @NonNull
  public final android.widget.TextView tvFirstProfitTime;

  @NonNull
  public final android.widget.TextView tvGeniusRankDate;

  @NonNull
  public final android.widget.TextView tvGeniusRankTitle;

  @NonNull
  public final android.widget.TextView tvLeverage;

  @NonNull
  public final android.widget.TextView tvOpenVolume;

  @NonNull
  public final android.widget.TextView tvProfitLoss;

  @NonNull
  public final android.widget.TextView tvProfitLossRemain;

  @NonNull
  public final android.widget.TextView tvProfitRankCloseCount;

  @NonNull
  public final android.widget.TextView tvProfitRankDate;

  @NonNull
  public final android.widget.TextView tvProfitRankProfit;

  @NonNull
  public final android.widget.TextView tvProfitRankTitle;

  @NonNull
  public final android.widget.TextView tvProfitRanking;

  @NonNull
  public final android.widget.TextView tvProfitRate;

  @NonNull
  public final android.widget.TextView tvProfitRateRemain;

  @NonNull
  public final android.widget.TextView tvProfitTradeCount;

  @NonNull
  public final android.widget.TextView tvRegisterDay;

  @NonNull
  public final android.widget.TextView tvRegisterTime;

  @NonNull
  public final android.widget.TextView tvStatisticsTitle;

  @NonNull
  public final android.widget.TextView tvTradeCycle;

  @NonNull
  public final android.widget.TextView tvVolume;

  @NonNull
  public final android.widget.TextView tvVolumeRemain;

  /**
   * Positional contract: the concrete subclass passes bindings[1] through bindings[27] in this
   * exact order. Inserting or reordering a parameter shifts every later view into the wrong field,
   * and the casts would still succeed for neighbouring TextViews.
   */
  protected ActivityTradeProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout layoutGeniusRank,
      androidx.constraintlayout.widget.ConstraintLayout layoutProfitRank,
      android.widget.RadioGroup rgRankPeriod,
      android.widget.TextView tvCloseCount,
      android.widget.TextView tvCloseCountRemain,
      android.widget.TextView tvCloseProfitLoss,
      android.widget.TextView tvFirstProfitTime,
      android.widget.TextView tvGeniusRankDate,
      android.widget.TextView tvGeniusRankTitle,
      android.widget.TextView tvLeverage,
      android.widget.TextView tvOpenVolume,
      android.widget.TextView tvProfitLoss,
      android.widget.TextView tvProfitLossRemain,
      android.widget.TextView tvProfitRankCloseCount,
      android.widget.TextView tvProfitRankDate,
      android.widget.TextView tvProfitRankProfit,
      android.widget.TextView tvProfitRankTitle,
      android.widget.TextView tvProfitRanking,
      android.widget.TextView tvProfitRate,
      android.widget.TextView tvProfitRateRemain,
      android.widget.TextView tvProfitTradeCount,
      android.widget.TextView tvRegisterDay,
      android.widget.TextView tvRegisterTime,
      android.widget.TextView tvStatisticsTitle,
      android.widget.TextView tvTradeCycle,
      android.widget.TextView tvVolume,
      android.widget.TextView tvVolumeRemain) {
    // Passes the local field count through to ViewDataBinding, which sizes its observable tracking
    // from it. The subclass passes 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGeniusRank = layoutGeniusRank;
    this.layoutProfitRank = layoutProfitRank;
    this.rgRankPeriod = rgRankPeriod;
    this.tvCloseCount = tvCloseCount;
    this.tvCloseCountRemain = tvCloseCountRemain;
    this.tvCloseProfitLoss = tvCloseProfitLoss;
    this.tvFirstProfitTime = tvFirstProfitTime;
    this.tvGeniusRankDate = tvGeniusRankDate;
    this.tvGeniusRankTitle = tvGeniusRankTitle;
    this.tvLeverage = tvLeverage;
    this.tvOpenVolume = tvOpenVolume;
    this.tvProfitLoss = tvProfitLoss;
    this.tvProfitLossRemain = tvProfitLossRemain;
    this.tvProfitRankCloseCount = tvProfitRankCloseCount;
    this.tvProfitRankDate = tvProfitRankDate;
    this.tvProfitRankProfit = tvProfitRankProfit;
    this.tvProfitRankTitle = tvProfitRankTitle;
    this.tvProfitRanking = tvProfitRanking;
    this.tvProfitRate = tvProfitRate;
    this.tvProfitRateRemain = tvProfitRateRemain;
    this.tvProfitTradeCount = tvProfitTradeCount;
    this.tvRegisterDay = tvRegisterDay;
    this.tvRegisterTime = tvRegisterTime;
    this.tvStatisticsTitle = tvStatisticsTitle;
    this.tvTradeCycle = tvTradeCycle;
    this.tvVolume = tvVolume;
    this.tvVolumeRemain = tvVolumeRemain;
  }

  @NonNull
  public static ActivityTradeProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call and forwarded to the deprecated overload that
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.activity_trade_process into root, or only against root's
    // layout parameters when attachToRoot is false, and returns the matching binding.
    return ViewDataBinding.<ActivityTradeProcessBinding>inflateInternal(inflater, R.layout.activity_trade_process, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradeProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a hierarchy.
    return ViewDataBinding.<ActivityTradeProcessBinding>inflateInternal(inflater, R.layout.activity_trade_process, null, false, component);
  }

  public static ActivityTradeProcessBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated activity_trade_process layout, because
    // the lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the library resolves R.layout.activity_trade_process to this binding's
    // concrete class.
    return (ActivityTradeProcessBinding)bind(component, view, R.layout.activity_trade_process);
  }
}
