/*
 * Shows the order-placed summary as rows of title and content taken from each SettingBean. Both
 * text views are set on every bind, so recycled rows never keep old text.
 */
package com.galrotia.acube.adapter.trade;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.SettingBean;

import java.util.List;

/**
 * 开单成功列表适配器
 */
public class TradePlaceOKListAdapter extends BaseQuickAdapter<SettingBean, BaseViewHolder> {

    public TradePlaceOKListAdapter(List<SettingBean> data) {
        super(R.layout.item_trade_place_ok, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingBean item) {
        helper.setText(R.id.tv_name, item.getStrTitle());
        helper.setText(R.id.tv_content, item.getStrContent());
    }

}
