/*
 * Binds each QuotesTradeGenListBean row of the item_trade_gen layout. The bean and its adapter
 * position are passed to the ItemTradeGenView found at item_layout, and that view does all of the
 * drawing.
 */
package com.galrotia.acube.adapter.quotes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.quotes.ItemTradeGenView;
import com.galrotia.acube.bean.quotes.QuotesTradeGenListBean;

import java.util.List;

public class TradeGenListAdapter extends BaseQuickAdapter<QuotesTradeGenListBean, BaseViewHolder> {

    public TradeGenListAdapter(List<QuotesTradeGenListBean> list) {
        super(R.layout.item_trade_gen, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, QuotesTradeGenListBean data) {
        ItemTradeGenView view = baseViewHolder.getView(R.id.item_layout);
        view.bindData(data, baseViewHolder.getBindingAdapterPosition());
    }
}
