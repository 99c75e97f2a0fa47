package com.galrotia.acube.adapter.charge.withdraw;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.withdraw.ItemWithdrawOptionView;
import com.galrotia.acube.bean.charge.OptionsTypeBean;

import java.util.List;

public class WithdrawOptionsAdapter extends BaseQuickAdapter<OptionsTypeBean, BaseViewHolder> {
    int type;
    @Override
    protected void convert(BaseViewHolder holder, OptionsTypeBean item) {
        ItemWithdrawOptionView itemView = holder.getView(R.id.item_view);
        // type is fixed at construction. It is set on the view before setData receives the item and its
        // layout position.
        itemView.setType(type);
        itemView.setData(item, holder.getLayoutPosition());
    }
    public WithdrawOptionsAdapter(List<OptionsTypeBean> data, int typeIn) {
        super(R.layout.item_withdraw_option_info, data);
        type = typeIn;
    }
}
