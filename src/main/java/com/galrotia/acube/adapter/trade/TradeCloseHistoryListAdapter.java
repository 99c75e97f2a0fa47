/*
 * Binds closed-trade history rows by delegating to the custom item view in each row. convert first
 * gives that view the fragment manager stored at construction, then binds the trade into it.
 */
package com.galrotia.acube.adapter.trade;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.trade.ItemTradeCloseHistoryView;
import com.galrotia.acube.bean.trade.TradeListBean;

import java.util.List;

/**
 * 平仓历史列表适配器
 */
public class TradeCloseHistoryListAdapter extends BaseQuickAdapter<TradeListBean, BaseViewHolder> {

    /**
     * One manager shared by all rows and handed to each item view on every bind.
     */
    private FragmentManager fragmentManager;

    public TradeCloseHistoryListAdapter(List<TradeListBean> data, FragmentManager fragmentManager) {
        super(R.layout.item_trade_close_history, data);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeListBean item) {
        ItemTradeCloseHistoryView itemTradeCloseHistoryView = helper.getView(R.id.item_view);
        itemTradeCloseHistoryView.setFragmentManager(fragmentManager);
        itemTradeCloseHistoryView.bind(item);
    }

}
