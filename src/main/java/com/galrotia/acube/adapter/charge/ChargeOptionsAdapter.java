/*
 * Delegates each option row to an ItemOptionInfoView, handing it the option type fixed at
 * construction and the row's position.
 */
package com.galrotia.acube.adapter.charge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.charge.ItemOptionInfoView;
import com.galrotia.acube.bean.charge.OptionsTypeBean;

import java.util.List;

public class ChargeOptionsAdapter extends BaseQuickAdapter<OptionsTypeBean, BaseViewHolder> {
    int optionType;

    public ChargeOptionsAdapter(List<OptionsTypeBean> data, int type) {
        super(R.layout.item_charge_option_info, data);
        this.optionType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, OptionsTypeBean item) {
        ItemOptionInfoView iv = (ItemOptionInfoView) holder.getView(R.id.item_view);
        iv.setType(optionType);
        // The layout position is read at bind time, so it reflects where the row sits in the list
        // when it is bound.
        iv.setData(item, holder.getLayoutPosition());
    }
}
