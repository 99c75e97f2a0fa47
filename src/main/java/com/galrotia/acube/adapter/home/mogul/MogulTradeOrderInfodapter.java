/*
 * Shows each trade order by binding its bean to an ItemMogulTradeOrderView and giving that view
 * the one TradeInfoListener passed at construction.
 */
package com.galrotia.acube.adapter.home.mogul;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.home.ItemMogulTradeOrderView;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.event.TradeInfoListener;

import java.util.List;

public class MogulTradeOrderInfodapter extends BaseQuickAdapter<MogulTradeInfoBean, BaseViewHolder> {

    private TradeInfoListener listener;

    public MogulTradeOrderInfodapter(List<MogulTradeInfoBean> data, TradeInfoListener listener) {
        super(R.layout.item_mogul_trade_order_info_view_info, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MogulTradeInfoBean bean) {
        ItemMogulTradeOrderView view = helper.getView(R.id.item_view);
        view.bind(bean);
        // The listener is set after bind and again on every rebind, so a recycled view always
        // holds this adapter's listener.
        view.setBackListener(listener);
    }
}
