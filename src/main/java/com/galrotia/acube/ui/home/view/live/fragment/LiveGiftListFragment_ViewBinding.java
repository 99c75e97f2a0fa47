/*
 * Binds the gift list fragment's RecyclerView and two TextViews from the inflated layout and
 * clears them on unbind.
 */
package com.galrotia.acube.ui.home.view.live.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class LiveGiftListFragment_ViewBinding implements Unbinder {
  private LiveGiftListFragment target;

  @UiThread
  public LiveGiftListFragment_ViewBinding(LiveGiftListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view id is missing or is of another type, and names the
    // field in its message.
    target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGiftListFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGift = null;
    target.tvAmount = null;
    target.tvDeposit = null;
  }
}
