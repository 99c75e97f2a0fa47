/*
 * Binds FinanceDetailActivity's view fields by id, wires the share icon's click to onShareClicked,
 * and undoes both on unbind. The one-argument constructor searches from the window's decor view,
 * so each id must exist in the activity's content. A missing required view fails when binding
 * rather than later.
 */
package com.galrotia.acube.ui.community.finance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class FinanceDetailActivity_ViewBinding implements Unbinder {
  private FinanceDetailActivity target;

  /**
   * Kept so unbind can detach the click listener from the share view after the target's fields are
   * cleared.
   */
  private View shareView;

  @UiThread
  public FinanceDetailActivity_ViewBinding(FinanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceDetailActivity_ViewBinding(final FinanceDetailActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.todayValueTv = Utils.findRequiredViewAsType(source, R.id.today_value_tv, "field 'todayValueTv'", TextView.class);
    target.forecastValueTv = Utils.findRequiredViewAsType(source, R.id.forecast_value_tv, "field 'forecastValueTv'", TextView.class);
    target.previousValueTv = Utils.findRequiredViewAsType(source, R.id.previous_value_tv, "field 'previousValueTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.trendTv = Utils.findRequiredViewAsType(source, R.id.trend_tv, "field 'trendTv'", TextView.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", ConstraintLayout.class);
    // The share view is looked up once and serves both the shareIv field and the listener; the
    // cast is done separately so a type error names the field.
    View view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIv' and method 'onShareClicked'");
    target.shareIv = Utils.castView(view, R.id.share_iv, "field 'shareIv'", ImageView.class);
    shareView = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself, so a
    // quick double tap calls onShareClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceDetailActivity target = this.target;
    // A second unbind throws because target is nulled on the first call; the listener is removed
    // last, after every field is set back to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.timeTv = null;
    target.descTv = null;
    target.todayValueTv = null;
    target.forecastValueTv = null;
    target.previousValueTv = null;
    target.recyclerView = null;
    target.trendTv = null;
    target.dataLayout = null;
    target.shareIv = null;

    shareView.setOnClickListener(null);
    shareView = null;
  }
}
