/*
 * Binds the fragment's tab strip and pager fields to views in the inflated layout, and clears them
 * again on unbind. A required view that is missing fails in the constructor, and calling unbind
 * twice throws IllegalStateException.
 */
package com.galrotia.acube.ui.quotes.view.market;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;

public class QuotationMarketFragment_ViewBinding implements Unbinder {
  private QuotationMarketFragment target;

  @UiThread
  public QuotationMarketFragment_ViewBinding(QuotationMarketFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationMarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a second unbind hits the null check above.
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
  }
}
