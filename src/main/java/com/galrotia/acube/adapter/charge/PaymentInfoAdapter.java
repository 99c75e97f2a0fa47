/*
 * Shows title and content pairs for payment details, and wires each row's copy area to that row's
 * content through DataUtils.copyText.
 */
package com.galrotia.acube.adapter.charge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.ListBean;
import com.galrotia.acube.utils.data.DataUtils;

import java.util.List;

public class PaymentInfoAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, ListBean item) {
        holder.setText(R.id.tv_payment_title, item.getTitle());
        holder.setText(R.id.tv_payment_content, item.getContent());
        // The copy binding is redone on every bind, so a recycled row copies its current content.
        DataUtils.getInstance().copyText(holder.getView(R.id.cl_copy_info), item.getContent());
    }

    public PaymentInfoAdapter(List<ListBean> data) {
        super(R.layout.item_payment_info, data);
    }

}
