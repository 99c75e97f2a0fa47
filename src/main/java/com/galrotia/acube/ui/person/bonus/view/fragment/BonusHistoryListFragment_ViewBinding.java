/*
 * Fills BonusHistoryListFragment's four header view fields with views found by ID under a root
 * view, and clears them again on unbind. Every lookup is required, so it must run after the layout
 * holding those IDs is inflated. A missing ID fails at binding time rather than later as a null
 * field.
 */
package com.galrotia.acube.ui.person.bonus.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class BonusHistoryListFragment_ViewBinding implements Unbinder {
  private BonusHistoryListFragment target;

  @UiThread
  public BonusHistoryListFragment_ViewBinding(BonusHistoryListFragment target, View source) {
    this.target = target;

    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    target.tvHint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint3, "field 'tvHint3'", TextView.class);
    target.clTopItemTitle = Utils.findRequiredViewAsType(source, R.id.cl_top_item_title, "field 'clTopItemTitle'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BonusHistoryListFragment target = this.target;
    // A second unbind reaches this check, because the first one sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint1 = null;
    target.tvHint2 = null;
    target.tvHint3 = null;
    target.clTopItemTitle = null;
  }
}
