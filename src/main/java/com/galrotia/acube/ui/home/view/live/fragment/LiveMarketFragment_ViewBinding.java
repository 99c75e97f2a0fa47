/*
 * Binds LiveMarketFragment's TabLayout and ViewPager from the inflated layout, throwing if either
 * id is missing or of another type, and nulls both on unbind.
 */
package com.galrotia.acube.ui.home.view.live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;

public class LiveMarketFragment_ViewBinding implements Unbinder {
  private LiveMarketFragment target;

  @UiThread
  public LiveMarketFragment_ViewBinding(LiveMarketFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMarketFragment target = this.target;
    // Unbinding twice throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
  }
}
