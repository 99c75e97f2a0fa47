/*
 * Connects an ItemTradePendingView to the views of its layout. The constructor looks up each
 * required view by id, stores it in the matching field of the target, and sends clicks on the
 * commodity name, lots and orientation code views to the target's onClickView. unbind may run only
 * once after binding: it clears the target's fields and removes the three click listeners. After
 * that the target no longer holds the views, and the views no longer call back into it.
 */
package com.galrotia.acube.adapter.view.trade;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ItemTradePendingView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private ItemTradePendingView target;

  /**
   * These three fields keep the click-bound views so unbind can detach their listeners. The
   * orientation code view has no field on the target, so its field here is its only reference.
   */
  private View viewTvCommodityName;

  private View viewTvLots;

  private View viewTvOrientationCode;

  @UiThread
  public ItemTradePendingView_ViewBinding(ItemTradePendingView target) {
    // Uses the item view itself as the root to search, for when the target is the inflated layout.
    this(target, target);
  }

  @UiThread
  public ItemTradePendingView_ViewBinding(final ItemTradePendingView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting this description if the id is absent from
    // source. A layout missing any listed id stops binding at that step.
    view = Utils.findRequiredView(source, R.id.tv_commodity_name, "field 'tvCommodityName' and method 'onClickView'");
    target.tvCommodityName = Utils.castView(view, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    viewTvCommodityName = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another, so quick double
    // taps reach onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lots, "field 'tvLots' and method 'onClickView'");
    target.tvLots = Utils.castView(view, R.id.tv_lots, "field 'tvLots'", TextView.class);
    viewTvLots = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvLotsOrientation = Utils.findRequiredViewAsType(source, R.id.tv_lots_orientation, "field 'tvLotsOrientation'", TextView.class);
    target.tvPendingPrice = Utils.findRequiredViewAsType(source, R.id.tv_pending_price, "field 'tvPendingPrice'", TextView.class);
    target.tpTv = Utils.findRequiredViewAsType(source, R.id.tp_tv, "field 'tpTv'", TextView.class);
    target.slTv = Utils.findRequiredViewAsType(source, R.id.sl_tv, "field 'slTv'", TextView.class);
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvPendingTime = Utils.findRequiredViewAsType(source, R.id.tv_pending_time, "field 'tvPendingTime'", TextView.class);
    target.tvCommodityProfit = Utils.findRequiredViewAsType(source, R.id.tv_commodity_profit, "field 'tvCommodityProfit'", TextView.class);
    target.tvPendingUpdate = Utils.findRequiredViewAsType(source, R.id.tv_pending_update, "field 'tvPendingUpdate'", TextView.class);
    target.tvPendingFinish = Utils.findRequiredViewAsType(source, R.id.tv_pending_finish, "field 'tvPendingFinish'", TextView.class);
    target.slTagTv = Utils.findRequiredViewAsType(source, R.id.sl_tag_tv, "field 'slTagTv'", TextView.class);
    target.tpTagTv = Utils.findRequiredViewAsType(source, R.id.tp_tag_tv, "field 'tpTagTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_orientation_code, "method 'onClickView'");
    viewTvOrientationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemTradePendingView target = this.target;
    // A second call ends here because the first call nulled this.target, so unbinding twice fails
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommodityName = null;
    target.tvLots = null;
    target.tvLotsOrientation = null;
    target.tvPendingPrice = null;
    target.tpTv = null;
    target.slTv = null;
    target.tvCurrentPrice = null;
    target.tvPendingTime = null;
    target.tvCommodityProfit = null;
    target.tvPendingUpdate = null;
    target.tvPendingFinish = null;
    target.slTagTv = null;
    target.tpTagTv = null;

    // Removing the listeners drops the anonymous classes that capture the target, so these views
    // stop referencing it.
    viewTvCommodityName.setOnClickListener(null);
    viewTvCommodityName = null;
    viewTvLots.setOnClickListener(null);
    viewTvLots = null;
    viewTvOrientationCode.setOnClickListener(null);
    viewTvOrientationCode = null;
  }
}
