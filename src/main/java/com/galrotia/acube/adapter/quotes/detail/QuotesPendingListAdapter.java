/*
 * Renders one row per pending order from TradeListBean: pending and current price, symbol, volume
 * and direction, with bold labels. The finish button posts QuotesDetailTradeCloseEvent with type 1
 * and the bean, so the follow-up work is done by whatever subscribes to that event on the
 * EventBus.
 */
package com.galrotia.acube.adapter.quotes.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.event.QuotesDetailTradeCloseEvent;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuotesPendingListAdapter extends BaseQuickAdapter<TradeListBean, BaseViewHolder> {
    public QuotesPendingListAdapter(List<TradeListBean> data) {
        super(R.layout.item_quotes_pending_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final TradeListBean bean) {
        UIUtils.setTextBold((TextView) helper.getView(R.id.tv_commodity_name));
        UIUtils.setTextBold((TextView) helper.getView(R.id.tv_lots));
        UIUtils.setTextBold((TextView) helper.getView(R.id.tv_orientation_code));

        helper.setText(R.id.tv_pending_price, Price.priceHandle(bean.getPendingPrice()));
        helper.setText(R.id.tv_current_price, Price.priceHandle(bean.getCurrentPrice()));
        // The colour compares the current price with the old current price. When no old price is
        // stored, the current one is used for both, so the first showing has no rise or fall to
        // mark.
        PriceColorUtil.getColor((TextView) helper.getView(R.id.tv_current_price), bean.getCurrentPrice(), bean.getOldCurrentPrice() == null ? bean.getCurrentPrice() : bean.getOldCurrentPrice());
        helper.setText(R.id.tv_commodity_name, bean.getSymbol());
        helper.setText(R.id.tv_lots, Price.numHandle(bean.getVolume()));
        PriceColorUtil.setBuySellDraw(getContext(), bean.isBuy(), (TextView) helper.getView(R.id.tv_lots_orientation));
        helper.getView(R.id.tv_pending_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 marks a pending order; QuotesPositionListAdapter posts the same event
                // type with 0 for open positions.
                EventBus.getDefault().post(new QuotesDetailTradeCloseEvent(1, bean));
            }
        });
    }

}
