/*
 * Lists saved cards, with the issuing authority as the title and the card number as the content.
 */
package com.galrotia.acube.adapter.charge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.card.CardInfoBean;

import java.util.List;

public class CardPackageAdapter extends BaseQuickAdapter<CardInfoBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, CardInfoBean item) {
        holder.setText(R.id.tv_card_title, item.getIssuingAuthority());
        holder.setText(R.id.tv_card_content, item.getCardNo());
        // The checked flag picks the blue-outlined rounded background, otherwise the plain
        // outlined one; both branches set a background, so a recycled row never keeps a stale
        // highlight.
        holder.setBackgroundResource(R.id.cl_card_info,item.isCheck()?R.drawable.white_15_round_more_blue_line_bg:R.drawable.white_15_round_more_line_bg);
    }

    public CardPackageAdapter(List<CardInfoBean> data) {
        super(R.layout.item_card_packge_info, data);
    }

}
