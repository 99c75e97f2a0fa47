/*
 * Renders industry types as item_shares_type rows whose text colour, background and check mark
 * follow the bean's select flag. Only beans that have an industry code can appear selected.
 */
package com.galrotia.acube.adapter.quotes;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.SharesTypeBean;

import java.util.List;

public class SharesTypeAdapter extends BaseQuickAdapter<SharesTypeBean, BaseViewHolder> {
    public SharesTypeAdapter(List<SharesTypeBean> list) {
        super(R.layout.item_shares_type, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SharesTypeBean sharesTypeBean) {
        baseViewHolder.setText(R.id.tv_shares_type, sharesTypeBean.getIndustryName());
        // Selection styling applies only when the industry code is non-empty. A bean with a null
        // or empty code is drawn unselected even when its flag is set, with white background and
        // no check mark.
        if (!StringUtils.isEmpty(sharesTypeBean.getIndustryCode())){
            baseViewHolder.setTextColor(R.id.tv_shares_type, ContextCompat.getColor(getContext(),sharesTypeBean.getSelect() ? R.color.main_color :R.color.tab_text_selected_color));
            baseViewHolder.setBackgroundColor(R.id.tv_shares_type,ContextCompat.getColor(getContext(),sharesTypeBean.getSelect() ? R.color.type_selected_bg :R.color.white));
            // Both branches set the text colour, the background and the check mark's visibility,
            // so a recycled row keeps none of its previous item's styling.
            baseViewHolder.setVisible(R.id.iv_shares_selected,sharesTypeBean.getSelect());
        }else{
            baseViewHolder.setTextColor(R.id.tv_shares_type,ContextCompat.getColor(getContext(),R.color.tab_text_selected_color));
            baseViewHolder.setBackgroundColor(R.id.tv_shares_type, ContextCompat.getColor(getContext(),R.color.white));
            baseViewHolder.setVisible(R.id.iv_shares_selected,false);
        }


    }
}
