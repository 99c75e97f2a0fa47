/*
 * Renders one row per open position from TradeListBean: open and current price, symbol, volume,
 * direction and profit, with bold labels. The colours for price and profit changes are chosen by
 * the bean itself. The closing button posts QuotesDetailTradeCloseEvent with type 0 and the bean,
 * so the closing is carried out by an EventBus subscriber.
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

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuotesPositionListAdapter extends BaseQuickAdapter<TradeListBean, BaseViewHolder> {
    public QuotesPositionListAdapter(List<TradeListBean> data) {
        super(R.layout.item_quotes_position_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final TradeListBean bean) {
        UIUtils.setTextBold((TextView) helper.getView(R.id.tv_commodity_name));
        UIUtils.setTextBold((TextView) helper.getView(R.id.tv_lots));
        UIUtils.setTextBold((TextView) helper.getView(R.id.tv_orientation_code));
        UIUtils.setTextBold((TextView) helper.getView(R.id.tv_profit));
        helper.setText(R.id.tv_open_price, Price.priceHandle(bean.getOpenPrice()));
        helper.setText(R.id.tv_current_price, Price.priceHandle(bean.getCurrentPrice()));
        // The bean sets the price colour on the view directly, so the colour rule for this row
        // lives in TradeListBean rather than in this adapter.
        bean.getPriceChangeColor((TextView) helper.getView(R.id.tv_current_price));
        helper.setText(R.id.tv_commodity_name, bean.getSymbol());
        helper.setText(R.id.tv_lots, Price.numHandle(bean.getVolume()));
        PriceColorUtil.setBuySellDraw(getContext(), bean.isBuy(), (TextView) helper.getView(R.id.tv_lots_orientation));
        // Profit is rounded to 2 places half up before moneyHandle formats it; for example 12.345
        // becomes 12.35 and -0.005 becomes -0.01.
        helper.setText(R.id.tv_profit, Price.moneyHandle(bean.getProfitPrice().setScale(2, BigDecimal.ROUND_HALF_UP)));
        bean.getProfitChangeColor((TextView) helper.getView(R.id.tv_profit));
        helper.getView(R.id.tv_closing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 marks an open position, against 1 from QuotesPendingListAdapter for
                // pending orders.
                EventBus.getDefault().post(new QuotesDetailTradeCloseEvent(0, bean));
            }
        });
    }

}
