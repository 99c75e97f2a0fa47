/*
 * Binds each MarketVoucherBean in the list to one row inflated from item_market_voucher_view. The
 * base adapter inflates the layout named in the constructor and then calls convert for each row it
 * shows. convert hands the bean to the MarketVoucherView found under item_view.
 */
package com.galrotia.acube.adapter.quotes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.quotes.MarketVoucherView;
import com.galrotia.acube.bean.quotes.MarketVoucherBean;

import java.util.List;

public class MarketVoucherAdapter extends BaseQuickAdapter<MarketVoucherBean, BaseViewHolder> {

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MarketVoucherBean marketVoucherBean) {
        MarketVoucherView itemView = (MarketVoucherView) holder.findView(R.id.item_view);
        itemView.setVoucher(marketVoucherBean);
    }

    public MarketVoucherAdapter(@Nullable List<MarketVoucherBean> data) {
        super(R.layout.item_market_voucher_view, data);
    }
}
