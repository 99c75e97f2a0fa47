/*
 * Exposes the ten identified views of fragment_live_quotes_detail_lines as public final fields,
 * among them a TabLayout, a RecyclerView, a NoScrollViewPager and the RelativeLayout root. The
 * inflate and bind overloads route to ViewDataBinding.inflateInternal and ViewDataBinding.bind
 * with this layout id. When none is given, the component defaults to DataBindingUtil's.
 * FragmentLiveQuotesDetailLinesBindingImpl walks the tree once and supplies the views to the
 * protected constructor.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.viewpager.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;

public abstract class FragmentLiveQuotesDetailLinesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheckHorizontal;

  @NonNull
  public final ImageView ivConfigSetting;

  @NonNull
  public final ImageView ivTabMore;

  @NonNull
  public final LinearLayoutCompat llQuotesDetailChartLine;

  @NonNull
  public final LinearLayoutCompat llTabMore;

  /**
   * Unlike the field of the same name in FragmentLiveBinding, this rootView is the layout root
   * itself, taken from slot 0 in the Impl.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TabLayout tabQuotesDetailChartLine;

  @NonNull
  public final TextView tvTabMore;

  @NonNull
  public final NoScrollViewPager vpDetailsLine;

  /**
   * The three ImageView parameters come first and differ only by position, so the Impl's argument
   * order alone decides which image each field receives.
   */
  protected FragmentLiveQuotesDetailLinesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCheckHorizontal, ImageView ivConfigSetting,
      ImageView ivTabMore, LinearLayoutCompat llQuotesDetailChartLine,
      LinearLayoutCompat llTabMore, RelativeLayout rootView, RecyclerView rvTab,
      TabLayout tabQuotesDetailChartLine, TextView tvTabMore, NoScrollViewPager vpDetailsLine) {
    // _localFieldCount is passed to ViewDataBinding unchanged; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheckHorizontal = imgCheckHorizontal;
    this.ivConfigSetting = ivConfigSetting;
    this.ivTabMore = ivTabMore;
    this.llQuotesDetailChartLine = llQuotesDetailChartLine;
    this.llTabMore = llTabMore;
    this.rootView = rootView;
    this.rvTab = rvTab;
    this.tabQuotesDetailChartLine = tabQuotesDetailChartLine;
    this.tvTabMore = tvTabMore;
    this.vpDetailsLine = vpDetailsLine;
  }

  @NonNull
  public static FragmentLiveQuotesDetailLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveQuotesDetailLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes a parent so the root's layout attributes are resolved against it; attachToRoot decides
    // whether the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveQuotesDetailLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in this call or in the one below, both with
    // R.layout.fragment_live_quotes_detail_lines.
    return ViewDataBinding.<FragmentLiveQuotesDetailLinesBinding>inflateInternal(inflater, R.layout.fragment_live_quotes_detail_lines, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLiveQuotesDetailLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<FragmentLiveQuotesDetailLinesBinding>inflateInternal(inflater, R.layout.fragment_live_quotes_detail_lines, null, false, component);
  }

  public static FragmentLiveQuotesDetailLinesBinding bind(@NonNull View view) {
    // Expects a view already inflated from fragment_live_quotes_detail_lines.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLiveQuotesDetailLinesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class result is cast back to this type; the layout id is what selects the binding
    // class for this layout.
    return (FragmentLiveQuotesDetailLinesBinding)bind(component, view, R.layout.fragment_live_quotes_detail_lines);
  }
}
