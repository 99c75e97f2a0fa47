/*
 * Connects ItemTradeHoldView's annotated fields and click methods to the views found under a
 * source view, and later undoes that. The constructor looks up each id, casts it and stores it in
 * the target's package-private fields. Four views also get a debouncing click listener that calls
 * onClickView or onClicked, and those views are kept here so unbind can detach them. unbind clears
 * every field and listener and may run only once.
 */
package com.galrotia.acube.adapter.view.trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ItemTradeHoldView_ViewBinding implements Unbinder {
	private ItemTradeHoldView target;

	/**
	 * Kept only so unbind can remove the listeners. tv_orientation_code is held here although the
	 * target has no field for it.
	 */
	private View viewLots;

	private View viewCommodityName;

	private View viewOrientationCode;

	private View viewPushMogulOrder;

	@UiThread
	public ItemTradeHoldView_ViewBinding(ItemTradeHoldView target) {
		// Uses the target itself as the root that is searched for every id.
		this(target, target);
	}

	@UiThread
	public ItemTradeHoldView_ViewBinding(final ItemTradeHoldView target, View source) {
		this.target = target;

		View view;
		// Each required lookup throws, with the quoted field description in the message, if the id
		// is absent under the source or has another type. A layout mismatch therefore fails at
		// bind time rather than later on first use.
		target.tvTradeSlTp = Utils.findRequiredViewAsType(source, R.id.tv_trade_sl_tp, "field 'tvTradeSlTp'", TextView.class);
		target.tvClosing = Utils.findRequiredViewAsType(source, R.id.tv_closing, "field 'tvClosing'", TextView.class);
		// The lookup and the cast are split for views that also take a click method, so the raw
		// view can be kept for unbind.
		view = Utils.findRequiredView(source, R.id.tv_commodity_name, "field 'tvCommodityName' and method 'onClickView'");
		target.tvCommodityName = Utils.castView(view, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
		viewCommodityName = view;
		// ButterKnife's debouncing listener ignores rapid repeat taps before forwarding to the
		// target.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickView(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_lots, "field 'tvLots' and method 'onClickView'");
		target.tvLots = Utils.castView(view, R.id.tv_lots, "field 'tvLots'", TextView.class);
		viewLots = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickView(p0);
			}
		});
		target.tvLotsOrientation = Utils.findRequiredViewAsType(source, R.id.tv_lots_orientation, "field 'tvLotsOrientation'", TextView.class);
		target.tvCommodityProfit = Utils.findRequiredViewAsType(source, R.id.tv_commodity_profit, "field 'tvCommodityProfit'", TextView.class);
		target.tvOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_open_price, "field 'tvOpenPrice'", TextView.class);
		target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
		target.tvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'tvCommodityPrice'", TextView.class);
		target.tpTv = Utils.findRequiredViewAsType(source, R.id.tp_tv, "field 'tpTv'", TextView.class);
		target.slTv = Utils.findRequiredViewAsType(source, R.id.sl_tv, "field 'slTv'", TextView.class);
		target.tvHoldTime = Utils.findRequiredViewAsType(source, R.id.tv_hold_time, "field 'tvHoldTime'", TextView.class);
		target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.tv_push_mogul_order, "field 'tvPushMogulOrder' and method 'onClicked'");
		target.tvPushMogulOrder = Utils.castView(view, R.id.tv_push_mogul_order, "field 'tvPushMogulOrder'", TextView.class);
		viewPushMogulOrder = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClicked(p0);
			}
		});
		target.clTradeOrderInfo = Utils.findRequiredViewAsType(source, R.id.cl_trade_order_info, "field 'clTradeOrderInfo'", ConstraintLayout.class);
		target.clTradeInfo = Utils.findRequiredViewAsType(source, R.id.cl_trade_info, "field 'clTradeInfo'", ConstraintLayout.class);
		target.slTagTv = Utils.findRequiredViewAsType(source, R.id.sl_tag_tv, "field 'slTagTv'", TextView.class);
		target.tpTagTv = Utils.findRequiredViewAsType(source, R.id.tp_tag_tv, "field 'tpTagTv'", TextView.class);
		target.ivProtection = Utils.findRequiredViewAsType(source, R.id.iv_protection, "field 'ivProtection'", ImageView.class);
		target.profitRateTv = Utils.findRequiredViewAsType(source, R.id.profit_rate_tv, "field 'profitRateTv'", TextView.class);
		// This id carries only a click method, so the view is found and kept here but never stored
		// on the target.
		view = Utils.findRequiredView(source, R.id.tv_orientation_code, "method 'onClickView'");
		viewOrientationCode = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickView(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// this.target is copied and nulled first, so a second call throws instead of clearing
		// twice.
		ItemTradeHoldView target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvTradeSlTp = null;
		target.tvClosing = null;
		target.tvCommodityName = null;
		target.tvLots = null;
		target.tvLotsOrientation = null;
		target.tvCommodityProfit = null;
		target.tvOpenPrice = null;
		target.tvCurrentPrice = null;
		target.tvCommodityPrice = null;
		target.tpTv = null;
		target.slTv = null;
		target.tvHoldTime = null;
		target.imgArrow = null;
		target.tvPushMogulOrder = null;
		target.clTradeOrderInfo = null;
		target.clTradeInfo = null;
		target.slTagTv = null;
		target.tpTagTv = null;
		target.ivProtection = null;
		target.profitRateTv = null;

		// Detaching matters because the anonymous listeners capture the final target parameter and
		// would keep the view reachable.
		viewCommodityName.setOnClickListener(null);
		viewCommodityName = null;
		viewLots.setOnClickListener(null);
		viewLots = null;
		viewPushMogulOrder.setOnClickListener(null);
		viewPushMogulOrder = null;
		viewOrientationCode.setOnClickListener(null);
		viewOrientationCode = null;
	}
}
