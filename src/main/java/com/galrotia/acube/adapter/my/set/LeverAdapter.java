/*
 * Lists leverage choices in item_region_info rows, each titled as a ratio and ticked when
 * selected.
 */
package com.galrotia.acube.adapter.my.set;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.trade.TradeLeverageBean;

import java.util.List;

/**
 * 杠杆
 */
public class LeverAdapter extends BaseQuickAdapter<TradeLeverageBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, TradeLeverageBean bean) {
        // A proportion of 100 shows as "1:100".
        helper.setText(R.id.tv_title, String.format("1:%s", bean.getProportion()));
        // A null select leaves img_select as the recycled row last had it.
        if (bean.getSelect() != null) {
            helper.setVisible(R.id.img_select, bean.getSelect());
        }

    }

    public LeverAdapter(List<TradeLeverageBean> list) {
        super(R.layout.item_region_info, list);

    }

}
