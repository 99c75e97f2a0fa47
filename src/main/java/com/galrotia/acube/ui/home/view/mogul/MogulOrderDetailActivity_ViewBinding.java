/*
 * Connects a MogulOrderDetailActivity to its layout. The constructor looks up sixteen views by
 * resource ID and stores them in the activity's fields. It also attaches debounced click listeners
 * that call onMarketsClick and onClick, and keeps those two views here so unbind can detach them.
 * Construct it once the content view is set, and call unbind exactly once; after that, the
 * activity's bound fields are null.
 */
package com.galrotia.acube.ui.home.view.mogul;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class MogulOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private MogulOrderDetailActivity target;

  /**
   * Kept only so unbind can remove the listener, because the activity has no field for this view
   * or clMogulInfoView.
   */
  private View tvMarketsView;

  private View clMogulInfoView;

  @UiThread
  public MogulOrderDetailActivity_ViewBinding(MogulOrderDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MogulOrderDetailActivity_ViewBinding(final MogulOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the ID or the view has the wrong type; the quoted text
    // names the field in that error.
    target.imgMogulUser = Utils.findRequiredViewAsType(source, R.id.img_mogul_user, "field 'imgMogulUser'", ImageView.class);
    target.tvMogulUserName = Utils.findRequiredViewAsType(source, R.id.tv_mogul_user_name, "field 'tvMogulUserName'", TextView.class);
    target.tvLatelyProfit = Utils.findRequiredViewAsType(source, R.id.tv_lately_profit, "field 'tvLatelyProfit'", TextView.class);
    target.tvMogulOrderName = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_name, "field 'tvMogulOrderName'", TextView.class);
    target.tvMogulOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_price, "field 'tvMogulOrderPrice'", TextView.class);
    target.tvMogulTradeSign = Utils.findRequiredViewAsType(source, R.id.tv_mogul_trade_sign, "field 'tvMogulTradeSign'", TextView.class);
    target.tvMogulOrderNameFollow = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_name_follow, "field 'tvMogulOrderNameFollow'", TextView.class);
    target.tvMogulOrderLots = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_lots, "field 'tvMogulOrderLots'", TextView.class);
    target.tvMogulOrderFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_follow_num, "field 'tvMogulOrderFollowNum'", TextView.class);
    target.tvMogulOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_mogul_open_price, "field 'tvMogulOpenPrice'", TextView.class);
    target.tvMogulSl = Utils.findRequiredViewAsType(source, R.id.tv_mogul_sl, "field 'tvMogulSl'", TextView.class);
    target.tvMogulMargin = Utils.findRequiredViewAsType(source, R.id.tv_mogul_margin, "field 'tvMogulMargin'", TextView.class);
    target.tvMogulOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_mogul_open_time, "field 'tvMogulOpenTime'", TextView.class);
    target.tvMogulTp = Utils.findRequiredViewAsType(source, R.id.tv_mogul_tp, "field 'tvMogulTp'", TextView.class);
    target.btnOderFollow = Utils.findRequiredViewAsType(source, R.id.btn_oder_follow, "field 'btnOderFollow'", Button.class);
    target.tvMogulCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_mogul_current_price, "field 'tvMogulCurrentPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_markets, "method 'onMarketsClick'");
    tvMarketsView = view;
    // The debouncing listener filters rapid repeated clicks before it calls into the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMarketsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_mogul_info, "method 'onClick'");
    clMogulInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MogulOrderDetailActivity target = this.target;
    // A second unbind fails at once instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMogulUser = null;
    target.tvMogulUserName = null;
    target.tvLatelyProfit = null;
    target.tvMogulOrderName = null;
    target.tvMogulOrderPrice = null;
    target.tvMogulTradeSign = null;
    target.tvMogulOrderNameFollow = null;
    target.tvMogulOrderLots = null;
    target.tvMogulOrderFollowNum = null;
    target.tvMogulOpenPrice = null;
    target.tvMogulSl = null;
    target.tvMogulMargin = null;
    target.tvMogulOpenTime = null;
    target.tvMogulTp = null;
    target.btnOderFollow = null;
    target.tvMogulCurrentPrice = null;

    // Removing the listeners drops the anonymous classes' references to target, so the views no
    // longer hold the activity.
    tvMarketsView.setOnClickListener(null);
    tvMarketsView = null;
    clMogulInfoView.setOnClickListener(null);
    clMogulInfoView = null;
  }
}
