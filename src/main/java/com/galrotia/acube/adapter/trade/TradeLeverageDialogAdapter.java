/*
 * Lists leverage options as ratio text. Each option's select flag is copied onto both the card and
 * the text, so their selected-state styling follows it.
 */
package com.galrotia.acube.adapter.trade;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.trade.TradeLeverageBean;

import java.util.List;

/**
 * 杠杆对话框适配器
 */
public class TradeLeverageDialogAdapter extends BaseQuickAdapter<TradeLeverageBean, BaseViewHolder> {
    public TradeLeverageDialogAdapter(List<TradeLeverageBean> data) {
        super(R.layout.item_trade_leverage_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeLeverageBean item) {
        // A proportion of 100 shows as 1:100; the leading 1: is fixed.
        helper.setText(R.id.tv_leverage_content, "1:" + item.getProportion());
        helper.getView(R.id.cl_card_info).setSelected(item.getSelect());
        helper.getView(R.id.tv_leverage_content).setSelected(item.getSelect());
    }
}
