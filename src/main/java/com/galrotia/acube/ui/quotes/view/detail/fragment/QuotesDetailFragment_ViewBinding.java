/*
 * Connects a QuotesDetailFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each view by resource id under source, casts it to the expected widget type
 * and stores it in a field of the fragment. Views that react to input also get listeners that
 * forward taps (and, for eight image views, long presses) to methods on the fragment. Each such
 * view is also kept in a private field here so that unbind can detach its listeners. Construct
 * once after the layout exists and call unbind at most once; after unbind every bound fragment
 * field is null.
 */
package com.galrotia.acube.ui.quotes.view.detail.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvenor.viewpager.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;

/**
 * Implements Unbinder so the owner can drop every view reference and listener through one unbind
 * call.
 */
public class QuotesDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Null afterwards, which is how unbind detects a second call.
   */
  private QuotesDetailFragment target;

  /**
   * Raw View references, kept only for views that received listeners, so unbind can clear those
   * listeners without going through the fragment's typed fields. goView has no matching fragment
   * field at all.
   */
  private View sellView;
  private View buyView;
  private View openRadio;
  private View pendingRadio;
  private View submitTradeView;
  private View lotNum1View;
  private View lotNum2View;
  private View lotNum3View;
  private View lotNum4View;
  private View numAddView;
  private View numSubtractView;
  private View pendingAddView;
  private View pendingSubtractView;
  private View lotAddView;
  private View lotSubtractView;
  private View profitAddView;
  private View profitSubtractView;
  private View goView;

  /**
   * source must contain every id looked up below. If an id is missing or the view has the wrong
   * class, the lookup fails with an exception whose text includes the quoted description, so a
   * layout change surfaces here rather than as a later null.
   */
  @UiThread
  public QuotesDetailFragment_ViewBinding(QuotesDetailFragment target,
      View source) {
    // The listeners below capture the constructor parameter, not this field. Clearing this field
    // in unbind does not disarm them; only the setOnClickListener(null) calls there do.
    this.target = target;

    // Reused for every view that needs both a fragment field and a listener, because the untyped
    // view is what gets stored for unbinding.
    View view;
    target.vpDetailsLine = Utils.findRequiredViewAsType(source, R.id.vp_details_line, "field 'vpDetailsLine'", NoScrollViewPager.class);
    target.detailsLineTab = Utils.findRequiredViewAsType(source, R.id.details_line_tab, "field 'detailsLineTab'", TabLayout.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
    // Looked up untyped first and then cast, so the same object can serve as the LinearLayout
    // field and as the listener host kept in sellView.
    view = Utils.findRequiredView(source, R.id.ll_q_d_sell, "field 'llQDSell' and method 'onSellClicked'");
    target.llQDSell = Utils.castView(view, R.id.ll_q_d_sell, "field 'llQDSell'", LinearLayout.class);
    sellView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the reset from the
    // previous accepted click has run on the main thread, so a fast double tap on sell triggers
    // onSellClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSellClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_q_d_buy, "field 'llQDBuy' and method 'onBuyClicked'");
    target.llQDBuy = Utils.castView(view, R.id.ll_q_d_buy, "field 'llQDBuy'", LinearLayout.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuyClicked(v);
      }
    });
    // Plain lookups with no listener. The fragment reads and changes these views itself; they are
    // not kept here because unbind only has to null the fragment fields.
    target.swichLot = Utils.findRequiredViewAsType(source, R.id.swich_lot, "field 'swichLot'", Switch.class);
    target.swichProfit = Utils.findRequiredViewAsType(source, R.id.swich_profit, "field 'swichProfit'", Switch.class);
    target.clQDLotsNum = Utils.findRequiredViewAsType(source, R.id.cl_q_d_lot, "field 'clQDLotsNum'", ConstraintLayout.class);
    target.clQDLotPrice = Utils.findRequiredViewAsType(source, R.id.cl_q_d_lot_price, "field 'clQDLotPrice'", ConstraintLayout.class);
    target.clQDProfitPrice = Utils.findRequiredViewAsType(source, R.id.cl_q_d_profit_price, "field 'clQDProfitPrice'", ConstraintLayout.class);
    target.clQDLotInfo = Utils.findRequiredViewAsType(source, R.id.cl_q_d_lot_info, "field 'clQDLotInfo'", ConstraintLayout.class);
    target.clQDProfitInfo = Utils.findRequiredViewAsType(source, R.id.cl_q_d_profit_info, "field 'clQDProfitInfo'", ConstraintLayout.class);
    target.editQDLotNum = Utils.findRequiredViewAsType(source, R.id.tv_q_d_lot_num, "field 'editQDLotNum'", EditText.class);
    target.editQDLotPrice = Utils.findRequiredViewAsType(source, R.id.tv_q_d_lot_price, "field 'editQDLotPrice'", EditText.class);
    target.editQDProfitPrice = Utils.findRequiredViewAsType(source, R.id.tv_q_d_profit_price, "field 'editQDProfitPrice'", EditText.class);
    // The radio buttons get click listeners, not checked-change listeners. onOpenClicked therefore
    // runs on every tap, including a tap on an already checked button, and not when the checked
    // state is changed from code.
    view = Utils.findRequiredView(source, R.id.rbtn_open, "field 'rbtnOpen' and method 'onOpenClicked'");
    target.rbtnOpen = Utils.castView(view, R.id.rbtn_open, "field 'rbtnOpen'", RadioButton.class);
    openRadio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenClicked(v);
      }
    });
    // Same pattern as the open button; the two handlers are separate methods, so the fragment does
    // not need to check the view id here.
    view = Utils.findRequiredView(source, R.id.rbtn_pending, "field 'rbtnPending' and method 'onPendingClicked'");
    target.rbtnPending = Utils.castView(view, R.id.rbtn_pending, "field 'rbtnPending'", RadioButton.class);
    pendingRadio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPendingClicked(v);
      }
    });
    target.nsDetailInfo = Utils.findRequiredViewAsType(source, R.id.ns_detail_info, "field 'nsDetailInfo'", NestedScrollView.class);
    // The submit button routes to onGoPlaceed on the fragment; the handler name is part of the
    // fragment's contract with this class.
    view = Utils.findRequiredView(source, R.id.btn_submit_trade, "field 'btnSubmitTrade' and method 'onGoPlaceed'");
    target.btnSubmitTrade = Utils.castView(view, R.id.btn_submit_trade, "field 'btnSubmitTrade'", Button.class);
    submitTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoPlaceed(v);
      }
    });
    target.tvPriceDifference = Utils.findRequiredViewAsType(source, R.id.tv_price_difference, "field 'tvPriceDifference'", TextView.class);
    target.editQDPendingPrice = Utils.findRequiredViewAsType(source, R.id.edit_q_d_pending_price, "field 'editQDPendingPrice'", EditText.class);
    target.clQDPendingPriceInfo = Utils.findRequiredViewAsType(source, R.id.cl_q_d_pending_price_info, "field 'clQDPendingPriceInfo'", ConstraintLayout.class);
    // All four lot-number views forward to the same onLotsNumClicked. The handler has to tell them
    // apart from the passed view, for example by its id or text.
    view = Utils.findRequiredView(source, R.id.tv_lot_num1, "field 'tvLotNum1' and method 'onLotsNumClicked'");
    target.tvLotNum1 = Utils.castView(view, R.id.tv_lot_num1, "field 'tvLotNum1'", TextView.class);
    lotNum1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLotsNumClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lot_num2, "field 'tvLotNum2' and method 'onLotsNumClicked'");
    target.tvLotNum2 = Utils.castView(view, R.id.tv_lot_num2, "field 'tvLotNum2'", TextView.class);
    lotNum2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLotsNumClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lot_num3, "field 'tvLotNum3' and method 'onLotsNumClicked'");
    target.tvLotNum3 = Utils.castView(view, R.id.tv_lot_num3, "field 'tvLotNum3'", TextView.class);
    lotNum3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLotsNumClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lot_num4, "field 'tvLotNum4' and method 'onLotsNumClicked'");
    target.tvLotNum4 = Utils.castView(view, R.id.tv_lot_num4, "field 'tvLotNum4'", TextView.class);
    lotNum4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLotsNumClicked(v);
      }
    });
    // Titles and hint texts, bound only so the fragment can update their content or visibility.
    target.tvQDLotTitle = Utils.findRequiredViewAsType(source, R.id.tv_q_d_lot_title, "field 'tvQDLotTitle'", TextView.class);
    target.tvQDProfitTitle = Utils.findRequiredViewAsType(source, R.id.tv_q_d_profit_title, "field 'tvQDProfitTitle'", TextView.class);
    target.tvPendingHint = Utils.findRequiredViewAsType(source, R.id.tv_pending_hint, "field 'tvPendingHint'", TextView.class);
    target.tvSlHint = Utils.findRequiredViewAsType(source, R.id.tv_sl_hint, "field 'tvSlHint'", TextView.class);
    target.tvTpHint = Utils.findRequiredViewAsType(source, R.id.tv_tp_hint, "field 'tvTpHint'", TextView.class);
    target.tvLotNumHint = Utils.findRequiredViewAsType(source, R.id.tv_lot_num_hint, "field 'tvLotNumHint'", TextView.class);
    // Each add/subtract image gets both a debounced click and an undebounced long-click listener,
    // both shared by all eight images.
    view = Utils.findRequiredView(source, R.id.img_q_d_num_add, "field 'imgQDNumAdd', method 'onClick', and method 'onLongClick'");
    target.imgQDNumAdd = Utils.castView(view, R.id.img_q_d_num_add, "field 'imgQDNumAdd'", ImageView.class);
    numAddView = view;
    // All eight images call the same onClick, so that method must branch on the view id to know
    // which value to step and in which direction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The fragment's return value is passed back to Android unchanged. Returning true consumes the
    // long press so no click follows on release; returning false lets the click fire as well.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    // Same wiring as the number add image, for the matching subtract control.
    view = Utils.findRequiredView(source, R.id.img_q_d_num_subtract, "field 'imgQDNumSubtract', method 'onClick', and method 'onLongClick'");
    target.imgQDNumSubtract = Utils.castView(view, R.id.img_q_d_num_subtract, "field 'imgQDNumSubtract'", ImageView.class);
    numSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    // The pending-price step buttons follow the same click and long-click pattern and end up in
    // the same two fragment methods.
    view = Utils.findRequiredView(source, R.id.img_q_d_pending_add, "field 'imgQDPendingAdd', method 'onClick', and method 'onLongClick'");
    target.imgQDPendingAdd = Utils.castView(view, R.id.img_q_d_pending_add, "field 'imgQDPendingAdd'", ImageView.class);
    pendingAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_q_d_pending_subtract, "field 'imgQDPendingSubtract', method 'onClick', and method 'onLongClick'");
    target.imgQDPendingSubtract = Utils.castView(view, R.id.img_q_d_pending_subtract, "field 'imgQDPendingSubtract'", ImageView.class);
    pendingSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    // Lot step buttons, again sharing onClick and onLongClick with the others.
    view = Utils.findRequiredView(source, R.id.img_q_d_lot_add, "field 'imgQDLotAdd', method 'onClick', and method 'onLongClick'");
    target.imgQDLotAdd = Utils.castView(view, R.id.img_q_d_lot_add, "field 'imgQDLotAdd'", ImageView.class);
    lotAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_q_d_lot_subtract, "field 'imgQDLotSubtract', method 'onClick', and method 'onLongClick'");
    target.imgQDLotSubtract = Utils.castView(view, R.id.img_q_d_lot_subtract, "field 'imgQDLotSubtract'", ImageView.class);
    lotSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    // Profit step buttons; the last of the eight paired add/subtract images.
    view = Utils.findRequiredView(source, R.id.img_q_d_profit_add, "field 'imgQDProfitAdd', method 'onClick', and method 'onLongClick'");
    target.imgQDProfitAdd = Utils.castView(view, R.id.img_q_d_profit_add, "field 'imgQDProfitAdd'", ImageView.class);
    profitAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_q_d_profit_subtract, "field 'imgQDProfitSubtract', method 'onClick', and method 'onLongClick'");
    target.imgQDProfitSubtract = Utils.castView(view, R.id.img_q_d_profit_subtract, "field 'imgQDProfitSubtract'", ImageView.class);
    profitSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    // This view only gets a click handler and is never assigned to a fragment field, so goView is
    // the only reference that lets unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.img_quotes_h, "method 'onGoClicked'");
    goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and then cleared before any other work, so a repeated call
    // fails immediately at the null check below.
    QuotesDetailFragment target = this.target;
    // A second unbind, or one after a failed setup, throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases the view hierarchy when the fragment outlives its
    // views. Any fragment code that runs after this and touches these fields will see null.
    target.vpDetailsLine = null;
    target.detailsLineTab = null;
    target.tvSellPrice = null;
    target.tvBuyPrice = null;
    target.llQDSell = null;
    target.llQDBuy = null;
    target.swichLot = null;
    target.swichProfit = null;
    target.clQDLotsNum = null;
    target.clQDLotPrice = null;
    target.clQDProfitPrice = null;
    target.clQDLotInfo = null;
    target.clQDProfitInfo = null;
    target.editQDLotNum = null;
    target.editQDLotPrice = null;
    target.editQDProfitPrice = null;
    target.rbtnOpen = null;
    target.rbtnPending = null;
    target.nsDetailInfo = null;
    target.btnSubmitTrade = null;
    target.tvPriceDifference = null;
    target.editQDPendingPrice = null;
    target.clQDPendingPriceInfo = null;
    target.tvLotNum1 = null;
    target.tvLotNum2 = null;
    target.tvLotNum3 = null;
    target.tvLotNum4 = null;
    target.tvQDLotTitle = null;
    target.tvQDProfitTitle = null;
    target.tvPendingHint = null;
    target.tvSlHint = null;
    target.tvTpHint = null;
    target.tvLotNumHint = null;
    target.imgQDNumAdd = null;
    target.imgQDNumSubtract = null;
    target.imgQDPendingAdd = null;
    target.imgQDPendingSubtract = null;
    target.imgQDLotAdd = null;
    target.imgQDLotSubtract = null;
    target.imgQDProfitAdd = null;
    target.imgQDProfitSubtract = null;

    // Listeners are removed because each one captures the fragment. A view kept alive elsewhere
    // would otherwise still call into the fragment after unbind.
    sellView.setOnClickListener(null);
    sellView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    openRadio.setOnClickListener(null);
    openRadio = null;
    pendingRadio.setOnClickListener(null);
    pendingRadio = null;
    submitTradeView.setOnClickListener(null);
    submitTradeView = null;
    lotNum1View.setOnClickListener(null);
    lotNum1View = null;
    lotNum2View.setOnClickListener(null);
    lotNum2View = null;
    lotNum3View.setOnClickListener(null);
    lotNum3View = null;
    lotNum4View.setOnClickListener(null);
    lotNum4View = null;
    // The eight image views need both listeners removed, since each was given a click and a
    // long-click listener.
    numAddView.setOnClickListener(null);
    numAddView.setOnLongClickListener(null);
    numAddView = null;
    numSubtractView.setOnClickListener(null);
    numSubtractView.setOnLongClickListener(null);
    numSubtractView = null;
    pendingAddView.setOnClickListener(null);
    pendingAddView.setOnLongClickListener(null);
    pendingAddView = null;
    pendingSubtractView.setOnClickListener(null);
    pendingSubtractView.setOnLongClickListener(null);
    pendingSubtractView = null;
    lotAddView.setOnClickListener(null);
    lotAddView.setOnLongClickListener(null);
    lotAddView = null;
    lotSubtractView.setOnClickListener(null);
    lotSubtractView.setOnLongClickListener(null);
    lotSubtractView = null;
    profitAddView.setOnClickListener(null);
    profitAddView.setOnLongClickListener(null);
    profitAddView = null;
    profitSubtractView.setOnClickListener(null);
    profitSubtractView.setOnLongClickListener(null);
    profitSubtractView = null;
    // The last view with a listener; its reference is dropped after detaching so this object keeps
    // no views.
    goView.setOnClickListener(null);
    goView = null;
  }
}
