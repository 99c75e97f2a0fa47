/*
 * Connects the activity's annotated fields and click methods to views in its layout. The
 * constructor finds each view by id, checks its type, and stores it in the matching field of the
 * target. It then gives three containers listeners that call the activity's click handlers, and
 * keeps those containers so the listeners can be removed later. unbind undoes all of this once: it
 * drops the target, clears every field and detaches the listeners.
 */
package com.galrotia.acube.ui.home.view.mogul;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvenor.list.ScrolAlphalView;
import com.galrotia.acube.R;

public class MogulMyTradeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings have already been cleared.
   */
  private MogulMyTradeInfoActivity target;

  /**
   * The three click containers are kept only so that unbind can remove their listeners.
   */
  private View viewFollowInfo;

  private View viewOrderInfo;

  private View viewHistoryInfo;

  @UiThread
  public MogulMyTradeInfoActivity_ViewBinding(MogulMyTradeInfoActivity target) {
    // Searches the window's whole decor view, so the activity's content view must already be set.
    // Otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MogulMyTradeInfoActivity_ViewBinding(final MogulMyTradeInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field description names the failing field in that error.
    target.imgMogulUser = Utils.findRequiredViewAsType(source, R.id.img_mogul_user, "field 'imgMogulUser'", ImageView.class);
    target.tvMogulUserName = Utils.findRequiredViewAsType(source, R.id.tv_mogul_user_name, "field 'tvMogulUserName'", TextView.class);
    target.tvMogulSignContent = Utils.findRequiredViewAsType(source, R.id.tv_mogul_sign_content, "field 'tvMogulSignContent'", TextView.class);
    target.tvFansNumAll = Utils.findRequiredViewAsType(source, R.id.tv_fans_num_all, "field 'tvFansNumAll'", TextView.class);
    target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tvFollowNum'", TextView.class);
    target.tvPushFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_push_follow_num, "field 'tvPushFollowNum'", TextView.class);
    target.tvMogulWeekHint = Utils.findRequiredViewAsType(source, R.id.tv_mogul_week_history_time, "field 'tvMogulWeekHint'", TextView.class);
    target.tvMogulMonthHint = Utils.findRequiredViewAsType(source, R.id.tv_mogul_month_history_time, "field 'tvMogulMonthHint'", TextView.class);
    target.tvAlreadyCloseNum = Utils.findRequiredViewAsType(source, R.id.tv_already_close_num, "field 'tvAlreadyCloseNum'", TextView.class);
    target.tvCompleteLotNum = Utils.findRequiredViewAsType(source, R.id.tv_complete_lot_num, "field 'tvCompleteLotNum'", TextView.class);
    target.tvProfitMonth = Utils.findRequiredViewAsType(source, R.id.tv_profit_month, "field 'tvProfitMonth'", TextView.class);
    target.tvSurplusCloseNum = Utils.findRequiredViewAsType(source, R.id.tv_surplus_close_num, "field 'tvSurplusCloseNum'", TextView.class);
    target.tvSurplusLotNum = Utils.findRequiredViewAsType(source, R.id.tv_surplus_lot_num, "field 'tvSurplusLotNum'", TextView.class);
    target.tvSurplusProfitMonth = Utils.findRequiredViewAsType(source, R.id.tv_surplus_profit_month, "field 'tvSurplusProfitMonth'", TextView.class);
    target.tvMonthAlreadyCloseNum = Utils.findRequiredViewAsType(source, R.id.tv_month_already_close_num, "field 'tvMonthAlreadyCloseNum'", TextView.class);
    target.tvMonthCompleteLotNum = Utils.findRequiredViewAsType(source, R.id.tv_month_complete_lot_num, "field 'tvMonthCompleteLotNum'", TextView.class);
    target.tvMonthProfitMonth = Utils.findRequiredViewAsType(source, R.id.tv_month_profit_month, "field 'tvMonthProfitMonth'", TextView.class);
    target.tvMonthSurplusCloseNum = Utils.findRequiredViewAsType(source, R.id.tv_month_surplus_close_num, "field 'tvMonthSurplusCloseNum'", TextView.class);
    target.tvMonthSurplusLotNum = Utils.findRequiredViewAsType(source, R.id.tv_month_surplus_lot_num, "field 'tvMonthSurplusLotNum'", TextView.class);
    target.tvMonthSurplusProfitMonth = Utils.findRequiredViewAsType(source, R.id.tv_month_surplus_profit_month, "field 'tvMonthSurplusProfitMonth'", TextView.class);
    target.slAlpha = Utils.findRequiredViewAsType(source, R.id.slAlpha, "field 'slAlpha'", ScrolAlphalView.class);
    target.tvProfitWeekCount = Utils.findRequiredViewAsType(source, R.id.tv_profit_week_count, "field 'tvProfitWeekCount'", TextView.class);
    target.tvSurplusProfitWeekCount = Utils.findRequiredViewAsType(source, R.id.tv_surplus_profit_week_count, "field 'tvSurplusProfitWeekCount'", TextView.class);
    target.tvProfitMonthCount = Utils.findRequiredViewAsType(source, R.id.tv_profit_month_count, "field 'tvProfitMonthCount'", TextView.class);
    target.tvSurplusProfitMonthCount = Utils.findRequiredViewAsType(source, R.id.tv_surplus_profit_month_count, "field 'tvSurplusProfitMonthCount'", TextView.class);
    // Click targets need only a View, so the lookup has no type check, but the view is still
    // required.
    view = Utils.findRequiredView(source, R.id.cl_my_follow_info, "method 'onFollowClicked'");
    viewFollowInfo = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. This stops a
    // fast double tap from starting the same navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFollowClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_my_order_info, "method 'onMyOrdertClicked'");
    viewOrderInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyOrdertClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_my_history_info, "method 'onHistoryClicked'");
    viewHistoryInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHistoryClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target locally so the fields can be cleared after this.target is set to null. A
    // second call finds null and throws.
    MogulMyTradeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views after unbinding.
    target.imgMogulUser = null;
    target.tvMogulUserName = null;
    target.tvMogulSignContent = null;
    target.tvFansNumAll = null;
    target.tvFollowNum = null;
    target.tvPushFollowNum = null;
    target.tvMogulWeekHint = null;
    target.tvMogulMonthHint = null;
    target.tvAlreadyCloseNum = null;
    target.tvCompleteLotNum = null;
    target.tvProfitMonth = null;
    target.tvSurplusCloseNum = null;
    target.tvSurplusLotNum = null;
    target.tvSurplusProfitMonth = null;
    target.tvMonthAlreadyCloseNum = null;
    target.tvMonthCompleteLotNum = null;
    target.tvMonthProfitMonth = null;
    target.tvMonthSurplusCloseNum = null;
    target.tvMonthSurplusLotNum = null;
    target.tvMonthSurplusProfitMonth = null;
    target.slAlpha = null;
    target.tvProfitWeekCount = null;
    target.tvSurplusProfitWeekCount = null;
    target.tvProfitMonthCount = null;
    target.tvSurplusProfitMonthCount = null;

    // Removing the listeners breaks the link from each view to the anonymous listener, which
    // captures target. The stored views are then cleared too.
    viewFollowInfo.setOnClickListener(null);
    viewFollowInfo = null;
    viewOrderInfo.setOnClickListener(null);
    viewOrderInfo = null;
    viewHistoryInfo.setOnClickListener(null);
    viewHistoryInfo = null;
  }
}
