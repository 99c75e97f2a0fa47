/*
 * Fills one row of the open-positions list from a TradeListBean and keeps its live numbers current
 * while it is shown. setView writes the fixed fields and hands the changing ones to refreshPrices.
 * Both EventBus handlers call refreshPrices again after storing a new quote price or exchange rate
 * into the bound bean, and then post the profit with this row's position as a
 * ChangeTradeInfoEvent. The two action buttons route through onClick. It posts an SL/TP event or a
 * close event, choosing the close event type from the voucher number, or shows the next open time
 * when the market is shut.
 */
package com.galrotia.acube.adapter.view.trade;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.date.DateFormatUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.bean.trade.TradeListMarkInfo;
import com.galrotia.acube.event.SLTPChangeEvent;
import com.galrotia.acube.event.VoucherTradeCloseEvent;
import com.galrotia.acube.event.TradeCloseEvent;
import com.galrotia.acube.event.ChangeTradeInfoEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.dialog.TradeExplainDialog;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.beans.QuotesInfoBean;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.event.RateChangeEvent;

import java.math.BigDecimal;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ItemTradeHoldView extends BaseItemView<TradeListBean> implements View.OnClickListener {
	@BindView(R.id.sl_tv)
	TextView slTv;
	@BindView(R.id.tp_tv)
	TextView tpTv;
	@BindView(R.id.sl_tag_tv)
	TextView slTagTv;
	@BindView(R.id.tp_tag_tv)
	TextView tpTagTv;


	@BindView(R.id.tv_commodity_name)
	TextView tvCommodityName;
	@BindView(R.id.tv_lots)
	TextView tvLots;
	@BindView(R.id.tv_lots_orientation)
	TextView tvLotsOrientation;


	@BindView(R.id.tv_commodity_profit)
	TextView tvCommodityProfit;
	@BindView(R.id.tv_open_price)
	TextView tvOpenPrice;
	@BindView(R.id.tv_current_price)
	TextView tvCurrentPrice;
	@BindView(R.id.tv_commodity_price)
	TextView tvCommodityPrice;
	@BindView(R.id.profit_rate_tv)
	TextView profitRateTv;

	@BindView(R.id.tv_hold_time)
	TextView tvHoldTime;
	@BindView(R.id.img_arrow)
	ImageView imgArrow;
	@BindView(R.id.tv_push_mogul_order)
	TextView tvPushMogulOrder;


	@BindView(R.id.tv_trade_sl_tp)
	TextView tvTradeSlTp;
	@BindView(R.id.tv_closing)
	TextView tvClosing;

	@BindView(R.id.cl_trade_order_info)
	ConstraintLayout clTradeOrderInfo;

	@BindView(R.id.cl_trade_info)
	ConstraintLayout clTradeInfo;
	@BindView(R.id.iv_protection)
	ImageView ivProtection;

	public ItemTradeHoldView(@NonNull Context context) {
		this(context, null);
	}

	public ItemTradeHoldView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ItemTradeHoldView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		ARouter.getInstance().inject(this);
	}

	@Override
	public void bind(TradeListBean item) {
		super.bind(item);
	}

	@Override
	protected void setView(TradeListBean markBean) {
		// Any exception while filling the row skips every later step, so the row can be left
		// partly filled; only the message is passed to LogUtils.o.
		try {
			// This reads the bound `item` field, not `markBean`. The same StringUtils.isEmpty test on the
			// voucher number decides the close event type in onClick and the profit gate in
			// onPriceChange. INVISIBLE keeps the button's space in the layout.
			tvTradeSlTp.setVisibility(!StringUtils.isEmpty(item.getVoucherOrderNo()) ? View.INVISIBLE : View.VISIBLE);
			slTagTv.setText(DataUtils.formatColon(getContext().getString(R.string.Position_SL)));
			tpTagTv.setText(DataUtils.formatColon(getContext().getString(R.string.Position_TP)));

			tvCommodityName.setText(markBean.getSymbol());
			tvLots.setText(Price.numHandle(markBean.getVolume()));
			PriceColorUtil.setBuySellDraw(getContext(), markBean.isBuy(), tvLotsOrientation);

			tvOpenPrice.setText(Price.priceHandle(markBean.getOpenPrice()));

			// refreshPrices fills current price, price change, profit and profit rate. The event
			// handlers call it again on each update, so in this class those views are written only
			// there.
			refreshPrices(markBean);
			slTv.setText(Price.priceHandle(markBean.getSl()));
			tpTv.setText(Price.priceHandle(markBean.getTp()));

			if (tvHoldTime != null) {
				tvHoldTime.setText(DateFormatUtils.getDateAll(markBean.getOpenTime()));
			}
			tvPushMogulOrder.setText(getContext().getString(R.string.Position_Publish_Order_Tip) + " >>");
			tvPushMogulOrder.setVisibility(markBean.isPublishOrderFlag() ? View.VISIBLE : View.GONE);

			// Listeners are reattached on every setView and both lead to onClick. onClick checks
			// isTradeOpen before acting, so the greyed-out buttons stay tappable and explain why
			// nothing happens.
			tvTradeSlTp.setOnClickListener(this);
			tvClosing.setOnClickListener(this);

			// A closed market turns both buttons grey, in text and in the shared grey rounded
			// background. An open market gives black text and each button its own drawable.
			tvTradeSlTp.setTextColor(ContextCompat.getColor(getContext(), markBean.isTradeOpen() ? R.color.color_black : R.color.color_9EA3AC));
			tvClosing.setTextColor(ContextCompat.getColor(getContext(), !markBean.isTradeOpen() ? R.color.color_9EA3AC : R.color.color_black));
			tvTradeSlTp.setBackgroundResource(markBean.isTradeOpen() ? R.drawable.trade_btn_one : R.drawable.gray_round_bg_f6_4);
			tvClosing.setBackgroundResource(markBean.isTradeOpen() ? R.drawable.trade_btn_two : R.drawable.gray_round_bg_f6_4);
			//显示盾标识
			TradeListMarkInfo mark = markBean.getMark();
			// The lambda captures the mark of this bind, and a later bind with a mark replaces the
			// listener. A bind without a mark only hides the icon, so the old listener stays
			// attached but cannot be reached.
			if (mark != null) {
				ivProtection.setVisibility(VISIBLE);
				ivProtection.setOnClickListener(view -> showMarkDialog(mark, view));
			} else {
				ivProtection.setVisibility(GONE);
			}
		} catch (Exception e) {
			LogUtils.e(e.getMessage());
		}
	}

	@OnClick(R.id.tv_push_mogul_order)
	public void onClicked(View v) {
		// Passes the bound order id and the 10011 value to DialogUtils, together with this view's
		// fragment manager.
		DialogUtils.getInstance().showConfirmContentDialog(R.string.Genius_Alert_Text1, R.string.Genius_Publish, 0, 10011, item.getOrderId(), getFragmentManager());
	}

	/**
	 * Reads only the bean passed in, not the item field, so callers pass the bean they just
	 * updated. Each text is set first, and then the bean's own color method styles that same view.
	 * The arrow image is chosen by PriceColorUtil from getPriceChange.
	 */
	public void refreshPrices(TradeListBean item) {
		tvCurrentPrice.setText(Price.priceHandle(item.getCurrentPrice()));
		item.getPriceChangeColor(tvCurrentPrice);

		tvCommodityPrice.setText(Price.priceHandle(item.getPriceChange()));
		item.getPriceChangeColor(tvCommodityPrice);

		tvCommodityProfit.setText(Price.profitHandle(item.getProfitPrice(), 2));

		PriceColorUtil.getInstance().getBuySellImageRight(imgArrow, item.getPriceChange());

		// The rate is computed by Price.profitTradeRate from profit and margin, and both profit
		// views get the profit color.
		profitRateTv.setText(Price.profitTradeRate(item.getProfitPrice(), item.getMargin()));
		item.getProfitChangeColor(tvCommodityProfit);
		item.getProfitChangeColor(profitRateTv);
	}

	@Override
	public void onClick(View v) {
		// A closed market blocks both buttons. If the bean has a next open time, a dialog shows
		// it; otherwise the tap does nothing.
		if (!item.isTradeOpen()) {
			if (item.getNextOpenTime() != null) {
				String content = getContext().getString(R.string.Quotation_NextOpenTime) + ": " + DateFormatUtils.getDateAll(item.getNextOpenTime().longValue());
				DataUtils.getInstance().showContentDialog(content, getFragmentManager());
			}
			return;
		}

		switch (v.getId()) {
			case R.id.tv_trade_sl_tp:
				// Type 0 is posted here, while the pending row posts 1 for its modify button.
				EventBus.getDefault().post(new SLTPChangeEvent(0, item));
				break;
			case R.id.tv_closing:
				// The same StringUtils.isEmpty test as in setView picks a plain or voucher close event.
				if (StringUtils.isEmpty(item.getVoucherOrderNo())) {
					EventBus.getDefault().post(new TradeCloseEvent(0, item));
				} else {
					EventBus.getDefault().post(new VoucherTradeCloseEvent(0, item));
				}
				// The close event is already posted whatever the account type; this part only
				// feeds analytics. Types 0 and 2 send nothing, 1 and 4 report Demo, and any other
				// type, e.g. 3, reports Live. Volume is sent without trailing zeros as plain text,
				// e.g. 1.50 becomes "1.5" and 100.00 becomes "100" rather than "1E+2".
				String mode = null;
				int i = AccountManager.getInstance().getUser().getAccountType();
				if (i != 0 && i != 2) {
					if (i == 1 || i == 4) {
						mode = "Demo";
					} else {
						mode = "Live";
					}
					AnalyticsUtils.getInstance().setCloseOrder(item.getSymbol(), item.getSymbolDesc(), "market", item.getVolume().stripTrailingZeros().toPlainString(), mode);

				}
				break;
		}
	}

	/**
	 * All three ids open the quote detail for the bound symbol, passing this class's simple name
	 * as the source.
	 */
	@OnClick({R.id.tv_commodity_name, R.id.tv_lots, R.id.tv_orientation_code})
	public void onClickView(View view) {
		switch (view.getId()) {
			case R.id.tv_lots:
			case R.id.tv_commodity_name:
			case R.id.tv_orientation_code:
				AppRouter.openQuotesDetailBySymbol(item.getSymbol(), getClass().getSimpleName());
				break;
		}
	}

	/**
	 * Updates are dropped while BaseApp.isBackground is set, for other stream ids, and for other
	 * symbols. A buy position takes getB() and a sell takes getA(), the reverse of the pending
	 * row.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onPriceChange(PriceChangeEvent event) {
		// ThreadMode.MAIN makes EventBus deliver on the main thread, so the views below can be
		// touched directly.
		if (BaseApp.isBackground) {
			return;
		}
		if (!event.getStrId().contains("QUOTATION_LIST")) {
			return;
		}
		if (event.getData() != null && event.getData().getS().equals(item.getSymbol())) {
			boolean buy = item.isBuy();
			BigDecimal bigDecimal;
			QuotesInfoBean infoBean = event.getData();

			if (buy) {
				bigDecimal = infoBean.getB();
			} else {
				bigDecimal = infoBean.getA();
			}

			// The price is stored on the bean before refreshPrices, so the repaint and the posted
			// profit both read the new value.
			item.setCurrentPrice(bigDecimal);
			refreshPrices(item);
			// When StringUtils.isEmpty is false and profit is below zero, no ChangeTradeInfoEvent is sent for
			// this update.
			if (!StringUtils.isEmpty(item.getVoucherOrderNo()) && item.getProfitPrice().compareTo(BigDecimal.ZERO) < 0) {
				return;
			}
			EventBus.getDefault().post(new ChangeTradeInfoEvent(item.getProfitPrice(), position));
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onReteChangeEvent(RateChangeEvent event) {
		if (BaseApp.isBackground) {
			return;
		}
		if (!event.getStrId().contains("trade_exchange_rate")) {
			return;
		}
		// The rate event's currency code must equal the trade's profit currency. Ask and bid are
		// both stored before the repaint. Unlike onPriceChange, the profit event here is posted
		// whatever the voucher number or profit sign.
		if (event.getData() != null && event.getData().getC().equals(item.getProfitCurrency())) {

			item.setProfitAskExchangeRate(event.getData().getA());
			item.setProfitBidExchangeRate(event.getData().getB());
			refreshPrices(item);
			EventBus.getDefault().post(new ChangeTradeInfoEvent(item.getProfitPrice(), position));
		}
	}

	private void showMarkDialog(TradeListMarkInfo mark, View view) {
		// The clicked view is unused; the dialog shows only the mark's title and content.
		TradeExplainDialog.showSimple(mark.getMarkTitle(),mark.getMarkContent(),getFragmentManager());
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.item_trade_hold_info;
	}
}
