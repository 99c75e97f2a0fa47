/*
 * Shows QuotesListBean items in rows of the item_market_voucher_view layout and leaves all drawing
 * to the row's ItemMarketVoucherView.
 */
package com.galrotia.acube.adapter.quotes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.adapter.view.quotes.ItemMarketVoucherView;
import com.galrotia.acube.bean.quotes.QuotesListBean;

import java.util.List;

public class MarketVoucherListAdapter extends BaseQuickAdapter<QuotesListBean, BaseViewHolder> {

    public MarketVoucherListAdapter(List<QuotesListBean> list) {
        super(R.layout.item_market_voucher_view, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuotesListBean quotesListBean) {
        BaseItemView itemMarketVoucherView = (ItemMarketVoucherView) holder.getView(R.id.item_view);
        Object bean = itemMarketVoucherView.data;
        // The view is rebound only when it holds no bean or a different bean instance, compared by
        // reference, so a recycled row is redrawn when it is moved onto another bean. The holder's
        // current binding position is passed along with the bean.
        if (bean == null || bean != quotesListBean) {
            itemMarketVoucherView.bindData(quotesListBean, holder.getBindingAdapterPosition());
        }
    }
}
