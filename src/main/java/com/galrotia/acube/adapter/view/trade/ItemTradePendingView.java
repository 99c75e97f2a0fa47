/*
 * Fills one row of the pending-orders list from a TradeListBean and keeps its current price
 * updated while shown. setView writes symbol, volume, direction, pending price, SL/TP and order
 * time, hides the profit field and copies the pending price into the bean's open price. The
 * EventBus handlers take new quotes and exchange rates into the bound bean and rewrite only the
 * current price text. Taps on the finish and update buttons go through onClick, which shows the
 * next open time instead when the market is closed.
 */
package com.galrotia.acube.adapter.view.trade;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.date.DateFormatUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.event.SLTPChangeEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.data.TradeDataUtils;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.beans.QuotesInfoBean;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.event.RateChangeEvent;

import java.math.BigDecimal;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ItemTradePendingView extends BaseItemView<TradeListBean> implements View.OnClickListener {

	@BindView(R.id.tv_commodity_name)
	TextView tvCommodityName;
	@BindView(R.id.tv_lots_orientation)
	TextView tvLotsOrientation;
	@BindView(R.id.tv_lots)
	TextView tvLots;
	@BindView(R.id.tv_commodity_profit)
	TextView tvCommodityProfit;
	@BindView(R.id.tv_pending_price)
	TextView tvPendingPrice;
	@BindView(R.id.tv_pending_time)
	TextView tvPendingTime;
	@BindView(R.id.tp_tv)
	TextView tpTv;
	@BindView(R.id.tp_tag_tv)
	TextView tpTagTv;
	@BindView(R.id.sl_tv)
	TextView slTv;
	@BindView(R.id.sl_tag_tv)
	TextView slTagTv;
	@BindView(R.id.tv_current_price)
	TextView tvCurrentPrice;
	@BindView(R.id.tv_pending_finish)
	TextView tvPendingFinish;
	@BindView(R.id.tv_pending_update)
	TextView tvPendingUpdate;


	public ItemTradePendingView(@NonNull Context context) {
		this(context, null);
	}

	public ItemTradePendingView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ItemTradePendingView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		ARouter.getInstance().inject(this);
	}

	@Override
	public void bind(TradeListBean item) {
		super.bind(item);
	}

	@Override
	protected void setView(TradeListBean trade) {
		// Any exception skips the remaining steps. The stack trace is printed and the message is
		// passed to LogUtils.o.
		try {
			slTagTv.setText(DataUtils.formatColon(getContext().getString(R.string.Position_SL)));
			tpTagTv.setText(DataUtils.formatColon(getContext().getString(R.string.Position_TP)));

			tvCommodityName.setText(trade.getSymbol());
			tvLots.setText(Price.numHandle(trade.getVolume()));
			PriceColorUtil.setBuySellDraw(getContext(), trade.isBuy(), tvLotsOrientation);

			// This changes the bound bean: from here on, getOpenPrice on it returns the pending
			// price.
			item.setOpenPrice(trade.getPendingPrice());
			tvPendingPrice.setText(Price.priceHandle(trade.getPendingPrice()));

			slTv.setText(Price.priceHandle(trade.getSl()));
			tpTv.setText(Price.priceHandle(trade.getTp()));

			// Reads from the item field, whose current price onPriceChange keeps updating.
			tvCurrentPrice.setText(Price.priceHandle(item.getCurrentPrice()));

			tvPendingTime.setText(DateFormatUtils.getDateAll(trade.getTime()));
			// INVISIBLE rather than GONE keeps the space the profit view takes in the layout.
			tvCommodityProfit.setVisibility(View.INVISIBLE);
			tvPendingUpdate.setOnClickListener(this);
			tvPendingFinish.setOnClickListener(this);
		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.e(e.getMessage());
		}
	}

	@Override
	public void onClick(View v) {
		if (!item.isTradeOpen()) {
			if (item.getNextOpenTime() != null) {
				String content = getContext().getString(R.string.Quotation_NextOpenTime) + ": " + DateFormatUtils.getDateAll(item.getNextOpenTime().longValue());
				DataUtils.getInstance().showContentDialog(content, getFragmentManager());
			}
			return;
		}
		switch (v.getId()) {
			case R.id.tv_pending_finish:
				// Passes the bound trade and the value 1 to TradeDataUtils' finish dialog with
				// this view's fragment manager.
				TradeDataUtils.getInstance().showFinishDialog(getFragmentManager(), item, 1);

				break;
			case R.id.tv_pending_update:
				EventBus.getDefault().post(new SLTPChangeEvent(1, item));

				break;
		}
	}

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

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onPriceChange(PriceChangeEvent event) {
		if (BaseApp.isBackground) {
			return;
		}
		if (!event.getStrId().contains("QUOTATION_LIST")) {
			return;
		}
		if (event.getData() != null && event.getData().getS().equals(item.getSymbol())) {
			boolean bean = item.isBuy();
			BigDecimal bigDecimal = null;
			QuotesInfoBean infoBean = event.getData();
			// A buy order reads getA() and a sell reads getB(), the reverse of the hold row.
			if (bean) {
				bigDecimal = infoBean.getA();
			} else {
				bigDecimal = infoBean.getB();
			}
			// The color compares the new price with the stored one, so it must run before
			// setCurrentPrice overwrites the old value. For example, with 1.2000 stored and 1.2005
			// arriving, the comparison sees both numbers; in the reverse order it would see 1.2005
			// twice.
			PriceColorUtil.getColor(tvCurrentPrice, bigDecimal, item.getCurrentPrice());
			item.setCurrentPrice(bigDecimal);
			tvCurrentPrice.setText(Price.priceHandle(item.getCurrentPrice()));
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
		// Rates are stored on the bean, but only the current price text is rewritten, because this
		// row's profit view stays hidden.
		if (event.getData() != null && event.getData().getC().equals(item.getProfitCurrency())) {
			item.setProfitAskExchangeRate(event.getData().getA());
			item.setProfitBidExchangeRate(event.getData().getB());
			tvCurrentPrice.setText(Price.priceHandle(item.getCurrentPrice()));
		}
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.item_trade_pending_info;
	}
}
