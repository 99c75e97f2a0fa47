/*
 * Binds fund history rows by fetching the custom view with id item_view from each row and passing
 * it the trade. How the row looks is left to that view's bind.
 */
package com.galrotia.acube.adapter.trade;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.trade.ItemTradeFundHistoryView;
import com.galrotia.acube.bean.trade.TradeListBean;

import java.util.List;

/**
 * 资金历史列表适配器
 */
public class TradeFundHistoryListAdapter extends BaseQuickAdapter<TradeListBean, BaseViewHolder> {
    public TradeFundHistoryListAdapter(List<TradeListBean> data) {
        super(R.layout.item_trade_fund_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeListBean item) {
        ItemTradeFundHistoryView itemTradeCloseHistoryView = helper.getView(R.id.item_view);
        itemTradeCloseHistoryView.bind(item);
    }
}
