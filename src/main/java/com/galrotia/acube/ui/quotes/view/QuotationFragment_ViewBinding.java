/*
 * Butter Knife binding for QuotationFragment. The constructor looks up each view in source and
 * fails if one is missing or has the wrong type, then assigns the fields. It routes the query and
 * setting icon clicks through DebouncingOnClickListener to onQueryClicked and onSettingClicked.
 * unbind clears the fields and both listeners, and a second call throws.
 */
package com.galrotia.acube.ui.quotes.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;

public class QuotationFragment_ViewBinding implements Unbinder {
  private QuotationFragment target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View viewImgQuotesQuery;

  private View viewImgQuotesSetting;

  @UiThread
  public QuotationFragment_ViewBinding(final QuotationFragment target, View source) {
    this.target = target;

    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_quotes_query, "field 'imgQuotesQuery' and method 'onQueryClicked'");
    target.imgQuotesQuery = Utils.castView(view, R.id.img_quotes_query, "field 'imgQuotesQuery'", ImageView.class);
    viewImgQuotesQuery = view;
    // The debouncing listener drops a click that arrives while the previous one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQueryClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_quotes_setting, "field 'imgQuotesSetting' and method 'onSettingClicked'");
    target.imgQuotesSetting = Utils.castView(view, R.id.img_quotes_setting, "field 'imgQuotesSetting'", ImageView.class);
    viewImgQuotesSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingClicked(v);
      }
    });
    target.clQuotesTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'clQuotesTitle'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
    target.imgQuotesQuery = null;
    target.imgQuotesSetting = null;
    target.clQuotesTitle = null;

    viewImgQuotesQuery.setOnClickListener(null);
    viewImgQuotesQuery = null;
    viewImgQuotesSetting.setOnClickListener(null);
    viewImgQuotesSetting = null;
  }
}
