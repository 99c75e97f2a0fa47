/*
 * Binds each QuotesStyleBean to a grid cell. The title is the Market_Setting_Style string
 * formatted with the item's code. The preview image is chosen by code, and the background and
 * check mark follow the bean's select flag.
 */
package com.galrotia.acube.adapter.my.set;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.set.QuotesStyleBean;

import java.util.List;

public class QuotesStyleGlidAdapter extends BaseQuickAdapter<QuotesStyleBean, BaseViewHolder> {
    public QuotesStyleGlidAdapter(List<QuotesStyleBean> data) {
        super(R.layout.item_quotes_style_glid_info, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuotesStyleBean item) {
        holder.setText(R.id.tv_style_title, getContext().getString(R.string.Market_Setting_Style, "" + item.getCode()));
        // Only codes 1 to 4 set a preview image. For any other code no image is set, so a recycled
        // holder keeps whatever image it showed before.
        if (item.getCode() == 1) {
            holder.setImageResource(R.id.iv_style_view, R.mipmap.ic_style_1);
        } else if (item.getCode() == 2) {
            holder.setImageResource(R.id.iv_style_view, R.mipmap.ic_style_2);
        } else if (item.getCode() == 3) {
            holder.setImageResource(R.id.iv_style_view, R.mipmap.ic_style_3);
        } else if (item.getCode() == 4) {
            holder.setImageResource(R.id.iv_style_view, R.mipmap.ic_style_4);
        }
        holder.setBackgroundResource(R.id.item_root_view, item.getSelect() ? R.drawable.advert_gray_blue_round_bg : R.drawable.gray_round_stroke3);
        // A resource id of 0 removes the background, so unselected items show no check mark.
        holder.setBackgroundResource(R.id.iv_selected, item.getSelect() ? R.mipmap.ic_selected : 0);
    }
}
