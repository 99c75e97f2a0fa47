/*
 * Binds each trade record to the ItemMogulTradeHistoryView in its row and passes it the type
 * string given at construction.
 */
package com.galrotia.acube.adapter.home.mogul;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.home.ItemMogulTradeHistoryView;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;

import java.util.List;

public class MogulTradeHistorydapter extends BaseQuickAdapter<MogulTradeInfoBean, BaseViewHolder> {
    private String type;

    public MogulTradeHistorydapter(List<MogulTradeInfoBean> data, String type) {
        super(R.layout.item_mogul_trade_history_view_info, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MogulTradeInfoBean bean) {
        ItemMogulTradeHistoryView view = helper.getView(R.id.item_view);

        // setType runs before bind on every row, so the view already has the type when it gets the
        // bean.
        view.setType(type);
        view.bind(bean);
    }
}
