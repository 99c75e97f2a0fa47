/*
 * Wires a DepositInfoActivity to its layout. The constructor looks up each view by id under a root
 * view and stores it in the matching activity field. For seven clickable views it also installs a
 * debounced click listener that forwards to an activity method. The binding keeps its own
 * reference to each clickable view so that unbind() can detach those listeners later. unbind() may
 * run only once, and afterwards every activity view field is null and no listener reaches the
 * activity.
 */
package com.galrotia.acube.ui.charge.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class DepositInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null here marks the binding as already cleared.
   */
  private DepositInfoActivity activity;

  /**
   * Each of the seven View fields keeps one clickable view only so unbind() can remove its
   * listener; two of them, selectPaymentTypeView and usdtVideoView, have no matching activity
   * field.
   */
  private View orderConfirmView;

  private View recordView;

  private View safeEnvironmentView;

  private View depositTutorialView;

  private View goUsdtView;

  private View selectPaymentTypeView;

  private View usdtVideoView;

  @UiThread
  public DepositInfoActivity_ViewBinding(DepositInfoActivity activity) {
    // Uses the window's decor view as the search root, so every lookup covers the whole activity
    // window; the layout must already be set or the required lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public DepositInfoActivity_ViewBinding(final DepositInfoActivity activity, View source) {
    this.activity = activity;

    // Reused for each clickable lookup: it holds the raw View while castView checks its type and
    // the listener is attached.
    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // from source, and findRequiredViewAsType also fails if the view is not the declared class, so
    // a layout change shows up here rather than as a later NullPointerException.
    activity.tvTradeProfit = Utils.findRequiredViewAsType(source, R.id.tv_trade_profit, "field 'tvTradeProfit'", TextView.class);
    activity.tvTradeFrozen = Utils.findRequiredViewAsType(source, R.id.tv_trade_frozen, "field 'tvTradeFrozen'", TextView.class);
    activity.tvTradeAvailable = Utils.findRequiredViewAsType(source, R.id.tv_trade_available, "field 'tvTradeAvailable'", TextView.class);
    activity.tvOptionName = Utils.findRequiredViewAsType(source, R.id.tv_option_name, "field 'tvOptionName'", TextView.class);
    activity.tvOptionLimit = Utils.findRequiredViewAsType(source, R.id.tv_option_limit, "field 'tvOptionLimit'", TextView.class);
    activity.ivOptionImg = Utils.findRequiredViewAsType(source, R.id.iv_option_img, "field 'ivOptionImg'", ImageView.class);
    activity.clEditPaymentInfo = Utils.findRequiredViewAsType(source, R.id.cl_edit_payment_info, "field 'clEditPaymentInfo'", ConstraintLayout.class);
    // Clickable views are found untyped first so the same View can be cast into the activity field
    // and also kept in orderConfirmView for unbind().
    view = Utils.findRequiredView(source, R.id.btn_order_confirm, "field 'btnOrderConfirm' and method 'onConfirmClicked'");
    activity.btnOrderConfirm = Utils.castView(view, R.id.btn_order_confirm, "field 'btnOrderConfirm'", Button.class);
    orderConfirmView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable, posted to the main
    // thread, has run, so a quick double tap calls onConfirmClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures activity, so the view keeps the activity reachable until
        // unbind() clears the listener.
        activity.onConfirmClicked(p0);
      }
    });
    activity.llChangeAmountInfo = Utils.findRequiredViewAsType(source, R.id.ll_change_amount_info, "field 'llChangeAmountInfo'", LinearLayout.class);
    activity.editChargeAmount = Utils.findRequiredViewAsType(source, R.id.edit_charge_amount, "field 'editChargeAmount'", EditText.class);
    activity.tvChargeAmountChange = Utils.findRequiredViewAsType(source, R.id.tv_charge_amount_change, "field 'tvChargeAmountChange'", TextView.class);
    activity.tvChargeAmountChangeHint1 = Utils.findRequiredViewAsType(source, R.id.tv_charge_amount_change_hint1, "field 'tvChargeAmountChangeHint1'", TextView.class);
    activity.tvChargeAmountChangeHint2 = Utils.findRequiredViewAsType(source, R.id.tv_charge_amount_change_hint2, "field 'tvChargeAmountChangeHint2'", TextView.class);
    activity.tvChargeAmountChangeHint2Right = Utils.findRequiredViewAsType(source, R.id.tv_charge_amount_change_hint2_right, "field 'tvChargeAmountChangeHint2Right'", TextView.class);
    activity.tvChargeAmountChangeHint3 = Utils.findRequiredViewAsType(source, R.id.tv_charge_amount_change_hint3, "field 'tvChargeAmountChangeHint3'", TextView.class);
    activity.tvChargeAmountChangeHint3Left = Utils.findRequiredViewAsType(source, R.id.tv_charge_amount_change_hint3_left, "field 'tvChargeAmountChangeHint3Left'", TextView.class);
    activity.tvChargeAmountChangeHint4 = Utils.findRequiredViewAsType(source, R.id.tv_charge_amount_change_hint4, "field 'tvChargeAmountChangeHint4'", TextView.class);
    activity.tvChargeAmountChangeHint4Left = Utils.findRequiredViewAsType(source, R.id.tv_charge_amount_change_hint4_left, "field 'tvChargeAmountChangeHint4Left'", TextView.class);
    activity.llEditPaymentInfo = Utils.findRequiredViewAsType(source, R.id.ll_edit_payment_info, "field 'llEditPaymentInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onClicked'");
    activity.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClicked(p0);
      }
    });
    activity.tvChargeAmountError = Utils.findRequiredViewAsType(source, R.id.tv_charge_amount_error, "field 'tvChargeAmountError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_safe_environment, "field 'rlSafeEnvironment' and method 'showSafeDialog'");
    activity.rlSafeEnvironment = Utils.castView(view, R.id.rl_safe_environment, "field 'rlSafeEnvironment'", RelativeLayout.class);
    safeEnvironmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // showSafeDialog here and onClick below take no argument, so the clicked view is not
        // passed on.
        activity.showSafeDialog();
      }
    });
    activity.tvSafeEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_safe_environment, "field 'tvSafeEnvironment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_deposite_tutorial, "field 'llDepositeTutorial' and method 'onClick'");
    activity.llDepositeTutorial = Utils.castView(view, R.id.ll_deposite_tutorial, "field 'llDepositeTutorial'", LinearLayout.class);
    depositTutorialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick();
      }
    });
    activity.tvChargeAdvertTitle = Utils.findRequiredViewAsType(source, R.id.tv_charge_advert_title, "field 'tvChargeAdvertTitle'", TextView.class);
    activity.tvChargeAdvertContent = Utils.findRequiredViewAsType(source, R.id.tv_charge_advert_content, "field 'tvChargeAdvertContent'", TextView.class);
    activity.clChargeAdvertInfo = Utils.findRequiredViewAsType(source, R.id.cl_charge_advert_info, "field 'clChargeAdvertInfo'", ConstraintLayout.class);
    activity.imgOption = Utils.findRequiredViewAsType(source, R.id.img_option, "field 'imgOption'", ImageView.class);
    activity.clUsdtPlatform = Utils.findRequiredViewAsType(source, R.id.cl_usdt_platform, "field 'clUsdtPlatform'", ConstraintLayout.class);
    activity.rvAmount = Utils.findRequiredViewAsType(source, R.id.recycler_amount, "field 'rvAmount'", RecyclerView.class);
    activity.tvAmountSign = Utils.findRequiredViewAsType(source, R.id.tv_amount_sign, "field 'tvAmountSign'", TextView.class);
    activity.tvUsdtPlatform = Utils.findRequiredViewAsType(source, R.id.tv_usdt_platform, "field 'tvUsdtPlatform'", TextView.class);
    activity.tvUsdtDecs = Utils.findRequiredViewAsType(source, R.id.tv_usdt_decs, "field 'tvUsdtDecs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_usdt, "field 'tvGoUsdt' and method 'onGoUSDTClicked'");
    activity.tvGoUsdt = Utils.castView(view, R.id.tv_go_usdt, "field 'tvGoUsdt'", TextView.class);
    goUsdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onGoUSDTClicked(p0);
      }
    });
    // Bound for its click only: no activity field receives this view, and the description string
    // names just the method for the error message.
    view = Utils.findRequiredView(source, R.id.cl_select_payment_type, "method 'onViewClicked'");
    selectPaymentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // Like the payment-type view above, this one is kept only so its listener can be removed in
    // unbind().
    view = Utils.findRequiredView(source, R.id.cl_usdt_video, "method 'onUSDTVideClicked'");
    usdtVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onUSDTVideClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled, so the rest of the method can still clear the
    // activity's fields.
    DepositInfoActivity activity = this.activity;
    // A second unbind() finds null here and throws, so callers must unbind exactly once.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Nulling every view field lets the view hierarchy be released even while the activity object
    // itself is still referenced.
    activity.tvTradeProfit = null;
    activity.tvTradeFrozen = null;
    activity.tvTradeAvailable = null;
    activity.tvOptionName = null;
    activity.tvOptionLimit = null;
    activity.ivOptionImg = null;
    activity.clEditPaymentInfo = null;
    activity.btnOrderConfirm = null;
    activity.llChangeAmountInfo = null;
    activity.editChargeAmount = null;
    activity.tvChargeAmountChange = null;
    activity.tvChargeAmountChangeHint1 = null;
    activity.tvChargeAmountChangeHint2 = null;
    activity.tvChargeAmountChangeHint2Right = null;
    activity.tvChargeAmountChangeHint3 = null;
    activity.tvChargeAmountChangeHint3Left = null;
    activity.tvChargeAmountChangeHint4 = null;
    activity.tvChargeAmountChangeHint4Left = null;
    activity.llEditPaymentInfo = null;
    activity.tvRecord = null;
    activity.tvChargeAmountError = null;
    activity.rlSafeEnvironment = null;
    activity.tvSafeEnvironment = null;
    activity.llDepositeTutorial = null;
    activity.tvChargeAdvertTitle = null;
    activity.tvChargeAdvertContent = null;
    activity.clChargeAdvertInfo = null;
    activity.imgOption = null;
    activity.clUsdtPlatform = null;
    activity.rvAmount = null;
    activity.tvAmountSign = null;
    activity.tvUsdtPlatform = null;
    activity.tvUsdtDecs = null;
    activity.tvGoUsdt = null;

    // Removing each listener breaks the view-to-activity reference held by the anonymous
    // listeners; all seven fields were set in the constructor, so none is null here.
    orderConfirmView.setOnClickListener(null);
    orderConfirmView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    safeEnvironmentView.setOnClickListener(null);
    safeEnvironmentView = null;
    depositTutorialView.setOnClickListener(null);
    depositTutorialView = null;
    goUsdtView.setOnClickListener(null);
    goUsdtView = null;
    selectPaymentTypeView.setOnClickListener(null);
    selectPaymentTypeView = null;
    usdtVideoView.setOnClickListener(null);
    usdtVideoView = null;
  }
}
