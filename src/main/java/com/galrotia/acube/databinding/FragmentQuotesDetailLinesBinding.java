/*
 * Declares typed references to the views of the fragment_quotes_detail_lines layout and the static
 * methods that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_quotes_detail_lines. The data binding library then builds the concrete
 * FragmentQuotesDetailLinesBindingImpl, and its constructor fills each final field exactly once.
 * Callers read views through these fields instead of calling findViewById, and the fields keep the
 * same views for the life of the binding.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.viewpager.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.utils.view.PercentBarView;

/**
 * The class is abstract, so only the concrete binding can be created, and the protected
 * constructor is the one place where the fields receive their views.
 */
public abstract class FragmentQuotesDetailLinesBinding extends ViewDataBinding {
  /**
   * Each field points at one view found in the inflated tree. The fields are final, so pointing
   * one at a different view means building a new binding.
   */
  @NonNull
  public final ConstraintLayout chgLayout;

  @NonNull
  public final ImageView checkHorizontalImage;

  @NonNull
  public final ImageView configSettingIcon;

  @NonNull
  public final ImageView tabMoreIcon;

  @NonNull
  public final View chgTopLine;

  @NonNull
  public final View rangeTopLine;

  @NonNull
  public final View tradePercentTopLine;

  @NonNull
  public final LinearLayoutCompat chartLineLayout;

  @NonNull
  public final LinearLayoutCompat tabMoreLayout;

  /**
   * This view is typed as the app's PercentBarView rather than a platform widget. The layout must
   * declare that class for this view, or the cast made while the binding is built fails.
   */
  @NonNull
  public final PercentBarView percentBar;

  @NonNull
  public final RelativeLayout shareInfoParent;

  @NonNull
  public final RecyclerView tabRecycler;

  /**
   * By name, seekBar5Minute, seekBar5MinuteBg, tvPrice5Minute, tvPrice5MinuteMin and
   * tvPrice5MinuteMax form one set. The 60Minute and TodayMinute sets below repeat the same five
   * view types.
   */
  @NonNull
  public final SeekBar seekBar5Minute;

  @NonNull
  public final ImageView seekBar5MinuteBg;

  @NonNull
  public final SeekBar seekBar60Minute;

  @NonNull
  public final ImageView seekBar60MinuteBg;

  @NonNull
  public final SeekBar seekBarTodayMinute;

  @NonNull
  public final ImageView seekBarTodayMinuteBg;

  @NonNull
  public final TabLayout chartLineTabs;

  @NonNull
  public final TextView tv5Minute;

  @NonNull
  public final TextView tv5MinuteValue;

  @NonNull
  public final TextView tv60Minute;

  @NonNull
  public final TextView tv60MinuteValue;

  @NonNull
  public final TextView tvPrice5Minute;

  @NonNull
  public final TextView tvPrice5MinuteMax;

  @NonNull
  public final TextView tvPrice5MinuteMin;

  @NonNull
  public final TextView tvPrice60Minute;

  @NonNull
  public final TextView tvPrice60MinuteMax;

  @NonNull
  public final TextView tvPrice60MinuteMin;

  @NonNull
  public final TextView tvPriceChange;

  @NonNull
  public final TextView tvPriceChg;

  @NonNull
  public final TextView tvPriceCurrent;

  @NonNull
  public final TextView tvPriceCurrentValue;

  @NonNull
  public final TextView tvPriceMax;

  @NonNull
  public final TextView tvPriceMin;

  @NonNull
  public final TextView tvPriceTodayMinute;

  @NonNull
  public final TextView tvPriceTodayMinuteMax;

  @NonNull
  public final TextView tvPriceTodayMinuteMin;

  @NonNull
  public final TextView tvQuotesBearish;

  @NonNull
  public final TextView tvQuotesBullish;

  @NonNull
  public final TextView tvTabMore;

  @NonNull
  public final TextView tvTodayMinute;

  @NonNull
  public final TextView tvTodayMinuteValue;

  @NonNull
  public final TextView tvTradePercent;

  /**
   * NoScrollViewPager comes from a separate package, so its paging behaviour is defined there;
   * this field only gives typed access to it.
   */
  @NonNull
  public final NoScrollViewPager detailsPager;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding, and the remaining
   * parameters arrive in the same order as the fields. Swapping two parameters of the same type,
   * such as tv5Minute and tv5MinuteValue, would still compile but would point each field at the
   * other view.
   */
  protected FragmentQuotesDetailLinesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout chgLayout, ImageView checkHorizontalImage,
      ImageView configSettingIcon, ImageView tabMoreIcon, View chgTopLine, View rangeTopLine,
      View tradePercentTopLine, LinearLayoutCompat chartLineLayout,
      LinearLayoutCompat tabMoreLayout, PercentBarView percentBar, RelativeLayout shareInfoParent,
      RecyclerView tabRecycler, SeekBar seekBar5Minute, ImageView seekBar5MinuteBg,
      SeekBar seekBar60Minute, ImageView seekBar60MinuteBg, SeekBar seekBarTodayMinute,
      ImageView seekBarTodayMinuteBg, TabLayout chartLineTabs, TextView tv5Minute,
      TextView tv5MinuteValue, TextView tv60Minute, TextView tv60MinuteValue, TextView tvPrice5Minute,
      TextView tvPrice5MinuteMax, TextView tvPrice5MinuteMin, TextView tvPrice60Minute,
      TextView tvPrice60MinuteMax, TextView tvPrice60MinuteMin, TextView tvPriceChange,
      TextView tvPriceChg, TextView tvPriceCurrent, TextView tvPriceCurrentValue,
      TextView tvPriceMax, TextView tvPriceMin, TextView tvPriceTodayMinute,
      TextView tvPriceTodayMinuteMax, TextView tvPriceTodayMinuteMin, TextView tvQuotesBearish,
      TextView tvQuotesBullish, TextView tvTabMore, TextView tvTodayMinute,
      TextView tvTodayMinuteValue, TextView tvTradePercent, NoScrollViewPager detailsPager) {
    // Java requires the super call to come first. ViewDataBinding keeps the root view and the
    // count of observed fields from this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.chgLayout = chgLayout;
    this.checkHorizontalImage = checkHorizontalImage;
    this.configSettingIcon = configSettingIcon;
    this.tabMoreIcon = tabMoreIcon;
    this.chgTopLine = chgTopLine;
    this.rangeTopLine = rangeTopLine;
    this.tradePercentTopLine = tradePercentTopLine;
    this.chartLineLayout = chartLineLayout;
    this.tabMoreLayout = tabMoreLayout;
    this.percentBar = percentBar;
    this.shareInfoParent = shareInfoParent;
    this.tabRecycler = tabRecycler;
    this.seekBar5Minute = seekBar5Minute;
    this.seekBar5MinuteBg = seekBar5MinuteBg;
    this.seekBar60Minute = seekBar60Minute;
    this.seekBar60MinuteBg = seekBar60MinuteBg;
    this.seekBarTodayMinute = seekBarTodayMinute;
    this.seekBarTodayMinuteBg = seekBarTodayMinuteBg;
    this.chartLineTabs = chartLineTabs;
    this.tv5Minute = tv5Minute;
    this.tv5MinuteValue = tv5MinuteValue;
    this.tv60Minute = tv60Minute;
    this.tv60MinuteValue = tv60MinuteValue;
    this.tvPrice5Minute = tvPrice5Minute;
    this.tvPrice5MinuteMax = tvPrice5MinuteMax;
    this.tvPrice5MinuteMin = tvPrice5MinuteMin;
    this.tvPrice60Minute = tvPrice60Minute;
    this.tvPrice60MinuteMax = tvPrice60MinuteMax;
    this.tvPrice60MinuteMin = tvPrice60MinuteMin;
    this.tvPriceChange = tvPriceChange;
    this.tvPriceChg = tvPriceChg;
    this.tvPriceCurrent = tvPriceCurrent;
    this.tvPriceCurrentValue = tvPriceCurrentValue;
    this.tvPriceMax = tvPriceMax;
    this.tvPriceMin = tvPriceMin;
    this.tvPriceTodayMinute = tvPriceTodayMinute;
    this.tvPriceTodayMinuteMax = tvPriceTodayMinuteMax;
    this.tvPriceTodayMinuteMin = tvPriceTodayMinuteMin;
    this.tvQuotesBearish = tvQuotesBearish;
    this.tvQuotesBullish = tvQuotesBullish;
    this.tvTabMore = tvTabMore;
    this.tvTodayMinute = tvTodayMinute;
    this.tvTodayMinuteValue = tvTodayMinuteValue;
    this.tvTradePercent = tvTradePercent;
    this.detailsPager = detailsPager;
  }

  /**
   * This is the shortest form: it uses the default component and, through the two-argument
   * overload, inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentQuotesDetailLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the new view is added to root.
   * Pass false when the caller adds the view itself, as a fragment's onCreateView does.
   */
  @NonNull
  public static FragmentQuotesDetailLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuotesDetailLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. inflateInternal inflates this layout id and returns the
    // binding built for it, typed by the explicit generic argument.
    return ViewDataBinding.<FragmentQuotesDetailLinesBinding>inflateInternal(inflater, R.layout.fragment_quotes_detail_lines, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQuotesDetailLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument form with root null and attachToRoot false, so the returned
    // root view has no parent and no layout params from one.
    return ViewDataBinding.<FragmentQuotesDetailLinesBinding>inflateInternal(inflater, R.layout.fragment_quotes_detail_lines, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentQuotesDetailLinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuotesDetailLinesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if view is the root of a different binding layout.
    return (FragmentQuotesDetailLinesBinding)bind(component, view, R.layout.fragment_quotes_detail_lines);
  }
}
