/*
 * Shows each ListBean as a read-only title and content pair in item_card_confirm_info, with no
 * click handling and no views that depend on the row's data.
 */
package com.galrotia.acube.adapter.charge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.ListBean;

import java.util.List;

public class CardConfirmInfoAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, ListBean item) {
        holder.setText(R.id.tv_payment_order_title, item.getTitle());
        holder.setText(R.id.tv_payment_order_content, item.getContent());
    }

    public CardConfirmInfoAdapter(List<ListBean> data) {
        super(R.layout.item_card_confirm_info, data);
    }

}
